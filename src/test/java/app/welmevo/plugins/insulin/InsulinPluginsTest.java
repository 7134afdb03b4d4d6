/*
 * Tests that switching the active insulin plugin through the config builder changes the bolus IOB
 * the calculator returns for the same bolus, and that the Lyumjev tab draws its activity curve.
 * bolusIob switches the plugin, checks that it became the active insulin, and computes totals at
 * now from the profile in force then. bolus stores a 2 U normal bolus straight into the
 * repository. The second test shows a profile DIA below five hours read as 5 h and the free-peak
 * setting clamped to a range.
 */
package app.welmevo.plugins.insulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.main.graph.ActivityGraph;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.Series;

import java.util.Collections;
import java.util.Iterator;

/** The insulin chosen in the config builder gives the calculation its curve; its tab draws it. */
@RunWith(RobolectricTestRunner.class)
public class InsulinPluginsTest {
    private static final long MIN = 60_000L;

    private final IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
    private final ProfileFunction profileFunction = AppGraph.profileFunction();

    private double bolusIob(PluginBase insulin, long now) {
        // The switch is what makes the calculator use this insulin's curve; assertSame ensures the
        // switch actually took effect before the IOB is read.
        AppGraph.configBuilder().performPluginSwitch(insulin, true, PluginType.INSULIN);
        assertSame(insulin, AppGraph.pluginStore().getActiveInsulin());
        // The profile is taken at now, so the IOB uses the DIA in force at the time of
        // calculation.
        IobTotal iob = AppGraph.read(() -> calculator.calculateFromTreatmentsAndTemps(now, profileFunction.getProfile(now)));
        return iob.bolusIob;
    }

    private static void bolus(long time) {
        // Inserted straight into the repository rather than through the queue, so no pump is
        // involved and the bolus can lie in the past.
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new Bolus(time, 2.0, Bolus.Type.NORMAL, null, false, null)));
    }

    @Test
    public void eachInsulinGivesItsIobForABolusAnHourAgoAndItsTabDrawsTheCurve() throws Exception {
        long now = System.currentTimeMillis();
        // The profile starts a day back so it already covers the bolus an hour ago.
        CalculationWorkflowImplTest.profile(now - 24 * 60 * MIN);
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        bolus(now - 60 * MIN);
        // 2 U an hour ago, DIA 5 h: the later the insulin peaks, the more is left
        assertEquals(1.528, bolusIob(AppGraph.plugin(InsulinOrefRapidActingPlugin.class), now), 0.001);
        assertEquals(1.336, bolusIob(AppGraph.plugin(InsulinOrefUltraRapidActingPlugin.class), now), 0.001);
        // The free-peak insulin reads its peak in minutes from this preference; 120 min gives the
        // latest peak here and so the most left, 1.722 of 2 U.
        AppGraph.sp().putString(app.welmevo.core.utils.R.string.key_insulin_oref_peak, "120");
        assertEquals(1.722, bolusIob(AppGraph.plugin(InsulinOrefFreePeakPlugin.class), now), 0.001);
        InsulinLyumjevPlugin lyumjev = AppGraph.plugin(InsulinLyumjevPlugin.class);
        // Lyumjev leaves the least, 1.176 U, in line with its 45 min peak checked below.
        assertEquals(1.176, bolusIob(lyumjev, now), 0.001);

        // Makes the plugin's tab visible before the main screen is opened on it.
        lyumjev.setFragmentVisible(PluginType.INSULIN, true);
        MainActivity main = AppGraph.mainScreen(lyumjev);
        assertEquals("Lyumjev", ((TextView) main.findViewById(R.id.name)).getText().toString());
        ActivityGraph graph = main.findViewById(R.id.graph);
        Series<?> activity = graph.getSeries().get(0);
        // the activity curve of 5 h peaks at Lyumjev's 45 min
        DataPoint peak = new DataPoint(0, 0);
        // Walks the points from 0 to 300 min, keeping the highest; its x is minutes after the
        // bolus.
        for (Iterator<?> it = activity.getValues(0, 300); it.hasNext(); ) {
            DataPoint point = (DataPoint) it.next();
            if (point.getY() > peak.getY()) peak = point;
        }
        assertEquals(45, peak.getX(), 0);
        // The curve ends at 300 min, the 5 h DIA.
        assertEquals(300, activity.getHighestValueX(), 0);
        // The series on the second scale reaches exactly 1.0, so it is scaled to a maximum of one.
        assertEquals(1.0, graph.getSecondScale().getSeries().get(0).getHighestValueY(), 1e-9);
    }

    @Test
    public void aDiaShorterThanTheInsulinsIsTakenAsFiveHoursAndTheFreePeakStaysWithinItsRange() throws Exception {
        long now = System.currentTimeMillis();
        // An effective profile switch with single all-day blocks, whose insulin configuration
        // carries a 3 h DIA.
        EffectiveProfileSwitch eps = new EffectiveProfileSwitch(now - 24 * 60 * MIN,
                Collections.singletonList(new Block(24 * 60 * MIN, 1.0)), Collections.singletonList(new Block(24 * 60 * MIN, 50)),
                Collections.singletonList(new Block(24 * 60 * MIN, 10)),
                Collections.singletonList(new TargetBlock(24 * 60 * MIN, 100, 100)), ProfileSwitch.GlucoseUnit.MGDL, "Short",
                "Short", 0, 100, 0, 0, new InsulinConfiguration("Rapid", 3 * 60 * MIN, 75 * MIN));
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(eps));
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        bolus(now - 4 * 60 * MIN);
        InsulinOrefRapidActingPlugin rapid = AppGraph.plugin(InsulinOrefRapidActingPlugin.class);
        // getDia gives 5.0 although the profile says 3 h, so the shorter DIA is raised.
        assertEquals(5.0, rapid.getDia(), 0);
        // 4 h after it, past the profile's 3 h, some of the bolus is still on board
        assertTrue(bolusIob(rapid, now) > 0.05);
        InsulinOrefFreePeakPlugin freePeak = AppGraph.plugin(InsulinOrefFreePeakPlugin.class);
        // A peak of 10 is raised to 35 and 500 is lowered to 120, the bounds the free-peak insulin
        // allows.
        AppGraph.sp().putString(app.welmevo.core.utils.R.string.key_insulin_oref_peak, "10");
        assertEquals(35, freePeak.getPeak());
        AppGraph.sp().putString(app.welmevo.core.utils.R.string.key_insulin_oref_peak, "500");
        assertEquals(120, freePeak.getPeak());
    }
}
