package app.welmevo.core.interfaces.sync;

import org.json.JSONArray;

/** Sends the app's data to xDrip+ on the same phone as local broadcasts. */
public interface XDripBroadcast {
    /** Sends a calibration (mg/dl) to xDrip+; false, and a toast, when xDrip+ is not there to take it. */
    boolean sendCalibration(double bgMgdl);

    /** Sends records of a Nightscout collection (entries, treatments, devicestatus, food) as xDrip+ reads them. */
    void sendToXdrip(String collection, JSONArray records, String progress);
}
