/*
 * Computes the sensitivity ratio from two windows that end at toTime, 8 and 24 hours long, each
 * clipped so it starts no earlier than fromTime. Each window with at least MIN_STEPS deviations
 * gives a ratio through ratioOf of its median. The smaller of these ratios is returned, or 1.0
 * when neither window qualifies.
 */
package app.welmevo.plugins.sensitivity;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Oref1: the median deviation of the last 8 and of the last 24 hours; the lower of their two ratios. */
@Singleton
public class SensitivityOref1Plugin extends AbstractSensitivityPlugin {
    @Inject
    public SensitivityOref1Plugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
            ProfileFunction profileFunction, DateUtil dateUtil, AppRepository repository) {
        super(new PluginDescription()
                        .pluginName(R.string.sensitivity_oref1)
                        .description(R.string.description_sensitivity_oref1)
                        .preferencesId(R.xml.pref_absorption_oref1),
                injector, aapsLogger, rh, sp, profileFunction, dateUtil, repository);
    }

    @Override
    public SensitivityType getId() {
        return SensitivityType.SENSITIVITY_OREF1;
    }

    @Override
    protected double ratio(AutosensDataStore ads, long fromTime, long toTime, Profile profile) {
        // Double.MAX_VALUE marks that no window has given a ratio yet, so the first real ratio
        // always replaces it through Math.min.
        double ratio = Double.MAX_VALUE;
        for (int hours : new int[]{8, 24}) {
            // When fromTime lies within 8 hours of toTime, both windows clip to the same span and
            // yield the same ratio.
            List<Double> deviations = deviations(ads, Math.max(fromTime, toTime - hours * HOUR_MS), toTime);
            if (deviations.size() >= MIN_STEPS) ratio = Math.min(ratio, ratioOf(median(deviations), profile, toTime));
        }
        // The sentinel is still there only if both windows were too sparse. The 8 hour window lies
        // inside the 24 hour one, so a sparse 24 hour window means a sparse 8 hour one too.
        return ratio == Double.MAX_VALUE ? 1.0 : ratio;
    }
}
