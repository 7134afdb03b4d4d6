package app.welmevo.core.interfaces.iob;

/** Insulin on board (U) at a time, and the insulin acting then (U/min). */
public class IobTotal {
    public final long time;
    public double iob;
    public double activity;

    public IobTotal(long time) {
        this.time = time;
    }
}
