package app.welmevo.core.interfaces.sync;

/**
 * Sends the app's data to xDrip+ on the same phone as local broadcasts. The start needs no send;
 * the sends come with the xDrip sync.
 */
public interface XDripBroadcast {
    /** Sends a calibration (mg/dl) to xDrip+; false, and a toast, when xDrip+ is not there to take it. */
    boolean sendCalibration(double bgMgdl);
}
