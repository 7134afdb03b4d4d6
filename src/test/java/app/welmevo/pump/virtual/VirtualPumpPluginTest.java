/*
 * Exercises the virtual pump through the shared command queue. Each test sends commands with a
 * Waiting callback, blocks on await() for the pump's result, then polls the pump tab's text views
 * and reads the repository to see what was stored. The fields are built once per test instance, so
 * every test gets the main screen opened on the virtual pump's tab. Temporary basals, extended
 * boluses, setting a profile and the status, history and totals reads are covered.
 */
package app.welmevo.pump.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;

/** The virtual pump, the pump when no other is chosen, run through the app's queue and shown in its tab. */
@RunWith(RobolectricTestRunner.class)
public class VirtualPumpPluginTest {
    /**
     * One day in milliseconds, 24 × 3,600,000 = 86,400,000; each profile block below uses it so
     * that one block covers the whole day.
     */
    private static final long DAY = 24 * 3600_000L;

    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    private final VirtualPumpPlugin pump = AppGraph.plugin(VirtualPumpPlugin.class);
    private final MainActivity activity = AppGraph.mainScreen(AppGraph.plugin(VirtualPumpPlugin.class));

    /**
     * Reads a view of the pump tab by id; the view must be a TextView.
     */
    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aTempBasalShowsInTheTabWhileItRunsAndIsStoredWithItsEnd() throws Exception {
        AppGraph.Waiting absolute = new AppGraph.Waiting();
        commandQueue.tempBasalAbsolute(1.5, 30, absolute);
        assertTrue(absolute.await().success);
        // The tab updates after the command result, so its text is polled rather than read once.
        AppGraph.waitFor(() -> shown(R.id.tempbasal).startsWith("1.50 U/h"));
        AppGraph.Waiting percent = new AppGraph.Waiting();
        // A new temp basal set while one runs is expected to end the first at that moment, as the
        // stored records check below.
        commandQueue.tempBasalPercent(150, 60, percent);
        assertTrue(percent.await().isPercent);
        AppGraph.waitFor(() -> shown(R.id.tempbasal).startsWith("150 %"));

        AppGraph.Waiting cancel = new AppGraph.Waiting();
        commandQueue.cancelTempBasal(cancel);
        PumpEnactResult cancelled = cancel.await();
        assertTrue(cancelled.success && cancelled.enacted && cancelled.isTempCancel);
        // An empty field means no temp basal is running.
        AppGraph.waitFor(() -> shown(R.id.tempbasal).isEmpty());
        List<TemporaryBasal> stored = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(2, stored.size());
        TemporaryBasal first = stored.get(0);
        TemporaryBasal second = stored.get(1);
        assertTrue(first.isAbsolute() && !second.isAbsolute());
        // The absolute one was cut short exactly where the percent one began: its start plus its
        // stored duration equals the second's start.
        assertEquals(second.getTimestamp(), first.getTimestamp() + first.getDuration());
        // The percent one was asked for 60 minutes but cancelled well before, so its stored
        // duration is shorter.
        assertTrue(second.getDuration() < 60 * 60_000L);
        // The cancel leaves an end id on the record's pump identifiers.
        assertNotNull(second.getInterfaceIDs_backing().getEndId());
    }

    @Test
    public void anExtendedBolusShowsInTheTabWhileItRunsAndIsStoredWithWhatWasGiven() throws Exception {
        AppGraph.Waiting extended = new AppGraph.Waiting();
        commandQueue.extendedBolus(2.0, 60, extended);
        assertTrue(extended.await().success);
        AppGraph.waitFor(() -> shown(R.id.extendedbolus).startsWith("2.00 U"));
        long now = System.currentTimeMillis();
        // Read while it runs so that its id is known; after the cancel the same record is looked
        // up again.
        ExtendedBolus running = AppGraph.read(() -> repository.getExtendedBolusActiveAt(now).blockingGet());

        AppGraph.Waiting cancel = new AppGraph.Waiting();
        commandQueue.cancelExtended(cancel);
        assertTrue(cancel.await().enacted);
        AppGraph.waitFor(() -> shown(R.id.extendedbolus).isEmpty());
        ExtendedBolus ended = AppGraph.read(() -> repository.findById(ExtendedBolus.class, running.getId())
                .blockingGet());
        // Ended early, the stored record is shortened and its amount falls below the 2.0 U asked
        // for.
        assertTrue(ended.getDuration() < 60 * 60_000L);
        assertTrue(ended.getAmount() < 2.0);
    }

    @Test
    public void aProfileIsSetAndTheBaseBasalRateFollowsTheActiveProfile() throws Exception {
        List<Block> basal = Collections.singletonList(new Block(DAY, 1.25));
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        // Starts a minute in the past so the profile is already in effect; each list holds one
        // block spanning the full day, so the basal is 1.25 at any hour.
        AppGraph.read(() -> repository.insertOrUpdate(new EffectiveProfileSwitch(System.currentTimeMillis() - 60_000L,
                basal, other, other, Collections.singletonList(new TargetBlock(DAY, 100, 110)),
                ProfileSwitch.GlucoseUnit.MGDL, "Day", "Day", 0, 100, 0, 0,
                new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        // The profile becomes available only after the insert is processed, hence the wait.
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null);

        AppGraph.Waiting set = new AppGraph.Waiting();
        commandQueue.setProfile(AppGraph.profileFunction().getProfile(), set);
        PumpEnactResult result = set.await();
        assertTrue(result.success && result.enacted);
        // The pump's own value is set by the time the result returns, while the tab's text may lag
        // and is polled.
        assertEquals(1.25, pump.getBaseBasalRate(), 0.0);
        AppGraph.waitFor(() -> shown(R.id.base_basal_rate).equals("1.25 U/h"));
    }

    @Test
    public void readingStatusHistoryAndTotalsConnectsAndMovesTheLastConnectionTime() throws Exception {
        long before = pump.lastDataTime();
        AppGraph.Waiting status = new AppGraph.Waiting();
        // Waits 5 ms so the clock has moved on and the strict greater-than checks can hold at
        // millisecond resolution.
        Thread.sleep(5);
        commandQueue.readStatus("test", status);
        assertTrue(status.await().success);
        long afterStatus = pump.lastDataTime();
        assertTrue(afterStatus > before);

        Thread.sleep(5);
        AppGraph.Waiting history = new AppGraph.Waiting();
        // Each read must stamp a newer data time than the one before it.
        commandQueue.loadHistory((byte) 0, history);
        assertTrue(history.await().success);
        long afterHistory = pump.lastDataTime();
        assertTrue(afterHistory > afterStatus);

        Thread.sleep(5);
        AppGraph.Waiting totals = new AppGraph.Waiting();
        commandQueue.loadTDDs(totals);
        assertTrue(totals.await().success);
        assertTrue(pump.lastDataTime() > afterHistory);
    }
}
