package app.welmevo.core.interfaces.pump;

/** A treatment to deliver: insulin and/or carbs, with what the pump reports back about it. */
public class DetailedBolusInfo {
    public enum BolusType {
        NORMAL,
        SMB,
        PRIMING
    }

    /** Units. */
    public double insulin = 0.0;
    /** Grams. */
    public double carbs = 0.0;
    /** When the treatment is given, milliseconds since the epoch. */
    public long timestamp = System.currentTimeMillis();
    /** When the carbs are eaten if not at timestamp. */
    public Long carbsTimestamp = null;
    /** Minutes the carbs are absorbed over (extended carbs), 0 for a meal. */
    public long carbsDuration = 0L;
    public BolusType bolusType = BolusType.NORMAL;
    public String notes = null;
    /** The pump's id of the bolus once it reported it. */
    public Long bolusPumpId = null;

    public DetailedBolusInfo copy() {
        DetailedBolusInfo n = new DetailedBolusInfo();
        n.insulin = insulin;
        n.carbs = carbs;
        n.timestamp = timestamp;
        n.carbsTimestamp = carbsTimestamp;
        n.carbsDuration = carbsDuration;
        n.bolusType = bolusType;
        n.notes = notes;
        n.bolusPumpId = bolusPumpId;
        return n;
    }

    @Override
    public String toString() {
        return "DetailedBolusInfo(insulin=" + insulin + ", carbs=" + carbs + ", timestamp=" + timestamp
            + ", bolusType=" + bolusType + ", bolusPumpId=" + bolusPumpId + ")";
    }
}
