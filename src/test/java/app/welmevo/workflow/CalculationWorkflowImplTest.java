/*
 * Stores a profile, three hours of flat readings and a bolus with carbs, then waits for the
 * calculation workflow run through WorkManager to finish. It checks the resulting IOB, COB,
 * autosens data and the overview graph series. The calculator plugin fills its private
 * OverviewData during these runs, so the test reaches it by reflection. The InvokeLoopWorker
 * entries in WorkManager decide when the run is complete and whether the loop was invoked.
 */
package app.welmevo.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Readings and a bolus with carbs run the calculation workflow through WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class CalculationWorkflowImplTest {
    /**
     * One minute in milliseconds, the unit for reading steps and bolus times.
     */
    private static final long MIN = 60_000L;
    private static final long DAY = 24 * 60 * MIN;

    /** 1 U/h, ISF 50 mg/dl, IC 10 g, target 100, an insulin acting 5 h with its peak at 75 min. */
    public static void profile(long since) {
        EffectiveProfileSwitch eps = new EffectiveProfileSwitch(since, Collections.singletonList(new Block(DAY, 1.0)),
                Collections.singletonList(new Block(DAY, 50)), Collections.singletonList(new Block(DAY, 10)),
                Collections.singletonList(new TargetBlock(DAY, 100, 100)), ProfileSwitch.GlucoseUnit.MGDL, "Test",
                "Test", 0, 100, 0, 0, new InsulinConfiguration("Rapid", 5 * 60 * MIN, 75 * MIN));
        Completable.fromAction(() -> AppGraph.repository().insertOrUpdate(eps)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void iobCobAutosensAndGraphDataFollowTheProfilesInsulinAndCarbs() throws Exception {
        // Resets WorkManager before anything is stored, so work infos from other tests don't count
        // toward the finish check.
        AppGraph.resetWorkManager();
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        OverviewData overviewData = mainOverviewData(calculator);
        RxBus rxBus = AppGraph.rxBus();
        // Subscribes to the bus before inserting data, so the calculation-finished event can't be
        // missed.
        TestObserver<Event> events = AppGraph.events(rxBus);
        long now = System.currentTimeMillis();
        // Starts the profile twelve hours back, well before the first reading three hours back.
        profile(now - 12 * 60 * MIN);
        List<GlucoseValue> readings = new ArrayList<>();
        // One reading every 5 minutes from 180 minutes back to now inclusive: 180 / 5 + 1 = 37,
        // the BG series size asserted below.
        for (long time = now - 180 * MIN; time <= now; time += 5 * MIN)
            readings.add(new GlucoseValue(time, null, 100, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        // All three inserts run in one blocking action on the IO scheduler.
        Completable.fromAction(() -> {
            AppGraph.repository().insertOrUpdate(new Bolus(now - 60 * MIN, 2.0, Bolus.Type.NORMAL, null, false, null));
            AppGraph.repository().insertOrUpdate(new Carbs(now - 60 * MIN, 0, 30, null));
            AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null);
        }).subscribeOn(Schedulers.io()).blockingAwait();

        // Three conditions together: autosens data has reached the last reading at now, the
        // finished event was posted, and every InvokeLoopWorker entry has finished.
        AppGraph.waitFor(() -> {
            AutosensDataObject last = calculator.getAds().getLastAutosensData();
            return last != null && last.time == now && events.values().stream()
                    .anyMatch(event -> event instanceof EventAutosensCalculationFinished) && invokeLoopFinished();
        });
        AutosensDataObject last = calculator.getLastAutosensData("test");
        // 2 U an hour ago of an insulin peaking at 75 min of 5 h: 1.528 U left
        assertEquals(1.528, last.iob, 0.001);
        // flat glucose: the carbs absorb at the minimal 5 mg/dl per 5 min, 1 g a step (IC 10 / ISF 50), 12 steps
        assertEquals(18.0, last.cob, 0.001);
        assertTrue(last.usedMinCarbsImpact);
        // Flat glucose means no change in BG, so the deviation is just the negated BGI.
        assertEquals(-last.bgi, last.deviation, 1e-9);
        // With no unexplained deviation, autosens leaves sensitivity at 1.0.
        assertEquals(1.0, last.autosensRatio, 0);
        assertEquals(37, overviewData.getSeries(OverviewData.Series.BG).size());
        // The IOB series ends at the same 1.528 U as the autosens data.
        assertEquals(1.528, overviewData.getSeries(OverviewData.Series.IOB).get(overviewData.getSeries(OverviewData.Series.IOB).size() - 1).getY(), 0.001);
        // The bolus point holds the 2 U amount; the target point holds the profile's 100.
        assertEquals(2.0, overviewData.getSeries(OverviewData.Series.BOLUS).get(0).getY(), 0);
        assertEquals(100, overviewData.getSeries(OverviewData.Series.TARGET).get(0).getY(), 0);
        // the loop can't run in this build: the last worker leaves it alone
        for (WorkInfo info : WorkManager.getInstance(AppGraph.app()).getWorkInfosByTag(InvokeLoopWorker.class.getName()).get())
            if (info.getState() == WorkInfo.State.SUCCEEDED) assertFalse(info.getOutputData().getBoolean("invoked", true));
    }

    /** The main screen's data, which the calculator's runs fill. */
    static OverviewData mainOverviewData(IobCobCalculatorPlugin calculator) throws ReflectiveOperationException {
        // overviewData is a private field of the plugin, read by reflection.
        Field field = IobCobCalculatorPlugin.class.getDeclaredField("overviewData");
        field.setAccessible(true);
        return (OverviewData) field.get(calculator);
    }

    /**
     * True only when at least one InvokeLoopWorker exists and all of them are finished. Checked
     * exceptions from the future's get are rethrown unchecked, so the method can be used inside
     * the waitFor lambda.
     */
    private static boolean invokeLoopFinished() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(AppGraph.app()).getWorkInfosByTag(InvokeLoopWorker.class.getName()).get();
            return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
