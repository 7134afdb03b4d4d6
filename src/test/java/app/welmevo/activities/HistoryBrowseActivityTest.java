package app.welmevo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.ui.UiTests;

/** The history browser's curves of the chart menu's choice: treatments and basal, IOB and COB. */
@RunWith(RobolectricTestRunner.class)
public class HistoryBrowseActivityTest {
    @Test
    public void theCurvesShowWhatTheDatabaseHolds() throws Exception {
        UiTests.profile(0.8, 10, 50, 100);
        long now = System.currentTimeMillis();
        AppGraph.read(() -> {
            AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 30 * 60_000L, null, 140,
                    GlucoseValue.TrendArrow.FLAT,
                    null, GlucoseValue.SourceSensor.RANDOM));
            AppGraph.repository().insertOrUpdate(new Bolus(now - 2 * 3600_000L, 2.0, Bolus.Type.NORMAL, null, false,
                    null));
            return AppGraph.repository().insertOrUpdate(new Carbs(now - 2 * 3600_000L, 0, 30, null));
        });
        HistoryBrowseActivity activity = Robolectric.buildActivity(HistoryBrowseActivity.class).setup().get();
        GraphView bg = activity.findViewById(R.id.bg_graph);
        android.widget.LinearLayout graphs = activity.findViewById(R.id.iob_graph);
        GraphView iob = (GraphView) graphs.getChildAt(0);
        // BG readings, low and high marks, boluses and carbs; basal on the second scale
        AppGraph.waitFor(() -> bg.getSeries().size() == 5);
        assertEquals(1, bg.getSecondScale().getSeries().size());
        assertEquals(0.8, bg.getSecondScale().getSeries().get(0).getHighestValueY(), 1e-9);
        assertEquals(View.VISIBLE, graphs.getVisibility());
        // the IOB of the bolus falls from 2 U; the COB of the carbs from 30 g
        double highestIob = iob.getSeries().get(0).getHighestValueY();
        assertTrue(String.valueOf(highestIob), highestIob > 1.0 && highestIob <= 2.0);
        double highestCob = iob.getSecondScale().getSeries().get(0).getHighestValueY();
        assertTrue(String.valueOf(highestCob), highestCob > 0 && highestCob <= 30.0);
        double[] last = activity.historyBrowserData.getCurves().get(activity.historyBrowserData.getCurves().size() - 1);
        assertTrue(last[2] < highestIob);
    }
}
