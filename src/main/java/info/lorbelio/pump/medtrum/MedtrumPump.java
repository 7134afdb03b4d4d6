/*
 * Turns the patch's reports into stored state and into treatment records. Patch state, reservoir,
 * battery, basal rate and type, and prime progress sit in state flows that screens collect.
 * getUpdates emits the whole object each time changed() is called. The patch id and start time,
 * the history sequence numbers, the basal profile as hex, the last connection, the last bolus and
 * the patch state are written to SP, and the constructor reads the patch state back. Basal reports
 * reach PumpSync through handleBasalStatusUpdate; a bolus is tracked through startBolus,
 * handleBolusStatusUpdate and bolusLost.
 */
package info.lorbelio.pump.medtrum;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.pump.medtrum.code.ConnectionState;
import info.lorbelio.pump.medtrum.comm.WireFormat;
import info.lorbelio.pump.medtrum.comm.enums.AlarmState;
import info.lorbelio.pump.medtrum.comm.enums.BasalType;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the driver knows of the patch: its serial number and session, its state, reservoir, battery and
 * basal, the running bolus and temporary basal, its alarms and how far its history has been read. The
 * patch's reports land here; a change of its basal to or from a temporary basal is recorded through
 * PumpSync. What outlives the app (the patch, its basal profile, the history read) is kept in the
 * preferences; the settings are the user's there.
 */
@Singleton
public class MedtrumPump {
    public static final PumpType PUMP_TYPE = PumpType.MEDTRUM_NANO;
    /** The kinds of the patch's numbers that pump ids are made of. */
    public static final int BASAL_NUMBER = 1;
    /**
     * Kinds occupy bits 16 to 19 of pumpId, so a kind must stay below 16.
     */
    public static final int RECORD_NUMBER = 2;
    /**
     * One hour in milliseconds, the step between the hourly profile samples.
     */
    private static final long HOUR = 3600_000L;

    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final SP sp;
    private final DateUtil dateUtil;
    private final PumpSync pumpSync;
    private final TemporaryBasalStorage temporaryBasalStorage;

    /**
     * Starts from the state saved in SP, so after a restart the last known patch state shows
     * before any report arrives.
     */
    private final MutableStateFlow<MedtrumPumpState> pumpStateFlow;
    private final MutableStateFlow<Double> reservoirFlow = StateFlowKt.MutableStateFlow(0.0);
    private final MutableStateFlow<Double> batteryVoltage_BFlow = StateFlowKt.MutableStateFlow(0.0);
    private final MutableStateFlow<Double> lastBasalRateFlow = StateFlowKt.MutableStateFlow(0.0);
    private final MutableStateFlow<BasalType> lastBasalTypeFlow = StateFlowKt.MutableStateFlow(BasalType.NONE);
    private final MutableStateFlow<Integer> primeProgressFlow = StateFlowKt.MutableStateFlow(0);
    /**
     * Replays nothing: a subscriber sees only the calls of changed() made after it subscribed.
     */
    private final PublishSubject<MedtrumPump> updates = PublishSubject.create();

    private volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;
    /**
     * Set at random by newSessionToken; 0 until the first token is made.
     */
    private volatile long sessionToken;
    private volatile int deviceType;
    private volatile String swVersion = "";
    private volatile long lastTimeReceivedFromPump;
    /**
     * Kept only in memory, so after a restart the first report with a nonzero basal number counts
     * as a change.
     */
    private volatile int lastBasalNumber;
    /**
     * One bit per AlarmState, by ordinal.
     */
    private volatile long activeAlarms;
    /**
     * True while no bolus is pending, which includes the time before the first startBolus.
     */
    private volatile boolean bolusDone = true;
    private volatile double bolusAmountToBeDelivered;
    private volatile double bolusAmountDelivered;
    private volatile long bolusStartTime;

    @Inject
    public MedtrumPump(AAPSLogger aapsLogger, ResourceHelper rh, SP sp, DateUtil dateUtil, PumpSync pumpSync,
                       TemporaryBasalStorage temporaryBasalStorage) {
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.sp = sp;
        this.dateUtil = dateUtil;
        this.pumpSync = pumpSync;
        this.temporaryBasalStorage = temporaryBasalStorage;
        // The state is saved as its byte inside a long; with nothing saved, byte 0 is used.
        pumpStateFlow = StateFlowKt.MutableStateFlow(
                MedtrumPumpState.fromByte((byte) sp.getLong(R.string.key_pump_state, 0)));
    }

    /** Emits after each report of the patch, for screens that show it. */
    public Observable<MedtrumPump> getUpdates() {
        return updates;
    }

    public void changed() {
        // In this class only setConnectionState and forgetPatch call this; the flow setters do not
        // emit.
        updates.onNext(this);
    }

    // The serial number and the settings, as the user set them.

    /** The serial number of the patch's base, written in hex in the settings; 0 when none or invalid. */
    public long getPumpSN() {
        try {
            // Reads the setting as hex text, trimmed and masked to 32 bits: "1A2B" gives 6699.
            // Empty or non-hex text throws, and the catch returns 0.
            return Long.parseLong(sp.getString(R.string.key_sn_input, "").trim(), 16) & 0xFFFFFFFFL;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getPumpSerial() {
        // 6699 prints as "1A2B"; with no serial the result is "0".
        return Long.toHexString(getPumpSN()).toUpperCase(Locale.US);
    }

    public int getDesiredAlarmSetting() {
        // The setting is stored as text and parsed as a decimal number; when it is unset, the
        // default "6" is parsed.
        return Integer.parseInt(sp.getString(R.string.key_alarm_setting, "6"));
    }

    public double getDesiredHourlyMaxInsulin() {
        return sp.getDouble(R.string.key_hourly_max_insulin, 25.0);
    }

    public double getDesiredDailyMaxInsulin() {
        return sp.getDouble(R.string.key_daily_max_insulin, 180.0);
    }

    public boolean getDesiredPatchExpiration() {
        return sp.getBoolean(R.string.key_patch_expiration, true);
    }

    // The link.

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(ConnectionState state) {
        connectionState = state;
        // Each move to CONNECTED stamps the time that lastDataTime reports; the other states leave
        // the stamp unchanged.
        if (state == ConnectionState.CONNECTED) sp.putLong(R.string.key_last_connection, dateUtil.now());
        changed();
    }

    public long getLastConnection() {
        return sp.getLong(R.string.key_last_connection, 0);
    }

    public long getSessionToken() {
        return sessionToken;
    }

    public void newSessionToken() {
        // A random value from 0 up to but not including 0xFFFFFFFF, so it fits in 32 unsigned
        // bits.
        sessionToken = (long) (Math.random() * 0xFFFFFFFFL);
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public long getLastTimeReceivedFromPump() {
        return lastTimeReceivedFromPump;
    }

    public void setLastTimeReceivedFromPump(long time) {
        lastTimeReceivedFromPump = time;
    }

    public int getPumpTimeZoneOffset() {
        // Saved as a long; Integer.MIN_VALUE means no offset has been saved yet.
        return (int) sp.getLong(R.string.key_pump_time_zone_offset, Integer.MIN_VALUE);
    }

    public void setPumpTimeZoneOffset(int minutes) {
        sp.putLong(R.string.key_pump_time_zone_offset, minutes);
    }

    // The patch.

    public StateFlow<MedtrumPumpState> getPumpStateFlow() {
        return pumpStateFlow;
    }

    public MedtrumPumpState getPumpState() {
        return pumpStateFlow.getValue();
    }

    public void setPumpState(MedtrumPumpState state) {
        // Logged only on a change, but written to the flow and to SP on every call.
        if (state != getPumpState()) aapsLogger.debug(LTag.PUMP, "Patch state " + state);
        pumpStateFlow.setValue(state);
        sp.putLong(R.string.key_pump_state, state.state);
    }

    public long getPatchId() {
        return sp.getLong(R.string.key_patch_id, 0);
    }

    public long getPatchStartTime() {
        return sp.getLong(R.string.key_patch_start_time, 0);
    }

    /** The patch in use; another patch's history is read from its start. */
    public void setPatch(long patchId, long startTime) {
        // Compared before the id is overwritten, so the same patch keeps its sequence numbers and
        // a reconnect does not read its history again.
        if (patchId != getPatchId()) {
            sp.putLong(R.string.key_synced_sequence_number, 0);
            sp.putLong(R.string.key_current_sequence_number, 0);
        }
        sp.putLong(R.string.key_patch_id, patchId);
        sp.putLong(R.string.key_patch_start_time, startTime);
    }

    /** The pump id of what the patch numbered: its basals, and its history's records. */
    public long pumpId(int kind, int number) {
        // The patch id sits from bit 20 up, the kind in bits 16 to 19 and the number below them.
        // For example, patch 5 with basal number 3 gives 5·2^20 + 2^16 + 3 = 5308419. Ids stay
        // distinct only while the number is under 65536.
        return getPatchId() << 20 | (long) kind << 16 | number;
    }

    /** The patch was taken off: nothing of it is kept. */
    public void forgetPatch() {
        // If a patch was set, setPatch also clears both sequence numbers.
        setPatch(0, 0);
        // With the profile removed, getBaseBasalRate returns 0 and isThisProfileSet returns false
        // until a profile is stored again.
        sp.remove(rh.gs(R.string.key_actual_basal_profile));
        setPumpState(MedtrumPumpState.NONE);
        activeAlarms = 0;
        lastBasalTypeFlow.setValue(BasalType.NONE);
        lastBasalRateFlow.setValue(0.0);
        reservoirFlow.setValue(0.0);
        primeProgressFlow.setValue(0);
        changed();
    }

    public StateFlow<Double> getReservoirFlow() {
        return reservoirFlow;
    }

    public double getReservoir() {
        return reservoirFlow.getValue();
    }

    public void setReservoir(double reservoir) {
        reservoirFlow.setValue(reservoir);
    }

    public StateFlow<Double> getBatteryVoltage_BFlow() {
        return batteryVoltage_BFlow;
    }

    public void setBatteryVoltage(double voltage) {
        batteryVoltage_BFlow.setValue(voltage);
    }

    public StateFlow<Integer> getPrimeProgressFlow() {
        return primeProgressFlow;
    }

    public void setPrimeProgress(int progress) {
        primeProgressFlow.setValue(progress);
    }

    public int getCurrentSequenceNumber() {
        return (int) sp.getLong(R.string.key_current_sequence_number, 0);
    }

    public void setCurrentSequenceNumber(int sequence) {
        sp.putLong(R.string.key_current_sequence_number, sequence);
    }

    public int getSyncedSequenceNumber() {
        return (int) sp.getLong(R.string.key_synced_sequence_number, 0);
    }

    public void setSyncedSequenceNumber(int sequence) {
        sp.putLong(R.string.key_synced_sequence_number, sequence);
    }

    // Alarms.

    public void setAlarms(long flags) {
        activeAlarms = flags;
    }

    public long getAlarmFlags() {
        return activeAlarms;
    }

    public List<AlarmState> getActiveAlarms() {
        List<AlarmState> alarms = new ArrayList<>();
        // Bit n stands for the AlarmState whose ordinal is n, so flags 0b101 give the first and
        // third states, and reordering the enum changes the mapping.
        for (AlarmState alarm : AlarmState.values())
            if ((activeAlarms & (1L << alarm.ordinal())) != 0) alarms.add(alarm);
        return alarms;
    }

    public String alarmText(AlarmState alarm) {
        return rh.gs(alarm.resId);
    }

    // Basal.

    public StateFlow<BasalType> getLastBasalTypeFlow() {
        return lastBasalTypeFlow;
    }

    public BasalType getLastBasalType() {
        return lastBasalTypeFlow.getValue();
    }

    public StateFlow<Double> getLastBasalRateFlow() {
        return lastBasalRateFlow;
    }

    /**
     * The basal the patch runs, with the number the patch gave it; one that starts or ends a temporary basal
     * is recorded, with that number in its pump id.
     */
    public void handleBasalStatusUpdate(BasalType type, double rate, int number, long startTime, int duration) {
        BasalType previous = getLastBasalType();
        // A change means a new type or a new basal number. A repeated report of the same basal
        // only refreshes the rate and type and records nothing.
        boolean changed = type != previous || number != lastBasalNumber;
        lastBasalNumber = number;
        lastBasalRateFlow.setValue(rate);
        lastBasalTypeFlow.setValue(type);
        if (!changed) return;
        // The patch's basal number goes into the pump id, so the same basal always maps to the
        // same id.
        long pumpId = pumpId(BASAL_NUMBER, number);
        if (type.isTempBasal()) {
            // A temporary basal set through the plugin was stored with its type; one that is not
            // found is recorded as NORMAL. The duration arrives in minutes and is passed on in
            // milliseconds.
            TemporaryBasal kept = temporaryBasalStorage.findTemporaryBasal(startTime, rate);
            pumpSync.startTemporaryBasal(startTime, rate, duration * 60_000L, true,
                    kept != null ? kept.getType() : TemporaryBasal.Type.NORMAL, pumpId, PUMP_TYPE, getPumpSerial());
        } else if (previous.isTempBasal()) {
            pumpSync.stopTemporaryBasal(startTime, pumpId, PUMP_TYPE, getPumpSerial());
        }
    }

    /** The profile's basal as the patch takes it: a rate (0.05 U/h) for each hour of today. */
    public byte[] buildMedtrumProfileArray(Profile profile) {
        // 24 two-byte slots, one for each hour.
        byte[] array = new byte[48];
        // Samples the profile at the start of each hour of today, so a rate that changes within an
        // hour is seen only at the next full hour.
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++)
            WireFormat.put(array, hour * 2, Math.round(profile.getBasal(midnight + hour * HOUR) / 0.05), 2);
        return array;
    }

    /** The rate of the basal profile set on the patch at this hour. */
    public double getBaseBasalRate() {
        byte[] profile = getActualBasalProfile();
        long now = dateUtil.now();
        // The hour is taken in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // A stored profile shorter than 48 bytes, including none at all, gives 0.0. Otherwise a
        // stored slot of 17 gives 0.85 U/h.
        return profile.length < 48 ? 0.0 : WireFormat.toInt(profile, hour * 2, 2) * 0.05;
    }

    public byte[] getActualBasalProfile() {
        String hex = sp.getString(R.string.key_actual_basal_profile, "");
        // Two hex digits make each byte; an empty string gives an empty array.
        byte[] profile = new byte[hex.length() / 2];
        for (int i = 0; i < profile.length; i++)
            profile[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return profile;
    }

    public void setActualBasalProfile(byte[] profile) {
        StringBuilder hex = new StringBuilder();
        // %02x prints a negative byte as its unsigned value, so a byte of -1 becomes "ff" and
        // reads back unchanged.
        for (byte b : profile) hex.append(String.format("%02x", b));
        sp.putString(R.string.key_actual_basal_profile, hex.toString());
    }

    // Bolus.

    public void startBolus(double amount) {
        // Resets the progress for a new bolus; bolusDone stays false until a completed report or
        // bolusLost.
        bolusAmountToBeDelivered = amount;
        bolusAmountDelivered = 0;
        bolusDone = false;
    }

    public void setBolusStartTime(long time) {
        bolusStartTime = time;
    }

    public long getBolusStartTime() {
        return bolusStartTime;
    }

    public void handleBolusStatusUpdate(boolean completed, double delivered) {
        // Each report replaces the delivered amount; a report that is not complete never sets
        // bolusDone back to false.
        bolusAmountDelivered = delivered;
        if (completed) bolusDone = true;
    }

    /** Ends the wait for a bolus whose end the patch can no longer report. */
    public void bolusLost() {
        bolusDone = true;
    }

    public boolean isBolusDone() {
        return bolusDone;
    }

    public double getBolusAmountToBeDelivered() {
        return bolusAmountToBeDelivered;
    }

    public double getBolusAmountDelivered() {
        return bolusAmountDelivered;
    }

    public long getLastBolusTime() {
        return sp.getLong(R.string.key_last_bolus_time, 0);
    }

    public double getLastBolusAmount() {
        return sp.getDouble(R.string.key_last_bolus_amount, 0.0);
    }

    public void setLastBolus(long time, double amount) {
        // A time older than the stored one leaves the stored bolus as it is, so reading older
        // history after a newer bolus does not overwrite it.
        if (time < getLastBolusTime()) return;
        sp.putLong(R.string.key_last_bolus_time, time);
        sp.putString(R.string.key_last_bolus_amount, String.valueOf(amount));
    }
}
