/*
 * Feeds the IOB/COB workflow rising readings and a profile, runs the SMB, AMA and dynamic ISF
 * algorithms off the main thread, and checks their results, the plugin screens and the loop.
 * risingReadings must come first, so the calculator's autosens data reaches the newest reading
 * before an algorithm runs. run invokes a plugin on the io scheduler and returns its last result.
 * Other cases cover a loop suspension, a missing glucose input and the safety limit on a copied
 * SMB request. Preferences are cleared after each case, so switches set through a screen do not
 * carry over.
 */
package app.welmevo.plugins.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.SwitchPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.aps.openAPSAMA.OpenAPSAMAPlugin;
import app.welmevo.plugins.aps.openAPSSMB.OpenAPSSMBPlugin;
import app.welmevo.plugins.aps.openAPSSMBDynamicISF.OpenAPSSMBDynamicISFPlugin;
import app.welmevo.plugins.configuration.activities.PreferenceScreenFragment;
import app.welmevo.plugins.configuration.activities.SingleFragmentActivity;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The OpenAPS algorithms (oref0 in Rhino) on readings rising above target, and the loop. This build
 * ("pumpcontrol") has no APS: the loop can't be enabled, so it sets nothing on the pump, and the
 * objectives keep the maximal IOB at 0, so the algorithm asks for no insulin above the basal.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAPSPluginsTest {
    private static final long MIN = 60_000L;

    @After
    public void clearPreferences() {
        // Clears the preferences so switches set by one case do not reach the next.
        AppGraph.sp().clear();
    }

    /** Readings rising 5 mg/dl every 5 minutes to 200 now, target 100, calculated by the IOB/COB workflow. */
    private static void risingReadings() throws Exception {
        AppGraph.resetWorkManager();
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        long now = AppGraph.dateUtil().now();
        // The profile starts 12 hours back, well before the oldest reading 2 hours back.
        CalculationWorkflowImplTest.profile(now - 12 * 60 * MIN);
        // The value is 200 minus the age in minutes: 80 two hours back, 195 five minutes back and
        // 200 now, which is 5 mg/dl every 5 minutes.
        List<GlucoseValue> readings = new ArrayList<>();
        for (long age = 120 * MIN; age >= 0; age -= 5 * MIN)
            readings.add(new GlucoseValue(now - age, null, 200 - age / MIN, GlucoseValue.TrendArrow.SINGLE_UP, null,
                    GlucoseValue.SourceSensor.RANDOM));
        // The insert runs on the io scheduler, and blockingAwait holds the test until it is done.
        Completable.fromAction(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The workflow is finished only when the last autosens data is stamped with the newest
        // reading's time.
        AppGraph.waitFor(() -> calculator.getAds().getLastAutosensData() != null
                && calculator.getAds().getLastAutosensData().time == now);
    }

    private static APSResultObject run(APS aps) {
        Completable.fromAction(() -> aps.invoke("test", false)).subscribeOn(Schedulers.io()).blockingAwait();
        // Returns the result stored by the run; it stays null when the algorithm did not run.
        return aps.getLastAPSResult();
    }

    /** The plugin's own screen, as the config builder opens it. */
    private static SingleFragmentActivity screenOf(PluginBase plugin) {
        // The activity finds the plugin by its index in the store's list, passed in the extra.
        int index = AppGraph.pluginStore().getPluginsList().indexOf(plugin);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent().putExtra(SingleFragmentActivity.PLUGIN, index)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void smbRunOnRisingReadingsAsksForTheBasalWhileTheObjectivesHoldMaxIobAtZeroAndTheLoopSetsNothing() throws Exception {
        risingReadings();
        OpenAPSSMBPlugin smb = AppGraph.plugin(OpenAPSSMBPlugin.class);
        SingleFragmentActivity screen = screenOf(smb);
        // The preferences menu item puts the plugin's preference fragment into the activity's
        // frame layout.
        screen.onOptionsItemSelected(new RoboMenuItem(app.welmevo.plugins.configuration.R.id.nav_plugin_preferences));
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreenFragment preferences = (PreferenceScreenFragment) screen.getSupportFragmentManager()
                .findFragmentById(app.welmevo.plugins.configuration.R.id.frame_layout);
        ((SwitchPreference) preferences.findPreference("use_smb")).setChecked(true);
        ((SwitchPreference) preferences.findPreference("enableSMB_always")).setChecked(true);
        // Switching the preference on the screen wrote it to the shared preferences.
        assertTrue(AppGraph.sp().getBoolean(R.string.key_use_smb, false));

        APSResultObject result = run(smb);

        JSONObject json = result.json;
        // bg is the newest reading; with readings rising, the eventual glucose is predicted
        // higher.
        assertEquals(200, json.getInt("bg"));
        assertTrue(json.getDouble("eventualBG") > 200);
        // no insulin above the basal (1 U/h); past 55 minutes of the hour it cancels a temp instead
        assertEquals(0.0, result.smb, 0);
        // The algorithm's reason is shown if the rate check fails.
        assertTrue(result.reason, !result.isTempBasalRequested || result.rate <= 1.0);
        // The switch set on the screen reached the profile handed to the algorithm.
        assertTrue(smb.getLastDetermineBasalAdapter().getProfileParam().contains("\"enableSMB_always\":true"));
        LoopPlugin loop = AppGraph.plugin(LoopPlugin.class);
        // Invoking the loop leaves it disabled and records no run.
        Completable.fromAction(() -> loop.invoke("test", true)).subscribeOn(Schedulers.io()).blockingAwait();
        assertFalse(loop.isEnabled());
        assertNull(loop.getLastRun());
    }

    @Test
    public void amaAndDynamicIsfRunOnTheSameInputAndTheApsTabShowsTheLastWithItsInputs() throws Exception {
        risingReadings();
        OpenAPSAMAPlugin ama = AppGraph.plugin(OpenAPSAMAPlugin.class);
        OpenAPSSMBDynamicISFPlugin dynIsf = AppGraph.plugin(OpenAPSSMBDynamicISFPlugin.class);

        APSResultObject amaResult = run(ama);
        APSResultObject dynResult = run(dynIsf);

        assertEquals(200, amaResult.json.getInt("bg"));
        assertEquals(200, dynResult.json.getInt("bg"));
        // the profile's 50 as the sensitivity plugin's ratio for readings above prediction sets it
        double ratio = new JSONObject(ama.getLastDetermineBasalAdapter().getAutosensDataParam()).getDouble("ratio");
        assertTrue(String.valueOf(ratio), ratio > 1);
        // AMA's ISF is the profile's 50 divided by the ratio. For example, a ratio of 1.25 gives
        // 40.
        assertEquals(50 / ratio, amaResult.json.getDouble("ISF"), 0.5);
        // the dynamic ISF follows the glucose and the total daily dose, not the profile's 50
        assertNotEquals(50, dynResult.json.getDouble("ISF"), 0.5);
        // The dynamic plugin divides its own variable sensitivity by the same ratio.
        assertEquals(dynResult.json.getDouble("variable_sens") / ratio, dynResult.json.getDouble("ISF"), 0.5);
        SingleFragmentActivity activity = screenOf(dynIsf);
        String lastRun = ((TextView) activity.findViewById(R.id.lastrun)).getText().toString();
        // The tab's last-run text starts with the name of the plugin that ran last.
        assertTrue(lastRun, lastRun.startsWith(dynIsf.getName()));
        assertTrue(((TextView) activity.findViewById(R.id.glucosestatus)).getText().toString().contains("glucose: 200"));
        assertTrue(((TextView) activity.findViewById(R.id.profile)).getText().toString().contains("variable_sens"));
    }

    @Test
    public void theLoopSuspendedForAnHourShowsTheSuspensionAndRunsNothingUntilResumed() throws Exception {
        LoopPlugin loop = AppGraph.plugin(LoopPlugin.class);
        long now = AppGraph.dateUtil().now();
        // A suspension from now lasting 60 minutes.
        OfflineEvent suspend = new OfflineEvent(now, OfflineEvent.Reason.SUSPEND, 60 * MIN);
        Completable.fromAction(() -> AppGraph.repository().insertOrUpdate(suspend)).subscribeOn(Schedulers.io()).blockingAwait();

        assertTrue(AppGraph.read(loop::isSuspended));
        // Since it started at this same instant, all 60 minutes remain.
        assertEquals(60, (int) AppGraph.read(loop::minutesToEndOfSuspend));
        Completable.fromAction(() -> loop.invoke("test", true)).subscribeOn(Schedulers.io()).blockingAwait();
        // The suspended loop records no run.
        assertNull(loop.getLastRun());
        SingleFragmentActivity activity = screenOf(loop);
        // The screen text is filled in later, so the looper is idled on each poll until it shows
        // the 60 minutes.
        AppGraph.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return ((TextView) activity.findViewById(R.id.lastrun)).getText().toString().contains("(60 min)");
        });
    }

    @Test
    public void withoutRecentGlucoseTheAlgorithmDoesNotRun() throws Exception {
        CalculationWorkflowImplTest.profile(AppGraph.dateUtil().now() - 60 * MIN);
        OpenAPSSMBPlugin smb = AppGraph.plugin(OpenAPSSMBPlugin.class);

        // With a profile but no readings, the run gives no result and the last run time stays 0.
        assertNull(run(smb));
        assertEquals(0, smb.getLastAPSRun());
    }

    @Test
    public void theLoopsCopyOfARequestKeepsTheSmbWithinTheMaximalBolus() throws Exception {
        CalculationWorkflowImplTest.profile(AppGraph.dateUtil().now() - 60 * MIN);
        APSResultObject request = new APSResultObject(AppGraph.app());
        // 5 U is above the safety plugin's maximal bolus.
        request.smb = 5.0;

        ProfileFunction profileFunction = AppGraph.profileFunction();
        // applyConstraints returns another object: the request keeps its 5 U while the returned
        // one is cut to 3 U.
        APSResultObject constrained = request.applyConstraints(
                AppGraph.read(() -> profileFunction.getProfile(AppGraph.dateUtil().now())));

        assertEquals(3.0, constrained.smb, 0);
        // The reasons start with the safety plugin, the constraint that cut the SMB.
        assertTrue(constrained.constraintReasons, constrained.constraintReasons.startsWith("SafetyPlugin"));
        assertEquals(5.0, request.smb, 0);
    }
}
