/*
 * Parses a JSON array of readings from the worker's input data and converts each value to mg/dl
 * when its units field says mmol/L. The readings are stored as one list. If any single reading
 * cannot be read, the worker fails, and nothing from that input reaches the store call.
 */
package app.welmevo.plugins.source;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings that the Poctech app broadcasts. */
@Singleton
public class PoctechPlugin extends PluginBase implements BgSource {
    public static final String ACTION_POCTECH_BG = "com.china.poctech.data";
    /**
     * Conversion factor: 5.0 mmol/L × 18 gives 90 mg/dl.
     */
    private static final double MMOLL_TO_MGDL = 18.0;

    @Inject
    public PoctechPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.poctech)
                        .description(R.string.description_source_poctech),
                aapsLogger, rh, injector);
    }

    /** Stores the readings of the input's "data", a JSON array; values in mmol/L are turned into mg/dl. */
    public static class PoctechWorker extends LoggingWorker {
        @Inject HasAndroidInjector injector;
        @Inject PoctechPlugin poctechPlugin;
        @Inject AppRepository repository;

        public PoctechWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The enabled check runs first, so the input is not parsed while the source is off.
            if (!poctechPlugin.isEnabled()) return BgSourceData.notEnabled();
            List<GlucoseValue> glucoseValues = new ArrayList<>();
            try {
                // Missing "data" or malformed JSON is handled by the catch below.
                JSONArray readings = new JSONArray(getInputData().getString("data"));
                for (int i = 0; i < readings.length(); i++) {
                    JSONObject reading = readings.getJSONObject(i);
                    // "current" is required, so a reading without it fails the whole batch.
                    double value = reading.getDouble("current");
                    // The match is exact and case-sensitive. "mmol/L" is converted, while
                    // "mmol/l", other units, or no units leave the value as it is.
                    if ("mmol/L".equals(reading.optString("units"))) value *= MMOLL_TO_MGDL;
                    // "date" is required as well. An absent direction reaches
                    // TrendArrow.fromString as "".
                    glucoseValues.add(new GlucoseValue(reading.getLong("date"), null, value,
                            GlucoseValue.TrendArrow.fromString(reading.optString("direction")), null,
                            GlucoseValue.SourceSensor.POCTECH_NATIVE));
                }
            } catch (JSONException | NullPointerException e) {
                aapsLogger.error(LTag.BGSOURCE, "Unreadable Poctech data", e);
                // Failure throws away readings already parsed from earlier elements.
                return Result.failure();
            }
            // An empty array arrives here with an empty list.
            return BgSourceData.store(repository, glucoseValues);
        }
    }
}
