/*
 * Tests NSClientPlugin, the v1 Nightscout client, against a local NightscoutServer under
 * Robolectric. Each test writes the server URL and API secret into AppGraph.sp(), enables the
 * plugin, then changes the network by setting shadow capabilities and broadcasting
 * CONNECTIVITY_ACTION. When the connection allows sync, the plugin asks for NSClientService, and
 * the test starts that service itself. The outcome is then read from three places: worker runs
 * counted by tag, the server's posts and documents, and rows in the local repository. The connect,
 * awaitRuns and storeReadingsAndBolus helpers come from NSClientV3PluginTest, and each test
 * disables the plugin before the server closes.
 */
package app.welmevo.plugins.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.concurrent.atomic.AtomicReference;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Bolus;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclient.services.NSClientService;
import app.welmevo.plugins.sync.nsclient.workers.NSClientAddAckWorker;
import app.welmevo.plugins.sync.nsclient.workers.NSClientAddUpdateWorker;
import nightscout.NightscoutServer;

/** The Nightscout client v1 against the stand-in server, and its pause without Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class NSClientPluginTest {
    /**
     * Shared with the v3 test, so record times such as "now - 30 * MIN" mean the same 60,000 ms
     * steps in both files.
     */
    private static final long MIN = NSClientV3PluginTest.MIN;

    /**
     * The preferences are written before the plugin is fetched and enabled, so the URL and secret
     * are already stored when it starts.
     */
    private static NSClientPlugin start(NightscoutServer server, String secret) throws Exception {
        // WorkManager is reset first because later assertions count worker runs by tag and expect
        // exact totals, such as four ack runs.
        AppGraph.resetWorkManager();
        AppGraph.sp().putString(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_nsclientinternal_url), server.url());
        AppGraph.sp().putString(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_nsclientinternal_api_secret), secret);
        NSClientPlugin plugin = AppGraph.plugin(NSClientPlugin.class);
        plugin.setPluginEnabled(PluginType.SYNC, true);
        return plugin;
    }

    /** The next start of NSClientService asked since the last, or null. */
    private static Intent nextServiceStart() {
        // Each getNextStartedService call takes one intent off Robolectric's queue, so starts of
        // other services are dropped while searching and are not seen again. The method returns
        // null once the queue is empty.
        for (Intent intent; (intent = shadowOf(AppGraph.app()).getNextStartedService()) != null; )
            if (NSClientService.class.getName().equals(intent.getComponent().getClassName())) return intent;
        return null;
    }

    /** Runs the service the plugin started, as Android would, once it was started. */
    private static void runStartedService() throws InterruptedException {
        // A holder is needed because the waitFor lambda cannot assign a local. updateAndGet keeps
        // the first intent found, so later polls do not take further starts off the queue.
        AtomicReference<Intent> started = new AtomicReference<>();
        AppGraph.waitFor(() -> started.updateAndGet(intent -> intent != null ? intent : nextServiceStart()) != null);
        // Robolectric only records service starts, so the service is built and given one start
        // command here, with flags 0 and start id 1.
        Robolectric.buildService(NSClientService.class, started.get()).create().startCommand(0, 1);
    }

    @Test
    public void newRecordsAreUploadedOnceOnWifiOnlyAndTheServersTreatmentsStored() throws Exception {
        // The server is given an API secret and a client token; the plugin is started with the
        // first of these.
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            long now = System.currentTimeMillis();
            // Puts a remote carb correction of 20 g from 30 minutes ago on the server. The
            // returned id is used later to find the downloaded Carbs row.
            String remote = server.put("treatments", new JSONObject().put("eventType", "Carb Correction")
                    .put("carbs", 20).put("date", now - 30 * MIN));
            // Cellular sync is switched off, so the cellular connection below must block the
            // plugin.
            AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_ns_cellular), false);
            NSClientPlugin plugin = start(server, "secret-secret");
            NSClientV3PluginTest.storeReadingsAndBolus(now);
            NSClientV3PluginTest.connect(NetworkCapabilities.TRANSPORT_CELLULAR);
            // On cellular the status turns to blocked_by_connectivity, and the next assertion
            // checks that no service start was asked for.
            AppGraph.waitFor(() -> plugin.getStatus().equals(AppGraph.rh().gs(R.string.blocked_by_connectivity)));
            assertNull(nextServiceStart());

            NSClientV3PluginTest.connect(NetworkCapabilities.TRANSPORT_WIFI);
            runStartedService();
            // Four ack runs match the four uploads: three readings and one bolus.
            NSClientV3PluginTest.awaitRuns(NSClientAddAckWorker.class, 4);
            NSClientV3PluginTest.awaitRuns(NSClientAddUpdateWorker.class, 1);
            assertEquals(4, server.posts);
            assertEquals(3, server.documents("entries").size());
            // Index 1 is the uploaded bolus of 2.5 U, because index 0 is the carb correction put
            // on the server before the upload.
            assertEquals(2.5, server.documents("treatments").get(1).getDouble("insulin"), 0);
            String uploaded = server.documents("treatments").get(1).getString("identifier");
            // The identifier the server gave the bolus is written back to the local Bolus, so
            // findByNsId finds it.
            assertNotNull(AppGraph.read(() -> AppGraph.repository().findByNsId(Bolus.class, uploaded)));
            assertEquals(20, AppGraph.read(() -> AppGraph.repository()
                    .findByNsId(app.welmevo.database.entities.Carbs.class, remote)).getAmount(), 0);

            // A second service start with a second AddUpdate run still leaves four posts, so
            // nothing is uploaded twice.
            runStartedService();
            NSClientV3PluginTest.awaitRuns(NSClientAddUpdateWorker.class, 2);
            assertEquals(4, server.posts);
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }

    /** The phone on Wi-Fi of a name, or roaming on cellular, as Android tells the app. */
    private static void connect(String ssid, boolean roaming) {
        // A null ssid means cellular and any other value means Wi-Fi. If roaming is true,
        // NOT_ROAMING is left out.
        ConnectivityManager manager = AppGraph.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(ssid == null ? NetworkCapabilities.TRANSPORT_CELLULAR
                : NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (!roaming) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        if (ssid != null) {
            WifiInfo wifi = ShadowWifiInfo.newInstance();
            shadowOf(wifi).setSSID(ssid);
            // For Wi-Fi, the SSID is set on WifiManager's connection info, where the
            // allowed-network list can be checked against it.
            shadowOf(AppGraph.app().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        }
        AppGraph.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast, so receivers have run before connect
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theConnectionSettingsBlockRoamingOtherWifiAndBattery() throws Exception {
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            // Sync is allowed only off roaming, only on the two SSIDs in this semicolon-separated
            // list, and only while charging.
            AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_ns_allow_roaming), false);
            AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_ns_wifi_ssids), "home; cabin");
            AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_ns_battery), false);
            NSClientPlugin plugin = start(server, "secret-secret");
            String connectivity = AppGraph.rh().gs(R.string.blocked_by_connectivity);
            String charging = AppGraph.rh().gs(R.string.blocked_by_charging);

            // Roaming cellular is blocked by the connectivity rule.
            connect(null, true);
            AppGraph.waitFor(() -> plugin.getStatus().equals(connectivity));
            // cabin is an allowed SSID, so the connection passes, but without charging the status
            // becomes blocked_by_charging.
            connect("cabin", false);
            AppGraph.waitFor(() -> plugin.getStatus().equals(charging));
            // office breaks both rules, and the status shows connectivity. The connectivity block
            // is therefore reported ahead of the charging block.
            connect("office", false);
            AppGraph.waitFor(() -> plugin.getStatus().equals(connectivity));
            // Power connected is broadcast first; the looper idle inside the next connect delivers
            // it, so on the allowed SSID home canSync turns true.
            AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            connect("home", false);
            AppGraph.waitFor(plugin::canSync);
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }

    @Test
    public void aWrongApiSecretIsRefused() throws Exception {
        try (NightscoutServer server = new NightscoutServer("secret-secret", "client-token")) {
            NSClientPlugin plugin = start(server, "not-the-secret");
            NSClientV3PluginTest.connect(NetworkCapabilities.TRANSPORT_WIFI);
            runStartedService();
            // A wrong secret gives a status starting with 401, and no post reaches the server.
            AppGraph.waitFor(() -> plugin.getStatus().startsWith("401"));
            assertEquals(0, server.posts);
            plugin.setPluginEnabled(PluginType.SYNC, false);
        }
    }
}
