/*
 * Checks how pump sync writes what drivers report into the app's repository, and how pending
 * requests are matched to reports. Each write call runs inside AppGraph.read, and its boolean
 * result is checked. The second case fills the detailed bolus storage and the temp basal storage
 * and looks up entries by time and amount. It also shows that a found entry is gone afterwards and
 * that a new bolus storage over the same preferences still finds what was waiting.
 */
package app.welmevo.implementation.pump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;

/** What drivers report is written once, for the pump of record; what the app asked for is matched to it. */
@RunWith(RobolectricTestRunner.class)
public class PumpSyncImplementationTest {
    /**
     * Fixed instant in milliseconds, so the matching windows below are exact.
     */
    private static final long T = 1_700_000_000_000L;

    private final AppRepository repository = AppGraph.repository();
    private final PumpSyncImplementation pumpSync = new PumpSyncImplementation(AppGraph.logger(), AppGraph.dateUtil(),
            AppGraph.sp(), null, null, null, repository, null, null);

    @Test
    public void aPumpIdIsWrittenOnceAndOnlyByThePumpOfRecord() {
        assertTrue(AppGraph.read(() -> pumpSync.addBolus(T, 1.0, Bolus.Type.NORMAL, 100, PumpType.VIRTUAL, "A")));
        // The same pump id from the same serial is not written a second time.
        assertFalse(AppGraph.read(() -> pumpSync.addBolus(T, 1.0, Bolus.Type.NORMAL, 100, PumpType.VIRTUAL, "A")));
        // A different serial, while serial A is the pump of record, is refused and nothing is
        // written.
        assertFalse(AppGraph.read(() -> pumpSync.addBolus(T, 2.0, Bolus.Type.NORMAL, 101, PumpType.VIRTUAL, "B")));
        // After a new pump is connected, serial B is accepted. Its id 100 gives a second row,
        // since it comes from another pump.
        pumpSync.connectNewPump();
        assertTrue(AppGraph.read(() -> pumpSync.addBolus(T, 1.0, Bolus.Type.NORMAL, 100, PumpType.VIRTUAL, "B")));
        assertEquals(2, AppGraph.read(() -> repository.getBolusesFromTime(T).blockingGet()).size());

        // A day's total is updated while the day goes on.
        assertTrue(AppGraph.read(() -> pumpSync.addTotalDailyDose(T, 5, 10, 15, 7, PumpType.VIRTUAL, "B")));
        // Identical totals for the same day change nothing and return false.
        assertFalse(AppGraph.read(() -> pumpSync.addTotalDailyDose(T, 5, 10, 15, 7, PumpType.VIRTUAL, "B")));
        // Changed values for the same day return true and update the row instead of adding one.
        assertTrue(AppGraph.read(() -> pumpSync.addTotalDailyDose(T, 6, 10, 16, 7, PumpType.VIRTUAL, "B")));
        List<TotalDailyDose> totals = AppGraph.read(() -> repository.getLastTotalDailyDoses(10).blockingGet());
        assertEquals(1, totals.size());
        // The single row holds the later total, 16 instead of 15.
        assertEquals(16.0, totals.get(0).getTotalAmount(), 0.0);
    }

    @Test
    public void aReportedBolusOrTempBasalIsMatchedToTheNearestAskedForWithinAMinute() {
        DetailedBolusInfo meal = new DetailedBolusInfo();
        meal.timestamp = T;
        meal.insulin = 2.0;
        meal.carbs = 20.0;
        DetailedBolusInfo correction = new DetailedBolusInfo();
        correction.timestamp = T + 30_000L;
        correction.insulin = 1.0;
        DetailedBolusInfoStorageImpl storage = new DetailedBolusInfoStorageImpl(AppGraph.logger(), AppGraph.sp(), null);
        storage.add(meal);
        storage.add(correction);

        // At T+40 s with 1.0 U, the only entry with that insulin is the correction at T+30 s, 10 s
        // away, and it is returned.
        assertEquals(1.0, storage.findDetailedBolusInfo(T + 40_000L, 1.0).insulin, 0.0);
        // No waiting entry has 2.5 U, so there is no match.
        assertNull(storage.findDetailedBolusInfo(T + 40_000L, 2.5));
        // The meal is 120 s away from T+120 s, more than a minute, so there is no match. The meal
        // stays stored.
        assertNull(storage.findDetailedBolusInfo(T + 120_000L, 2.0));
        // A restart keeps what waits.
        DetailedBolusInfoStorageImpl restarted = new DetailedBolusInfoStorageImpl(AppGraph.logger(), AppGraph.sp(),
                null);
        // A storage built over the same preferences finds the meal the first storage kept.
        assertEquals(20.0, restarted.findDetailedBolusInfo(T, 2.0).carbs, 0.0);
        // Finding an entry removes it, so the same lookup a second time returns null.
        assertNull(restarted.findDetailedBolusInfo(T, 2.0));

        TemporaryBasalStorageImpl basals = new TemporaryBasalStorageImpl(AppGraph.logger());
        TemporaryBasal asked = new TemporaryBasal(T, TemporaryBasal.Type.NORMAL, true, 1.5, 30 * 60_000L);
        basals.add(asked);
        // The rate must match: 2.0 does not match the stored 1.5 U/h.
        assertNull(basals.findTemporaryBasal(T + 10_000L, 2.0));
        // The stored object itself is returned, not a copy.
        assertSame(asked, basals.findTemporaryBasal(T + 10_000L, 1.5));
        assertNull(basals.findTemporaryBasal(T + 10_000L, 1.5));
    }
}
