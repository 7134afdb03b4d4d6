/*
 * Picks, from a batch of device-status documents, the newest one that has a pump object, and hands
 * its active profile name to ProcessedDeviceStatusData. Only the pump part of that document is
 * read.
 */
package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.inject.Inject;

/** Takes the device statuses that other uploaders sent: the newest one's pump data is kept. */
public class NSDeviceStatusHandler {
    private final ProcessedDeviceStatusData processedDeviceStatusData;

    @Inject
    public NSDeviceStatusHandler(SP sp, Config config, DateUtil dateUtil, RunningConfiguration runningConfiguration,
                                 ProcessedDeviceStatusData processedDeviceStatusData, UiInteraction uiInteraction,
                                 ResourceHelper rh) {
        this.processedDeviceStatusData = processedDeviceStatusData;
    }

    public void handleNewData(JSONArray deviceStatuses) {
        JSONObject newest = null;
        for (int i = 0; i < deviceStatuses.length(); i++) {
            JSONObject status = deviceStatuses.optJSONObject(i);
            // Elements that are not objects, or that lack a pump object, are skipped. A batch with
            // none of these returns early and leaves the stored pump data unchanged.
            if (status == null || status.optJSONObject("pump") == null) continue;
            // The >= comparison gives ties to the later element: with dates 100, 200, 200, the
            // third one wins. A missing date reads as 0.
            if (newest == null || status.optLong("date") >= newest.optLong("date")) newest = status;
        }
        if (newest == null) return;
        JSONObject extended = newest.optJSONObject("pump").optJSONObject("extended");
        ProcessedDeviceStatusData.PumpData pumpData = new ProcessedDeviceStatusData.PumpData();
        // If there is no extended object or no ActiveProfile, the name stays null. A new PumpData
        // is built each time and replaces the previous one whole.
        pumpData.activeProfileName = extended == null ? null : extended.optString("ActiveProfile", null);
        processedDeviceStatusData.setPumpData(pumpData);
    }
}
