package app.welmevo.plugins.sensitivity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The sensitivity plugins' ratios on glucose that runs above what the insulin predicts. */
@RunWith(RobolectricTestRunner.class)
public class SensitivityPluginsTest {
    private static final long MIN = 60_000L;

    private final SensitivityAAPSPlugin aaps = AppGraph.plugin(SensitivityAAPSPlugin.class);
    private final SensitivityWeightedAveragePlugin weighted = AppGraph.plugin(SensitivityWeightedAveragePlugin.class);
    private final SensitivityOref1Plugin oref1 = AppGraph.plugin(SensitivityOref1Plugin.class);

    @Test
    public void eachSensitivityGivesItsRatioOnGlucoseRisingAboveThePrediction() throws Exception {
        AppGraph.resetWorkManager();
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        long now = System.currentTimeMillis();
        CalculationWorkflowImplTest.profile(now - 26 * 60 * MIN);
        ProfileFunction profileFunction = AppGraph.profileFunction();
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        // no insulin: 0.5 mg/dl more every 5 min for 16 h, then flat for 8 h
        List<GlucoseValue> readings = new ArrayList<>();
        for (int step = 0; step <= 288; step++)
            readings.add(new GlucoseValue(now - (288 - step) * 5 * MIN, null, 100 + 0.5 * Math.min(step, 192),
                    GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));
        AppGraph.waitFor(() -> {
            AutosensDataObject last = calculator.getAds().getLastAutosensData();
            return last != null && last.time == now;
        });
        AutosensDataStore ads = calculator.getAds();
        long from = ads.getBucketedData().get(0).getTimestamp();
        // the median deviation of 24 h, 0.5 mg/dl per 5 min, is 0.12 U/h of a 1 U/h basal missing (ISF 50)
        assertEquals(1.12, aaps.detectSensitivity(ads, from, now), 0);
        // the newest, flat hours weigh most
        assertEquals(1.05, weighted.detectSensitivity(ads, from, now), 0);
        // the lower of the last 8 h (flat) and the last 24 h
        assertEquals(1.0, oref1.detectSensitivity(ads, from, now), 0);
        // the calculation keeps the active one's, the default's
        assertEquals(1.12, calculator.getLastAutosensData("test").autosensRatio, 0);
    }

    /** Autosens data of 5-minute steps up to now with these deviations, the first with carbs on board when asked. */
    private static AutosensDataStore steps(long now, boolean carbsFirst, double... deviations) {
        List<AutosensDataObject> steps = new ArrayList<>();
        for (int i = 0; i < deviations.length; i++) {
            AutosensDataObject step = new AutosensDataObject(AppGraph.app());
            step.time = now - (deviations.length - 1 - i) * 5 * MIN;
            step.deviation = deviations[i];
            if (carbsFirst && i == 0) step.cob = 20;
            steps.add(step);
        }
        AutosensDataStore ads = new AutosensDataStore();
        ads.setAutosensData(steps);
        return ads;
    }

    @Test
    public void theRatioStaysWithinTheLimitsAndCountsNeitherCarbsNorTooFewSteps() {
        long now = System.currentTimeMillis();
        CalculationWorkflowImplTest.profile(now - 60 * MIN);
        ProfileFunction profileFunction = AppGraph.profileFunction();
        AppGraph.read(() -> profileFunction.getProfile(now));
        double[] up = {6, 6, 6, 6, 6, 6};
        double[] down = {-6, -6, -6, -6, -6, -6};
        for (AbstractSensitivityPlugin plugin : new AbstractSensitivityPlugin[]{aaps, weighted, oref1}) {
            assertEquals(1.2, AppGraph.read(() -> plugin.detectSensitivity(steps(now, false, up), 0, now)), 0);
            assertEquals(0.7, AppGraph.read(() -> plugin.detectSensitivity(steps(now, false, down), 0, now)), 0);
            // with carbs on board the first step doesn't count: five steps are too few
            assertEquals(1.0, AppGraph.read(() -> plugin.detectSensitivity(steps(now, true, up), 0, now)), 0);
        }
        AppGraph.sp().putString(app.welmevo.core.utils.R.string.key_openapsama_autosens_max, "1.5");
        assertEquals(1.5, AppGraph.read(() -> aaps.detectSensitivity(steps(now, false, up), 0, now)), 0);
    }
}
