package app.welmevo.core.interfaces.nsclient;

import org.json.JSONObject;

/** The settings and status the Nightscout server reports. */
public interface NSSettingsStatus {
    /** Takes the status the server sent. */
    void handleNewData(JSONObject status);

    /** The server's version, "UNKNOWN" before the first status. */
    String getVersion();
}
