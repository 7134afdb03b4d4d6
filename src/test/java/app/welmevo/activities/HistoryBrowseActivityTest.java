package app.welmevo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import app.welmevo.workflow.CalculationWorkflowImplTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The history browser's curves of the chart menu's choice: treatments and basal, IOB and COB. */
@RunWith(RobolectricTestRunner.class)
public class HistoryBrowseActivityTest {
    @Test
    public void theCurvesShowWhatTheDatabaseHolds() throws Exception {
        AppGraph.resetWorkManager();
        long now = System.currentTimeMillis();
        // 1 U/h, IC 10, ISF 50 over the whole period, and the readings its calculation of COB needs
        CalculationWorkflowImplTest.profile(now - 7 * 3600_000L);
        List<GlucoseValue> readings = new ArrayList<>();
        for (long time = now - 3 * 3600_000L; time <= now; time += 5 * 60_000L)
            readings.add(new GlucoseValue(time, null, 140, GlucoseValue.TrendArrow.FLAT, null,
                    GlucoseValue.SourceSensor.RANDOM));
        AppGraph.read(() -> {
            AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null);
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
        assertEquals(1.0, bg.getSecondScale().getSeries().get(0).getHighestValueY(), 1e-9);
        assertEquals(View.VISIBLE, graphs.getVisibility());
        // the IOB of the bolus falls from 2 U; the COB of the carbs, once the period is calculated, from 30 g
        double highestIob = iob.getSeries().get(0).getHighestValueY();
        assertTrue(String.valueOf(highestIob), highestIob > 1.0 && highestIob <= 2.0);
        AppGraph.waitFor(() -> iob.getSecondScale().getSeries().get(0).getHighestValueY() > 0);
        assertEquals(30.0, iob.getSecondScale().getSeries().get(0).getHighestValueY(), 1e-9);
        double[] last = activity.historyBrowserData.getCurves().get(activity.historyBrowserData.getCurves().size() - 1);
        assertTrue(last[2] < highestIob);
        assertTrue(last[3] < 30.0);
    }

    @Test
    public void aPeriodPagedPastIsNotDrawnOverTheNewerOne() throws Exception {
        AppGraph.resetWorkManager();
        HistoryBrowseActivity activity = Robolectric.buildActivity(HistoryBrowseActivity.class).setup().get();
        GraphView bg = activity.findViewById(R.id.bg_graph);
        View progressBar = activity.findViewById(R.id.progress_bar);
        AppGraph.waitFor(() -> progressBar.getVisibility() == View.GONE);
        double olderEnd = bg.getViewport().getMaxX(false) - 6 * 3600_000L;
        // one page back is loaded, and the next page back asked for before the first is drawn: while the
        // next one waits to load, the first is not drawn; then the next one loads and is drawn
        activity.findViewById(R.id.left).performClick();
        for (long end = System.currentTimeMillis() + 20_000;
                activity.historyBrowserData.getCurves().get(0)[0] != olderEnd - 6 * 3600_000L; Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
        synchronized (activity.historyBrowserData) {
            activity.findViewById(R.id.left).performClick();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                assertNotEquals(olderEnd, bg.getViewport().getMaxX(false), 0.0);
            }
        }
        AppGraph.waitFor(() -> bg.getViewport().getMaxX(false) == olderEnd - 6 * 3600_000L
                && activity.historyBrowserData.getCurves().get(0)[0] == olderEnd - 12 * 3600_000L);
    }
}
