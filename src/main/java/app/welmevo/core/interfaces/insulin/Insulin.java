package app.welmevo.core.interfaces.insulin;

/** The insulin in use: how long it acts and its action curve. One is active at a time. */
public interface Insulin {
    enum InsulinType {
        OREF_RAPID_ACTING,
        OREF_ULTRA_RAPID_ACTING,
        OREF_FREE_PEAK,
        OREF_LYUMJEV
    }

    /** What a dose still has on board (units) and how much of it acts per minute (units/min). */
    class Iob {
        public final double iobContrib;
        public final double activityContrib;

        public Iob(double iobContrib, double activityContrib) {
            this.iobContrib = iobContrib;
            this.activityContrib = activityContrib;
        }
    }

    InsulinType getId();

    String getFriendlyName();

    String getComment();

    /** Hours the insulin acts: the profile's DIA, or the insulin's shortest where the profile's is shorter. */
    double getDia();

    /** Minutes after a dose when it acts most. */
    int getPeak();

    /** The dose of amount units elapsed ms ago, for an insulin acting dia hours (at least the insulin's shortest). */
    Iob iobCalcForTreatment(double amount, long elapsed, double dia);
}
