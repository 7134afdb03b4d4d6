/*
 * Takes a single glucose estimate and its time from the worker's input data and stores them as one
 * reading with no trend. The input keys are the same extra names that the broadcast uses. The
 * plugin class only registers the source with its names and description.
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
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that the Tomato app (MiaoMiao reader) broadcasts. */
@Singleton
public class TomatoPlugin extends PluginBase implements BgSource {
    public static final String ACTION_TOMATO_BG = "com.fanqies.tomatofn.BgEstimate";
    /**
     * The worker reads its input under these extra names, so the input data must be filled under
     * exactly the same keys.
     */
    public static final String EXTRA_BG_ESTIMATE = "com.fanqies.tomatofn.Extras.BgEstimate";
    public static final String EXTRA_TIMESTAMP = "com.fanqies.tomatofn.Extras.Time";

    @Inject
    public TomatoPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.tomato)
                        .shortName(R.string.tomato_short)
                        .description(R.string.description_source_tomato),
                aapsLogger, rh, injector);
    }

    /** Stores the reading of a Tomato broadcast, whose extras are the worker's input data. */
    public static class TomatoWorker extends LoggingWorker {
        @Inject HasAndroidInjector injector;
        @Inject TomatoPlugin tomatoPlugin;
        @Inject SP sp;
        @Inject AppRepository repository;

        public TomatoWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The enabled check runs before any input is read.
            if (!tomatoPlugin.isEnabled()) return BgSourceData.notEnabled();
            // A missing estimate reads as 0, which the next check treats like any other
            // non-positive value.
            double value = getInputData().getDouble(EXTRA_BG_ESTIMATE, 0);
            // Zero or negative estimates end with success, and nothing is stored.
            if (value <= 0) return Result.success();
            // A missing time is stored as 0. The trend is always NONE, because no trend key is
            // read from the input.
            return BgSourceData.store(repository, Collections.singletonList(new GlucoseValue(
                    getInputData().getLong(EXTRA_TIMESTAMP, 0), null, value, GlucoseValue.TrendArrow.NONE, null,
                    GlucoseValue.SourceSensor.TOMATO)));
        }
    }
}
