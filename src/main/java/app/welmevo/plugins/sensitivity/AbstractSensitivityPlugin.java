package app.welmevo.plugins.sensitivity;

import app.welmevo.core.interfaces.aps.Sensitivity;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.utils.R;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sensitivity from the deviations of the autosens data: glucose that runs above what the insulin on board
 * predicts, with no carbs on board, is insulin that the basal lacks (resistance, a ratio above 1), glucose
 * below it insulin too much (sensitivity, below 1). The ratio is 1 + that insulin per hour / the highest
 * basal of the profile, within the preferences' limits.
 */
public abstract class AbstractSensitivityPlugin extends PluginBase implements Sensitivity {
    static final long HOUR_MS = 3600_000L;
    /** Fewer steps without carbs (half an hour) tell nothing. */
    static final int MIN_STEPS = 6;

    protected final SP sp;
    protected final ProfileFunction profileFunction;

    protected AbstractSensitivityPlugin(PluginDescription pluginDescription, HasAndroidInjector injector,
                                        AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
                                        ProfileFunction profileFunction, DateUtil dateUtil, AppRepository repository) {
        super(pluginDescription.mainType(PluginType.SENSITIVITY).shortName(
                app.welmevo.plugins.sensitivity.R.string.sensitivity_shortname), aapsLogger, rh, injector);
        this.sp = sp;
        this.profileFunction = profileFunction;
    }

    /** The ratio from the steps, oldest first, of the autosens period before toTime. */
    protected abstract double ratio(AutosensDataStore ads, long fromTime, long toTime, Profile profile);

    @Override
    public double detectSensitivity(AutosensDataStore ads, long fromTime, long toTime) {
        Profile profile = profileFunction.getProfile(toTime);
        if (profile == null) return 1.0;
        return ratio(ads, fromTime, toTime, profile);
    }

    /** The deviations (mg/dl per 5 min) of the steps after from and until to that have no carbs on board. */
    protected static List<Double> deviations(AutosensDataStore ads, long from, long to) {
        List<Double> deviations = new ArrayList<>();
        for (AutosensDataObject step : ads.getAutosensDataTable().subMap(from, false, to, true).values())
            if (step.cob <= 0 && step.carbsFromBolus <= 0) deviations.add(step.deviation);
        return deviations;
    }

    protected static double median(List<Double> values) {
        List<Double> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int n = sorted.size();
        return n % 2 == 1 ? sorted.get(n / 2) : (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2;
    }

    /** The hours of the autosens period set in the preferences. */
    protected double periodHours() {
        return sp.getDouble(R.string.key_openapsama_autosens_period, 24.0);
    }

    /** The ratio a deviation (mg/dl per 5 min) means, rounded to 2 decimals and kept within the limits. */
    protected double ratioOf(double deviation, Profile profile, long time) {
        double basalOff = deviation * 12 / profile.getIsfMgdl(time);
        double ratio = 1 + basalOff / profile.getMaxDailyBasal();
        double max = sp.getDouble(R.string.key_openapsama_autosens_max, 1.2);
        double min = sp.getDouble(R.string.key_openapsama_autosens_min, 0.7);
        return Math.round(Math.max(min, Math.min(max, ratio)) * 100) / 100.0;
    }
}
