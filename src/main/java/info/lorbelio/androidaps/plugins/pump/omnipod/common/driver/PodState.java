/*
 * Holds everything the driver keeps about one pod, shared by `PodCommunication`, which fills it
 * from the pod's answers, and the overview screen, which only reads it. The progress constants are
 * ordered, so callers compare them with `<` to tell which activation steps are done. The
 * predicates combine progress and delivery bits into the states the UI and driver branch on. The
 * state is saved with `toJson` and read back with `fromJson`, where a missing or broken record
 * becomes a state without a pod.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.driver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the driver knows of the pod in use, kept across restarts as JSON: its identity, how far its
 * activation went, and what it last reported (delivery, reservoir, alerts) with what it was told
 * (basal program, running temp basal, last bolus).
 */
public class PodState {
    /** Activation progress, as the pod reports it. */
    public static final int PROGRESS_NONE = 0;
    /**
     * The values are not contiguous, but callers only compare them in order.
     */
    public static final int PROGRESS_ADDRESS_ASSIGNED = 1;
    public static final int PROGRESS_PAIRED = 2;
    public static final int PROGRESS_PRIMED = 4;
    public static final int PROGRESS_BASAL_SET = 5;
    public static final int PROGRESS_RUNNING = 7;
    public static final int PROGRESS_DEACTIVATED = 8;
    /**
     * Above `PROGRESS_DEACTIVATED`, so a faulted pod has `hasPod` false.
     */
    public static final int PROGRESS_FAULT = 15;

    /** Delivery status bits, as the pod reports them; none is suspended. */
    public static final int DELIVERY_BASAL = 1;
    /**
     * Bits of `deliveryStatus`.
     */
    public static final int DELIVERY_TEMP_BASAL = 2;
    public static final int DELIVERY_BOLUS = 4;

    /**
     * Assigned by `newPod`, and also shown as the pod's unique id.
     */
    public int address;
    public int lot;
    public int tid;
    public String firmware;
    public String bluetoothAddress;
    public int progress = PROGRESS_NONE;
    public int deliveryStatus;
    public double reservoir;
    public int minutesSinceActivation;
    public double totalDelivered;
    public int activeAlerts;
    public int faultCode;
    /**
     * The next sequence number to send, from 0 to 15.
     */
    public int messageSequence;
    /**
     * Set to lot ^ tid when the pod is paired.
     */
    public int nonceSeed;
    /**
     * The time fields are epoch milliseconds, and 0 means never; the overview shows "-" for 0.
     */
    public long activatedAt;
    public long lastConnection;
    public long lastUpdated;
    public double lastBolusAmount;
    public long lastBolusTime;
    public double tempBasalRate;
    public long tempBasalStart;
    /**
     * Always a multiple of 30; 0 once a temp basal is cancelled or delivery is suspended.
     */
    public int tempBasalMinutes;
    /** Rates (U/h) of the day's 48 half hours, as the pod was programmed. */
    public double[] basalProgram;

    /** A pod is paired or being activated and not yet deactivated. */
    public boolean hasPod() {
        // Excludes `PROGRESS_NONE`, deactivated and faulted pods.
        return progress >= PROGRESS_ADDRESS_ASSIGNED && progress < PROGRESS_DEACTIVATED;
    }

    /**
     * True only for `PROGRESS_RUNNING`, which means activation is finished and the pod is not
     * faulted.
     */
    public boolean isActivationCompleted() {
        return progress == PROGRESS_RUNNING;
    }

    public boolean isSuspended() {
        // Only a running pod can be suspended: with neither the basal bit nor the temp-basal bit
        // set. The bolus bit does not count.
        return isActivationCompleted() && (deliveryStatus & (DELIVERY_BASAL | DELIVERY_TEMP_BASAL)) == 0;
    }

    public boolean isFaulted() {
        return progress == PROGRESS_FAULT;
    }

    public boolean isTempBasalRunning(long now) {
        // Needs both the pod's bit and the time window: started at 10:00 for 60 minutes, it is
        // running at 10:30 and not at 11:00.
        return (deliveryStatus & DELIVERY_TEMP_BASAL) != 0 && tempBasalStart + tempBasalMinutes * 60_000L > now;
    }

    public String uniqueId() {
        // The address in uppercase hex, for example "1F012345".
        return Integer.toHexString(address).toUpperCase();
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject()
                    .put("address", address).put("lot", lot).put("tid", tid).put("firmware", firmware)
                    .put("bluetoothAddress", bluetoothAddress).put("progress", progress)
                    .put("deliveryStatus", deliveryStatus).put("reservoir", reservoir)
                    .put("minutesSinceActivation", minutesSinceActivation).put("totalDelivered", totalDelivered)
                    .put("activeAlerts", activeAlerts).put("faultCode", faultCode)
                    .put("messageSequence", messageSequence).put("nonceSeed", nonceSeed)
                    .put("activatedAt", activatedAt).put("lastConnection", lastConnection)
                    .put("lastUpdated", lastUpdated).put("lastBolusAmount", lastBolusAmount)
                    .put("lastBolusTime", lastBolusTime).put("tempBasalRate", tempBasalRate)
                    .put("tempBasalStart", tempBasalStart).put("tempBasalMinutes", tempBasalMinutes);
            // The key is left out when there is no program, and `fromJson` then leaves the field
            // null.
            if (basalProgram != null) {
                JSONArray rates = new JSONArray();
                for (double rate : basalProgram) rates.put(rate);
                json.put("basalProgram", rates);
            }
            return json.toString();
        } catch (JSONException e) {
            // `put` with these values is not expected to fail, so the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The state stored, or a state without a pod when there is none or it can't be read. */
    public static PodState fromJson(String text) {
        PodState state = new PodState();
        // Null or empty text gives a fresh state: `progress` is `PROGRESS_NONE`, and every number
        // is 0.
        if (text == null || text.isEmpty()) return state;
        try {
            JSONObject json = new JSONObject(text);
            // Every key except firmware, Bluetooth address and basal program is required; if one
            // is missing the whole record is dropped.
            state.address = json.getInt("address");
            state.lot = json.getInt("lot");
            state.tid = json.getInt("tid");
            state.firmware = json.optString("firmware", null);
            state.bluetoothAddress = json.optString("bluetoothAddress", null);
            state.progress = json.getInt("progress");
            state.deliveryStatus = json.getInt("deliveryStatus");
            state.reservoir = json.getDouble("reservoir");
            state.minutesSinceActivation = json.getInt("minutesSinceActivation");
            state.totalDelivered = json.getDouble("totalDelivered");
            state.activeAlerts = json.getInt("activeAlerts");
            state.faultCode = json.getInt("faultCode");
            state.messageSequence = json.getInt("messageSequence");
            state.nonceSeed = json.getInt("nonceSeed");
            state.activatedAt = json.getLong("activatedAt");
            state.lastConnection = json.getLong("lastConnection");
            state.lastUpdated = json.getLong("lastUpdated");
            state.lastBolusAmount = json.getDouble("lastBolusAmount");
            state.lastBolusTime = json.getLong("lastBolusTime");
            state.tempBasalRate = json.getDouble("tempBasalRate");
            state.tempBasalStart = json.getLong("tempBasalStart");
            state.tempBasalMinutes = json.getInt("tempBasalMinutes");
            JSONArray rates = json.optJSONArray("basalProgram");
            if (rates != null) {
                state.basalProgram = new double[rates.length()];
                for (int i = 0; i < rates.length(); i++) state.basalProgram[i] = rates.getDouble(i);
            }
            return state;
        } catch (JSONException e) {
            // A fresh state rather than a partly filled one, so no field from the broken record is
            // kept.
            return new PodState();
        }
    }
}
