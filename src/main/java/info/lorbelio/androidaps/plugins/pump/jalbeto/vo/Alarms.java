/*
 * Holds the patch alarms in two maps keyed by alarm code: one for those registered to go off later
 * and one for those that went off. Because each map is keyed by code, it holds at most one item
 * per code. occurred moves an item from the first map to the second, and handle removes a code
 * from both. toJson writes both maps into one array with an occurred flag on each entry, and load
 * reads that flag back to pick the map.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.vo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;

import java.util.HashMap;

/** The alarms registered to go off later, and those that went off and wait for the user. */
public class Alarms {
    public static class AlarmItem {
        public final AlarmCode alarmCode;
        public final long createTimestamp;
        /**
         * Set to the registration's trigger time, or to the moment the alarm went off when it was
         * never registered.
         */
        public final long triggerTimeMilli;

        public AlarmItem(AlarmCode alarmCode, long createTimestamp, long triggerTimeMilli) {
            this.alarmCode = alarmCode;
            this.createTimestamp = createTimestamp;
            this.triggerTimeMilli = triggerTimeMilli;
        }
    }

    /**
     * Registering a code again replaces its earlier item, with its new times.
     */
    private final HashMap<AlarmCode, AlarmItem> registered = new HashMap<>();
    private final HashMap<AlarmCode, AlarmItem> occurred = new HashMap<>();

    public HashMap<AlarmCode, AlarmItem> getRegistered() {
        return registered;
    }

    public HashMap<AlarmCode, AlarmItem> getOccurred() {
        return occurred;
    }

    public void register(AlarmCode code, long now, long triggerTimeMilli) {
        registered.put(code, new AlarmItem(code, now, triggerTimeMilli));
    }

    /** The alarm went off: it waits for the user. */
    public void occurred(AlarmCode code, long now) {
        AlarmItem item = registered.remove(code);
        // The registered item keeps its original times; without one, creation and trigger are both
        // set to now.
        occurred.put(code, item != null ? item : new AlarmItem(code, now, now));
    }

    /** The user dealt with the alarm, or it no longer applies. */
    public void handle(AlarmCode code) {
        registered.remove(code);
        occurred.remove(code);
    }

    public String toJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (HashMap<AlarmCode, AlarmItem> map : java.util.List.of(registered, occurred))
            for (AlarmItem item : map.values())
                array.put(new JSONObject().put("code", item.alarmCode.name()).put("created", item.createTimestamp)
                        .put("trigger", item.triggerTimeMilli).put("occurred", map == occurred));
        return array.toString();
    }

    /**
     * Entries are added to the maps as they stand, which are not cleared first, so an entry read
     * for a code replaces one already present. An unknown code name makes valueOf throw, and a
     * missing key throws JSONException.
     */
    public void load(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            AlarmCode code = AlarmCode.valueOf(item.getString("code"));
            (item.getBoolean("occurred") ? occurred : registered).put(code,
                    new AlarmItem(code, item.getLong("created"), item.getLong("trigger")));
        }
    }
}
