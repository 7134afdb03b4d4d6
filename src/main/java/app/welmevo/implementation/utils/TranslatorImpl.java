/*
 * Maps enum values of user entries, units, therapy events and temporary-target reasons to display
 * strings through the resource helper. Each translate overload is a switch with a fallback:
 * unlisted actions and event types give the unknown text, unlisted units an empty string and
 * unlisted reasons the custom text. Strings are looked up on every call, so they follow the
 * current resources.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Each user action has its text in the uel_ string of its lower-case name. */
@Singleton
public class TranslatorImpl implements Translator {
    private final ResourceHelper rh;

    @Inject
    public TranslatorImpl(ResourceHelper rh) {
        this.rh = rh;
    }

    @Override
    public String translate(UserEntry.Action action) {
        // A null action throws NullPointerException, as any switch on a null enum does; an action
        // with no case here falls through to the unknown text.
        switch (action) {
            case OBJECTIVE_STARTED: return rh.gs(R.string.uel_objective_started);
            case PLUGIN_DISABLED: return rh.gs(R.string.uel_plugin_disabled);
            case PLUGIN_ENABLED: return rh.gs(R.string.uel_plugin_enabled);
            case BOLUS: return rh.gs(R.string.uel_bolus);
            case CARBS: return rh.gs(R.string.uel_carbs);
            case TREATMENT: return rh.gs(R.string.uel_treatment);
            case TEMP_BASAL: return rh.gs(R.string.uel_temp_basal);
            case EXTENDED_BOLUS: return rh.gs(R.string.uel_extended_bolus);
            case SITE_CHANGE: return rh.gs(R.string.uel_site_change);
            case RESERVOIR_CHANGE: return rh.gs(R.string.uel_reservoir_change);
            case TT: return rh.gs(R.string.uel_tt);
            case CANCEL_TT: return rh.gs(R.string.uel_cancel_tt);
            case CAREPORTAL: return rh.gs(R.string.uel_careportal);
            case CALIBRATION: return rh.gs(R.string.uel_calibration);
            case PROFILE_SWITCH: return rh.gs(R.string.uel_profile_switch);
            case LOOP_DISABLED: return rh.gs(R.string.uel_loop_disabled);
            case LOOP_ENABLED: return rh.gs(R.string.uel_loop_enabled);
            case CLOSED_LOOP_MODE: return rh.gs(R.string.uel_closed_loop_mode);
            case OPEN_LOOP_MODE: return rh.gs(R.string.uel_open_loop_mode);
            case LGS_LOOP_MODE: return rh.gs(R.string.uel_lgs_loop_mode);
            case SUSPEND: return rh.gs(R.string.uel_suspend);
            case RESUME: return rh.gs(R.string.uel_resume);
            case RECONNECT: return rh.gs(R.string.uel_reconnect);
            case DISCONNECT: return rh.gs(R.string.uel_disconnect);
            case CANCEL_BOLUS: return rh.gs(R.string.uel_cancel_bolus);
            case ERROR_DIALOG_OK: return rh.gs(R.string.uel_error_dialog_ok);
            case ERROR_DIALOG_MUTE: return rh.gs(R.string.uel_error_dialog_mute);
            case BOLUS_REMOVED: return rh.gs(R.string.uel_bolus_removed);
            case CARBS_REMOVED: return rh.gs(R.string.uel_carbs_removed);
            case TEMP_BASAL_REMOVED: return rh.gs(R.string.uel_temp_basal_removed);
            case EXTENDED_BOLUS_REMOVED: return rh.gs(R.string.uel_extended_bolus_removed);
            case TT_REMOVED: return rh.gs(R.string.uel_tt_removed);
            case PROFILE_SWITCH_REMOVED: return rh.gs(R.string.uel_profile_switch_removed);
            case CAREPORTAL_REMOVED: return rh.gs(R.string.uel_careportal_removed);
            case STORE_PROFILE: return rh.gs(R.string.uel_store_profile);
            case FOOD_REMOVED: return rh.gs(R.string.uel_food_removed);
            case OTP_RESET: return rh.gs(R.string.uel_otp_reset);
            default: return rh.gs(R.string.uel_unknown);
        }
    }

    @Override
    public String translate(ValueWithUnit.Unit unit) {
        // The minute and hour strings come from other modules' resource classes. Units without a
        // case, NONE among them, give an empty string, which toPresentationString uses to leave
        // the unit out.
        switch (unit) {
            case INSULIN: return rh.gs(R.string.insulin_unit_shortname);
            case GRAMS: return rh.gs(R.string.shortgram);
            case MINUTE: return rh.gs(app.welmevo.ui.R.string.unit_minute_short);
            case HOUR: return rh.gs(app.welmevo.core.interfaces.R.string.shorthour);
            case PERCENT: return rh.gs(R.string.shortpercent);
            case MGDL: return rh.gs(R.string.mgdl);
            case MMOL: return rh.gs(R.string.mmol);
            default: return "";
        }
    }

    @Override
    public String translate(TherapyEvent.Type type) {
        // Only these event types have their own text; every other type shares the unknown text
        // used for unlisted actions.
        switch (type) {
            case FINGER_STICK_BG_VALUE: return rh.gs(R.string.careportal_bgcheck);
            case CANNULA_CHANGE: return rh.gs(R.string.careportal_pump_site_change);
            case INSULIN_CHANGE: return rh.gs(R.string.careportal_insulin_cartridge_change);
            case SENSOR_CHANGE: return rh.gs(R.string.cgm_sensor_insert);
            case PUMP_BATTERY_CHANGE: return rh.gs(R.string.pump_battery_change);
            case NOTE: return rh.gs(R.string.careportal_note);
            case EXERCISE: return rh.gs(R.string.careportal_exercise);
            case QUESTION: return rh.gs(R.string.careportal_question);
            case ANNOUNCEMENT: return rh.gs(R.string.careportal_announcement);
            default: return rh.gs(R.string.uel_unknown);
        }
    }

    @Override
    public String translate(TemporaryTarget.Reason reason) {
        // Any reason without a case here is shown as custom.
        switch (reason) {
            case EATING_SOON: return rh.gs(R.string.eatingsoon);
            case HYPOGLYCEMIA: return rh.gs(R.string.hypo);
            case ACTIVITY: return rh.gs(R.string.activity);
            default: return rh.gs(R.string.custom);
        }
    }
}
