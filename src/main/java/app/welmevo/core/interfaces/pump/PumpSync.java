package app.welmevo.core.interfaces.pump;

/** How pump drivers write what their pump did into the database. */
public interface PumpSync {
    /** Another pump was chosen: the pump of record is forgotten. */
    void connectNewPump();
}
