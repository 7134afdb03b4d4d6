package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.ui.R;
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
        switch (action) {
            case OBJECTIVE_STARTED: return rh.gs(R.string.uel_objective_started);
            case PLUGIN_DISABLED: return rh.gs(R.string.uel_plugin_disabled);
            case PLUGIN_ENABLED: return rh.gs(R.string.uel_plugin_enabled);
            case BOLUS: return rh.gs(R.string.uel_bolus);
            case CARBS: return rh.gs(R.string.uel_carbs);
            case STORE_PROFILE: return rh.gs(R.string.uel_store_profile);
            case PROFILE_SWITCH: return rh.gs(R.string.uel_profile_switch);
            case FOOD_REMOVED: return rh.gs(R.string.uel_food_removed);
            case OTP_RESET: return rh.gs(R.string.uel_otp_reset);
            default: return rh.gs(R.string.uel_unknown);
        }
    }

    @Override
    public String translate(ValueWithUnit.Unit unit) {
        switch (unit) {
            case INSULIN: return rh.gs(R.string.insulin_unit_shortname);
            case GRAMS: return rh.gs(R.string.shortgram);
            default: return "";
        }
    }
}
