/*
 * Tests NSClientV3Plugin, the token-based Nightscout client, and provides the helpers the other
 * sync tests share: connect, awaitRuns, storeReadingsAndBolus and MIN. start writes the URL and
 * token, enables the plugin and makes its fragment visible. connect then broadcasts a network
 * change, after which DataSyncWorker or LoadStatusWorker runs, tagged with its class name.
 * awaitRuns waits on those tags, and its return value is the base that later calls build on to
 * wait for exactly one more run. The tests check upload, download and no re-upload of treatments
 * and profiles, then a refused token, the fix made in the settings screen, and pausing from the
 * tab.
 */
package app.welmevo.plugins.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.PreferencesActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;
import app.welmevo.plugins.sync.nsclientV3.workers.DataSyncWorker;
import app.welmevo.plugins.sync.nsclientV3.workers.LoadStatusWorker;
import nightscout.NightscoutServer;

/** The Nightscout client v3 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NSClientV3PluginTest {
    static final long MIN = 60_000L;

    /** The phone gets a connection (Wi-Fi or cellular), as Android tells the app. */
    public static void connect(int transport) {
        // Every connection built here has internet and is not roaming, so only the transport
        // differs between calls.
        ConnectivityManager manager = AppGraph.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        AppGraph.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the worker has run at least runs times and all its runs have finished. */
    static int awaitRuns(Class<?> worker, int runs) throws Exception {
        WorkManager workManager = WorkManager.getInstance(AppGraph.app());
        AppGraph.waitFor(() -> {
            try {
                List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
                return infos.size() >= runs && infos.stream().allMatch(info -> info.getState().isFinished());
            } catch (Exception e) {
                // The future's checked exceptions cannot leave the lambda, so they are wrapped in
                // an unchecked exception.
                throw new IllegalStateException(e);
            }
        });
        return workManager.getWorkInfosByTag(worker.getName()).get().size();
    }

    /** Three readings and a bolus, stored here. */
    static void storeReadingsAndBolus(long now) {
        AppRepository repository = AppGraph.repository();
        // Readings at 15, 10 and 5 minutes ago with values 100, 110 and 120. The last one, 120
        // rising, is the one later found at entries index 2.
        AppGraph.read(() -> repository.insertCgmSourceData(Arrays.asList(
                new GlucoseValue(now - 15 * MIN, null, 100, GlucoseValue.TrendArrow.FLAT, null,
                        GlucoseValue.SourceSensor.UNKNOWN),
                new GlucoseValue(now - 10 * MIN, null, 110, GlucoseValue.TrendArrow.FLAT, null,
                        GlucoseValue.SourceSensor.UNKNOWN),
                new GlucoseValue(now - 5 * MIN, null, 120, GlucoseValue.TrendArrow.FORTY_FIVE_UP, null,
                        GlucoseValue.SourceSensor.UNKNOWN)), java.util.Collections.emptyList(), null));
        // A 2.5 U bolus at 8 minutes ago, which makes four records to upload in total.
        AppGraph.read(() -> repository.insertOrUpdate(new Bolus(now - 8 * MIN, 2.5, Bolus.Type.NORMAL, null, false, null)));
    }

    private static NSClientV3Plugin start(NightscoutServer server, String token) throws Exception {
        AppGraph.resetWorkManager();
        AppGraph.sp().putString(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_nsclientinternal_url), server.url());
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_ns_client_token), token);
        NSClientV3Plugin plugin = AppGraph.plugin(NSClientV3Plugin.class);
        plugin.setPluginEnabled(PluginType.SYNC, true);
        plugin.setFragmentVisible(PluginType.SYNC, true);
        return plugin;
    }

    @Test
    public void newRecordsAreUploadedOnceAndTheServersTreatmentsStored() throws Exception {
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            long now = System.currentTimeMillis();
            // One remote Meal Bolus document with 1.5 U and 20 g. It is expected to come down as
            // both a Bolus and a Carbs row sharing the same nsId.
            String remote = server.put("treatments", new JSONObject().put("eventType", "Meal Bolus")
                    .put("insulin", 1.5).put("carbs", 20).put("date", now - 20 * MIN));
            NSClientV3Plugin plugin = start(server, "client-token");
            storeReadingsAndBolus(now);
            connect(NetworkCapabilities.TRANSPORT_WIFI);
            // The run count after the first sync is kept as the base for waiting on the next run.
            int runs = awaitRuns(DataSyncWorker.class, 1);

            assertEquals(3, server.documents("entries").size());
            assertEquals(120, server.documents("entries").get(2).getDouble("sgv"), 0);
            // Two treatments: the remote one put on the server first and the uploaded local bolus.
            assertEquals(2, server.documents("treatments").size());
            assertEquals(2.5, server.documents("treatments").get(1).getDouble("insulin"), 0);
            Bolus downloaded = AppGraph.read(() -> AppGraph.repository().findByNsId(Bolus.class, remote));
            assertNotNull(downloaded);
            assertEquals(1.5, downloaded.getAmount(), 0);
            assertEquals(20, AppGraph.read(() -> AppGraph.repository().findByNsId(Carbs.class, remote)).getAmount(), 0);
            // Four posts: three entries and one bolus. The downloaded meal bolus is not posted
            // back.
            assertEquals(4, server.posts);

            // One more loop and sync run leaves the posts at four and the queue empty, so nothing
            // goes up twice.
            plugin.executeLoop();
            awaitRuns(DataSyncWorker.class, runs + 1);
            assertEquals(4, server.posts);
            assertEquals(0, plugin.queueSize());
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }

    @Test
    public void theProfileStoreGoesUpAndANewerOneComesDownWithoutGoingBack() throws Exception {
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            NSClientV3Plugin plugin = start(server, "client-token");
            ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
            profiles.addNewProfile();
            // The test expects storeSettings to return null right after the new profile is added.
            assertNull(profiles.storeSettings());
            connect(NetworkCapabilities.TRANSPORT_WIFI);
            int runs = awaitRuns(DataSyncWorker.class, 1);
            // The only post is the profile store, and its defaultProfile is the current profile's
            // name.
            assertEquals(1, server.posts);
            JSONObject uploaded = server.documents("profile").get(0);
            assertEquals(profiles.currentProfile().name, uploaded.getString("defaultProfile"));

            JSONObject store = uploaded.getJSONObject("store");
            // The newer store is dated 1 ms after the uploaded one. It holds the first uploaded
            // profile's content renamed to Remote, so only the name and date tell it apart.
            JSONObject newer = new JSONObject().put("defaultProfile", "Remote").put("date", uploaded.getLong("date") + 1)
                    .put("store", new JSONObject().put("Remote", store.getJSONObject(store.keys().next())));
            server.put("profile", newer);
            plugin.executeLoop();
            awaitRuns(DataSyncWorker.class, runs + 1);
            // After the next sync the local store holds only Remote, and posts stay at one, so the
            // downloaded store is not uploaded again.
            assertEquals(Collections.singletonList("Remote"), profiles.profileNames());
            assertEquals(1, server.posts);
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }

    @Test
    public void aWrongTokenIsRefusedAndTheTabSaysSoUntilTheSettingsHaveTheRightOneAndItPauses() throws Exception {
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            NSClientV3Plugin plugin = start(server, "not-the-token");
            storeReadingsAndBolus(System.currentTimeMillis());
            connect(NetworkCapabilities.TRANSPORT_WIFI);
            // With a refused token only the status worker is awaited, because no data sync
            // succeeds.
            awaitRuns(LoadStatusWorker.class, 1);

            assertEquals(0, server.posts);
            // All four stored records wait in the queue: three readings and the bolus.
            assertEquals(4, plugin.queueSize());
            MainActivity main = AppGraph.mainScreen(plugin);
            AppGraph.waitFor(() -> ((TextView) main.findViewById(R.id.status)).getText().toString().contains("401"));
            assertEquals(server.url(), ((TextView) main.findViewById(R.id.url)).getText().toString());

            MainActivityScreens.open(main, app.welmevo.R.id.nav_plugin_preferences);
            // The preferences screen is built from the intent the main screen started, and the
            // looper idle attaches its fragment.
            PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            PreferenceFragmentCompat preferences =
                    (PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
            ((EditTextPreference) preferences.findPreference(AppGraph.rh().gs(R.string.key_ns_client_token)))
                    .setText("client-token");
            plugin.executeLoop();
            AppGraph.waitFor(() -> server.posts == 4);

            CheckBox paused = main.findViewById(R.id.paused);
            // Clicking the paused box pauses the plugin. The new reading is queued (size 1) while
            // posts stay at four, and a second click lets it go up as post five.
            paused.performClick();
            assertTrue(plugin.isPaused());
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(System.currentTimeMillis(), null,
                    140, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.UNKNOWN)));
            AppGraph.waitFor(() -> plugin.queueSize() == 1);
            assertEquals(4, server.posts);
            paused.performClick();
            AppGraph.waitFor(() -> server.posts == 5);
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }
}
