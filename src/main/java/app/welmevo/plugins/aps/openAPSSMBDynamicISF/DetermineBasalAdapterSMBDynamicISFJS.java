package app.welmevo.plugins.aps.openAPSSMBDynamicISF;

import android.content.Context;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.aps.DetermineBasalAdapter;
import app.welmevo.plugins.aps.R;
import app.welmevo.plugins.aps.openAPSSMB.DetermineBasalResultSMB;

import dagger.android.HasAndroidInjector;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * determine-basal with SMB on a sensitivity that follows the glucose and the total daily dose (TDD):
 * ISF = 1800 / (TDD x ln(BG / divisor + 1)), the divisor by the insulin's peak (75 for rapid acting,
 * 65 ultra rapid, 55 faster), TDD scaled by the adjustment setting. Without a TDD it is the SMB run.
 */
public class DetermineBasalAdapterSMBDynamicISFJS extends DetermineBasalAdapter {
    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject ActivePlugin activePlugin;
    @Inject ProfileUtil profileUtil;

    /** The total daily dose the sensitivity follows, null when none is known. */
    Double tdd;
    /** The sensitivity of the last setData, mg/dl per U. */
    double variableSensitivity;

    public DetermineBasalAdapterSMBDynamicISFJS(Context context, HasAndroidInjector injector) {
        super(context, injector);
        injector.androidInjector().inject(this);
    }

    /** The dynamic ISF at glucose bg (mg/dl) for the total daily dose tdd, of an insulin peaking at peakMinutes. */
    static double dynamicIsf(double bg, double tdd, double adjustPercent, long peakMinutes) {
        int divisor = peakMinutes >= 75 ? 75 : peakMinutes >= 55 ? 65 : 55;
        return 1800 / (tdd * adjustPercent / 100 * Math.log(bg / divisor + 1));
    }

    @Override
    public void setData(Profile profile, double maxIob, double maxBasal, double minBg, double maxBg, double targetBg,
                        GlucoseStatus glucoseStatus, JSONObject mealData, double autosensRatio, boolean tempTargetSet,
                        boolean microBolusAllowed, boolean uamAllowed, long lastBolusTime, long now)
            throws JSONException {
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
        variableSensitivity = profile.getIsfMgdl(now);
        if (tdd != null && tdd > 0) {
            variableSensitivity = Math.round(dynamicIsf(glucoseStatus.glucose, tdd,
                    sp.getDouble(R.string.key_DynISFAdjust, 100.0),
                    profile.getInsulinConfiguration().getPeak() / 60_000) * 10) / 10.0;
            this.profile.put("sens", variableSensitivity).put("TDD", tdd);
        }
        this.profile.put("variable_sens", variableSensitivity);
        setCommon(iobCobCalculator, profile, glucoseStatus, mealData, autosensRatio, lastBolusTime, microBolusAllowed, now);
    }

    @Override
    public DetermineBasalResultSMB invoke() {
        aapsLogger.debug(LTag.APS, "determine-basal dynamic ISF " + variableSensitivity + " on " + getGlucoseStatusParam());
        DetermineBasalResultSMB result = new DetermineBasalResultSMB(injector, runScript());
        try {
            result.json.put("variable_sens", variableSensitivity);
        } catch (JSONException e) {
            aapsLogger.error(LTag.APS, "variable_sens", e);
        }
        return result;
    }
}
