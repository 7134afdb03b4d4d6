/*
 * Checks how AutosensDataStore turns raw readings into 5-minute steps. The buckets helper hands
 * the readings to a fresh store, builds the steps and returns them, and the asserts read that list
 * oldest first. One case places the steps between two readings on the straight line joining them.
 * The other shows that a gap of over half an hour ends the steps, and that no readings give no
 * steps.
 */
package app.welmevo.plugins.main.iob.iobCobCalculator.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.welmevo.database.entities.GlucoseValue;

import java.util.Arrays;
import java.util.List;

/** The 5-minute steps of the readings: counted back from the newest, on the line between two readings. */
public class AutosensDataStoreTest {
    private static final long MIN = 60_000L;

    private static GlucoseValue reading(long time, double value) {
        return new GlucoseValue(time, null, value, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.UNKNOWN);
    }

    /**
     * The readings must be set before createBucketedData runs, because the steps are built only
     * from what the store already holds.
     */
    private static List<GlucoseValue> buckets(GlucoseValue... readings) {
        AutosensDataStore ads = new AutosensDataStore();
        ads.setBgReadings(Arrays.asList(readings));
        ads.createBucketedData();
        return ads.getBucketedData();
    }

    @Test
    public void stepsBetweenReadingsLieOnTheLineBetweenThem() {
        // Counting back from 17 min gives steps at 17, 12, 7 and 2 min. At 2 min the line from 100
        // to 114 over 7 min gives 100 + 2 × 2 = 104. At 12 min the line from 114 to 134 gives 114
        // + 5 × 2 = 124.
        List<GlucoseValue> steps = buckets(reading(0, 100), reading(7 * MIN, 114), reading(17 * MIN, 134));
        assertEquals(4, steps.size());
        assertEquals(2 * MIN, steps.get(0).getTimestamp());
        assertEquals(104.0, steps.get(0).getValue(), 1e-9);
        assertEquals(124.0, steps.get(2).getValue(), 1e-9);
        assertEquals(134.0, steps.get(3).getValue(), 1e-9);
    }

    @Test
    public void aGapOfMoreThanHalfAnHourEndsTheSteps() {
        // Counting back from 45 min gives steps at 45 and 40 only, because the 40-minute gap to
        // the reading at 0 stops the count.
        List<GlucoseValue> steps = buckets(reading(0, 100), reading(40 * MIN, 140), reading(45 * MIN, 150));
        assertEquals(2, steps.size());
        assertEquals(40 * MIN, steps.get(0).getTimestamp());
        assertEquals(0, buckets().size());
    }
}
