/*
 * Reads one glucose value, its timestamp and its trend from the worker's input data under fixed
 * keys, and stores them as a one-element list. The plugin class only registers the source with its
 * name and description.
 */
package app.welmevo.plugins.source;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that Glimp broadcasts. */
@Singleton
public class GlimpPlugin extends PluginBase implements BgSource {
    public static final String ACTION_GLIMP_BG = "it.ct.glicemia.ACTION_GLUCOSE_MEASURED";

    @Inject
    public GlimpPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.glimp)
                        .description(R.string.description_source_glimp),
                aapsLogger, rh, injector);
    }

    /** Stores the reading of a Glimp broadcast, whose extras are the worker's input data. */
    public static class GlimpWorker extends LoggingWorker {
        @Inject HasAndroidInjector injector;
        @Inject GlimpPlugin glimpPlugin;
        @Inject AppRepository repository;

        public GlimpWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The enabled check comes first, so nothing in the input is read while the source is
            // off.
            if (!glimpPlugin.isEnabled()) return BgSourceData.notEnabled();
            // A missing value defaults to 0, so the next check drops it.
            double value = getInputData().getDouble("mySGV", 0);
            // Zero or negative values end with success rather than failure. For example, an input
            // with no "mySGV" key stops here and nothing is stored.
            if (value <= 0) return Result.success();
            // A missing timestamp becomes 0 and is stored as it is. The trend text is null when
            // absent, and it goes to TrendArrow.fromString unchanged.
            return BgSourceData.store(repository, Collections.singletonList(new GlucoseValue(
                    getInputData().getLong("myTimestamp", 0), null, value,
                    GlucoseValue.TrendArrow.fromString(getInputData().getString("myTrend")), null,
                    GlucoseValue.SourceSensor.GLIMP)));
        }
    }
}
