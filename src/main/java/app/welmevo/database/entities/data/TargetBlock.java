package app.welmevo.database.entities.data;

/** A part of a day's target range: low and high target that hold for a duration (ms). */
public class TargetBlock {
    private final long duration;
    private final double lowTarget;
    private final double highTarget;

    public TargetBlock(long duration, double lowTarget, double highTarget) {
        this.duration = duration;
        this.lowTarget = lowTarget;
        this.highTarget = highTarget;
    }

    public long getDuration() {
        return duration;
    }

    public double getLowTarget() {
        return lowTarget;
    }

    public double getHighTarget() {
        return highTarget;
    }
}
