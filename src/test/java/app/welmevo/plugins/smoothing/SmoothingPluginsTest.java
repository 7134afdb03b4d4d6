/*
 * Feeds readings that swing between 100 and 110 mg/dl through the smoothing plugins. Without
 * smoothing the full swing remains, and the exponential smoothing narrows the swing once it has
 * settled. The average smoothing is then made the active plugin and the readings are stored, so
 * the calculator's bucketed steps show the smoothing the calculation actually uses.
 */
package app.welmevo.plugins.smoothing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Each smoothing changes noisy readings as it says; the calculation takes the active one's. */
@RunWith(RobolectricTestRunner.class)
public class SmoothingPluginsTest {
    private static final long MIN = 60_000L;

    /** 100 and 110 by turns, every 5 min up to now. */
    private static List<GlucoseValue> noisy(long now, int count) {
        // The readings run oldest first: index count − 1 is stamped now, and each earlier index is
        // 5 min older.
        List<GlucoseValue> readings = new ArrayList<>();
        for (int i = 0; i < count; i++)
            readings.add(new GlucoseValue(now - (count - 1 - i) * 5 * MIN, null, i % 2 == 0 ? 100 : 110,
                    GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        return readings;
    }

    /**
     * Gives the largest jump between neighbouring readings from index from onward; from must be at
     * least 1, because each step also reads the value before it.
     */
    private static double swing(List<GlucoseValue> data, int from) {
        double swing = 0;
        for (int i = from; i < data.size(); i++)
            swing = Math.max(swing, Math.abs(data.get(i).getValue() - data.get(i - 1).getValue()));
        return swing;
    }

    @Test
    public void eachSmoothingChangesNoisyReadingsAsItSays() throws Exception {
        long now = System.currentTimeMillis();
        List<GlucoseValue> readings = noisy(now, 12);
        // Unsmoothed, each neighbour pair differs by the full 10 mg/dl.
        assertEquals(10, swing(AppGraph.plugin(NoSmoothingPlugin.class).smooth(readings), 1), 0);
        List<GlucoseValue> exponential = AppGraph.plugin(ExponentialSmoothingPlugin.class).smooth(readings);
        // the swing of 10 mg/dl is less than half once the smoothing has settled
        assertTrue(swing(exponential, 6) < 5);
        // The newest smoothed reading keeps the timestamp of now.
        assertEquals(now, exponential.get(11).getTimestamp());

        // A fresh work manager keeps earlier work from firing into this calculation.
        AppGraph.resetWorkManager();
        AvgSmoothingPlugin average = AppGraph.plugin(AvgSmoothingPlugin.class);
        AppGraph.configBuilder().performPluginSwitch(average, true, PluginType.SMOOTHING);
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));
        // The wait lasts until all 12 readings have become steps, so the values below come from a
        // full calculation.
        AppGraph.waitFor(() -> calculator.getAds().getBucketedData().size() == 12);
        List<GlucoseValue> steps = calculator.getAds().getBucketedData();
        // the ends stay, each step between is the average of three
        assertEquals(100, steps.get(0).getValue(), 0);
        // Step 1 is 110 between two 100s, (100 + 110 + 100) / 3 = 103.33, and the exact match
        // shows it kept to one decimal as 103.3.
        assertEquals(103.3, steps.get(1).getValue(), 0);
        // Step 2 is (110 + 100 + 110) / 3 = 106.67, kept as 106.7.
        assertEquals(106.7, steps.get(2).getValue(), 0);
        // The last step, index 11 (odd, so 110), keeps its raw value.
        assertEquals(110, steps.get(11).getValue(), 0);
    }
}
