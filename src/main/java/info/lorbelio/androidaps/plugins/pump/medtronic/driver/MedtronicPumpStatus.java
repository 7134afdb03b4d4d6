/*
 * Holds the driver's configuration, read from the preferences by verifyConfiguration, and the last
 * values learned from the pump, which the postprocessor writes and screens read. The preference
 * check stops at the first problem, leaving the fields checked so far updated, and its message
 * goes to errorDescription. The volatile fields are each read and written on their own; no lock
 * joins several of them, so related values such as temp basal amount and length are updated one
 * after the other.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.driver;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkTargetFrequency;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;
import info.lorbelio.androidaps.plugins.pump.medtronic.R;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.BatteryType;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpValuesChanged;
import info.lorbelio.pump.common.defs.PumpDeviceState;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pump's settings from the preferences, and what the driver last read from the pump. */
@Singleton
public class MedtronicPumpStatus {
    private final ResourceHelper rh;
    private final SP sp;
    private final RxBus rxBus;
    private final RileyLinkUtil rileyLinkUtil;

    public String serialNumber;
    public MedtronicDeviceType medtronicDeviceType;
    public RileyLinkTargetFrequency targetFrequency;
    /**
     * Default until the preferences are read.
     */
    public RileyLinkEncodingType encoding = RileyLinkEncodingType.FourByteSixByteLocal;
    public BatteryType batteryType = BatteryType.None;
    /**
     * Driver limits in U and U/h; the postprocessor requires the pump's own limits to be at least
     * these.
     */
    public double maxBolus;
    public double maxBasal;
    /** Why the settings are not usable, or null. */
    public volatile String errorDescription;
    /** Where the pump's own settings don't allow what the driver is set to do, or null. */
    public volatile String pumpSettingsError;

    /**
     * Starts as never contacted; changes go through setPumpDeviceState.
     */
    public volatile PumpDeviceState pumpDeviceState = PumpDeviceState.NeverContacted;
    public volatile long lastConnection;
    public volatile long lastDataTime;
    public volatile Double reservoirRemainingUnits;
    public volatile Integer batteryRemaining;
    public volatile Double batteryVoltage;
    public volatile BasalProfile basalProfile;
    /**
     * Null when no temp basal runs; the postprocessor sets it together with tempBasalLength and
     * tempBasalStart.
     */
    public volatile Double tempBasalAmount;
    public volatile Integer tempBasalLength;
    public volatile long tempBasalStart;
    public volatile Double lastBolusAmount;
    public volatile long lastBolusTime;
    /** The pump's clock less the phone's, when last read. */
    public volatile Long pumpTimeDifference;

    @Inject
    public MedtronicPumpStatus(ResourceHelper rh, SP sp, RxBus rxBus, RileyLinkUtil rileyLinkUtil) {
        this.rh = rh;
        this.sp = sp;
        this.rxBus = rxBus;
        this.rileyLinkUtil = rileyLinkUtil;
    }

    /** Reads the driver's preferences; false, with errorDescription set, when the pump can't be used with them. */
    public boolean verifyConfiguration() {
        // The message is kept so getConfigurationError can report it.
        errorDescription = check();
        return errorDescription == null;
    }

    private String check() {
        serialNumber = sp.getString(R.string.key_medtronic_serial, "");
        if (serialNumber.isEmpty()) return rh.gs(R.string.medtronic_error_serial_not_set);
        // Exactly six digits: "123456" passes, "12345" or "12345A" fails.
        if (!serialNumber.matches("[0-9]{6}")) return rh.gs(R.string.medtronic_error_serial_invalid);
        String pumpType = sp.getString(R.string.key_medtronic_pump_type, "");
        if (pumpType.isEmpty()) return rh.gs(R.string.medtronic_error_pump_type_not_set);
        // A value such as "523 (Revel)" maps to the 523 by its prefix; an unknown model gives
        // null.
        medtronicDeviceType = MedtronicDeviceType.getByModel(pumpType);
        if (medtronicDeviceType == null) return rh.gs(R.string.medtronic_error_pump_type_invalid);
        String frequency = sp.getString(R.string.key_medtronic_frequency, "");
        if (frequency.isEmpty()) return rh.gs(R.string.medtronic_error_pump_frequency_not_set);
        // The stored value is compared with the key strings from resources, so it must equal one
        // of them exactly.
        if (frequency.equals(rh.gs(R.string.key_medtronic_pump_frequency_us_ca)))
            targetFrequency = RileyLinkTargetFrequency.MedtronicUS;
        else if (frequency.equals(rh.gs(R.string.key_medtronic_pump_frequency_worldwide)))
            targetFrequency = RileyLinkTargetFrequency.MedtronicWorldWide;
        else return rh.gs(R.string.medtronic_error_pump_frequency_invalid);
        // Any value other than the local key, including none, selects the other encoding.
        encoding = sp.getString(R.string.key_medtronic_encoding, "")
                .equals(rh.gs(R.string.key_medtronic_pump_encoding_4b6b_local))
                ? RileyLinkEncodingType.FourByteSixByteLocal : RileyLinkEncodingType.FourByteSixByteRileyLink;
        String battery = sp.getString(R.string.key_medtronic_battery_type, "");
        batteryType = BatteryType.None;
        // No match leaves None, so the battery percent falls back to the estimate from the low
        // flag.
        for (BatteryType type : BatteryType.values()) if (rh.gs(type.key).equals(battery)) batteryType = type;
        // Defaults 25 U and 35 U/h apply when the preference is missing or not a number.
        maxBolus = number(R.string.key_medtronic_max_bolus, 25.0);
        maxBasal = number(R.string.key_medtronic_max_basal, 35.0);
        return null;
    }

    private double number(int key, double defaultValue) {
        try {
            // The default also passes through String.valueOf and parseDouble, which gives back the
            // same value.
            return Double.parseDouble(sp.getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Why the driver can't command the pump, or null. */
    public String getConfigurationError() {
        // Preference errors come first; the pump settings error is reported only while the
        // preferences are valid.
        return errorDescription != null ? errorDescription : pumpSettingsError;
    }

    public void setPumpDeviceState(PumpDeviceState pumpDeviceState) {
        // Only a real change is added to the radio link history, so repeating a state adds no
        // entry; the event is sent on every call.
        if (this.pumpDeviceState != pumpDeviceState)
            rileyLinkUtil.addHistoryEntry(new RLHistoryItem(RLHistoryItem.Source.MedtronicPump,
                    pumpDeviceState.resourceId));
        this.pumpDeviceState = pumpDeviceState;
        rxBus.send(new EventMedtronicPumpValuesChanged());
    }

    /** Minutes left of the temp basal last set or read, 0 when none runs. */
    public int getTempBasalRemainingMinutes(long now) {
        // Read once so the null check and the arithmetic use the same value.
        Integer length = tempBasalLength;
        if (tempBasalAmount == null || length == null) return 0;
        // Whole minutes left, never negative: started at 10:00 for 30 minutes, at 10:12:30 it
        // gives 17.
        return (int) Math.max(0, (tempBasalStart + length * 60_000L - now) / 60_000L);
    }
}
