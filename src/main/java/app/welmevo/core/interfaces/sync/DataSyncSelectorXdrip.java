package app.welmevo.core.interfaces.sync;

/** Picks the records not yet sent to xDrip and sends them. */
public interface DataSyncSelectorXdrip {
    /** How many stored records wait to be sent. */
    long queueSize();

    /** Sends what waits, in order, and remembers what was sent. */
    void doUpload();

    /** Sends everything again from the start. */
    void resetToNextFullSync();
}
