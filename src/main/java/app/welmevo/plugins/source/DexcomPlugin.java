/*
 * Registers a glucose source plugin with its own preferences and the BGSourceFragment tab, and
 * asks for the sender's permission on start. DexcomWorker handles one broadcast. It reads the
 * nested readings and meter bundles, converts their second-based timestamps to milliseconds and,
 * when enabled, adds a sensor change. It then passes all three to BgSourceData.store in one call,
 * whose result reports how many readings were new.
 */
package app.welmevo.plugins.source;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.DexcomBoyda;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.source.activities.RequestDexcomPermissionActivity;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Glucose readings, calibrations and sensor changes that the Dexcom app broadcasts. */
@Singleton
public class DexcomPlugin extends PluginBase implements DexcomBoyda {
    public static final String ACTION_DEXCOM_BG = "com.dexcom.cgm.EXTERNAL_BROADCAST";
    public static final String ACTION_DEXCOM_G7_BG = "com.dexcom.g7.EXTERNAL_BROADCAST";
    /** The permission the Dexcom app asks of the apps it sends its readings to. */
    public static final String PERMISSION = "com.dexcom.cgm.EXTERNAL_PERMISSION";

    /**
     * Kept from construction because onStart needs it to check the permission and to launch the
     * request activity.
     */
    private final Context context;

    @Inject
    public DexcomPlugin(HasAndroidInjector injector, ResourceHelper rh, AAPSLogger aapsLogger, Context context,
                        Config config) {
        super(new PluginDescription()
                        .mainType(PluginType.BGSOURCE)
                        .fragmentClass(BGSourceFragment.class.getName())
                        .pluginName(R.string.dexcom_app_patched)
                        .shortName(R.string.dexcom_short)
                        .description(R.string.description_source_dexcom)
                        .preferencesId(R.xml.pref_dexcom),
                aapsLogger, rh, injector);
        this.context = context;
    }

    /** Asks for the Dexcom app's permission when it is not granted yet. */
    @Override
    protected void onStart() {
        // The check runs on every start, so the request repeats until the permission is granted.
        // FLAG_ACTIVITY_NEW_TASK is needed because this context need not be an activity.
        if (ContextCompat.checkSelfPermission(context, PERMISSION) != PackageManager.PERMISSION_GRANTED)
            context.startActivity(new Intent(context, RequestDexcomPermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Stores the readings, meter calibrations and sensor insertion of a Dexcom broadcast (times in seconds). */
    public static class DexcomWorker extends LoggingWorker {
        @Inject HasAndroidInjector injector;
        @Inject DexcomPlugin dexcomPlugin;
        @Inject SP sp;
        @Inject DateUtil dateUtil;
        @Inject DataWorkerStorage dataWorkerStorage;
        @Inject AppRepository repository;
        @Inject UserEntryLogger uel;
        @Inject ProfileUtil profileUtil;

        public DexcomWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        protected Result doWorkAndLog() {
            Bundle bundle = (Bundle) dataWorkerStorage.pickupObject(getInputData());
            // Same order as the other source workers: a disabled plugin still ends in success
            // through notEnabled, and a missing bundle fails.
            if (!dexcomPlugin.isEnabled()) return BgSourceData.notEnabled();
            if (bundle == null) return Result.failure();
            List<GlucoseValue> glucoseValues = new ArrayList<>();
            Bundle readings = bundle.getBundle("glucoseValues");
            // Each entry under glucoseValues is itself a bundle under its own key. Keys are
            // visited in the map's order, not sorted by time.
            if (readings != null) for (String key : readings.keySet()) {
                Bundle reading = readings.getBundle(key);
                // getInt gives 0 for an absent glucoseValue, so entries without a value, or with a
                // non-positive one, are skipped.
                if (reading == null || reading.getInt("glucoseValue") <= 0) continue;
                // The timestamp is in seconds and becomes milliseconds, so 120 becomes 120000. The
                // int value is widened to double and taken as mg/dl.
                glucoseValues.add(new GlucoseValue(reading.getLong("timestamp") * 1000, null,
                        reading.getInt("glucoseValue"), GlucoseValue.TrendArrow.fromString(reading.getString("trendArrow")),
                        null, GlucoseValue.SourceSensor.DEXCOM_NATIVE_UNKNOWN));
            }
            List<TherapyEvent> calibrations = new ArrayList<>();
            Bundle meters = bundle.getBundle("meters");
            if (meters != null) for (String key : meters.keySet()) {
                Bundle meter = meters.getBundle(key);
                // Unlike readings, meter entries are kept whatever their value. Their timestamps
                // are converted the same way, and the value is stored as an mg/dl finger-stick
                // calibration.
                if (meter != null) calibrations.add(BgSourceData.calibration(meter.getLong("timestamp") * 1000,
                        meter.getInt("meterValue"), "Dexcom"));
            }
            TherapyEvent sensorChange = null;
            // The default is applied before the multiply, so a missing insertion time stays 0 and
            // no sensor change is made.
            long sensorInsertionTime = bundle.getLong("sensorInsertionTime", 0) * 1000;
            // The sensor change is also skipped when its preference is off. The preference
            // defaults to on.
            if (sensorInsertionTime > 0 && sp.getBoolean(R.string.key_dexcom_log_ns_sensor_change, true))
                sensorChange = BgSourceData.sensorChange(sensorInsertionTime, "Dexcom");
            // Readings, calibrations and the sensor change go to the repository in one call. Empty
            // lists and a null change are passed as they are.
            return BgSourceData.store(repository, glucoseValues, calibrations, sensorChange);
        }
    }
}
