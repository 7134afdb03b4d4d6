/*
 * Runs two exponential smoothers over the readings from the first onward. Every reading except the
 * first is replaced with a 40/60 blend of their results, rounded by AvgSmoothingPlugin.withValue.
 * The first-order smoother follows only the level. The second-order one also carries a trend,
 * which it adds to its level before mixing in each new reading.
 */
package app.welmevo.plugins.smoothing;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smoothing.Smoothing;
import app.welmevo.database.entities.GlucoseValue;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Exponential smoothing from the oldest step on: the blend of a first-order smoothing (weight 0.4, alpha 0.5) and a second-order one that follows the trend (alpha 0.4, beta 1), which lags less behind a rise or fall. */
@Singleton
public class ExponentialSmoothingPlugin extends PluginBase implements Smoothing {
    /**
     * Share of the first-order result in the blend. The second-order result gets the rest, 0.6.
     */
    static final double O1_WEIGHT = 0.4;
    static final double O1_ALPHA = 0.5;
    static final double O2_ALPHA = 0.4;
    /**
     * A beta of 1 makes the trend simply the latest change of the second-order level.
     */
    static final double O2_BETA = 1.0;

    @Inject
    public ExponentialSmoothingPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh) {
        super(new PluginDescription()
                        .mainType(PluginType.SMOOTHING)
                        .pluginName(R.string.exponential_smoothing_name)
                        .shortName(R.string.smoothing_shortname)
                        .description(R.string.description_exponential_smoothing),
                aapsLogger, rh, injector);
    }

    @Override
    public List<GlucoseValue> smooth(List<GlucoseValue> data) {
        List<GlucoseValue> smoothed = new ArrayList<>(data);
        // Fewer than two readings give an unchanged copy, because seeding the trend needs a second
        // reading.
        if (data.size() < 2) return smoothed;
        double first = data.get(0).getValue();
        double second = first;
        // Both levels start at the first reading, and the trend starts at the first change. For
        // example, 100 then 110 gives a trend of 10.
        double trend = data.get(1).getValue() - first;
        for (int i = 1; i < data.size(); i++) {
            double value = data.get(i).getValue();
            first = O1_ALPHA * value + (1 - O1_ALPHA) * first;
            double previous = second;
            // previous keeps the old level so the trend below can measure this step's change.
            second = O2_ALPHA * value + (1 - O2_ALPHA) * (second + trend);
            trend = O2_BETA * (second - previous) + (1 - O2_BETA) * trend;
            // Continuing the example with value 110: first = 0.5·110 + 0.5·100 = 105, second =
            // 0.4·110 + 0.6·(100 + 10) = 110, trend = 110 − 100 = 10, and the output is 0.4·105 +
            // 0.6·110 = 108.
            smoothed.set(i, AvgSmoothingPlugin.withValue(data.get(i), O1_WEIGHT * first + (1 - O1_WEIGHT) * second));
        }
        return smoothed;
    }
}
