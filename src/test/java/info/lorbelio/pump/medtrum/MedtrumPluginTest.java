/*
 * Runs the Medtrum patch plugin inside the real app against a MedtrumPatch object. The setup
 * installs the patch, enters its serial, switches the pump plugin on, sets a flat 1.0 U/h profile
 * and opens the Medtrum tab on the main screen. Tests then drive the patch in two ways: through
 * the command queue (readStatus, the PatchStep custom commands, bolus, temp basal, profile,
 * history) or through the patch change screens. They check the patch's state, the text on the tab
 * and the repository's records. Waits poll until a condition holds, because the plugin updates the
 * patch, the screens and the records asynchronously.
 */
package info.lorbelio.pump.medtrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.queue.CustomCommand;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.databinding.DialogBolusprogressBinding;

import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.ui.MedtrumActivity;
import info.lorbelio.pump.medtrum.ui.MedtrumActivateCompleteFragment;
import info.lorbelio.pump.medtrum.ui.MedtrumAttachPatchFragment;
import info.lorbelio.pump.medtrum.ui.MedtrumDeactivationCompleteFragment;
import info.lorbelio.pump.medtrum.ui.MedtrumPrimeCompleteFragment;
import info.lorbelio.pump.medtrum.ui.MedtrumPrimeFragment;
import info.lorbelio.pump.medtrum.ui.MedtrumRetryActivationFragment;

import io.reactivex.rxjava3.observers.TestObserver;

import medtrumpatch.MedtrumPatch;

/** The Medtrum patch pump chosen in the running app, against the patch's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MedtrumPluginTest {
    /**
     * One day in milliseconds. It is the length of a single profile block and the modulus for the
     * time zone offset below.
     */
    private static final long DAY = 24 * 3600_000L;

    /**
     * Serial 0x1A2B3C4D matches the text "1A2B3C4D" entered in setup, so the plugin looks for this
     * patch.
     */
    private final MedtrumPatch patch = new MedtrumPatch(0x1A2B3C4DL, "C4:5A:11:22:33:44");
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    private final MedtrumPlugin plugin = AppGraph.plugin(MedtrumPlugin.class);
    private MainActivity main;

    /** Robolectric runs a bound service only when asked to; the phone's Bluetooth is on. */
    @Before
    public void chooseTheMedtrumPump() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        // Bluetooth is enabled and the patch is installed before the plugin is switched on, and
        // the test waits until the plugin has its service.
        shadowOf(AppGraph.app().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        patch.install(AppGraph.app());
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_sn_input), "1A2B3C4D");
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.PUMP);
        AppGraph.waitFor(() -> plugin.getMedtrumService() != null);
        setProfile(1.0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the tab titled "Medtrum" and switches the pager to it without animation. It then
        // waits until the tab's pump_state view exists, so shown can read it.
        TabLayout tabs = main.findViewById(app.welmevo.R.id.tabs_normal);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("Medtrum".contentEquals(tabs.getTabAt(i).getText()))
                ((ViewPager2) main.findViewById(app.welmevo.R.id.main_pager)).setCurrentItem(i, false);
        AppGraph.waitFor(() -> main.findViewById(R.id.pump_state) != null);
    }

    private void setProfile(double basal) throws Exception {
        setProfile(Collections.singletonList(new Block(DAY, basal)));
    }

    /**
     * Stores an effective profile switch made of the given basal blocks, flat values of 50 for the
     * two other lists, a 100–110 mg/dL target and a 5 h insulin. It then waits until the active
     * profile's highest basal equals the highest rate given. The wait only tells profiles apart by
     * their highest rate, and an empty list throws in getAsDouble.
     */
    private void setProfile(List<Block> rates) throws Exception {
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        long now = System.currentTimeMillis();
        AppGraph.read(() -> repository.insertOrUpdate(new EffectiveProfileSwitch(now, rates, other, other,
                Collections.singletonList(new TargetBlock(DAY, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL, "Day",
                "Day", 0, 100, 0, 0, new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        double highest = rates.stream().mapToDouble(Block::getAmount).max().getAsDouble();
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null
                && AppGraph.profileFunction().getProfile().getMaxDailyBasal() == highest);
    }

    private String shown(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private PumpEnactResult run(java.util.function.Consumer<AppGraph.Waiting> command) throws Exception {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    /** A new patch, set up through the queue as the patch change's steps do. */
    private void activate() throws Exception {
        activate(200);
    }

    /**
     * Gives a new patch the stated amount of insulin. readStatus runs first so the plugin reads
     * the new patch. PRIMING must come before ACTIVATE, and the method returns once the tab shows
     * ACTIVE.
     */
    private void activate(double insulin) throws Exception {
        patch.newPatch(insulin);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        for (CustomCommand step : new CustomCommand[]{PatchStep.PRIMING, PatchStep.ACTIVATE})
            assertTrue(run(w -> commandQueue.customCommand(step, w)).success);
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("ACTIVE"));
    }

    private static DetailedBolusInfo bolus(double insulin) {
        DetailedBolusInfo info = new DetailedBolusInfo();
        info.insulin = insulin;
        info.bolusType = Bolus.Type.NORMAL;
        return info;
    }

    /** The tab shows part of a 1 U bolus given, as the patch notified it. */
    private boolean bolusProgressShown() {
        String progress = shown(R.id.active_bolus);
        // True only part way through a 1 U bolus. For example, "0.35 / 1.00 U" matches, while
        // "0.00 / 1.00 U" is excluded by startsWith and "1.00 / 1.00 U" fails the pattern.
        return progress.matches("0\\.\\d\\d / 1\\.00 U") && !progress.startsWith("0.00");
    }

    private List<Bolus> boluses() {
        return AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
    }

    /**
     * Clicks the change patch button and asserts which step the started intent asks for. It then
     * builds the patch activity from that same intent, so the activity opens at that step.
     */
    private MedtrumActivity changePatch(PatchStep expected) {
        main.findViewById(R.id.changePatchButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected, intent.getSerializableExtra(MedtrumActivity.EXTRA_START_PATCH_STEP));
        return Robolectric.buildActivity(MedtrumActivity.class, intent).setup().get();
    }

    private static Fragment step(MedtrumActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_fragment);
    }

    /**
     * Presses the positive button and waits until the fragment shown is of the given class,
     * because each step moves on only after the patch answers.
     */
    private static void next(MedtrumActivity activity, Class<? extends Fragment> screen) throws Exception {
        View button = activity.findViewById(R.id.btn_positive);
        button.performClick();
        AppGraph.waitFor(() -> screen.isInstance(step(activity)));
    }

    @Test
    public void activationWalksItsStepsAgainstThePatchAndTheTabShowsIt() throws Exception {
        patch.newPatch(200);
        MedtrumActivity activity = changePatch(PatchStep.PREPARE_PATCH);

        next(activity, MedtrumPrimeFragment.class);
        next(activity, MedtrumPrimeCompleteFragment.class);
        // The patch's own state is checked after each step, so the screens cannot move on without
        // the patch.
        assertEquals(MedtrumPatch.PRIMED, patch.state());
        next(activity, MedtrumAttachPatchFragment.class);
        next(activity, MedtrumActivateCompleteFragment.class);
        assertEquals(MedtrumPatch.ACTIVE, patch.state());
        AppGraph.waitFor(() -> ((TextView) activity.findViewById(R.id.text_activating_complete)).getText()
                .toString().contains("200.00 U"));
        activity.findViewById(R.id.btn_positive).performClick();
        AppGraph.waitFor(activity::isFinishing);

        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("ACTIVE"));
        AppGraph.waitFor(() -> shown(R.id.basal_type).equals("STANDARD") && shown(R.id.basal_rate).equals("1.00 U/h"));
        // Only the start of the reservoir text is compared, so its formatting after the number
        // does not matter.
        assertTrue(shown(R.id.reservoir).startsWith("200"));
    }

    @Test
    public void aBolusShowsThePatchsProgressIsRecordedAndAStopHaltsIt() throws Exception {
        activate();
        // Slows the patch's bolus steps to 100 ms each, so the tab can show a partial amount
        // before the bolus ends.
        patch.bolusStepMillis = 100;
        AppGraph.Waiting given = new AppGraph.Waiting();
        // bolus returns whether the command was queued. The result arrives later through given,
        // after the progress has been seen.
        assertTrue(commandQueue.bolus(bolus(1.0), given));
        AppGraph.waitFor(this::bolusProgressShown);
        PumpEnactResult result = given.await();
        assertTrue(result.success);
        assertEquals(1.0, result.bolusDelivered, 0.001);
        AppGraph.waitFor(() -> shown(R.id.active_bolus).isEmpty());

        AppGraph.Waiting stopped = new AppGraph.Waiting();
        commandQueue.bolus(bolus(1.0), stopped);
        AppGraph.waitFor(this::bolusProgressShown);
        // The stop is sent while the progress is part way, so the queue's result is a success with
        // an amount between 0 and 1.
        plugin.stopBolusDelivering();
        result = stopped.await();
        assertTrue(result.success);
        assertTrue(result.bolusDelivered > 0 && result.bolusDelivered < 1.0);
        AppGraph.waitFor(() -> shown(R.id.active_bolus).isEmpty());

        List<Bolus> boluses = boluses();
        assertEquals(2, boluses.size());
        assertEquals(1.0, boluses.get(0).getAmount(), 0.001);
        assertEquals(result.bolusDelivered, boluses.get(1).getAmount(), 0.001);
        assertEquals(PumpType.MEDTRUM_NANO, boluses.get(1).getInterfaceIDs_backing().getPumpType());
        // The patch's reservoir drops by the full bolus and the stopped part, within 0.1.
        assertEquals(200 - 1.0 - result.bolusDelivered, patch.reservoir(), 0.1);
    }

    @Test
    public void aStoppedBolusEndsWithTheAmountGiven() throws Exception {
        activate();
        patch.bolusStepMillis = 100;
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        AppGraph.Waiting stopped = new AppGraph.Waiting();
        commandQueue.bolus(bolus(1.0), stopped);
        AppGraph.waitFor(this::bolusProgressShown);
        plugin.stopBolusDelivering();
        double given = stopped.await().bolusDelivered;
        AppGraph.delivered(AppGraph.rxBus(), events);
        assertTrue(given < 1.0);
        // A stopped bolus still ends with a 100 percent event, and its status names the amount
        // actually given. For example, 0.35 U gives "Bolus 0.35 U delivered successfully".
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventOverviewBolusProgress
                && ((EventOverviewBolusProgress) e).percent == 100 && ((EventOverviewBolusProgress) e).status
                .equals(String.format("Bolus %.2f U delivered successfully", given))));
    }

    @Test
    public void theBolusDialogShowsTheAmountGivenAndItsStopStopsTheBolus() throws Exception {
        activate();
        patch.bolusStepMillis = 100;
        // Opens the bolus progress dialog for 1.0 U on the main screen. By the time the status is
        // read it must show a partial amount such as "Delivered 0.42 U".
        DialogBolusprogressBinding dialog = UiTests.bolus(main, 1.0);
        String status = dialog.status.getText().toString();
        assertTrue(status, status.matches("Delivered 0\\.\\d\\d U"));
        dialog.stop.performClick();
        // Stopping closes the dialog, found by its tag, and the stored bolus is less than the 1.0
        // U asked for.
        AppGraph.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BolusProgress") == null);
        assertTrue(boluses().get(0).getAmount() < 1.0);
    }

    @Test
    public void aTempBasalAndItsCancelShowInTheTabAndTheDatabase() throws Exception {
        activate();
        assertTrue(run(w -> commandQueue.tempBasalAbsolute(2.0, 30, w)).success);
        AppGraph.waitFor(() -> shown(R.id.basal_type).equals("ABSOLUTE_TEMP")
                && shown(R.id.basal_rate).equals("2.00 U/h"));
        TemporaryBasal running = AppGraph.read(() ->
                repository.getTemporaryBasalActiveAt(System.currentTimeMillis()).blockingGet());
        assertEquals(2.0, running.getRate(), 0.001);
        // The 30 minutes requested are stored as 1,800,000 ms.
        assertEquals(30 * 60_000L, running.getDuration());

        assertTrue(run(w -> commandQueue.tempBasalPercent(150, 60, w)).success);
        // 150 percent of the 1.0 U/h profile gives 1.5 U/h on the patch.
        assertEquals(1.5, patch.basalRate(), 0.001);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).isTempCancel);
        AppGraph.waitFor(() -> shown(R.id.basal_type).equals("STANDARD") && shown(R.id.basal_rate).equals("1.00 U/h"));
        assertTrue(AppGraph.read(() ->
                repository.getTemporaryBasalActiveAt(System.currentTimeMillis()).isEmpty().blockingGet()));
        List<TemporaryBasal> stored = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(2, stored.size());
        assertEquals(1.5, stored.get(1).getRate(), 0.001);
        // The percent temp basal replaced the absolute one, so the first record's duration is cut
        // to end exactly where the second begins.
        assertEquals(stored.get(1).getTimestamp(), stored.get(0).getTimestamp() + stored.get(0).getDuration());
    }

    @Test
    public void aProfileSetIsThePatchsBasalAndATimeZoneChangeIsSentToThePatch() throws Exception {
        activate();
        setProfile(1.5);
        Profile profile = AppGraph.profileFunction().getProfile();
        // After setProfile(1.5) the app's profile differs from the one on the patch until the
        // queue sends it.
        assertFalse(plugin.isThisProfileSet(profile));
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        assertEquals(1.5, patch.basalRate(), 0.001);
        assertTrue(plugin.isThisProfileSet(profile));

        TimeZone phone = TimeZone.getDefault();
        try {
            // GMT+05:30 is 330 minutes. Broadcasting the zone change must make the plugin send
            // that offset to the patch. The phone's zone is restored in finally so later tests do
            // not run in it.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            AppGraph.waitFor(() -> patch.timeZoneOffset() == 330);
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void aPercentTempBasalAfterTheClocksSprangForwardTakesTheRateOfTheHourOnTheClock() throws Exception {
        TimeZone phone = TimeZone.getDefault();
        try {
            long now = System.currentTimeMillis();
            // in whole quarter hours, to have it past 10:15 in standard time now: past 11:15 on the clock
            long offset = Math.floorMod(10 * 3600_000L + 1_800_000L - now, DAY) / 900_000L * 900_000L;
            if (offset >= DAY / 2) offset -= DAY;
            Calendar today = Calendar.getInstance(new SimpleTimeZone((int) offset, "Test"));
            today.setTimeInMillis(now);
            // Summer time starts today at 02:00 standard time, which has already passed, and adds
            // one hour. It ends six months later, so the clock now reads between 11:15 and 11:30.
            TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test/Summer", today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH), 0, 2 * 3600_000, SimpleTimeZone.STANDARD_TIME,
                    (today.get(Calendar.MONTH) + 6) % 12, 1, 0, 2 * 3600_000, SimpleTimeZone.WALL_TIME, 3600_000));
            activate();
            List<Block> rates = new ArrayList<>();
            // Each hour gets its own rate, 0.1 × (hour + 1): the hour from 10 gets 1.1 and the
            // hour from 11 gets 1.2.
            for (int hour = 0; hour < 24; hour++) rates.add(new Block(DAY / 24, 0.1 * (hour + 1)));
            setProfile(rates);
            Profile profile = AppGraph.profileFunction().getProfile();
            assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
            assertTrue(run(w -> commandQueue.tempBasalPercent(150, 30, w)).success);
            // 150 percent must use the 11 o'clock rate: 1.5 × 1.2 = 1.8, not 1.5 × 1.1.
            assertEquals(1.5 * 1.2, patch.basalRate(), 0.001);
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    @Test
    public void recordsReadFromThePatchAreRecordedOnce() throws Exception {
        activate();
        patch.bolusStepMillis = 100;
        AppGraph.Waiting given = new AppGraph.Waiting();
        commandQueue.bolus(bolus(1.0), given);
        AppGraph.waitFor(this::bolusProgressShown);
        // The link drops during the bolus, so the queue reports failure. The test waits until the
        // patch holds its one record, and the repository holds no bolus yet.
        patch.dropLink();
        assertFalse(given.await().success);
        AppGraph.waitFor(() -> patch.records() == 1);
        assertTrue(boluses().isEmpty());
        assertTrue(run(w -> commandQueue.tempBasalAbsolute(2.0, 30, w)).success);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).success);

        // History is loaded twice, and each record still appears once. The bolus is stored at the
        // full 1.0 U the patch logged, and the temp basal that was cancelled at once has a
        // duration under a minute.
        for (int i = 0; i < 2; i++) assertTrue(run(w -> commandQueue.loadHistory((byte) 0, w)).success);
        List<Bolus> boluses = boluses();
        assertEquals(1, boluses.size());
        assertEquals(1.0, boluses.get(0).getAmount(), 0.001);
        List<TemporaryBasal> stored = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getDuration() < 60_000L);
    }

    @Test
    public void anOcclusionShowsAndIsRecordedAndDeactivationForgetsThePatch() throws Exception {
        activate();
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        patch.raiseAlarm(MedtrumPatch.ALARM_OCCLUSION);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("OCCLUSION")
                && shown(R.id.active_alarms).equals("Occlusion"));
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.contains("Occlusion")));
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getLastTherapyEventByType(TherapyEvent.Type.ANNOUNCEMENT)
                .map(TherapyEvent::getNote).defaultIfEmpty("").blockingGet()).equals("Occlusion"));
        // For an occlusion the reset button stays hidden. For the hourly maximum suspension in the
        // last test it is visible.
        assertEquals(View.GONE, main.findViewById(R.id.resetAlarmsButton).getVisibility());

        MedtrumActivity activity = changePatch(PatchStep.START_DEACTIVATION);
        next(activity, MedtrumDeactivationCompleteFragment.class);
        assertEquals(MedtrumPatch.STOPPED, patch.state());
        // Deactivation ends with the negative button. The tab then shows no state and no patch
        // number, so the plugin has dropped the patch.
        activity.findViewById(R.id.btn_negative).performClick();
        AppGraph.waitFor(activity::isFinishing);
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("NONE") && shown(R.id.patch_no).isEmpty());
    }

    @Test
    public void aPatchLeftPrimedIsSetUpAgainFromWhereItStopped() throws Exception {
        patch.newPatch(200);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        assertTrue(run(w -> commandQueue.customCommand(PatchStep.PRIMING, w)).success);
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("PRIMED"));

        // A patch left in PRIMED state makes the change patch button open at RETRY_ACTIVATION.
        // From there, attaching and activating are the only steps left.
        MedtrumActivity activity = changePatch(PatchStep.RETRY_ACTIVATION);
        assertTrue(step(activity) instanceof MedtrumRetryActivationFragment);
        next(activity, MedtrumAttachPatchFragment.class);
        next(activity, MedtrumActivateCompleteFragment.class);
        assertEquals(MedtrumPatch.ACTIVE, patch.state());
    }

    @Test
    public void aSuspensionIsClearedByResettingTheAlarmsAndACommandThePatchRefusesFails() throws Exception {
        // The patch holds only 0.5 U, less than the 1.0 U bolus asked for at the end.
        activate(0.5);
        patch.raiseAlarm(MedtrumPatch.ALARM_HOURLY_MAX);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("HOURLY_MAX_SUSPENDED")
                && main.findViewById(R.id.resetAlarmsButton).getVisibility() == View.VISIBLE);
        // Resetting the alarms takes the patch back to ACTIVE with no alarms, both on the tab and
        // in the patch's own state.
        main.findViewById(R.id.resetAlarmsButton).performClick();
        AppGraph.waitFor(() -> shown(R.id.pump_state).equals("ACTIVE") && shown(R.id.active_alarms).equals("None"));
        assertEquals(MedtrumPatch.ACTIVE, patch.state());

        PumpEnactResult result = run(w -> commandQueue.bolus(bolus(1.0), w));
        assertFalse(result.success);
        // The failed bolus reports 0 delivered and adds no record.
        assertEquals(0.0, result.bolusDelivered, 0.0);
        assertTrue(boluses().isEmpty());
    }
}
