/*
 * Turns the bytes of a query answer into the value the driver uses, choosing the layout by command
 * type. For remaining insulin it also goes by the pump model stored in MedtronicUtil. Settings
 * become a map of strings under the SETTING_ keys.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BatteryStatusDTO;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.TempBasalPair;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads the pump's answers to its queries into the driver's values. */
@Singleton
public class MedtronicConverter {
    /**
     * Keys of the map decodeSettings returns; every value in it is a string.
     */
    public static final String SETTING_MAX_BOLUS = "PCFG_MAX_BOLUS";
    public static final String SETTING_MAX_BASAL = "PCFG_MAX_BASAL";
    public static final String SETTING_BASAL_PROFILES_ENABLED = "PCFG_BASAL_PROFILES_ENABLED";
    public static final String SETTING_ACTIVE_BASAL_PROFILE = "PCFG_ACTIVE_BASAL_PROFILE";
    public static final String SETTING_TEMP_BASAL_TYPE = "PCFG_TEMP_BASAL_TYPE";

    private final AAPSLogger aapsLogger;
    private final MedtronicUtil medtronicUtil;

    @Inject
    public MedtronicConverter(AAPSLogger aapsLogger, MedtronicUtil medtronicUtil) {
        this.aapsLogger = aapsLogger;
        this.medtronicUtil = medtronicUtil;
    }

    /** The value of an answer; null when it can't be read. */
    public Object convertResponse(MedtronicCommandType commandType, byte[] content) {
        try {
            // Command types not listed here give null.
            switch (commandType) {
                case PumpModel:
                    // The answer is the model name as ASCII text, trimmed before the lookup.
                    return MedtronicDeviceType.getByModel(new String(content, StandardCharsets.US_ASCII).trim());
                case GetRealTimeClock:
                    // Bytes 0-2 are hour, minute and second, bytes 3-4 the year high byte first,
                    // and bytes 5-6 month and day, the layout setPumpTime sends; the time is read
                    // in the phone's zone.
                    return LocalDateTime.of(ByteUtil.toInt(content[3], content[4]), content[5], content[6], content[0],
                            content[1], content[2]).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                case GetRemainingInsulin:
                    MedtronicDeviceType model = medtronicUtil.getMedtronicPumpModel();
                    // From the 523 on, the reservoir is in 0.025 U in bytes 2-3, otherwise in 0.1
                    // U in bytes 0-1, so 200 reads as 5.0 U or as 20.0 U; an unknown model uses
                    // the older layout.
                    return model != null && model.isMedtronic_523orHigher()
                            ? ByteUtil.toInt(content[2], content[3]) / 40.0
                            : ByteUtil.toInt(content[0], content[1]) / 10.0;
                case GetBatteryStatus:
                    // The flag is set when byte 0 equals 1; bytes 1-2 are volts in hundredths, so
                    // 300 gives 3.0.
                    return new BatteryStatusDTO(content[0] == 1, ByteUtil.toInt(content[1], content[2]) / 100.0);
                case Settings:
                    return decodeSettings(content);
                case GetBasalProfileSTD:
                    return new BasalProfile(content);
                case ReadTemporaryBasal:
                    return TempBasalPair.fromReadResponse(content);
                default:
                    return null;
            }
        } catch (ArrayIndexOutOfBoundsException | DateTimeException e) {
            // A short answer or an impossible date lands here and gives null instead of an
            // exception.
            aapsLogger.error(LTag.PUMPCOMM, "Answer to " + commandType + " not read: "
                    + ByteUtil.shortHexString(content));
            return null;
        }
    }

    /**
     * Max bolus in 0.1 U (byte 5), max basal in 0.025 U/h (bytes 6-7), patterns on (10) and the active
     * one (11), temp basal type (14).
     */
    private static Map<String, String> decodeSettings(byte[] content) {
        Map<String, String> settings = new HashMap<>();
        // Masked to 0-255, so byte 0x64 gives 100 / 10 = 10.0.
        settings.put(SETTING_MAX_BOLUS, String.valueOf((content[5] & 0xFF) / 10.0));
        // Bytes 0x00 and 0xC8 give 200 / 40 = 5.0 U/h.
        settings.put(SETTING_MAX_BASAL, String.valueOf(ByteUtil.toInt(content[6], content[7]) / 40.0));
        settings.put(SETTING_BASAL_PROFILES_ENABLED, content[10] == 1 ? "Yes" : "No");
        // Any value above 1 is shown as B.
        settings.put(SETTING_ACTIVE_BASAL_PROFILE, content[11] == 0 ? "STD" : content[11] == 1 ? "A" : "B");
        settings.put(SETTING_TEMP_BASAL_TYPE, content[14] == 1 ? "Percent" : "Units");
        return settings;
    }
}
