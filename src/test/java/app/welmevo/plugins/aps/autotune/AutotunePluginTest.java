/*
 * Robolectric tests drive the autotune plugin from stored data to an active profile. Each test
 * sets up a profile and waits for it, then stores readings and treatments through AppGraph.read. A
 * run is then started from the plugin's screen or by calling aapsAutotune directly. Results are
 * read from the plugin's own fields (tunedProfile, lastNbDays), from the files under autotuneFS's
 * folder, and from the profile plugin and profile function after copying and switching.
 * storeThreeDays gives the first and last tests the same data set, and every outcome that is not
 * returned is polled with AppGraph.waitFor.
 */
package app.welmevo.plugins.aps.autotune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.EditTextPreference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.aps.R;
import app.welmevo.plugins.aps.autotune.data.ATProfile;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Autotune over three days of stored readings and treatments, its result shown, copied and switched to. */
@RunWith(RobolectricTestRunner.class)
public class AutotunePluginTest {
    /**
     * Milliseconds in a minute; DAY is 1440 of them, 86,400,000 ms.
     */
    private static final long MIN = 60_000L;
    private static final long DAY = 24 * 60 * MIN;

    /**
     * JUnit builds a new test instance for each test, so these two are looked up again every time
     * from AppGraph.
     */
    private final AutotunePlugin autotune = AppGraph.plugin(AutotunePlugin.class);
    private final ProfileFunction profileFunction = AppGraph.profileFunction();

    /**
     * Each of the three days before today: glucose rising 0.5 mg/dl every 5 min until 6:00 and falling back by
     * noon with no insulin to explain it, then flat at 100 through a meal of 30 g with 3 U and a correction of 1 U
     * at 18:00, as if the insulin did nothing.
     */
    private static void storeThreeDays(long today) {
        // All readings are collected across the three days and stored in one insert after the
        // loop, while the treatments are stored day by day.
        List<GlucoseValue> readings = new ArrayList<>();
        // The days run from three days before today up to, but not including, today, so the three
        // stored days are all complete.
        for (long day = today - 3 * DAY; day < today; day += DAY) {
            for (int minute = 0; minute < 24 * 60; minute += 5) {
                // One reading every 5 minutes. Before 6:00, 100 + minute / 10 gives 100 at 0:00
                // and 135.5 at 5:55, a step of 0.5. From 6:00 to noon, 136 - (minute - 360) / 10
                // goes from 136 down to 100.5 at 11:55. From noon on it is 100.
                double value = minute < 360 ? 100 + minute / 10.0 : minute < 720 ? 136 - (minute - 360) / 10.0 : 100;
                readings.add(new GlucoseValue(day + minute * MIN, null, value, GlucoseValue.TrendArrow.FLAT, null,
                        GlucoseValue.SourceSensor.RANDOM));
            }
            // The meal is timed from noon of each day; the bolus lies 5 minutes before it and the
            // correction 6 hours after it.
            long noon = day + 12 * 60 * MIN;
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new Bolus(noon - 5 * MIN, 3.0, Bolus.Type.NORMAL, null, false, null)));
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new Carbs(noon, 0, 30, null)));
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new Bolus(noon + 6 * 60 * MIN, 1.0, Bolus.Type.NORMAL, null, false, null)));
        }
        // The carbs and boluses are already stored by this point, so the readings arrive last.
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));
    }

    @Test
    public void autotuneOverThreeDaysTunesTheProfileShowsItAndCopiesItIntoALocalProfile() throws Exception {
        // The work manager is reset before the run is started from the screen.
        AppGraph.resetWorkManager();
        long today = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis());
        // The profile is set up five days before today, earlier than the first of the three tuned
        // days.
        CalculationWorkflowImplTest.profile(today - 5 * DAY);
        // Autotune needs a profile to tune; without one it answers with autotune_profile_invalid,
        // as the last-but-one test shows.
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        storeThreeDays(today);
        // The plugin is switched on and its fragment made visible before the main screen is
        // opened, so that its tab and views exist.
        AppGraph.configBuilder().performPluginSwitch(autotune, true, PluginType.GENERAL);
        autotune.setFragmentVisible(PluginType.GENERAL, true);
        MainActivity main = AppGraph.mainScreen(autotune);

        ((NumberPicker) main.findViewById(R.id.tune_days)).setValue(3);
        main.findViewById(R.id.autotune_run).performClick();
        // Success alone is not enough: the wait also lasts until calc_days holds text, which shows
        // that the screen has been filled from the result.
        AppGraph.waitFor(() -> autotune.getLastRunSuccess() && ((TextView) main.findViewById(R.id.calc_days)).length() > 0);
        // The first child of the results layout is a text view that holds the table of profile and
        // tuned values.
        String shown = ((TextView) ((LinearLayout) main.findViewById(R.id.autotune_results)).getChildAt(0)).getText().toString();
        // Indexes of tuned.basal are hours of the day: 0 is 00:00, 7 is 07:00 and 23 is 23:00.
        ATProfile tuned = autotune.tunedProfile;
        assertEquals(3, autotune.lastNbDays);
        // the basal before the unexplained rise goes up, before the fall down, within 0.7 to 1.2 times the profile's
        assertTrue(tuned.basal[23] > 1.05 && tuned.basal[0] > 1.05 && tuned.basal[7] < 0.95);
        for (double rate : tuned.basal) assertTrue(rate >= 0.7 && rate <= 1.2);
        // the insulin did less than the ISF says: 50 goes to its limit, 50 / 1.2; the meals took less insulin
        assertEquals(41.7, tuned.isf, 0);
        assertTrue(tuned.ic > 10.5);
        // Locale.US makes the formatted rate use a dot, as the shown table does, with three
        // decimals: a tuned rate of 1.1 must appear as "1.100" after the profile's "1.000".
        assertTrue(shown.contains("23:00        1.000     " + String.format(java.util.Locale.US, "%.3f", tuned.basal[23])));
        assertTrue(shown.contains("ISF           50.0      41.7"));
        // The tuned profile is also written as a file in the autotune folder; a length above zero
        // shows that the write happened.
        assertTrue(new File(autotune.autotuneFS.getFolder(), AutotuneFS.TUNED_PROFILE).length() > 0);

        // Copying stores the tuned profile in the profile plugin under the name that
        // tunedProfileName gives.
        main.findViewById(R.id.autotune_copy_local).performClick();
        String name = autotune.tunedProfileName();
        PureProfile copy = AppGraph.plugin(ProfilePlugin.class).getProfile().getSpecificProfile(name);
        assertEquals(41.7, copy.isfBlocks.get(0).getAmount(), 0);
        // Basal block 23 matches tuned.basal[23], so the copied basal has one block per hour.
        assertEquals(tuned.basal[23], copy.basalBlocks.get(23).getAmount(), 0);
        assertEquals(tuned.ic, copy.icBlocks.get(0).getAmount(), 0);

        // Switching is asynchronous: the wait lasts until the profile function reports the tuned
        // name, and only then is the ISF read.
        main.findViewById(R.id.autotune_profileswitch).performClick();
        AppGraph.waitFor(() -> name.equals(profileFunction.getProfileName()));
        assertEquals(41.7, profileFunction.getProfile().getIsfMgdl(System.currentTimeMillis()), 0);
    }

    @Test
    public void carbsEnteredWhileTheSensorGaveNoReadingsAreStillCountedAsAMeal() throws Exception {
        // Midnight at the start of yesterday; this test tunes only that day.
        long yesterday = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis()) - DAY;
        // The profile is set up two days before yesterday, so it covers the tuned day.
        CalculationWorkflowImplTest.profile(yesterday - 2 * DAY);
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        // flat at 100 every 5 min but for no readings from 11:50 to 12:30, when 30 g were eaten at 12:10
        List<GlucoseValue> readings = new ArrayList<>();
        // The test keeps minutes up to 710 (11:50) and from 750 (12:30), so 11:55 through 12:25
        // have no reading.
        for (int minute = 0; minute < 24 * 60; minute += 5)
            if (minute <= 710 || minute >= 750) readings.add(new GlucoseValue(yesterday + minute * MIN, null, 100,
                    GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));
        // 730 minutes is 12:10, inside the gap.
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new Carbs(yesterday + 730 * MIN, 0, 30, null)));
        // The first argument is the number of days back; 1 tunes yesterday only.
        AppGraph.read(() -> autotune.aapsAutotune(1, false, null, null));
        assertTrue(autotune.getLastRunSuccess());
        // The day's preparation is read back from autotune.0.json in the autotune folder, where
        // CRData lists each meal that was found.
        JSONArray meals = new JSONObject(new String(Files.readAllBytes(
                new File(autotune.autotuneFS.getFolder(), "autotune.0.json").toPath()))).getJSONArray("CRData");
        // Exactly one meal, holding all 30 g, shows that the carbs were counted even though no
        // reading surrounds them.
        assertEquals(1, meals.length());
        assertEquals(30, meals.getJSONObject(0).getDouble("CRCarbs"), 0);
    }

    @Test
    public void theDefaultDaysOfAutotunesPreferencesShowInItsTab() {
        AppGraph.configBuilder().performPluginSwitch(autotune, true, PluginType.GENERAL);
        autotune.setFragmentVisible(PluginType.GENERAL, true);
        // The preference screen is opened from the plugin's tab through the nav_plugin_preferences
        // item.
        MyPreferenceFragment preferences = MainActivityScreens.preferences(AppGraph.mainScreen(autotune),
                app.welmevo.R.id.nav_plugin_preferences);
        EditTextPreference days = preferences.findPreference(
                AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_autotune_default_tune_days));
        // The default number of days is stored as text.
        days.setText("9");
        // A fresh main screen is opened after the change, so the picker is filled from the new
        // default and shows 9.
        MainActivity main = AppGraph.mainScreen(autotune);
        assertEquals(9, ((NumberPicker) main.findViewById(R.id.tune_days)).getValue(), 0);
    }

    @Test
    public void withoutAProfileOrReadingsNothingIsTunedCopiedOrSwitchedTo() throws Exception {
        // The same invalid-profile text is expected both with no profile name (null) and with the
        // name of a profile that does not exist.
        String invalid = AppGraph.rh().gs(app.welmevo.core.ui.R.string.autotune_profile_invalid);
        assertEquals(invalid, AppGraph.read(() -> autotune.aapsAutotune(3, true, null, null)));
        assertEquals(invalid, AppGraph.read(() -> autotune.aapsAutotune(3, true, "missing", null)));
        // With a profile but no readings or treatments at all, the run gives the general error
        // text instead.
        CalculationWorkflowImplTest.profile(System.currentTimeMillis() - 5 * DAY);
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        assertEquals(AppGraph.rh().gs(app.welmevo.core.ui.R.string.autotune_error),
                AppGraph.read(() -> autotune.aapsAutotune(3, true, null, null)));
        // A failed run leaves nothing marked as successful or still running.
        assertFalse(autotune.getLastRunSuccess() || autotune.isCalculationRunning());
        // With nothing tuned, copying returns the autotune_missing text, and activating returns
        // false.
        assertEquals(AppGraph.rh().gs(app.welmevo.core.ui.R.string.autotune_missing), autotune.copyToLocalProfile());
        assertFalse(AppGraph.read(autotune::activateTunedProfile));
    }

    @Test
    public void onlyTheWeekDaysChosenAreTunedAndAutoSwitchActivatesTheResult() throws Exception {
        long today = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis());
        CalculationWorkflowImplTest.profile(today - 5 * DAY);
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        storeThreeDays(today);
        // Yesterday's weekday decides which flag is set; of the three stored days, it is the only
        // one with that weekday.
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(today - DAY);
        // Seven flags, one per weekday; Calendar.DAY_OF_WEEK runs from 1 for Sunday, so
        // subtracting 1 gives an index from 0 to 6.
        List<Boolean> weekDays = new ArrayList<>(Collections.nCopies(7, false));
        weekDays.set(yesterday.get(Calendar.DAY_OF_WEEK) - 1, true);
        // The same three days back as in the first test, but the flags leave one day to tune,
        // which lastNbDays confirms as 1. With true as the second argument, the run also switches
        // to the result, which the wait at the end checks.
        AppGraph.read(() -> autotune.aapsAutotune(3, true, null, weekDays));
        assertTrue(autotune.getLastRunSuccess());
        assertEquals(1, autotune.lastNbDays);
        // one day moves the ISF a fifth of the way, to its limit here
        assertEquals(41.7, autotune.tunedProfile.isf, 0);
        // Nothing else triggers a switch here, so the profile name changing to the tuned name
        // shows that the run itself switched.
        AppGraph.waitFor(() -> autotune.tunedProfileName().equals(profileFunction.getProfileName()));
    }
}
