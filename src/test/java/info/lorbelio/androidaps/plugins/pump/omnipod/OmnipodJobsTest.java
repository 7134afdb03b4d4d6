/*
 * Runs each pod job twice, once for Dash and once for Eros, through the app as a user reaches it.
 * PodSetup chooses the driver, and the activation wizard brings the pod to running. Each test then
 * drives the command queue, MainActivity's pod tab, the management and history activities or the
 * preferences screen. Results are checked on the pod's own fields and in what the app stores and
 * shows. Commands run asynchronously, so the tests block on Waiting callbacks or poll with
 * AppGraph.waitFor before asserting.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.data.Block;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandUpdateAlertConfiguration;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command.CommandReadPulseLog;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/** The pods' jobs, each pod in turn, from the app as it runs: its wizards, screens and command queue. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OmnipodJobsTest {
    /**
     * Each test runs once per entry: the string goes to the constructor and into the display name,
     * and PodSetup.of turns it into the matching setup.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> pods() {
        return Arrays.asList(new Object[]{"Dash"}, new Object[]{"Eros"});
    }

    private final String kind;
    private final CommandQueue commandQueue = AppGraph.commandQueue();

    public OmnipodJobsTest(String kind) {
        this.kind = kind;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The function queues a command with the given callback and returns whether the queue took it.
     * That must be true, and only then does the helper block on the callback for the result.
     */
    private static PumpEnactResult await(java.util.function.Function<AppGraph.Waiting, Boolean> queued)
            throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        assertTrue(queued.apply(waiting));
        return waiting.await();
    }

    /**
     * Selects the tab whose text equals the plugin's name, then idles the main looper so the work
     * queued by the selection runs before any of the tab's views are looked up.
     */
    private MainActivity mainOnPodTab(PodSetup setup) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(app.welmevo.R.id.tabs_normal);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (setup.plugin.getName().contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void theWizardPrimesThePodThenInsertsTheCannulaWithTheBasalProgramAndTheTabShowsIt() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        // After activation the pod reports progress 7 and delivery status 1, the status that a
        // suspend turns to 0 and a resume restores.
        assertEquals(7, setup.pod.progress);
        assertEquals(1, setup.pod.deliveryStatus);
        // Slots are half hours. The profile's 0.8 U/h ends at 6:00, so slot 11 (5:30–6:00) holds
        // 80 and slot 12 holds 125, the rates in hundredths of a unit per hour.
        assertEquals(80, setup.pod.basalProgram[11]);
        assertEquals(125, setup.pod.basalProgram[12]);
        assertEquals(20, setup.pod.lowReservoirUnits);
        MainActivity main = mainOnPodTab(setup);
        AppGraph.waitFor(() -> text(main, R.id.pod_status).equals("Running"));
        // 200 - 3.1 formats with two decimals, giving "196.90 U left" in a locale that uses a
        // decimal point.
        assertEquals(String.format("%.2f U left", 200 - 3.1), text(main, R.id.reservoir));
        assertEquals(setup.plugin.podState().uniqueId(), text(main, R.id.unique_id));
    }

    @Test
    public void aBolusAndItsCancelAndATempBasalAndItsCancelRunOnThePodAndAreRecorded() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        PumpEnactResult given = await(w -> commandQueue.bolus(bolus, w));
        assertTrue(given.comment, given.success);
        assertEquals(1.0, given.bolusDelivered, 0.001);
        // A 100 ms pulse interval, five times the 20 ms that choose() set, makes the second 1 U
        // bolus slow enough to be stopped while it runs.
        setup.pod.pulseIntervalMs = 100;
        DetailedBolusInfo stopped = new DetailedBolusInfo();
        stopped.insulin = 1.0;
        AppGraph.Waiting stop = new AppGraph.Waiting();
        commandQueue.bolus(stopped, stop);
        // Waits for the pod's 4 bit, then lets some pulses go before the stop. The part given must
        // lie strictly between 0.05 and 1.0 U, and the bit must be clear afterwards.
        AppGraph.waitFor(() -> (setup.pod.deliveryStatus & 4) != 0);
        Thread.sleep(300);
        setup.plugin.stopBolusDelivering();
        double part = stop.await().bolusDelivered;
        assertTrue(String.valueOf(part), part > 0.05 && part < 1.0);
        assertEquals(0, setup.pod.deliveryStatus & 4);

        // 2.0 U/h for 60 minutes is kept on the pod as rate 200 over 2 half hours. Cancelling
        // brings the status back to 1.
        assertTrue(await(w -> commandQueue.tempBasalAbsolute(2.0, 60, w)).success);
        assertEquals(200, setup.pod.tempBasalRate);
        assertEquals(2, setup.pod.tempBasalHalfHours);
        assertTrue(await(commandQueue::cancelTempBasal).success);
        assertEquals(1, setup.pod.deliveryStatus);

        // Both boluses are recorded, the full 1 U and the stopped part, so their amounts sum to
        // part + 1.0. The temp basal was cancelled right after it started, so it is stored with a
        // duration under one minute.
        List<Bolus> boluses = AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet());
        assertEquals(2, boluses.size());
        assertEquals(part + 1.0, boluses.get(0).getAmount() + boluses.get(1).getAmount(), 0.001);
        List<TemporaryBasal> tempBasals = AppGraph.read(
                () -> AppGraph.repository().getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, tempBasals.size());
        assertTrue(tempBasals.get(0).getDuration() < 60_000L);

        Activity history = Robolectric.buildActivity(setup.history).setup().get();
        RecyclerView list = history.findViewById(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.id.omnipod_history_recyclerview);
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() >= 7);
    }

    @Test
    public void theManagementScreenAndTheTabsButtonsAndTheQueueReachThePod() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        // The test-beep button on the management screen must reach the pod, which counts it in
        // beeps.
        Activity management = Robolectric.buildActivity(setup.management).setup().get();
        management.findViewById(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.id.button_play_test_beep).performClick();
        AppGraph.waitFor(() -> setup.pod.beeps == 1);

        MainActivity main = mainOnPodTab(setup);
        // Suspend must set the pod's status to 0 and show the resume button. Resume then brings
        // the status back to 1.
        main.findViewById(R.id.button_suspend_delivery).performClick();
        AppGraph.waitFor(() -> setup.pod.deliveryStatus == 0 && PodSetup.visible(main, R.id.button_resume_delivery));
        main.findViewById(R.id.button_resume_delivery).performClick();
        AppGraph.waitFor(() -> setup.pod.deliveryStatus == 1);

        // The pod raises alert 1, but the tab learns of it only from a status read. After that
        // read the silence button shows, and clicking it clears the pod's alerts.
        setup.pod.raiseAlert(1);
        assertTrue(await(w -> commandQueue.readStatus("test", w)).success);
        AppGraph.waitFor(() -> PodSetup.visible(main, R.id.button_silence_alerts));
        main.findViewById(R.id.button_silence_alerts).performClick();
        AppGraph.waitFor(() -> setup.pod.alerts == 0);

        // CommandUpdateAlertConfiguration takes the low reservoir threshold from the preference
        // set just before, so the pod's value goes from 20 to 15.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_omnipod_common_low_reservoir_alert_units), "15");
        assertTrue(await(w -> commandQueue.customCommand(new CommandUpdateAlertConfiguration(), w)).success);
        assertEquals(15, setup.pod.lowReservoirUnits);
        // The pulse log command is expected to succeed only for Eros and to fail for Dash.
        PumpEnactResult log = await(w -> commandQueue.customCommand(new CommandReadPulseLog(), w));
        assertEquals(kind.equals("Eros"), log.success);
    }

    @Test
    public void aProfileSetIsThePodsBasalProgram() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        // Two 12-hour blocks, 0.5 then 1.5 U/h, starting one second ago. Slot 23 (11:30–12:00)
        // must then hold 50 and slot 24 hold 150, with delivery back at status 1.
        PodSetup.activeProfile(Arrays.asList(new Block(12 * 3600_000L, 0.5), new Block(12 * 3600_000L, 1.5)),
                System.currentTimeMillis() - 1000L);
        PumpEnactResult set = await(w -> commandQueue.setProfile(AppGraph.profileFunction().getProfile(), w));
        assertTrue(set.comment, set.success);
        assertEquals(50, setup.pod.basalProgram[23]);
        assertEquals(150, setup.pod.basalProgram[24]);
        assertEquals(1, setup.pod.deliveryStatus);
        assertTrue(setup.plugin.isThisProfileSet(AppGraph.profileFunction().getProfile()));
    }

    @Test
    public void aChangedLowReservoirAlertInThePodsPreferencesReachesThePod() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        MainActivity main = mainOnPodTab(setup);
        // Setting the EditTextPreference's text stores the value. The driver is expected to pass
        // it on to the pod with no command queued by the test.
        MyPreferenceFragment screen = MainActivityScreens.preferences(main, app.welmevo.R.id.nav_plugin_preferences);
        String key = AppGraph.rh().gs(R.string.key_omnipod_common_low_reservoir_alert_units);
        ((EditTextPreference) screen.findPreference(key)).setText("35");
        AppGraph.waitFor(() -> setup.pod.lowReservoirUnits == 35);
    }

    @Test
    public void theWizardDeactivatesThePod() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        // One more Next past the action page takes the pod to progress 8 and the wizard to its
        // deactivated page. After that the driver no longer holds a pod.
        Activity wizard = setup.deactivationStarted();
        PodSetup.next(wizard);
        assertEquals(8, setup.pod.progress);
        assertEquals(AppGraph.rh().gs(R.string.omnipod_common_pod_deactivation_wizard_pod_deactivated_title),
                PodSetup.title(wizard));
        assertFalse(setup.plugin.podState().hasPod());
    }

    @Test
    public void aPodThatDoesNotAnswerIsDiscardedInTheWizardAndTheDiscardIsInThePodHistory() throws Exception {
        PodSetup setup = PodSetup.of(kind).choose();
        setup.activate();
        // With the pod not answering, deactivation cannot finish, and the wizard offers the
        // discard button.
        setup.pod.answering = false;
        Activity unanswered = setup.deactivationStarted();
        AppGraph.waitFor(() -> PodSetup.visible(unanswered, R.id.omnipod_wizard_button_discard_pod));
        unanswered.findViewById(R.id.omnipod_wizard_button_discard_pod).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppGraph.rh().gs(R.string.omnipod_common_pod_deactivation_wizard_pod_discarded_title),
                PodSetup.title(unanswered));
        AppGraph.waitFor(() -> !setup.plugin.podState().hasPod());

        Activity history = Robolectric.buildActivity(setup.history).setup().get();
        RecyclerView list = history.findViewById(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.id.omnipod_history_recyclerview);
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The RecyclerView is measured and laid out by hand so that it binds rows, and its first
        // child can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView newest = list.getChildAt(0)
                .findViewById(info.lorbelio.androidaps.plugins.pump.omnipod.dash.R.id.omnipod_history_source);
        assertEquals("Discard Pod", newest.getText().toString());
    }
}
