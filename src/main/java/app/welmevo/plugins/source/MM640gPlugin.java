/*
 * Parses the worker's input as an uploader message. Only the "entries" collection is read, and
 * within its JSON array only objects typed "sgv" become readings, with date, sgv and direction
 * copied into each GlucoseValue. If any entry cannot be read, the worker fails and none of that
 * message's readings reach the store call.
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
import app.welmevo.core.interfaces.utils.DateUtil;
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

/** Glucose readings of a Medtronic 640G that the 600 Series Uploader broadcasts as Nightscout entries. */
@Singleton
public class MM640gPlugin extends PluginBase implements BgSource {
    public static final String ACTION_NS_EMULATOR = "com.eveningoutpost.dexdrip.NS_EMULATOR";

    @Inject
    public MM640gPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.mm640g)
                        .description(R.string.description_source_mm640g),
                aapsLogger, rh, injector);
    }

    /** Stores the "sgv" entries of the input's "data" (a JSON array) when its collection is "entries". */
    public static class MM640gWorker extends LoggingWorker {
        @Inject MM640gPlugin mM640gPlugin;
        @Inject HasAndroidInjector injector;
        @Inject DateUtil dateUtil;
        @Inject AppRepository repository;

        public MM640gWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            // The enabled check runs before the input is looked at.
            if (!mM640gPlugin.isEnabled()) return BgSourceData.notEnabled();
            // Any other collection, or a missing one, ends with success and nothing stored.
            if (!"entries".equals(getInputData().getString("collection"))) return Result.success();
            List<GlucoseValue> glucoseValues = new ArrayList<>();
            try {
                // A missing "data" string or malformed JSON leads to the catch below.
                JSONArray entries = new JSONArray(getInputData().getString("data"));
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // optString gives "" when "type" is absent, so untyped entries are skipped
                    // along with every type other than "sgv".
                    if (!"sgv".equals(entry.optString("type"))) continue;
                    // getLong and getDouble throw if "date" or "sgv" is missing or not a number,
                    // which fails the whole message. A missing direction is passed to
                    // TrendArrow.fromString as "".
                    glucoseValues.add(new GlucoseValue(entry.getLong("date"), null, entry.getDouble("sgv"),
                            GlucoseValue.TrendArrow.fromString(entry.optString("direction")), null,
                            GlucoseValue.SourceSensor.MM_600_SERIES));
                }
            } catch (JSONException | NullPointerException e) {
                aapsLogger.error(LTag.BGSOURCE, "Unreadable 640G entries", e);
                // Failure discards any readings already parsed from earlier entries.
                return Result.failure();
            }
            // An "entries" message with no sgv entries still reaches the store call, with an empty
            // list.
            return BgSourceData.store(repository, glucoseValues);
        }
    }
}
