/*
 * Tests BG sources other than xDrip+. Each test first enables a source through
 * ConfigBuilderPlugin, then sends input in that source's format, then waits for the source's
 * worker or for the database. It reads the stored readings within an hour of now and the latest
 * therapy event of a type. The sources covered are the Dexcom, Eversense and Poctech broadcasts
 * and the MM640g emulator broadcasts, including duplicate, wrong-collection and unreadable input.
 * Glunovo and Intelligo read rows from their apps' content providers, and the random source makes
 * a reading every five minutes on the Robolectric clock.
 */
package app.welmevo.plugins.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.source.activities.RequestDexcomPermissionActivity;

import cgmapp.CgmAppProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The other broadcasting sources, the two that read their app's provider, and the random source. */
@RunWith(RobolectricTestRunner.class)
public class BgSourcesTest {
    private static final long MIN = 60_000L;
    /**
     * Now is truncated to whole seconds, because Dexcom times travel in seconds; this lets times
     * derived from them equal now − n minutes exactly.
     */
    private final long now = System.currentTimeMillis() / 1000 * 1000;

    @Before
    public void freshWorkManager() throws Exception {
        AppGraph.resetWorkManager();
    }

    private static void choose(PluginBase source) {
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(source, true, PluginType.BGSOURCE);
        // The assert confirms that the switch took, so a later failure is not caused by a source
        // that was never enabled.
        assertTrue(source.isEnabled());
    }

    /**
     * The range of an hour either side of now covers every reading these tests send, and the list
     * comes back oldest first.
     */
    private List<GlucoseValue> stored() {
        return AppGraph.repository().getBgReadingsDataFromTimeToTime(now - 60 * MIN, now + 60 * MIN)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static TherapyEvent last(TherapyEvent.Type type) {
        return AppGraph.repository().getLastTherapyEventByType(type).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Takes alternating keys and values; an odd number of arguments runs past the end of the
     * array.
     */
    private static Bundle bundle(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        return bundle;
    }

    @Test
    public void dexcomEversenseAndPoctechBroadcastsAreStored() throws Exception {
        choose(AppGraph.plugin(DexcomPlugin.class));
        // Enabling the Dexcom source opens its permission request as the next activity.
        assertEquals(RequestDexcomPermissionActivity.class.getName(),
                shadowOf(AppGraph.app()).getNextStartedActivity().getComponent().getClassName());
        Bundle reading = bundle("trendArrow", "DoubleDown");
        // Dexcom times are given in seconds, while the stored times are in milliseconds.
        reading.putLong("timestamp", (now - 5 * MIN) / 1000);
        reading.putInt("glucoseValue", 150);
        Bundle meter = new Bundle();
        meter.putLong("timestamp", (now - 7 * MIN) / 1000);
        meter.putInt("meterValue", 145);
        Bundle readings = new Bundle();
        readings.putBundle("0", reading);
        Bundle meters = new Bundle();
        meters.putBundle("0", meter);
        // The readings and meter values are nested bundles keyed "0", one per entry.
        AppGraph.app().sendBroadcast(new Intent(DexcomPlugin.ACTION_DEXCOM_BG).putExtra("glucoseValues", readings)
                .putExtra("meters", meters).putExtra("sensorInsertionTime", (now - 60 * MIN) / 1000));
        AppGraph.awaitWork(DexcomPlugin.DexcomWorker.class);
        assertEquals(GlucoseValue.TrendArrow.DOUBLE_DOWN, stored().get(0).getTrendArrow());
        // The meter value of 145 is stored as a finger-stick therapy event rather than as a
        // reading.
        assertEquals(145.0, last(TherapyEvent.Type.FINGER_STICK_BG_VALUE).getGlucose(), 0);
        // The insertion time in seconds comes back as now − 60 min in milliseconds, which holds
        // because now has no millisecond part.
        assertEquals(now - 60 * MIN, last(TherapyEvent.Type.SENSOR_CHANGE).getTimestamp());

        choose(AppGraph.plugin(EversensePlugin.class));
        AppGraph.app().sendBroadcast(new Intent(EversensePlugin.ACTION_EVERSENSE_BG)
                .putExtra("glucoseLevels", new int[]{160, 170}).putExtra("glucoseRecordDates", new long[]{now - 4 * MIN, now - 3 * MIN}));
        AppGraph.awaitWork(EversensePlugin.EversenseWorker.class);
        // One Dexcom reading plus two Eversense readings make 3, and the newest, 170, is at index
        // 2.
        assertEquals(3, stored().size());
        assertEquals(170.0, stored().get(2).getValue(), 0);

        choose(AppGraph.plugin(PoctechPlugin.class));
        AppGraph.app().sendBroadcast(new Intent(PoctechPlugin.ACTION_POCTECH_BG).putExtra("data",
                "[{\"date\":" + (now - 2 * MIN) + ",\"current\":6.0,\"direction\":\"Flat\",\"units\":\"mmol/L\"}]"));
        AppGraph.awaitWork(PoctechPlugin.PoctechWorker.class);
        // The 6.0 mmol/L reading is stored as 6.0 × 18 = 108 mg/dl.
        assertEquals(108.0, stored().get(3).getValue(), 1e-9);
        assertEquals(GlucoseValue.SourceSensor.POCTECH_NATIVE, stored().get(3).getSourceSensor());
    }

    @Test
    public void aReadingSentTwiceIsStoredOnceAndUnreadableDataFails() throws Exception {
        choose(AppGraph.plugin(MM640gPlugin.class));
        String entries = "[{\"type\":\"sgv\",\"sgv\":120,\"date\":" + now + ",\"direction\":\"Flat\"},"
                + "{\"type\":\"mbg\",\"mbg\":130,\"date\":" + now + "}]";
        // The first two broadcasts carry the same readings, the third sends them under the
        // treatments collection, and the last carries text that is not JSON.
        for (String[] extras : new String[][]{{"entries", entries}, {"entries", entries}, {"treatments", entries},
                {"entries", "not json"}})
            AppGraph.app().sendBroadcast(new Intent(MM640gPlugin.ACTION_NS_EMULATOR)
                    .putExtra("collection", extras[0]).putExtra("data", extras[1]));
        AppGraph.awaitWork(MM640gPlugin.MM640gWorker.class);
        // The duplicate reading is stored once, the mbg entry and the treatments broadcast add no
        // reading, and only the sgv of 120 is kept.
        assertEquals(1, stored().size());
        assertEquals(120.0, stored().get(0).getValue(), 0);
        // Of all the MM640g work, just one run fails: the one that got the unreadable data.
        assertEquals(1, WorkManager.getInstance(AppGraph.app()).getWorkInfosByTag(MM640gPlugin.MM640gWorker.class.getName())
                .get().stream().filter(info -> info.getState() == WorkInfo.State.FAILED).count());
    }

    @Test
    public void glunovoAndIntelligoReadTheRowsOfTheirAppsProviders() throws Exception {
        // The providers are registered under the authorities of the plugins' URIs and filled
        // before the sources are enabled, so the rows are waiting when each plugin first reads.
        CgmAppProvider glunovoApp = Robolectric.setupContentProvider(CgmAppProvider.class, GlunovoPlugin.CONTENT_URI.getAuthority());
        CgmAppProvider intelligoApp = Robolectric.setupContentProvider(CgmAppProvider.class, IntelligoPlugin.CONTENT_URI.getAuthority());
        glunovoApp.insert(GlunovoPlugin.CONTENT_URI, row(now - 10 * MIN, 5.0, "bg"));
        glunovoApp.insert(GlunovoPlugin.CONTENT_URI, row(now - 9 * MIN, 5.5, "cal"));
        intelligoApp.insert(IntelligoPlugin.CONTENT_URI, row(now - 5 * MIN, 7.0, "bg"));

        choose(AppGraph.plugin(GlunovoPlugin.class));
        // These sources poll their provider instead of receiving a broadcast, so the test waits on
        // the database itself.
        AppGraph.waitFor(() -> stored().size() == 1);
        // A "bg" row of 5.0 mmol/L becomes a reading of 90 mg/dl, and the "cal" row of 5.5 becomes
        // a finger stick of 99.
        assertEquals(90.0, stored().get(0).getValue(), 1e-9);
        assertEquals(99.0, last(TherapyEvent.Type.FINGER_STICK_BG_VALUE).getGlucose(), 1e-9);

        choose(AppGraph.plugin(IntelligoPlugin.class));
        AppGraph.waitFor(() -> stored().size() == 2);
        assertEquals(GlucoseValue.SourceSensor.INTELLIGO_NATIVE, stored().get(1).getSourceSensor());
        // Intelligo records the time of the newest row it has processed.
        assertEquals(now - 5 * MIN, AppGraph.sp().getLong(R.string.key_last_processed_intelligo_timestamp, 0L));
    }

    /**
     * Each row carries the time in milliseconds, the value in mmol/L and a type of "bg" or "cal".
     */
    private static ContentValues row(long time, double mmol, String type) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("value", mmol);
        values.put("type", type);
        return values;
    }

    @Test
    public void theRandomSourceMakesAReadingEveryFiveMinutes() throws Exception {
        choose(AppGraph.plugin(RandomBgPlugin.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // The short sleep gives any reading set off during the 4 minutes time to reach the
        // database before the count of none is checked.
        Thread.sleep(100);
        assertEquals(0, stored().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // the source posts its next turn after it stored the reading: the clock runs on once it has
        Field handler = RandomBgPlugin.class.getDeclaredField("handler");
        handler.setAccessible(true);
        Looper source = ((Handler) handler.get(AppGraph.plugin(RandomBgPlugin.class))).getLooper();
        AppGraph.waitFor(() -> stored().size() == 1
                && shadowOf(source).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        // Only once the next turn is posted does advancing 5 more minutes bring the second
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AppGraph.waitFor(() -> stored().size() == 2);
        double value = stored().get(0).getValue();
        // The random value stays within 70–190 mg/dl.
        assertTrue(value >= 70 && value <= 190);
    }
}
