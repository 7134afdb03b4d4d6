/*
 * Turns one reading broadcast into a stored glucose value. The plugin only describes the BG source
 * for the plugin list and its fragment. XdripSourceWorker does the work: it fetches the
 * broadcast's Bundle from DataWorkerStorage using the worker's input data, and stops early if the
 * plugin is off or the bundle is absent. Otherwise it builds one GlucoseValue from the EXTRA_*
 * keys and hands it to BgSourceData.store, which writes through AppRepository.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.XDripSource;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that xDrip+ broadcasts. */
@Singleton
public class XdripSourcePlugin extends PluginBase implements XDripSource {
    /**
     * The intent action of the reading broadcasts; the EXTRA_ keys below are the bundle keys that
     * the worker reads from such a broadcast.
     */
    public static final String ACTION_NEW_BG_ESTIMATE = "com.eveningoutpost.dexdrip.BgEstimate";
    public static final String EXTRA_BG_ESTIMATE = "com.eveningoutpost.dexdrip.Extras.BgEstimate";
    public static final String EXTRA_BG_SLOPE_NAME = "com.eveningoutpost.dexdrip.Extras.BgSlopeName";
    public static final String EXTRA_TIMESTAMP = "com.eveningoutpost.dexdrip.Extras.Time";
    public static final String EXTRA_RAW = "com.eveningoutpost.dexdrip.Extras.Raw";
    public static final String EXTRA_SOURCE_DESC = "com.eveningoutpost.dexdrip.Extras.SourceDesc";

    @Inject
    public XdripSourcePlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_xdrip)
                        .pluginName(R.string.source_xdrip)
                        .description(R.string.description_source_xdrip),
                aapsLogger, rh, injector);
    }

    /** Stores the reading of an xDrip+ broadcast; one without a value is dropped. */
    public static class XdripSourceWorker extends LoggingWorker {
        @Inject XdripSourcePlugin xdripSourcePlugin;
        @Inject AppRepository repository;
        @Inject DataWorkerStorage dataWorkerStorage;

        public XdripSourceWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // WorkManager input Data cannot carry a Bundle, so the Bundle waits in
            // DataWorkerStorage and the input data is only used to look it up.
            Bundle bundle = (Bundle) dataWorkerStorage.pickupObject(getInputData());
            // A disabled plugin gets BgSourceData's own not-enabled result rather than a failure.
            if (!xdripSourcePlugin.isEnabled()) return BgSourceData.notEnabled();
            // A bundle that cannot be found is the only case reported as failure.
            if (bundle == null) return Result.failure();
            // A broadcast without the estimate key reads as 0, so it falls into the dropped case
            // below together with zero and negative values.
            double value = bundle.getDouble(EXTRA_BG_ESTIMATE, 0);
            if (value <= 0) {
                aapsLogger.debug(LTag.BGSOURCE, "xDrip+ broadcast without a value dropped");
                // Dropping counts as success, so the skipped broadcast is not reported as a failed
                // run.
                return Result.success();
            }
            // A missing timestamp becomes 0. Raw is null when its key is absent, because getDouble
            // would otherwise give 0.0. Trend and sensor are parsed from strings that may be null.
            GlucoseValue glucoseValue = new GlucoseValue(bundle.getLong(EXTRA_TIMESTAMP, 0),
                    bundle.containsKey(EXTRA_RAW) ? bundle.getDouble(EXTRA_RAW) : null, value,
                    GlucoseValue.TrendArrow.fromString(bundle.getString(EXTRA_BG_SLOPE_NAME)), null,
                    GlucoseValue.SourceSensor.fromString(bundle.getString(EXTRA_SOURCE_DESC)));
            // The single reading goes in as a one-element list.
            return BgSourceData.store(repository, Collections.singletonList(glucoseValue));
        }
    }
}
