/*
 * Feeds determine-basal with meal-assist-only inputs and wraps its answer. setData builds the
 * profile JSON, forces the UAM and SMB switches off whatever the caller allows, then hands the
 * rest to setCommon with micro-boluses disabled. invoke then runs the script and returns a
 * DetermineBasalResultAMA, which zeroes smb after parsing.
 */
package app.welmevo.plugins.aps.openAPSAMA;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.aps.DetermineBasalAdapter;

import dagger.android.HasAndroidInjector;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/** oref0's determine-basal with advanced meal assist: temp basals from COB and IOB, no SMB, no UAM. */
public class DetermineBasalAdapterAMAJS extends DetermineBasalAdapter {
    /**
     * Set by the inject call in the constructor, so all five are null until super(...) has
     * returned.
     */
    @Inject AAPSLogger aapsLogger;
    @Inject ConstraintsChecker constraintChecker;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;

    public DetermineBasalAdapterAMAJS(Context context, HasAndroidInjector injector) {
        super(context, injector);
        injector.androidInjector().inject(this);
    }

    @Override
    public void setData(Profile profile, double maxIob, double maxBasal, double minBg, double maxBg, double targetBg,
                        GlucoseStatus glucoseStatus, JSONObject mealData, double autosensRatio, boolean tempTargetSet,
                        boolean microBolusAllowed, boolean uamAllowed, long lastBolusTime, long now)
            throws JSONException {
        // microBolusAllowed and uamAllowed are ignored here: all three SMB/UAM keys are written as
        // false, so the script is never offered either.
        this.profile = profileJson(profile, sp, maxIob, maxBasal, minBg, maxBg, targetBg, tempTargetSet, now)
                .put("enableUAM", false).put("enableSMB_always", false).put("enableSMB_with_COB", false);
        // Passes false where the SMB adapter passes the caller's microBolusAllowed, which keeps it
        // in line with the keys written above.
        setCommon(iobCobCalculator, profile, glucoseStatus, mealData, autosensRatio, lastBolusTime, false, now);
    }

    @Override
    public DetermineBasalResultAMA invoke() {
        aapsLogger.debug(LTag.APS, "determine-basal AMA on " + getGlucoseStatusParam());
        return new DetermineBasalResultAMA(injector, runScript());
    }
}
