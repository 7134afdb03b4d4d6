package app.welmevo.core.interfaces.sync;

/** Picks the records not yet sent to xDrip and sends them. */
public interface DataSyncSelectorXdrip {
    /** Sends everything again from the start. */
    void resetToNextFullSync();

    /** Sends what was added or changed since the last send. */
    void doUpload();
}
