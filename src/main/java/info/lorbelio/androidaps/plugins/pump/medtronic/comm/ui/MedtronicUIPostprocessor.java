/*
 * Copies the result of a finished pump command, or for a setting the parameter the pump accepted,
 * into the shared pump status singleton, and turns the pump's settings read-out into one error
 * text. MedtronicUITask.postProcess calls postProcessData only when hasData holds, and each branch
 * then casts the result or parameter to the type its command yields. checkSettings compares the
 * pump's own values with the driver's preferences already loaded into the status. It writes the
 * combined message to pumpSettingsError, which getConfigurationError reports when the preferences
 * themselves are valid.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.R;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicConverter;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BatteryStatusDTO;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.TempBasalPair;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Takes what the pump answered into the pump's status, and checks its settings against the driver's. */
@Singleton
public class MedtronicUIPostprocessor {
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final MedtronicUtil medtronicUtil;
    private final MedtronicPumpStatus medtronicPumpStatus;
    private final MedtronicPumpPlugin medtronicPumpPlugin;

    @Inject
    public MedtronicUIPostprocessor(AAPSLogger aapsLogger, ResourceHelper rh, MedtronicUtil medtronicUtil,
                                    MedtronicPumpStatus medtronicPumpStatus, MedtronicPumpPlugin medtronicPumpPlugin) {
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.medtronicUtil = medtronicUtil;
        this.medtronicPumpStatus = medtronicPumpStatus;
        this.medtronicPumpPlugin = medtronicPumpPlugin;
    }

    /**
     * The unchecked cast is for the Settings result, a map from setting name to its text value.
     */
    @SuppressWarnings("unchecked")
    void postProcessData(MedtronicUITask task) {
        MedtronicPumpStatus status = medtronicPumpStatus;
        // One timestamp for the whole call, so the clock difference, temp basal start and bolus
        // time all refer to the moment the answer was processed, not to the pump's clock.
        long now = System.currentTimeMillis();
        switch (task.commandType) {
            case GetRealTimeClock:
                // Positive when the pump's clock is ahead: a pump reading 10:02 at a phone time of
                // 10:00 gives +120000 ms.
                status.pumpTimeDifference = (Long) task.getResult() - now;
                break;
            case GetRemainingInsulin:
                status.reservoirRemainingUnits = (Double) task.getResult();
                break;
            case GetBatteryStatus:
                BatteryStatusDTO battery = (BatteryStatusDTO) task.getResult();
                status.batteryVoltage = battery.voltage;
                // With battery type None the percent is a fixed estimate from the low flag alone
                // (18 or 70); otherwise it is scaled between the type's empty and full voltage and
                // clamped to 0..100.
                status.batteryRemaining = battery.getCalculatedPercent(status.batteryType);
                break;
            case Settings:
                checkSettings((Map<String, String>) task.getResult());
                break;
            case GetBasalProfileSTD:
                status.basalProfile = (BasalProfile) task.getResult();
                break;
            case SetBasalProfileSTD:
                // A set command returns only success, so the profile that was sent is taken as the
                // pump's profile from now on.
                status.basalProfile = (BasalProfile) task.getParameter(0);
                break;
            case ReadTemporaryBasal:
            case SetTemporaryBasal:
                // A read takes the pump's answer, a set takes the pair that was sent; a pair with
                // zero minutes means none runs, so amount and length become null.
                TempBasalPair tempBasal = task.commandType == MedtronicCommandType.ReadTemporaryBasal
                        ? (TempBasalPair) task.getResult() : (TempBasalPair) task.getParameter(0);
                status.tempBasalAmount = tempBasal.isRunning() ? tempBasal.insulinRate : null;
                status.tempBasalLength = tempBasal.isRunning() ? tempBasal.durationMinutes : null;
                // The start is the processing time, so getTempBasalRemainingMinutes counts the
                // stored length from this moment.
                status.tempBasalStart = now;
                break;
            case CancelTBR:
                // tempBasalStart is left as it was; with the amount null the remaining minutes are
                // 0 anyway.
                status.tempBasalAmount = null;
                status.tempBasalLength = null;
                break;
            case SetBolus:
                // The amount recorded is the one requested; hasData already showed the pump did
                // not refuse it.
                status.lastBolusAmount = (Double) task.getParameter(0);
                status.lastBolusTime = now;
                break;
            // Other commands, such as PumpModel or SetRealTimeClock, change no status here; the
            // task still sends its values-changed event.
            default:
        }
    }

    /** The pump's own limits and pattern must allow what the driver is set to do. */
    private void checkSettings(Map<String, String> settings) {
        // Every failed check is collected rather than stopping at the first, so all mismatches are
        // reported together.
        List<String> errors = new ArrayList<>();
        // Exact string comparison; a missing key gives null and fails the check, so it is reported
        // like a wrong value.
        if (!"Yes".equals(settings.get(MedtronicConverter.SETTING_BASAL_PROFILES_ENABLED)))
            errors.add(rh.gs(R.string.medtronic_error_pump_basal_profiles_not_enabled));
        if (!"STD".equals(settings.get(MedtronicConverter.SETTING_ACTIVE_BASAL_PROFILE)))
            errors.add(rh.gs(R.string.medtronic_error_pump_incorrect_basal_profile_selected));
        if (!"Units".equals(settings.get(MedtronicConverter.SETTING_TEMP_BASAL_TYPE)))
            errors.add(rh.gs(R.string.medtronic_error_pump_wrong_tbr_type_set));
        // The pump's limit must be at least the driver's: pump 10 U with driver 25 U adds an
        // error, pump 25 U with driver 10 U passes.
        double maxBolus = Double.parseDouble(settings.get(MedtronicConverter.SETTING_MAX_BOLUS));
        if (maxBolus < medtronicPumpStatus.maxBolus)
            errors.add(rh.gs(R.string.medtronic_error_pump_wrong_max_bolus_set, medtronicPumpStatus.maxBolus));
        double maxBasal = Double.parseDouble(settings.get(MedtronicConverter.SETTING_MAX_BASAL));
        if (maxBasal < medtronicPumpStatus.maxBasal)
            errors.add(rh.gs(R.string.medtronic_error_pump_wrong_max_basal_set, medtronicPumpStatus.maxBasal));
        MedtronicDeviceType model = medtronicUtil.getMedtronicPumpModel();
        // Compared only once a model has been detected; null means the pump has not been
        // identified yet.
        if (model != null && model != medtronicPumpStatus.medtronicDeviceType)
            errors.add(rh.gs(R.string.medtronic_error_pump_type_set_differs_from_detected));
        // Null when all checks pass, which clears an earlier error; otherwise the messages, one
        // per line.
        medtronicPumpStatus.pumpSettingsError = errors.isEmpty() ? null : String.join("\n", errors);
    }
}
