/*
 * Checks when XdripPlugin sends glucose readings to the app listening for ACTION_NEW_SGV
 * broadcasts. The first reading is stored while the default BG source is active, and no broadcast
 * follows. The BG source is then switched to DexcomPlugin, and the next reading goes out as
 * exactly one broadcast. Its sgvs extra is a JSON array holding that reading's value and time.
 */
package app.welmevo.plugins.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.plugins.sync.xdrip.workers.XdripDataSyncWorker;

/** A new reading goes to xDrip+ as the broadcast it reads; xDrip+'s own readings are not sent back. */
@RunWith(RobolectricTestRunner.class)
public class XdripPluginTest {

    /**
     * Stores one reading, then waits until XdripDataSyncWorker has run runs times in total since
     * the reset. The count is cumulative, which is why the test passes 1 and then 2.
     */
    private static void storeReading(long time, double value, int runs) throws Exception {
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(Collections.singletonList(new GlucoseValue(time,
                null, value, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.UNKNOWN)),
                Collections.emptyList(), null));
        NSClientV3PluginTest.awaitRuns(XdripDataSyncWorker.class, runs);
    }

    private static List<Intent> sgvBroadcasts() {
        // Robolectric keeps every broadcast the app has sent, so this returns all earlier NEW_SGV
        // broadcasts as well, not only the latest one.
        return shadowOf(AppGraph.app()).getBroadcastIntents().stream()
                .filter(intent -> XdripPlugin.ACTION_NEW_SGV.equals(intent.getAction())).collect(Collectors.toList());
    }

    @Test
    public void aNewReadingIsSentAsXdripReadsIt() throws Exception {
        AppGraph.resetWorkManager();
        XdripPlugin xdrip = AppGraph.plugin(XdripPlugin.class);
        xdrip.setPluginEnabled(PluginType.SYNC, true);
        long now = System.currentTimeMillis();
        storeReading(now - 5 * 60_000L, 115, 1);
        // The worker ran for the first reading but sent nothing while the default source was
        // active.
        assertEquals(0, sgvBroadcasts().size());

        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(AppGraph.plugin(DexcomPlugin.class), true,
                PluginType.BGSOURCE);
        storeReading(now, 130, 2);
        assertEquals(1, sgvBroadcasts().size());
        // The sgvs extra is a JSON array as a string. It holds only the new reading, with value
        // 130 and the exact stored time.
        JSONArray sgvs = new JSONArray(sgvBroadcasts().get(0).getStringExtra("sgvs"));
        assertEquals(1, sgvs.length());
        assertEquals(130, sgvs.getJSONObject(0).getDouble("sgv"), 0);
        assertEquals(now, sgvs.getJSONObject(0).getLong("date"));
        xdrip.setPluginEnabled(PluginType.SYNC, false);
    }
}
