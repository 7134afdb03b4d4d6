/*
 * Remembers one temp basal. start sets its start time, value, kind and length, and isRunning
 * compares the current time against the start plus the duration. toJson and load keep it across
 * restarts under the same four keys.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.vo;

import org.json.JSONException;
import org.json.JSONObject;

/** The temp basal the patch runs: a rate in U/h or a percent of the basal, from its start. */
public class TempBasalManager {
    private long startTimestamp = 0L;
    private int durationMinutes = 0;
    private float value = 0f;
    private boolean percent = false;

    public void start(long now, float value, boolean percent, int durationMinutes) {
        startTimestamp = now;
        this.value = value;
        this.percent = percent;
        this.durationMinutes = durationMinutes;
    }

    public void clear() {
        startTimestamp = 0L;
        // value and percent keep their last values, but with the start at zero isRunning is false
        // whatever they hold.
        durationMinutes = 0;
    }

    public boolean isRunning(long now) {
        return startTimestamp > 0L && now < getEndTimestamp();
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        // The start plus the minutes in ms: a 30-minute temp basal from t ends at t + 1,800,000.
        return startTimestamp + durationMinutes * 60_000L;
    }

    public float getValue() {
        return value;
    }

    public boolean isPercent() {
        return percent;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("start", startTimestamp).put("duration", durationMinutes).put("value", value)
                .put("percent", percent);
    }

    public void load(JSONObject json) {
        startTimestamp = json.optLong("start");
        durationMinutes = json.optInt("duration");
        value = (float) json.optDouble("value", 0);
        percent = json.optBoolean("percent");
    }
}
