package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.aps.autotune.data.ATProfile;
import app.welmevo.plugins.aps.autotune.data.BGDatum;
import app.welmevo.plugins.aps.autotune.data.CRDatum;
import app.welmevo.plugins.aps.autotune.data.PreppedGlucose;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sorts the readings of a day by what moved the glucose, with the profile being tuned: while carbs are on board or
 * absorbing, carb absorption (CSF, and each meal's carb ratio data); a rise that neither carbs nor insulin explain,
 * an unannounced meal (UAM); where the basal's action outweighs that of the insulin on board, basal; otherwise
 * the insulin's action (ISF).
 */
@Singleton
public class AutotunePrep {
    static final long MINUTE_MS = 60_000L;

    private final SP sp;
    private final DateUtil dateUtil;
    private final AutotuneFS autotuneFS;
    private final AutotuneIob autotuneIob;

    @Inject
    public AutotunePrep(SP sp, DateUtil dateUtil, AutotuneFS autotuneFS, AutotuneIob autotuneIob) {
        this.sp = sp;
        this.dateUtil = dateUtil;
        this.autotuneFS = autotuneFS;
        this.autotuneIob = autotuneIob;
    }

    /** The readings autotuneIob holds, sorted; null where there are too few to sort. */
    public PreppedGlucose categorize(ATProfile tunedProfile) {
        List<GlucoseValue> glucose = autotuneIob.getGlucose();
        if (glucose.size() < 4) return null;
        Profile profile = tunedProfile.profile();
        double minCarbImpact = sp.getDouble(R.string.key_openapsama_min_5m_carbimpact, 8.0);
        PreppedGlucose prepped = new PreppedGlucose(glucose.get(0).getTimestamp());
        List<BGDatum> uam = new ArrayList<>();
        double mealCob = 0;
        double mealCarbs = 0;
        boolean absorbing = false;
        boolean unannounced = false;
        CRDatum meal = null;
        for (int i = 3; i < glucose.size(); i++) {
            GlucoseValue reading = glucose.get(i);
            long time = reading.getTimestamp();
            // carbs since the reading before (at the first, since the day's start), also where a gap leaves this reading out
            for (Carbs carbs : autotuneIob.getCarbs())
                if ((i == 3 || carbs.getTimestamp() > glucose.get(i - 1).getTimestamp()) && carbs.getTimestamp() <= time) {
                    mealCob += carbs.getAmount();
                    mealCarbs += carbs.getAmount();
                }
            // readings further apart than 20 min over the last three steps give no average change
            if (time - glucose.get(i - 3).getTimestamp() > 20 * MINUTE_MS) continue;
            int hour = AutotuneCore.hourOf(time);
            double basal = tunedProfile.basal[hour];
            IobTotal iob = autotuneIob.getIOB(time, profile);
            BGDatum datum = new BGDatum();
            datum.date = time;
            datum.value = reading.getValue();
            datum.avgDelta = round((reading.getValue() - glucose.get(i - 3).getValue()) / 3);
            datum.bgi = round(-iob.activity * tunedProfile.isf * 5);
            datum.deviation = round(datum.avgDelta - datum.bgi);
            if (mealCob > 0) {
                double absorbed = Math.max(datum.deviation, minCarbImpact) * tunedProfile.ic / tunedProfile.isf;
                mealCob = Math.max(0, mealCob - absorbed);
            }
            datum.mealCob = mealCob;
            if (mealCob > 0 || absorbing || mealCarbs > 0) {
                if (meal == null) {
                    meal = new CRDatum();
                    meal.crInitialCarbTime = time;
                    meal.crInitialBG = reading.getValue();
                    meal.crInitialIOB = iob.getIob();
                }
                // absorption goes on while the glucose rises more than the insulin lets it
                absorbing = datum.deviation > 0 && iob.getIob() > basal / 2;
                if (mealCob == 0 && !absorbing) {
                    meal.crEndTime = time;
                    meal.crEndBG = reading.getValue();
                    meal.crEndIOB = iob.getIob();
                    meal.crCarbs = mealCarbs;
                    meal.crInsulin = autotuneIob.insulinDosed(meal.crInitialCarbTime, time, profile);
                    if (time - meal.crInitialCarbTime >= 60 * MINUTE_MS) prepped.crData.add(meal);
                    meal = null;
                    mealCarbs = 0;
                }
                datum.type = BGDatum.Type.CSF;
                prepped.csfGlucoseData.add(datum);
            } else if (iob.getIob() > 2 * basal || datum.deviation > 6 || unannounced) {
                unannounced = datum.deviation > 0;
                datum.type = BGDatum.Type.UAM;
                uam.add(datum);
            } else {
                double basalBgi = round(basal * tunedProfile.isf / 60 * 5);
                // a rise while insulin acts is no sign of the ISF either
                boolean basalData = basalBgi > -4 * datum.bgi || datum.avgDelta > 0 && datum.avgDelta > -2 * datum.bgi;
                datum.type = basalData ? BGDatum.Type.BASAL : BGDatum.Type.ISF;
                (basalData ? prepped.basalGlucoseData : prepped.isfGlucoseData).add(datum);
            }
        }
        // unannounced meals go to basal when the user says so, or when the meals were announced (an hour of carb
        // absorption), or when they are too many to be meals
        if (sp.getBoolean(R.string.key_autotune_categorize_uam_as_basal, false) || prepped.csfGlucoseData.size() > 12
                || uam.size() > 2 * prepped.basalGlucoseData.size()) {
            for (BGDatum datum : uam) datum.type = BGDatum.Type.BASAL;
            prepped.basalGlucoseData.addAll(uam);
        }
        autotuneFS.atLog("Categorized " + dateUtil.dateString(prepped.from) + ": CSF " + prepped.csfGlucoseData.size()
                + ", ISF " + prepped.isfGlucoseData.size() + ", basal " + prepped.basalGlucoseData.size() + ", UAM "
                + uam.size() + ", meals " + prepped.crData.size());
        return prepped;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
