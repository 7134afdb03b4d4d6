/*
 * Seeds the database with daily totals, an extended bolus or profiles, then checks what the
 * statistics screens and the profile helper's comparison dialog show from them. Each test inserts
 * through AppGraph.read and builds the activity with Robolectric. It then polls or idles the main
 * looper, because rows and dialogs appear only after background loading or a fragment transaction
 * has run. The last test calls DefaultProfile directly to check its numbers.
 */
package app.welmevo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.LineGraphSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.defaultProfile.DefaultProfile;

import java.util.Collections;

/** The TDD statistics and the profile helper's comparison, on what the database holds. */
@RunWith(RobolectricTestRunner.class)
public class StatsScreensTest {
    @Test
    public void tddStatisticsShowTheStoredDaysTheirAveragesAndTheWeightedTotal() throws Exception {
        long today = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis());
        AppGraph.read(() -> {
            // In each row the fourth value is the sum of the two before it (15 + 15 = 30, 16 + 24
            // = 40), and those 30 and 40 are the totals the tables are checked for.
            AppGraph.repository().insertOrUpdate(new TotalDailyDose(today - 2 * UiTests.DAY, 15, 15, 30, 100));
            return AppGraph.repository().insertOrUpdate(new TotalDailyDose(today - UiTests.DAY, 16, 24, 40, 120));
        });
        TDDStatsActivity activity = Robolectric.buildActivity(TDDStatsActivity.class).setup().get();
        // The table fills in the background, so the test waits for three children for the two
        // stored days.
        AppGraph.waitFor(() -> activity.binding.mainTable.getChildCount() == 3);
        String main = UiTests.texts(activity.binding.mainTable);
        // The newer day's 40.00 U comes before the older day's 30.00 U, so the days are listed
        // newest first.
        assertTrue(main, main.indexOf("40.00 U") < main.indexOf("30.00 U"));
        // This is two days, 30 + 40 = 70.00 U in all and 35.00 U on average.
        assertTrue(UiTests.texts(activity.binding.cumulativeTable).contains("2 70.00 U 35.00 U"));
        // the newer day weighs 0.3: 0.3 x 40 + 0.7 x 30
        assertTrue(UiTests.texts(activity.binding.expweightTable).contains("33.00 U"));
    }

    @Test
    public void theStatisticsTddOfTodayHoldsAnExtendedBolus() throws Exception {
        long hour = 3600_000L;
        // Ending a minute ago puts the whole hour-long 2 U bolus in the past. If midnight fell 30
        // minutes before the end, only 2.0 x 30 / 60 = 1.00 U would count for today.
        long end = System.currentTimeMillis() - 60_000L;
        long today = AppGraph.dateUtil().beginOfDay(end);
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new ExtendedBolus(end - hour, hour, 2.0, false)));
        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class).setup().get();
        LinearLayout tdds = activity.findViewById(R.id.tdds);
        // Only today's row is expected.
        AppGraph.waitFor(() -> tdds.getChildCount() == 1);
        // all 2 U, or the part given after midnight when run just after it
        String row = AppGraph.dateUtil().dateString(today)
                + String.format(" %.2f U", 2.0 * (end - Math.max(end - hour, today)) / hour);
        String shown = UiTests.texts(tdds);
        assertTrue(shown, shown.contains(row));
    }

    @Test
    public void theStatisticsTakeThePumpsTddOfTheOldestDayWhenTodayHasOneToo() throws Exception {
        // Noon keeps each of the eight timestamps inside its own local day, even where a clock
        // change shifts it by an hour.
        long noon = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis()) + UiTests.DAY / 2;
        for (int i = 0; i <= 7; i++) {
            // Values derived from i make the shown row identify its day: for i = 7 they are 7.25
            // and 8.25, and 7.25 is the value expected for the day seven days back.
            TotalDailyDose tdd = new TotalDailyDose(noon - i * UiTests.DAY, 1, i + 0.25, i + 1.25, 0);
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(tdd));
        }
        StatsActivity activity = Robolectric.buildActivity(StatsActivity.class).setup().get();
        LinearLayout tdds = activity.findViewById(R.id.tdds);
        // A single row is awaited even though eight days are stored.
        AppGraph.waitFor(() -> tdds.getChildCount() == 1);
        String shown = UiTests.texts(tdds);
        assertTrue(shown, shown.contains(AppGraph.dateUtil().dateString(noon - 7 * UiTests.DAY) + " 7.25 U"));
    }

    @Test
    public void theProfileHelperComparesTheCurrentProfileWithADefaultOne() throws Exception {
        // The current profile is 1 U/h basal, carb ratio 10, ISF 50 mg/dl and target 100.
        UiTests.profile(1.0, 10, 50, 100);
        ProfileHelperActivity activity = Robolectric.buildActivity(ProfileHelperActivity.class).setup().get();
        activity.findViewById(R.id.compare_profiles).performClick();
        // Idling runs the fragment transaction so the viewer can be found by its tag.
        UiTests.idle();
        DialogFragment viewer =
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileViewer");
        String basal = ((TextView) viewer.requireView().findViewById(R.id.basal)).getText().toString();
        // the default profile of 15 years and 40 U a day: 45 % of it as basal over 24 hours
        assertTrue(basal, basal.startsWith("00:00    1.00  |  0.75"));
        String ic = ((TextView) viewer.requireView().findViewById(R.id.ic)).getText().toString();
        // The current profile's carb ratio of 10 stands to the left of the default profile's.
        assertTrue(ic, ic.startsWith("00:00    10.00  |  12.50"));
    }

    @Test
    public void theProfileHelperComparesAnAvailableLocalProfileWithTheCurrentOne() throws Exception {
        ProfilePlugin local = AppGraph.plugin(ProfilePlugin.class);
        local.addNewProfile();
        // The test goes on only when storing the new local profile returns null.
        assertNull(local.storeSettings());
        UiTests.profile(1.0, 10, 50, 100);
        ProfileHelperActivity activity = Robolectric.buildActivity(ProfileHelperActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ((AutoCompleteTextView) activity.findViewById(R.id.profile_type)).getOnItemClickListener()
                .onItemClick(null, null, 3, 3);
        AutoCompleteTextView available = activity.findViewById(R.id.available_profile_list);
        // The new local profile is the first available one, so position 0 picks it.
        assertEquals(local.currentProfile().name, available.getAdapter().getItem(0));
        // The listener is called directly with no parent or view, so only the position is passed.
        available.getOnItemClickListener().onItemClick(null, null, 0, 0);
        activity.findViewById(R.id.compare_profiles).performClick();
        UiTests.idle();
        DialogFragment viewer =
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileViewer");
        String basal = ((TextView) viewer.requireView().findViewById(R.id.basal)).getText().toString();
        // the current profile's 1 U/h beside the local profile's 0.5 U/h
        assertTrue(basal, basal.startsWith("00:00    1.00  |  0.50"));
    }

    @Test
    public void theProfileHelperComparesTheDiaTargetsAndGraphsOfAProfileSwitchWithTheCurrentProfile()
            throws Exception {
        UiTests.profile(1.0, 10, 50, 100);
        // This switch from a day ago, named Night, has 2 U/h basal, a 90 to 120 mg/dl target and a
        // 3 h DIA. These differ from the current profile's 1 U/h, 100 mg/dl and 5 h.
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new ProfileSwitch(System.currentTimeMillis()
                - UiTests.DAY, UiTests.blocks(2), UiTests.blocks(40), UiTests.blocks(8), Collections.singletonList(
                new TargetBlock(UiTests.DAY, 90, 120)), ProfileSwitch.GlucoseUnit.MGDL, "Night", 0, 100, 0,
                new InsulinConfiguration("", 3 * 3600_000L, 75 * 60_000L))));
        ProfileHelperActivity activity = Robolectric.buildActivity(ProfileHelperActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ((AutoCompleteTextView) activity.findViewById(R.id.profile_type)).getOnItemClickListener()
                .onItemClick(null, null, 4, 4);
        AutoCompleteTextView switches = activity.findViewById(R.id.profileswitch_list);
        // The switch list gets its adapter only once the switches are loaded.
        AppGraph.waitFor(() -> switches.getAdapter() != null);
        switches.getOnItemClickListener().onItemClick(null, null, 0, 0);
        activity.findViewById(R.id.compare_profiles).performClick();
        UiTests.idle();
        View viewer = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProfileViewer"))
                .requireView();
        // The current profile is on the left and the switch on the right, here and in the target
        // row.
        assertEquals("5.00 h  |  3.00 h", ((TextView) viewer.findViewById(R.id.dia)).getText().toString());
        String target = ((TextView) viewer.findViewById(R.id.target)).getText().toString();
        assertTrue(target, target.startsWith("00:00    100.0 - 100.0  |  90.0 - 120.0"));
        // the switch's 2 U/h and 90-120 mg/dL drawn beside the current profile's
        LineGraphSeries<?> basal = (LineGraphSeries<?>) ((GraphView) viewer.findViewById(R.id.basal_graph)).getSeries().get(1);
        // The second basal series is the switch's: its highest point is the 2 U/h, and it is drawn
        // red.
        assertEquals(2.0, basal.getHighestValueY(), 0);
        assertEquals(Color.RED, basal.getColor());
        assertEquals(2, ((GraphView) viewer.findViewById(R.id.ic_graph)).getSeries().size());
        assertEquals(2, ((GraphView) viewer.findViewById(R.id.isf_graph)).getSeries().size());
        // The fourth target series reaches the switch's upper target of 120.
        assertEquals(120.0, ((GraphView) viewer.findViewById(R.id.target_graph)).getSeries().get(3).getHighestValueY(),
                0);
    }

    @Test
    public void theDefaultProfilesRules() {
        DefaultProfile defaultProfile = new DefaultProfile(AppGraph.dateUtil());
        // With these arguments no profile is made.
        assertNull(defaultProfile.profile(25, 40, 70, GlucoseUnit.MGDL));
        // no TDD: 0.8 U per kg of weight
        Profile child = defaultProfile.profile(5, 0, 20, GlucoseUnit.MGDL);
        // 20 kg x 0.8 gives a TDD of 16 U. The basal over the day is 35 % of that, 5.6 U, and the
        // ISF is 1800 / 16 = 112.5 mg/dl.
        assertEquals(16 * 0.35, child.baseBasalSum(), 1e-9);
        assertEquals(1800 / 16.0, child.getIsfMgdl(System.currentTimeMillis()), 1e-9);
        assertEquals(110.0, child.getTargetLowMgdl(System.currentTimeMillis()), 1e-9);
    }
}
