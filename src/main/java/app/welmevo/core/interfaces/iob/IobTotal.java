package app.welmevo.core.interfaces.iob;

/** Insulin on board at a time: from boluses, and from temporary basals as far as they differ from the profile. */
public class IobTotal {
    public final long time;
    /** Units still acting from boluses. */
    public double bolusIob;
    /** Units still acting from temporary basals, above (or below) the profile's basal. */
    public double basalIob;
    /** Units acting per minute. */
    public double activity;
    /** Units that temporary basals gave above (or below) the profile's basal within the insulin's action time. */
    public double netBasalInsulin;

    /** For the algorithm's predictions: the IOB at this time had a zero temp basal run from now on, or null. */
    public IobTotal iobWithZeroTemp;

    public IobTotal(long time) {
        this.time = time;
    }

    public double getIob() {
        return bolusIob + basalIob;
    }
}
