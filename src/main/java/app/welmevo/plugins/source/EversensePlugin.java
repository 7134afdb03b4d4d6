/*
 * Turns a broadcast bundle of parallel arrays into glucose readings and calibration events and
 * passes both lists to BgSourceData.store. The plugin class only describes itself to the plugin
 * framework. The nested worker does the work: it picks up the bundle from dataWorkerStorage using
 * the worker's input data, checks that the plugin is enabled, and then pairs each level with the
 * date at the same index. Calibrations are paired the same way.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings and calibrations that the Eversense app broadcasts. */
@Singleton
public class EversensePlugin extends PluginBase implements BgSource {
    /**
     * Intent action that the readings arrive under. It is public so code outside this class can
     * refer to it.
     */
    public static final String ACTION_EVERSENSE_BG = "com.senseonics.AndroidAPSEventSubscriber.BROADCAST";

    @Inject
    public EversensePlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.eversense)
                        .shortName(R.string.eversense_shortname)
                        .description(R.string.description_source_eversense),
                aapsLogger, rh, injector);
    }

    /** Stores the readings (glucoseLevels at glucoseRecordDates) and calibrations of an Eversense broadcast. */
    public static class EversenseWorker extends LoggingWorker {
        @Inject HasAndroidInjector injector;
        @Inject EversensePlugin eversensePlugin;
        @Inject DateUtil dateUtil;
        @Inject DataWorkerStorage dataWorkerStorage;
        @Inject AppRepository repository;

        public EversenseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The pickup runs before the enabled check, so it happens even when the worker then
            // returns early.
            Bundle bundle = (Bundle) dataWorkerStorage.pickupObject(getInputData());
            if (!eversensePlugin.isEnabled()) return BgSourceData.notEnabled();
            // If no bundle is found, the result is failure. A bundle that is present but has none
            // of the four arrays still reaches the store call, with two empty lists.
            if (bundle == null) return Result.failure();
            List<GlucoseValue> glucoseValues = new ArrayList<>();
            int[] levels = bundle.getIntArray("glucoseLevels");
            long[] dates = bundle.getLongArray("glucoseRecordDates");
            // If the arrays differ in length, the loop stops at the shorter one. For example, 5
            // levels and 3 dates give 3 readings, and the last two levels are dropped. No trend
            // arrow is set, because the bundle is not read for one.
            if (levels != null && dates != null) for (int i = 0; i < Math.min(levels.length, dates.length); i++)
                glucoseValues.add(new GlucoseValue(dates[i], null, levels[i], GlucoseValue.TrendArrow.NONE, null,
                        GlucoseValue.SourceSensor.EVERSENSE));
            List<TherapyEvent> calibrations = new ArrayList<>();
            int[] calibrationLevels = bundle.getIntArray("calibrationGlucoseLevels");
            long[] calibrationTimes = bundle.getLongArray("calibrationTimestamps");
            // Calibrations follow the same pairing rule. If either array is missing, no
            // calibrations are added, but readings can still be stored.
            if (calibrationLevels != null && calibrationTimes != null)
                for (int i = 0; i < Math.min(calibrationLevels.length, calibrationTimes.length); i++)
                    calibrations.add(BgSourceData.calibration(calibrationTimes[i], calibrationLevels[i], "Eversense"));
            // Readings and calibrations go into a single call, and its result becomes the worker's
            // result.
            return BgSourceData.store(repository, glucoseValues, calibrations, null);
        }
    }
}
