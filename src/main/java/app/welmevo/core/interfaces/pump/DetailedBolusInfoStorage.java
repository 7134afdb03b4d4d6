package app.welmevo.core.interfaces.pump;

/**
 * Keeps the details of boluses sent to a pump until the pump's history reports them, so the
 * history record can be stored with its carbs, type and notes.
 */
public interface DetailedBolusInfoStorage {
    void add(DetailedBolusInfo detailedBolusInfo);

    /**
     * The kept bolus that a reported one is, taken out of the storage, or null: the nearest in time
     * within a minute that asked for at least the reported amount.
     */
    DetailedBolusInfo findDetailedBolusInfo(long bolusTime, double bolusAmount);
}
