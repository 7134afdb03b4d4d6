/*
 * Holds the state of the one patch in use and the driver's alert settings for it. bond starts a
 * new patch by wiping the previous one's data with forget, setPatchInfo fills in its identity, and
 * activate moves it to ACTIVATED and starts the 84-hour clock that getExpireTimestamp reads.
 * toJson and load carry the patch fields as a JSON object under matching keys. The three reminder
 * settings stay out of that object and arrive through setReminders instead.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.vo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** The patch in use: who it is, where it stands in its life, and the driver's settings for it. */
public class PatchConfig {
    /** A patch lives 84 hours from its activation. */
    public static final long LIFETIME = 84 * 3600_000L;

    /**
     * The stages a patch passes through: bond sets BONDED and activate sets ACTIVATED, while
     * SAFETY_CHECKED is reached only through setLifecycle.
     */
    public enum Lifecycle {
        SHUTDOWN,
        BONDED,
        SAFETY_CHECKED,
        ACTIVATED
    }

    /**
     * SHUTDOWN means no patch: it is the start value, and forget leaves it, as does a load without
     * a "lifecycle" key.
     */
    private Lifecycle lifecycle = Lifecycle.SHUTDOWN;
    private String macAddress = "";
    private String patchSerialNumber = "";
    private String patchLotNumber = "";
    private long patchWakeupTimestamp = 0L;
    private long activatedTimestamp = 0L;
    private float insulinInjectionAmount = 0f;
    /**
     * The three settings below keep these defaults until setReminders replaces them; neither
     * forget nor load touches them, so they outlive a patch change.
     */
    private boolean infoReminder = false;
    private int lowReservoirAlertAmount = 10;
    private int patchExpireAlertTime = 4;

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public boolean isActivated() {
        return lifecycle == Lifecycle.ACTIVATED;
    }

    /** A patch was connected and is not activated yet. */
    public boolean isActivationIncomplete() {
        return lifecycle == Lifecycle.BONDED || lifecycle == Lifecycle.SAFETY_CHECKED;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPatchSerialNumber() {
        return patchSerialNumber;
    }

    public String getPatchLotNumber() {
        return patchLotNumber;
    }

    /** A new patch was connected: it is the patch from now on. */
    public void bond(String macAddress, long now) {
        // Clearing first means the previous patch's serial, lot, activation time and injected
        // amount do not carry over to the new one.
        forget();
        this.macAddress = macAddress;
        patchWakeupTimestamp = now;
        lifecycle = Lifecycle.BONDED;
    }

    public void setPatchInfo(String serialNumber, String lotNumber) {
        patchSerialNumber = serialNumber;
        patchLotNumber = lotNumber;
    }

    public void activate(long now) {
        activatedTimestamp = now;
        lifecycle = Lifecycle.ACTIVATED;
    }

    /** The patch was deactivated or discarded. */
    public void forget() {
        lifecycle = Lifecycle.SHUTDOWN;
        macAddress = "";
        patchSerialNumber = "";
        patchLotNumber = "";
        patchWakeupTimestamp = 0L;
        activatedTimestamp = 0L;
        insulinInjectionAmount = 0f;
    }

    public long getPatchWakeupTimestamp() {
        return patchWakeupTimestamp;
    }

    public long getActivatedTimestamp() {
        return activatedTimestamp;
    }

    public long getExpireTimestamp() {
        // Zero while not activated; otherwise activation plus 302,400,000 ms, so a patch activated
        // at t expires at t + 84 h.
        return activatedTimestamp == 0L ? 0L : activatedTimestamp + LIFETIME;
    }

    public void setInsulinInjectionAmount(float insulinInjectionAmount) {
        this.insulinInjectionAmount = insulinInjectionAmount;
    }

    public String getInsulinInjectionAmountStr() {
        // Empty unless activated; 1.5 shows as "1.50 U", with the default locale's decimal
        // separator.
        return isActivated() ? String.format(Locale.getDefault(), "%.2f U", insulinInjectionAmount) : "";
    }

    public boolean getInfoReminder() {
        return infoReminder;
    }

    public int getLowReservoirAlertAmount() {
        return lowReservoirAlertAmount;
    }

    public int getPatchExpireAlertTime() {
        return patchExpireAlertTime;
    }

    /** The settings from the preferences. */
    public void setReminders(boolean infoReminder, int lowReservoirAlertAmount, int patchExpireAlertTime) {
        this.infoReminder = infoReminder;
        this.lowReservoirAlertAmount = lowReservoirAlertAmount;
        this.patchExpireAlertTime = patchExpireAlertTime;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("lifecycle", lifecycle.name()).put("macAddress", macAddress)
                .put("serial", patchSerialNumber).put("lot", patchLotNumber)
                .put("wakeup", patchWakeupTimestamp).put("activated", activatedTimestamp)
                .put("injected", insulinInjectionAmount);
    }

    public void load(JSONObject json) {
        // An absent key falls back to SHUTDOWN, but a stored name that matches no enum constant
        // makes valueOf throw IllegalArgumentException.
        lifecycle = Lifecycle.valueOf(json.optString("lifecycle", Lifecycle.SHUTDOWN.name()));
        macAddress = json.optString("macAddress");
        patchSerialNumber = json.optString("serial");
        patchLotNumber = json.optString("lot");
        patchWakeupTimestamp = json.optLong("wakeup");
        activatedTimestamp = json.optLong("activated");
        // Missing keys read as empty strings and zeros, the same values forget leaves.
        insulinInjectionAmount = (float) json.optDouble("injected", 0);
    }
}
