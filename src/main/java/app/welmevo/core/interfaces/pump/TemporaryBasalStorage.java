package app.welmevo.core.interfaces.pump;

import app.welmevo.database.entities.TemporaryBasal;

/** Keeps temporary basals sent to a pump until the pump's history reports them. */
public interface TemporaryBasalStorage {
    void add(TemporaryBasal temporaryBasal);

    /**
     * The kept temporary basal that a reported one is, taken out of the storage, or null: the nearest
     * in time within a minute with the same rate.
     */
    TemporaryBasal findTemporaryBasal(long time, double rate);
}
