/*
 * Supplies the base class's ratio hook with a weighted mean of the deviations in the periodHours()
 * window that ends at toTime. The deviation at list index i has weight i + 1, so entries later in
 * the list count more. Fewer than MIN_STEPS deviations give 1.0. The mean goes to ratioOf just as
 * the median does in the other plugins.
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

/** The average deviation of the autosens period, each step weighted by its place: the newest counts most. */
@Singleton
public class SensitivityWeightedAveragePlugin extends AbstractSensitivityPlugin {
    @Inject
    public SensitivityWeightedAveragePlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
            ProfileFunction profileFunction, DateUtil dateUtil, AppRepository repository) {
        super(new PluginDescription()
                        .pluginName(R.string.sensitivity_weighted_average)
                        .description(R.string.description_sensitivity_weighted_average)
                        .preferencesId(R.xml.pref_absorption_aaps),
                injector, aapsLogger, rh, sp, profileFunction, dateUtil, repository);
    }

    @Override
    public SensitivityType getId() {
        return SensitivityType.SENSITIVITY_WEIGHTED;
    }

    @Override
    protected double ratio(AutosensDataStore ads, long fromTime, long toTime, Profile profile) {
        // The window is clipped the same way as in the median plugin: periodHours() back from
        // toTime, but not before fromTime.
        List<Double> deviations = deviations(ads, Math.max(fromTime, toTime - (long) (periodHours() * HOUR_MS)), toTime);
        if (deviations.size() < MIN_STEPS) return 1.0;
        double sum = 0;
        double weights = 0;
        // The weights run 1, 2, … n in list order. For deviations [2, 4, 6], sum is 1·2 + 2·4 +
        // 3·6 = 28 and weights is 6, so the mean is 4.67, above the plain mean of 4.
        for (int i = 0; i < deviations.size(); i++) {
            sum += (i + 1) * deviations.get(i);
            weights += i + 1;
        }
        // The weighted mean takes the place of a median as the input to ratioOf.
        return ratioOf(sum / weights, profile, toTime);
    }
}
