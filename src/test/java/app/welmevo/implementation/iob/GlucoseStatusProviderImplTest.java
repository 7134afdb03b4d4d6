/*
 * Checks the glucose status the provider builds from the calculator's bucketed data. Readings are
 * handed to the calculator's autosens data and bucketed, and the provider then reads the status
 * from that data. The newest reading is ten minutes old. A plain request therefore returns null,
 * while a request that allows old data returns the latest glucose with its delta and its short and
 * long average deltas.
 */
package app.welmevo.implementation.iob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

import java.util.ArrayList;
import java.util.List;

/** The glucose status from the calculator's 5-minute steps, and none from old data unless asked. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseStatusProviderImplTest {
    /**
     * One minute in milliseconds; every time offset below is a multiple of it.
     */
    private static final long MIN = 60_000L;

    @Test
    public void deltasArePer5MinutesOverTheirWindowsAndOldDataGivesNone() {
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        GlucoseStatusProviderImpl provider = new GlucoseStatusProviderImpl(AppGraph.logger(), calculator,
                AppGraph.dateUtil(), null);
        // Ten minutes back is what makes the plain request below return null.
        long newest = System.currentTimeMillis() - 10 * MIN;
        // Each value is 100 until 20 minutes before the newest, then adds 6 per 5-minute step. At
        // 15 minutes before it is 106, and at the newest it is 100 + 4 × 6 = 124.
        List<GlucoseValue> readings = new ArrayList<>();
        // flat at 100 until 20 minutes before the newest, then up 6 mg/dl every 5 minutes
        for (long time = newest - 60 * MIN; time <= newest; time += 5 * MIN)
            readings.add(new GlucoseValue(time, null, 100 + Math.max(0, (time - newest + 20 * MIN) / (5 * MIN)) * 6,
                    GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.UNKNOWN));
        // The readings must be set before bucketing, because createBucketedData works on what
        // setBgReadings stored.
        calculator.getAds().setBgReadings(readings);
        calculator.getAds().createBucketedData();

        // Passing false keeps data that is ten minutes old from producing a status.
        assertNull(provider.getGlucoseStatusData(false));
        GlucoseStatus status = provider.getGlucoseStatusData(true);
        assertEquals(124.0, status.glucose, 1e-9);
        // The last two readings are 118 and 124, five minutes apart, so the delta is 6.
        assertEquals(6.0, status.delta, 1e-9);
        // Every step in the last 15 minutes is +6 per 5 minutes, so the short average is also 6.
        assertEquals(6.0, status.shortAvgDelta, 1e-9);
        // 20 to 40 minutes before: 24 over 20 minutes, 24 over 25, 30 and 35 minutes, and 40
        assertEquals((6 + 24 * 5 / 25.0 + 24 * 5 / 30.0 + 24 * 5 / 35.0 + 24 * 5 / 40.0) / 5, status.longAvgDelta, 1e-9);
    }
}
