package app.welmevo.core.interfaces.iob;

/** The newest glucose reading (mg/dl) and its change over 5 minutes, null without a reading of the 15 minutes before it. */
public class GlucoseStatus {
    public final double glucose;
    public final Double delta;
    public final long date;

    public GlucoseStatus(double glucose, Double delta, long date) {
        this.glucose = glucose;
        this.delta = delta;
        this.date = date;
    }
}
