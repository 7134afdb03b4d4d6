/*
 * Registers a glucose source plugin whose tab is BGSourceFragment, and holds the broadcast action
 * and extra keys its sender uses. AidexWorker handles one broadcast. It picks up the stored bundle
 * from DataWorkerStorage and checks that the plugin is enabled. It then converts the value to
 * mg/dl when the type extra says mmol/l and stores the single reading through BgSourceData.store.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that the LinX app of the Aidex sensor broadcasts. */
@Singleton
public class AidexPlugin extends PluginBase implements BgSource {
    public static final String ACTION_AIDEX_BG = "com.microtechmd.cgms.aidex.action.BgEstimate";
    public static final String EXTRA_BG_TYPE = "com.microtechmd.cgms.aidex.BgType";
    public static final String EXTRA_BG_VALUE = "com.microtechmd.cgms.aidex.BgValue";
    public static final String EXTRA_BG_SLOPE_NAME = "com.microtechmd.cgms.aidex.BgSlopeName";
    public static final String EXTRA_TIMESTAMP = "com.microtechmd.cgms.aidex.Time";
    /**
     * Factor applied when the type extra reads mmol/l. For example, 5.5 mmol/l becomes 99 mg/dl.
     */
    private static final double MMOLL_TO_MGDL = 18.0;

    @Inject
    public AidexPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger, Config config) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.aidex)
                        .shortName(R.string.aidex_short)
                        .description(R.string.description_source_aidex),
                aapsLogger, rh, injector);
    }

    /** Stores the reading of an Aidex broadcast; a value in mmol/l is turned into mg/dl. */
    public static class AidexWorker extends LoggingWorker {
        @Inject AidexPlugin aidexPlugin;
        @Inject AppRepository repository;
        @Inject DataWorkerStorage dataWorkerStorage;

        public AidexWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The bundle is fetched first. A disabled plugin still ends in success through
            // notEnabled, and only a missing bundle fails.
            Bundle bundle = (Bundle) dataWorkerStorage.pickupObject(getInputData());
            if (!aidexPlugin.isEnabled()) return BgSourceData.notEnabled();
            if (bundle == null) return Result.failure();
            double value = bundle.getDouble(EXTRA_BG_VALUE, 0);
            // A missing value defaults to 0, so it ends as success with nothing stored, as does
            // any non-positive value.
            if (value <= 0) return Result.success();
            // The unit check ignores case. Any other type, or none, leaves the value unchanged and
            // treats it as mg/dl.
            if ("mmol/l".equalsIgnoreCase(bundle.getString(EXTRA_BG_TYPE))) value *= MMOLL_TO_MGDL;
            // A missing timestamp is stored as 0. The slope name is mapped through
            // TrendArrow.fromString, and raw and noise stay null.
            return BgSourceData.store(repository, Collections.singletonList(new GlucoseValue(
                    bundle.getLong(EXTRA_TIMESTAMP, 0), null, value,
                    GlucoseValue.TrendArrow.fromString(bundle.getString(EXTRA_BG_SLOPE_NAME)), null,
                    GlucoseValue.SourceSensor.AIDEX)));
        }
    }
}
