/*
 * Sends commands through the app's command queue, on the virtual pump unless a case switches it.
 * It checks both the callback results and what reached the repository. Each command gets an
 * AppGraph.Waiting callback, whose await returns the PumpEnactResult once the queue reports it.
 * Repository reads go through AppGraph.read. The cases cover a bolus with carbs and the maximal
 * bolus, a queued temp basal replaced by a newer one, an SMB right after a bolus, an unsupported
 * operation, and a status read on a Dash driver without a pod.
 */
package app.welmevo.implementation.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;

/** The queue of the running app, on its virtual pump unless a case chooses another. */
@RunWith(RobolectricTestRunner.class)
public class CommandQueueImplementationTest {
    /**
     * The queue of the running app, shared by all cases.
     */
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();

    /**
     * Builds a bolus request with only insulin, carbs and type set; everything else keeps its
     * default.
     */
    private static DetailedBolusInfo bolus(double insulin, double carbs, Bolus.Type type) {
        DetailedBolusInfo info = new DetailedBolusInfo();
        info.insulin = insulin;
        info.carbs = carbs;
        info.bolusType = type;
        return info;
    }

    @Test
    public void aBolusWithCarbsIsGivenStoredAndLoggedAndABolusAboveTheMaxIsCutToIt() throws Exception {
        // Taken before the command, so the queries from this time include the rows it writes.
        long start = System.currentTimeMillis();
        AppGraph.Waiting given = new AppGraph.Waiting();
        // The call itself returns true, and the enact result arrives later through the callback.
        assertTrue(commandQueue.bolus(bolus(2.0, 20.0, Bolus.Type.NORMAL), given));

        PumpEnactResult result = given.await();
        assertTrue(result.success);
        assertEquals(2.0, result.bolusDelivered, 0.0);
        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(start).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(2.0, boluses.get(0).getAmount(), 0.0);
        // The bolus row carries the type of the virtual pump that delivered it.
        assertEquals(PumpType.VIRTUAL, boluses.get(0).getInterfaceIDs_backing().getPumpType());
        List<Carbs> carbs = AppGraph.read(() -> repository.getCarbsFromTime(start).blockingGet());
        assertEquals(20.0, carbs.get(0).getAmount(), 0.0);
        // The user entry may not exist yet when the callback fires, so the test polls until one is
        // stored.
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getUserEntriesFromTime(start).blockingGet()).isEmpty());
        List<UserEntry> entries = AppGraph.read(() -> repository.getUserEntriesFromTime(start).blockingGet());
        assertEquals(UserEntry.Action.BOLUS, entries.get(0).getAction());
        // The logged values are the insulin with two decimals and the carbs as a whole number.
        assertEquals("2.00", entries.get(0).getValues().get(0).getValue());
        assertEquals("20", entries.get(0).getValues().get(1).getValue());

        // The safety plugin's max bolus is 3 U unless the preferences set another.
        AppGraph.Waiting cut = new AppGraph.Waiting();
        commandQueue.bolus(bolus(5.0, 0.0, Bolus.Type.NORMAL), cut);
        // 5 U asked, 3 U delivered.
        assertEquals(3.0, cut.await().bolusDelivered, 0.0);
    }

    @Test
    public void aWaitingTempBasalIsReplacedByANewerOne() throws Exception {
        // While the status read's callback waits on this latch, the two temp basals below wait in
        // the queue behind it.
        CountDownLatch hold = new CountDownLatch(1);
        commandQueue.readStatus("hold the queue", new Callback() {
            @Override
            public void run() {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag set instead of swallowing it.
                    Thread.currentThread().interrupt();
                }
            }
        });
        AppGraph.Waiting first = new AppGraph.Waiting();
        AppGraph.Waiting second = new AppGraph.Waiting();
        commandQueue.tempBasalAbsolute(1.0, 30, first);
        commandQueue.tempBasalAbsolute(2.0, 30, second);
        // Releases the queue only after both temp basals are queued, so the newer one can replace
        // the older.
        hold.countDown();

        PumpEnactResult replaced = first.await();
        assertFalse(replaced.success);
        // The replaced command fails, and its comment is the queue's REPLACED text.
        assertEquals(CommandQueueImplementation.REPLACED, replaced.comment);
        assertTrue(second.await().success);
        List<TemporaryBasal> basals = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        // Only the newer rate, 2.0, reached the repository.
        assertEquals(1, basals.size());
        assertEquals(2.0, basals.get(0).getRate(), 0.0);
    }

    @Test
    public void anSmbSoonAfterABolusAndAnOperationThePumpLacksAreRefused() throws Exception {
        AppGraph.Waiting bolus = new AppGraph.Waiting();
        commandQueue.bolus(bolus(1.0, 0.0, Bolus.Type.NORMAL), bolus);
        bolus.await();
        AppGraph.Waiting smb = new AppGraph.Waiting();
        commandQueue.bolus(bolus(0.3, 0.0, Bolus.Type.SMB), smb);
        // An SMB of 0.3 U right after a 1 U bolus is refused and nothing more is stored.
        assertFalse(smb.await().success);
        assertEquals(1, AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).size());

        AppGraph.Waiting events = new AppGraph.Waiting();
        // The virtual pump driver does not support loading events.
        commandQueue.loadEvents(events);
        PumpEnactResult result = events.await();
        assertFalse(result.success);
        // The failure comment is the pump library's text for an operation the driver does not
        // support.
        assertEquals(AppGraph.rh().gs(info.lorbelio.pump.common.R.string.pump_operation_not_supported_by_pump_driver),
                result.comment);
    }

    @Test
    public void aStatusReadThatThePumpDoesNotAnswerFailsAndLeavesTheUnreachableAlarmDue() throws Exception {
        // a Dash driver without a pod reads nothing
        AppGraph.configBuilder().performPluginSwitch(AppGraph.plugin(OmnipodDashPumpPlugin.class), true, PluginType.PUMP);
        // The alarm time is read before the status read, so it can be compared afterwards.
        long due = AppGraph.sp().getLong("nextPumpDisconnectedAlarm", 0L);
        AppGraph.Waiting read = new AppGraph.Waiting();
        commandQueue.readStatus("test", read);

        assertFalse(read.await().success);
        // The failed read leaves the next unreachable alarm at the time it had before.
        assertEquals(due, AppGraph.sp().getLong("nextPumpDisconnectedAlarm", 0L));
    }
}
