package app.welmevo.core.interfaces.iob;

/** The newest glucose reading (mg/dl) and how fast it changes, in mg/dl per 5 minutes. */
public class GlucoseStatus {
    public final double glucose;
    public final long date;
    /** Change against the reading about 5 minutes before. */
    public final double delta;
    /** Average change over the last 15 minutes. */
    public final double shortAvgDelta;
    /** Average change over the 20 to 40 minutes before. */
    public final double longAvgDelta;

    public GlucoseStatus(double glucose, long date, double delta, double shortAvgDelta, double longAvgDelta) {
        this.glucose = glucose;
        this.date = date;
        this.delta = delta;
        this.shortAvgDelta = shortAvgDelta;
        this.longAvgDelta = longAvgDelta;
    }
}
