/*
 * Tests BG quality rating in two ways. One test stores readings through the repository on an IO
 * thread. It then polls the plugin, pumping the main looper, until the calculation the insert
 * starts rates them as doubled. After that it checks that SMB is held with the plugin's reason
 * while the loop stays allowed, and checks the warning icon and accessibility text. The other test
 * calls the static rate directly on built readings for the unknown, five-minute, recalculated and
 * flat cases.
 */
package app.welmevo.plugins.constraints.bgQualityCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.constraints.ConstraintsCheckerImpl;
import app.welmevo.plugins.constraints.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The BG quality of the readings the app stores, rated after the calculation that a new reading starts. */
@RunWith(RobolectricTestRunner.class)
public class BgQualityCheckPluginTest {
    private static final long MINUTE = 60_000L;

    /**
     * Every reading has a flat trend and the same source; only time and value vary, so the rating
     * depends on those two.
     */
    private static GlucoseValue reading(long timestamp, double value) {
        return new GlucoseValue(timestamp, null, value, GlucoseValue.TrendArrow.FLAT, null,
                GlucoseValue.SourceSensor.RANDOM);
    }

    /** Readings at the minutes given (before now), each with its value. */
    private static List<GlucoseValue> readings(long now, double[] minutesAgo, double[] values) {
        // minutesAgo and values are paired by index, and minutes may be fractional: 9.67 becomes
        // 580 200 ms before now.
        List<GlucoseValue> readings = new ArrayList<>();
        for (int i = 0; i < values.length; i++) readings.add(reading(now - (long) (minutesAgo[i] * MINUTE), values[i]));
        return readings;
    }

    @Test
    public void doubledReadingsLowerTheQualityAndHoldSmbButNotTheLoop() throws Exception {
        AppGraph.resetWorkManager();
        BgQualityCheckPlugin plugin = AppGraph.plugin(BgQualityCheckPlugin.class);
        long now = System.currentTimeMillis();
        // a second sender repeats the reading of 10 minutes ago 20 seconds later
        List<GlucoseValue> stored = readings(now, new double[]{20, 15, 10, 9.67, 5}, new double[]{100, 104, 108, 108, 112});
        // Inserting on the IO scheduler keeps the repository writes off the main thread, and
        // blockingAwait makes the test wait until all five are stored.
        Completable.fromAction(() -> {
            for (GlucoseValue value : stored) AppGraph.repository().insertOrUpdate(value);
        }).subscribeOn(Schedulers.io()).blockingAwait();

        // Polls for up to 20 seconds. Each pass lets the main looper run 50 ms of posted work,
        // then sleeps so background threads can progress.
        for (long end = System.currentTimeMillis() + 20_000; plugin.getState() != BgQualityCheck.State.DOUBLED; ) {
            assertTrue("not rated: " + plugin.getState(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        ConstraintsCheckerImpl checker = new ConstraintsCheckerImpl(AppGraph.pluginStore(), AppGraph.logger());
        // Doubled data holds SMB, with the quality plugin as the only reason, but leaves loop
        // invocation allowed.
        Constraint<Boolean> smb = checker.isSMBModeEnabled();
        assertFalse(smb.value());
        assertEquals("BgQualityCheckPlugin: " + AppGraph.rh().gs(R.string.bg_too_close), smb.getReasons());
        assertTrue(checker.isLoopInvocationAllowed().value());
        assertEquals(R.drawable.ic_baseline_warning_24_red, plugin.icon());
        assertEquals(AppGraph.rh().gs(R.string.a11y_bg_quality_doubles), plugin.stateDescription());
    }

    @Test
    public void readingsAreRatedByTheirSpacingAndValues() {
        long now = System.currentTimeMillis();
        // A single reading gives no spacing to judge, so it rates UNKNOWN.
        assertEquals(BgQualityCheck.State.UNKNOWN, BgQualityCheckPlugin.rate(readings(now, new double[]{5}, new double[]{100})));
        // Gaps of 4.8 and 5.2 minutes still count as five-minute data.
        assertEquals(BgQualityCheck.State.FIVE_MIN_DATA,
                BgQualityCheckPlugin.rate(readings(now, new double[]{10, 5.2, 0}, new double[]{100, 100, 101})));
        // one-minute readings are recalculated to five-minute values
        assertEquals(BgQualityCheck.State.RECALCULATED,
                BgQualityCheckPlugin.rate(readings(now, new double[]{3, 2, 1}, new double[]{100, 101, 102})));
        // Eight readings, five minutes apart from 35 minutes ago to now, all of value 120.
        double[] flatTimes = {35, 30, 25, 20, 15, 10, 5, 0};
        double[] flatValues = new double[8];
        Arrays.fill(flatValues, 120);
        assertEquals(BgQualityCheck.State.FLAT, BgQualityCheckPlugin.rate(readings(now, flatTimes, flatValues)));
        // seven equal readings are too few to call the sensor stuck
        assertEquals(BgQualityCheck.State.FIVE_MIN_DATA, BgQualityCheckPlugin.rate(readings(now,
                Arrays.copyOfRange(flatTimes, 1, 8), Arrays.copyOfRange(flatValues, 1, 8))));
    }
}
