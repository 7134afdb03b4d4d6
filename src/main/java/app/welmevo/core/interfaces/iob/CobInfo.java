package app.welmevo.core.interfaces.iob;

/** Carbs on board (g) at a time; displayCob is null while there is no data to tell it. */
public class CobInfo {
    public final long timestamp;
    public final Double displayCob;
    /** Carbs entered for a time still to come. */
    public final double futureCarbs;

    public CobInfo(long timestamp, Double displayCob, double futureCarbs) {
        this.timestamp = timestamp;
        this.displayCob = displayCob;
        this.futureCarbs = futureCarbs;
    }
}
