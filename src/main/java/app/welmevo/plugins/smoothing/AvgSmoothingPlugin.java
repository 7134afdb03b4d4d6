/*
 * Smooths glucose readings with a three-point moving average and leaves the first and last
 * readings untouched. ExponentialSmoothingPlugin reuses withValue, so both smoothers round their
 * output the same way.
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

/** Each step but the oldest and the newest becomes the average of itself and the steps on either side. */
@Singleton
public class AvgSmoothingPlugin extends PluginBase implements Smoothing {
    @Inject
    public AvgSmoothingPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh) {
        super(new PluginDescription()
                        .mainType(PluginType.SMOOTHING)
                        .pluginName(R.string.avg_smoothing_name)
                        .shortName(R.string.smoothing_shortname)
                        .description(R.string.description_avg_smoothing),
                aapsLogger, rh, injector);
    }

    @Override
    public List<GlucoseValue> smooth(List<GlucoseValue> data) {
        // Works on a copy, so the caller's list is not modified and the two end readings keep
        // their original objects.
        List<GlucoseValue> smoothed = new ArrayList<>(data);
        // Each mean reads its neighbours from data, not from smoothed, so it averages raw values
        // rather than ones already smoothed. With fewer than three readings the loop does not run.
        // For example, 100, 110, 130 makes the middle reading 113.3.
        for (int i = 1; i < data.size() - 1; i++)
            smoothed.set(i, withValue(data.get(i),
                    (data.get(i - 1).getValue() + data.get(i).getValue() + data.get(i + 1).getValue()) / 3));
        return smoothed;
    }

    static GlucoseValue withValue(GlucoseValue step, double value) {
        // Copies every field except the value, which is rounded to one decimal. For example,
        // 113.333 × 10 = 1133.33 rounds to 1133, and dividing by 10.0 gives 113.3.
        return new GlucoseValue(step.getTimestamp(), step.getRaw(), Math.round(value * 10) / 10.0,
                step.getTrendArrow(), step.getNoise(), step.getSourceSensor());
    }
}
