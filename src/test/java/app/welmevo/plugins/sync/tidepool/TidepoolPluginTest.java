/*
 * Tests TidepoolPlugin against a local TidepoolServer that has one account. setUp stores the
 * username and the server URL, connects Wi-Fi, switches the plugin on and makes its fragment
 * visible. Each test then writes its own password, so login succeeds or fails. In the upload test,
 * five stored records arrive in three posts, and the log and status are shown on the main screen.
 * A second upload sends nothing. With the wrong password, the log shows a 401, the status is
 * FAILED and the server stores nothing.
 */
package app.welmevo.plugins.sync.tidepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.sync.NSClientV3PluginTest;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.tidepool.comm.TidepoolUploader;

import servers.tidepool.TidepoolServer;

/** Login on the Tidepool stand-in and the stored records uploaded in chunks; a wrong password refused. */
@RunWith(RobolectricTestRunner.class)
public class TidepoolPluginTest {
    private static final long DAY = 24 * 3600_000L;
    private final long now = System.currentTimeMillis();
    private TidepoolServer server;
    private TidepoolPlugin plugin;

    @Before
    public void setUp() throws Exception {
        server = new TidepoolServer();
        server.addAccount("me@example.com", "secret");
        SP sp = AppGraph.sp();
        sp.putString(R.string.key_tidepool_username, "me@example.com");
        sp.putString(TidepoolUploader.KEY_URL, server.url());
        NSClientV3PluginTest.connect(NetworkCapabilities.TRANSPORT_WIFI);
        plugin = AppGraph.plugin(TidepoolPlugin.class);
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.SYNC);
        plugin.setFragmentVisible(PluginType.SYNC, true);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Inserts any traceable entry through AppGraph.read, so readings, boluses and carbs share one
     * path.
     */
    private static <T extends app.welmevo.database.entities.TraceableDBEntry> void store(T entry) {
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(entry));
    }

    @Test
    public void storedRecordsAreUploadedInChunksOnce() throws Exception {
        // Readings from 20 days, 10 days and one hour ago. The wide span goes with the three posts
        // expected below for five records.
        for (long time : new long[]{now - 20 * DAY, now - 10 * DAY, now - 3600_000L})
            store(new GlucoseValue(time, null, 120, GlucoseValue.TrendArrow.FLAT, null,
                    GlucoseValue.SourceSensor.RANDOM));
        store(new Bolus(now - 1800_000L, 2.5, Bolus.Type.NORMAL, null, false, null));
        // Bolus and carbs half an hour ago bring the total to five records.
        store(new Carbs(now - 1800_000L, 0, 30, null));
        // The password is written after the records and before the upload, so login happens with
        // it.
        AppGraph.sp().putString(R.string.key_tidepool_password, "secret");
        MainActivity main = AppGraph.mainScreen(plugin);

        plugin.doUpload();
        AppGraph.waitFor(() -> plugin.getLog().contains("Upload finished"));
        assertEquals(5, server.allRecords().size());
        assertEquals(3, server.posts.size());
        // The bolus arrives with its 2.5 U in the normal field.
        assertEquals(2.5, server.allRecords().stream().filter(r -> r.optString("type").equals("bolus"))
                .findFirst().get().optDouble("normal"), 0.001);
        // The main screen's log and status show the finished upload and a CONNECTED status.
        AppGraph.waitFor(() -> ((TextView) main.findViewById(R.id.log)).getText().toString()
                .contains("Upload finished: 5 records"));
        assertEquals("CONNECTED", ((TextView) main.findViewById(R.id.status)).getText().toString());

        // A second upload finds nothing new: zero records, and the server still holds five.
        plugin.doUpload();
        AppGraph.waitFor(() -> plugin.getLog().contains("Upload finished: 0 records"));
        assertEquals(5, server.allRecords().size());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        store(new GlucoseValue(now, null, 120, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        AppGraph.sp().putString(R.string.key_tidepool_password, "wrong");
        plugin.doUpload();
        // A wrong password ends at login with 401, and the status becomes FAILED.
        AppGraph.waitFor(() -> plugin.getLog().contains("Login failed: 401"));
        assertEquals("FAILED", plugin.getStatus());
        assertTrue(server.allRecords().isEmpty());
    }
}
