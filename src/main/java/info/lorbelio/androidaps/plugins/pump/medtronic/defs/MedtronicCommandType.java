/*
 * Lists the commands the driver sends, each with its one-byte message code, a text resource
 * describing it, and whether the answer spans several frames. SetTemporaryBasal and CancelTBR
 * share code 0x4C, so only the constant, not the code, tells them apart.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.defs;

import info.lorbelio.androidaps.plugins.pump.medtronic.R;

/**
 * The pump's messages by their type code. A query is answered in one frame, or in frames of 64
 * bytes each acknowledged (multiFrame); a setting is announced, acknowledged, then sent.
 */
public enum MedtronicCommandType {
    /**
     * Acknowledgement and wake-up carry resource 0, meaning no description.
     */
    PumpAck(0x06, 0, false),
    PowerOn(0x5D, 0, false),
    SetRealTimeClock(0x40, R.string.medtronic_cmd_desc_set_time, false),
    SetBolus(0x42, R.string.medtronic_cmd_desc_set_bolus, false),
    SetTemporaryBasal(0x4C, R.string.medtronic_cmd_desc_set_tbr, false),
    CancelTBR(0x4C, R.string.medtronic_cmd_desc_cancel_tbr, false),
    SetBasalProfileSTD(0x6F, R.string.medtronic_cmd_desc_set_basal_profile, true),
    GetRealTimeClock(0x70, R.string.medtronic_cmd_desc_get_time, false),
    GetBatteryStatus(0x72, R.string.medtronic_cmd_desc_get_battery_status, false),
    GetRemainingInsulin(0x73, R.string.medtronic_cmd_desc_get_remaining_insulin, false),
    GetHistoryData(0x80, R.string.medtronic_cmd_desc_get_history, true),
    PumpModel(0x8D, R.string.medtronic_cmd_desc_get_model, false),
    GetBasalProfileSTD(0x92, R.string.medtronic_cmd_desc_get_basal_profile, true),
    ReadTemporaryBasal(0x98, R.string.medtronic_cmd_desc_get_tbr, false),
    Settings(0xC0, R.string.medtronic_cmd_desc_get_settings, false);

    public final byte commandCode;
    public final int resourceId;
    public final boolean multiFrame;

    MedtronicCommandType(int commandCode, int resourceId, boolean multiFrame) {
        // Codes above 0x7F, such as 0x80 or 0xC0, become negative bytes, so compare them as bytes
        // rather than ints.
        this.commandCode = (byte) commandCode;
        this.resourceId = resourceId;
        this.multiFrame = multiFrame;
    }
}
