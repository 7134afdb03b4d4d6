/*
 * Enables the data broadcaster, sets a profile and stores an hour of readings whose newest jumps
 * to 130 mg/dl. It then waits until a status broadcast is sent and checks that the last one
 * carries the newest value, its time and the change from the reading before.
 */
package app.welmevo.plugins.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.sync.dataBroadcaster.DataBroadcastPlugin;
import app.welmevo.workflow.CalculationWorkflowImplTest;

/** A new reading, once calculated, is broadcast to other apps with its value. */
@RunWith(RobolectricTestRunner.class)
public class DataBroadcastPluginTest {
    private static final long MIN = 60_000L;

    @Test
    public void aNewReadingSendsTheStatusBroadcastWithItsValue() throws Exception {
        AppGraph.resetWorkManager();
        DataBroadcastPlugin broadcaster = AppGraph.plugin(DataBroadcastPlugin.class);
        broadcaster.setPluginEnabled(PluginType.SYNC, true);
        long now = System.currentTimeMillis();
        // The profile starts 12 h back, before the first reading, so the calculation has a profile
        // for every reading.
        CalculationWorkflowImplTest.profile(now - 12 * 60 * MIN);
        List<GlucoseValue> readings = new ArrayList<>();
        // There are 13 readings 5 min apart, all at 100 mg/dl except the one at now, which is 130.
        for (long time = now - 60 * MIN; time <= now; time += 5 * MIN)
            readings.add(new GlucoseValue(time, null, time == now ? 130 : 100, GlucoseValue.TrendArrow.FLAT, null,
                    GlucoseValue.SourceSensor.RANDOM));
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));

        AtomicReference<Intent> sent = new AtomicReference<>();
        AppGraph.waitFor(() -> {
            // Several status intents may be recorded; the reduce keeps only the last one sent.
            shadowOf(AppGraph.app()).getBroadcastIntents().stream()
                    .filter(intent -> DataBroadcastPlugin.ACTION_STATUS.equals(intent.getAction()))
                    .reduce((first, second) -> second).ifPresent(sent::set);
            return sent.get() != null;
        });
        assertEquals(130, sent.get().getDoubleExtra("glucoseMgdl", 0), 0);
        assertEquals(now, sent.get().getLongExtra("glucoseTimeStamp", 0));
        // The delta is 130 − 100 = 30 from the reading 5 min before.
        assertEquals(30, sent.get().getDoubleExtra("deltaMgdl", 0), 0);
        // The broadcaster is switched off again once the checks have run.
        broadcaster.setPluginEnabled(PluginType.SYNC, false);
    }
}
