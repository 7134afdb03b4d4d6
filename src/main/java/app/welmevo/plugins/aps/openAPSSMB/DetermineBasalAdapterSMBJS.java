/*
 * Prepares determine-basal inputs for the SMB variant and wraps the result. setData starts from
 * the shared profile JSON, adds the SMB and UAM settings read from preferences, then calls
 * setCommon with the caller's microBolusAllowed. invoke runs the script and parses its JSON into a
 * DetermineBasalResultSMB, which, unlike the AMA result, does not zero smb.
 */
package app.welmevo.plugins.aps.openAPSSMB;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.aps.DetermineBasalAdapter;
import app.welmevo.plugins.aps.R;

import dagger.android.HasAndroidInjector;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/** oref0's determine-basal with super micro boluses (SMB) and unannounced meals (UAM) as the settings allow. */
public class DetermineBasalAdapterSMBJS extends DetermineBasalAdapter {
    /**
     * Injected by the constructor's inject call after super(...), so these are null while the base
     * constructor runs.
     */
    @Inject AAPSLogger aapsLogger;
    @Inject ConstraintsChecker constraintChecker;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject ActivePlugin activePlugin;

    public DetermineBasalAdapterSMBJS(Context context, HasAndroidInjector injector) {
        super(context, injector);
        injector.androidInjector().inject(this);
    }

    @Override
    public void setData(Profile profile, double maxIob, double maxBasal, double minBg, double maxBg, double targetBg,
                        GlucoseStatus glucoseStatus, JSONObject mealData, double autosensRatio, boolean tempTargetSet,
                        boolean microBolusAllowed, boolean uamAllowed, long lastBolusTime, long now)
            throws JSONException {
        // Preferences are read on every call, so a changed setting applies from the next run. When
        // a setting is unset, the defaults are an SMB interval of 3, 30 for both max-minutes caps,
        // a carbsReqThreshold of 1, and false for every boolean switch. enableUAM follows the
        // caller's uamAllowed, while A52_risk_enable is always written false.
        this.profile = profileJson(profile, sp, maxIob, maxBasal, minBg, maxBg, targetBg, tempTargetSet, now)
                .put("enableUAM", uamAllowed)
                .put("A52_risk_enable", false)
                .put("SMBInterval", sp.getInt(R.string.key_smb_interval, 3))
                .put("enableSMB_with_COB", sp.getBoolean(R.string.key_enableSMB_with_COB, false))
                .put("enableSMB_with_temptarget", sp.getBoolean(R.string.key_enableSMB_with_temptarget, false))
                .put("allowSMB_with_high_temptarget", sp.getBoolean(R.string.key_allowSMB_with_high_temptarget, false))
                .put("enableSMB_always", sp.getBoolean(R.string.key_enableSMB_always, false))
                .put("enableSMB_after_carbs", sp.getBoolean(R.string.key_enableSMB_after_carbs, false))
                .put("maxSMBBasalMinutes", sp.getInt(R.string.key_smb_max_minutes, 30))
                .put("maxUAMSMBBasalMinutes", sp.getInt(R.string.key_uam_smb_max_minutes, 30))
                .put("carbsReqThreshold", sp.getInt(R.string.key_carbsReqThreshold, 1));
        // Passes the caller's microBolusAllowed through unchanged, where the AMA adapter passes
        // false.
        setCommon(iobCobCalculator, profile, glucoseStatus, mealData, autosensRatio, lastBolusTime, microBolusAllowed, now);
    }

    @Override
    public DetermineBasalResultSMB invoke() {
        aapsLogger.debug(LTag.APS, "determine-basal SMB on " + getGlucoseStatusParam());
        // The override narrows the return type to DetermineBasalResultSMB, which the dynamic-ISF
        // adapter also returns.
        return new DetermineBasalResultSMB(injector, runScript());
    }
}
