package app.welmevo.core.interfaces.sync;

/** Picks the records not yet sent to xDrip and sends them. */
public interface DataSyncSelectorXdrip {
}
