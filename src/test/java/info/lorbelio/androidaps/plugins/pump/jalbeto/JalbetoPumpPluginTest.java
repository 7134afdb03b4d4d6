/*
 * Drives the patch pump plugin the way the app does: it is switched in as the pump in the config
 * builder, then run through the command queue, the main tab, the activation and alarm activities
 * and the preference screen, against a JalbetoPatch object the tests control and read back. Before
 * each test, Bluetooth LE is present, permitted and on, the plugin is made the pump, and a flat
 * 1.0 U/h profile is stored. Most tests call activate first, which bonds, primes and starts basal
 * through the patch manager directly; without it, queue commands fail at once. The helpers block
 * on queue callbacks and poll until an activity, dialog or view the app starts asynchronously
 * appears.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import static app.welmevo.R.id.nav_plugin_preferences;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.TwoStatePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.MainApp;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.AlarmHelperActivity;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.DialogHelperActivity;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoActivity;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.TestObserver;

import jalbeto.patch.JalbetoPatch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The patch pump, chosen in the config builder and run from the app's screens and queue against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JalbetoPumpPluginTest {
    /**
     * A profile block lasting one day in milliseconds, so each profile here is one flat value
     * around the clock.
     */
    private static final long DAY = 24 * 3600_000L;

    private final MainApp app = AppGraph.app();
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    private final JalbetoPumpPlugin plugin = AppGraph.plugin(JalbetoPumpPlugin.class);
    /**
     * A new patch for each test; its public timing fields, such as primingMillis and
     * bolusStepMillis, are set per test to speed up or slow down what it does.
     */
    private final JalbetoPatch patch = new JalbetoPatch(app);

    @Before
    public void choosePatchWithBluetoothOn() throws Exception {
        // Bluetooth LE is made present, permitted and enabled before the plugin is switched in.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // The profile is stored after the switch, so it exists when activation converts it into
        // the patch's basal program.
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.PUMP);
        setProfile(1.0);
    }

    private Profile setProfile(double basal) throws Exception {
        // Single one-day blocks give flat values: the basal under test, 50 for the two other block
        // lists, and a 100 to 110 mg/dL target.
        List<Block> rates = Collections.singletonList(new Block(DAY, basal));
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        AppGraph.read(() -> repository.insertOrUpdate(new EffectiveProfileSwitch(System.currentTimeMillis(), rates,
                other, other, Collections.singletonList(new TargetBlock(DAY, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL,
                "Day", "Day", 0, 100, 0, 0, new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        // Waits until the profile function reports this exact basal, so callers see the new
        // profile and not the one before it.
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null
                && AppGraph.profileFunction().getProfile().getBasal() == basal);
        return AppGraph.profileFunction().getProfile();
    }

    /** Activates a woken patch through the patch manager, with the profile's basal as its program. */
    private void activate() {
        IPatchManager manager = plugin.patchManager;
        // The patch is woken and its knob turned up front, so the scan finds it and the needle
        // sensing check below passes; in the activation screens, the needle check fails until
        // turnKnob.
        patch.wakeUp();
        patch.turnKnob();
        assertTrue(manager.startBond(manager.scan().blockingGet()).blockingGet());
        assertTrue(manager.getPatchInfo().blockingGet());
        assertTrue(manager.selfTest().blockingGet().isSuccess());
        // Priming reports its progress as a stream; blockingLast waits until it ends before needle
        // sensing is checked.
        manager.startPriming().blockingLast();
        assertTrue(manager.checkNeedleSensing().blockingGet());
        assertTrue(manager.patchActivation().blockingGet());
        // The basal program comes from the current profile; with the default 1.0 U/h each of the
        // SEGMENTS entries is 1.0.
        assertTrue(manager.startBasal(NormalBasalManager.convert(AppGraph.profileFunction().getProfile()))
                .blockingGet().isSuccess());
    }

    /**
     * Hands the command a Waiting to use as its queue callback and blocks until the callback
     * delivers the result.
     */
    private PumpEnactResult run(java.util.function.Consumer<AppGraph.Waiting> command) throws Exception {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The view's resource name is the failure message, so a missing button names itself.
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        view.performClick();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean showing(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A view counts as showing only if it exists in the activity and is shown, so a step's
        // view that is absent or hidden reads as false.
        return view != null && view.isShown();
    }

    /** A view of the alarm dialog that an alarm's screen shows, once it shows. */
    private static TextView alarm(AlarmHelperActivity activity, int id) throws Exception {
        // The alarm dialog is a fragment tagged "alarm" that appears after the activity starts, so
        // the lookup waits for it.
        AppGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("alarm") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alarm");
        return dialog.requireDialog().findViewById(id);
    }

    /** The dialog the app shows next after the one before. */
    private static AlertDialog dialog(AlertDialog before) throws Exception {
        // Waits for a showing AlertDialog that is not the one passed in; pass null for the first
        // dialog.
        AppGraph.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The next activity of the type that the app started; others started before it are passed over. */
    private <T extends Activity> T started(Class<T> type) throws Exception {
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] intent = new Intent[1];
        AppGraph.waitFor(() -> {
            // Each poll takes one started intent off the queue, so intents for other activities
            // are consumed and lost until one of the wanted type turns up.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(type.getName())) intent[0] = next;
            return intent[0] != null;
        });
        // The found intent is replayed into a new activity brought through create, start and
        // resume.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    @Test
    public void activationWalksItsScreensAgainstThePatchAndTheTabShowsTheActivatedPatch() throws Exception {
        // A short priming time keeps the priming screen from holding up the walk through the
        // screens.
        patch.primingMillis = 300;
        MainActivity main = AppGraph.mainScreen(plugin);
        // The first tab button is enabled only while no patch is activated; it is disabled after
        // activation and enabled again after deactivation.
        assertTrue(main.findViewById(R.id.button1).isEnabled());
        click(main, R.id.button1);
        JalbetoActivity activation = started(JalbetoActivity.class);

        assertTrue(showing(activation, R.id.text_patch_wake_up));
        // The patch is woken only once the wake-up screen shows; the positive button then bonds,
        // as the BONDED phase confirms.
        patch.wakeUp();
        click(activation, R.id.btn_positive);
        AppGraph.waitFor(() -> showing(activation, R.id.text_patch_remove_needle_cap));
        assertEquals(JalbetoPatch.BONDED, patch.getPhase());
        click(activation, R.id.btn_positive);
        AppGraph.waitFor(() -> showing(activation, R.id.text_patch_remove_protection_tape));
        click(activation, R.id.btn_next);
        AppGraph.waitFor(() -> showing(activation, R.id.text_patch_rotate_knob));
        assertEquals(JalbetoPatch.PRIMED, patch.getPhase());

        click(activation, R.id.btn_positive);
        // The knob has not been turned yet, so the needle check fails and the error layout shows.
        AppGraph.waitFor(() -> showing(activation, R.id.layout_needle_insertion_error));
        patch.turnKnob();
        // The knob is turned and the main looper is idled for a second before the check is
        // retried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activation, R.id.btn_positive);
        AppGraph.waitFor(() -> showing(activation, R.id.text_patch_basal_schedule));
        // A flat 1.0 U/h over 24 hours is shown as a daily total of 24.00 U.
        assertTrue(shown(activation, R.id.text_patch_basal_schedule_desc_1).contains("24.00 U"));
        click(activation, R.id.btn_positive);
        AppGraph.waitFor(activation::isFinishing);

        assertEquals(JalbetoPatch.ACTIVATED, patch.getPhase());
        float[] program = new float[NormalBasalManager.SEGMENTS];
        Arrays.fill(program, 1.0f);
        assertArrayEquals(program, patch.getSchedule(), 0f);
        // The tab fills in from the patch asynchronously, so it waits for the serial before the
        // other fields are checked.
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_address).equals(JalbetoPatch.SERIAL));
        assertEquals(JalbetoPatch.LOT, shown(main, R.id.omnipod_overview_pod_lot));
        assertEquals("1.00 U/h", shown(main, R.id.omnipod_overview_base_basal_rate));
        assertFalse(main.findViewById(R.id.button1).isEnabled());
        assertTrue(main.findViewById(R.id.button2).isEnabled());
    }

    @Test
    public void aRunningBolusSendsTheAmountGivenToTheProgressDialog() throws Exception {
        activate();
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        assertTrue(run(done -> commandQueue.bolus(bolus, done)).success);
        // At least one progress event must be strictly between 0 and 100 percent, with a status of
        // "Delivered 0." plus two digits.
        assertTrue(AppGraph.sent(events, EventOverviewBolusProgress.class).stream().anyMatch(p -> p.percent > 0
                && p.percent < 100 && p.status.matches("Delivered 0\\.\\d\\d U")));
    }

    @Test
    public void aBolusReportsItsProgressAndEndAndAStoppedOneRecordsWhatItGave() throws Exception {
        activate();
        List<Integer> given = new CopyOnWriteArrayList<>();
        // Collects the injected step count from every PatchState the preference manager publishes
        // while the bolus runs.
        Disposable progress = plugin.preferenceManager.observe().ofType(PatchState.class)
                .subscribe(state -> given.add(state.getNowBolusInjected()));
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.2;
        PumpEnactResult result = run(done -> commandQueue.bolus(bolus, done));
        progress.dispose();
        assertTrue(result.success);
        assertEquals(1.2, result.bolusDelivered, 1e-6);
        assertTrue(given.size() > 2);
        // 1.2 U ends at 24 steps, so one step is 0.05 U; the one-step 0.05 U result further down
        // agrees.
        assertEquals(24, (int) given.get(given.size() - 1));
        // Counts must never go down and must include at least one value between 0 and 24, so
        // progress is reported step by step and not only at the end.
        for (int i = 1; i < given.size(); i++) assertTrue(given.get(i) >= given.get(i - 1));
        assertTrue(given.stream().anyMatch(steps -> steps > 0 && steps < 24));

        // Slowing steps to 100 ms lets the stop land mid-bolus: the wait for 4 steps (0.2 U)
        // bounds the delivered amount from below, and 3.0 U bounds it from above.
        patch.bolusStepMillis = 100;
        DetailedBolusInfo stopped = new DetailedBolusInfo();
        stopped.insulin = 3.0;
        AppGraph.Waiting stopping = new AppGraph.Waiting();
        // This bolus is queued without blocking, because the test must keep running to stop it.
        commandQueue.bolus(stopped, stopping);
        AppGraph.waitFor(() -> plugin.preferenceManager.getPatchState().isNowBolusActive()
                && plugin.preferenceManager.getPatchState().getNowBolusInjected() >= 4);
        plugin.stopBolusDelivering();
        PumpEnactResult halted = stopping.await();
        assertTrue(halted.bolusDelivered >= 0.2 && halted.bolusDelivered < 3.0);

        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        // Both boluses are recorded in order, the stopped one with what it gave and with the
        // patch's pump type and serial.
        assertEquals(2, boluses.size());
        assertEquals(1.2, boluses.get(0).getAmount(), 1e-6);
        assertEquals(halted.bolusDelivered, boluses.get(1).getAmount(), 1e-6);
        assertEquals(PumpType.JALBETO, boluses.get(1).getInterfaceIDs_backing().getPumpType());
        assertEquals(JalbetoPatch.SERIAL, boluses.get(1).getInterfaceIDs_backing().getPumpSerial());
        // The patch started with 200 U and lost both boluses, within 0.3 U.
        assertEquals(200.0 - 1.2 - halted.bolusDelivered, patch.getReservoir(), 0.3);
    }

    @Test
    public void aBolusWhosePatchGoesOutOfReachRecordsWhatItGave() throws Exception {
        activate();
        // At one second per step, the wait for the first step leaves the patch out of reach before
        // the second step.
        patch.bolusStepMillis = 1_000;
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 0.1;
        // deliverTreatment blocks, so it runs on another thread while this one waits and cuts the
        // link.
        CompletableFuture<PumpEnactResult> giving = CompletableFuture.supplyAsync(() -> plugin.deliverTreatment(bolus));
        AppGraph.waitFor(() -> plugin.preferenceManager.getPatchState().getNowBolusInjected() >= 1);
        patch.goOutOfReach();
        PumpEnactResult result = giving.get(2, TimeUnit.MINUTES);
        assertFalse(result.success);
        // One step was given before the link was lost: 0.05 U, failed, yet recorded.
        assertEquals(0.05, result.bolusDelivered, 1e-6);
        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(0.05, boluses.get(0).getAmount(), 1e-6);
    }

    @Test
    public void tempBasalsAndExtendedBolusesRunOnThePatchAndShowInTheTabAndTheDatabase() throws Exception {
        activate();
        MainActivity main = AppGraph.mainScreen(plugin);
        // 1.5 U/h for 60 minutes reaches the patch and the tab; the cancel must report it was
        // enacted.
        assertTrue(run(done -> commandQueue.tempBasalAbsolute(1.5, 60, done)).success);
        assertEquals(1.5f, patch.getTempBasal(), 0f);
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_temp_basal).startsWith("1.50 U/h"));
        PumpEnactResult cancelled = run(done -> commandQueue.cancelTempBasal(done));
        assertTrue(cancelled.success && cancelled.enacted);
        assertEquals(0f, patch.getTempBasal(), 0f);
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_temp_basal).isEmpty());
        List<TemporaryBasal> temps = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, temps.size());
        // The recorded temp basal is cut short at the cancel, so its duration is under the hour it
        // was set for.
        assertTrue(temps.get(0).getDuration() < 60 * 60_000L);

        assertTrue(run(done -> commandQueue.extendedBolus(2.0, 60, done)).success);
        assertEquals(2.0f, patch.getExtendedBolus(), 0f);
        // The tab's status ends with the running extended bolus amount and returns to "Running"
        // after the cancel, while the record's duration is shortened.
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_status).endsWith("2.00 U"));
        ExtendedBolus running = AppGraph.read(() -> repository.getExtendedBolusActiveAt(System.currentTimeMillis())
                .blockingGet());
        assertEquals(2.0, running.getAmount(), 0.0);
        assertTrue(run(done -> commandQueue.cancelExtended(done)).enacted);
        assertEquals(0f, patch.getExtendedBolus(), 0f);
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_status).equals("Running"));
        ExtendedBolus ended = AppGraph.read(() -> repository.findById(ExtendedBolus.class, running.getId())
                .blockingGet());
        assertTrue(ended.getDuration() < 60 * 60_000L);
    }

    @Test
    public void aQuickBolusWithADoseNowAndAnExtendedDoseStartsBoth() throws Exception {
        activate();
        // 0.5 U now is 10 steps of 0.05 U, and 2 U is extended over 60 minutes; the now-bolus id
        // is kept in the patch state.
        BolusResponse started = plugin.patchManager.startQuickBolus(0.5f, 2f, 60).blockingGet();
        assertEquals(2.0f, patch.getExtendedBolus(), 0f);
        assertEquals(started.getId(), plugin.preferenceManager.getPatchState().getNowBolusId());
        AppGraph.waitFor(() -> plugin.preferenceManager.getPatchState().getNowBolusInjected() == 10);
    }

    @Test
    public void aProfileSetThroughTheQueueIsThePatchsProgramAndItsBasalHistoryIsRecorded() throws Exception {
        activate();
        // A new 0.8 U/h profile is not yet the patch's program until the queue sets it.
        Profile profile = setProfile(0.8);
        assertFalse(plugin.isThisProfileSet(profile));
        PumpEnactResult set = run(done -> commandQueue.setProfile(profile, done));
        assertTrue(set.success);
        float[] program = new float[NormalBasalManager.SEGMENTS];
        Arrays.fill(program, 0.8f);
        assertArrayEquals(program, patch.getSchedule(), 0f);
        assertTrue(plugin.isThisProfileSet(profile));

        // The patch's clock moves on an hour, so its basal history has at most 0.8 U; the TDD
        // totals read through the queue must equal the patch's own history total.
        patch.advance(3600_000L);
        assertTrue(run(done -> commandQueue.loadTDDs(done)).success);
        List<TotalDailyDose> totals = AppGraph.read(() -> repository.getLastTotalDailyDoses(10).blockingGet());
        double basal = totals.stream().mapToDouble(TotalDailyDose::getBasalAmount).sum();
        assertEquals(patch.getBasalHistoryTotal(), basal, 1e-6);
        assertTrue(basal > 0.7 && basal <= 0.8 + 1e-6);

        Profile tooMuch = setProfile(11.0);
        // An 11 U/h profile is refused with the invalid basal rate message, and the patch keeps
        // its 0.8 program.
        PumpEnactResult refused = run(done -> commandQueue.setProfile(tooMuch, done));
        assertFalse(refused.success);
        assertEquals(app.getString(R.string.invalid_basal_rate), refused.comment);
        assertArrayEquals(program, patch.getSchedule(), 0f);
    }

    @Test
    public void anAlarmOfThePatchShowsItsDialogAndIsClearedOnThePatchWhenAcknowledged() throws Exception {
        activate();
        // Lowering the reservoir to 9 U raises the alarm whose title is string_b003.
        patch.useReservoirTo(9f);
        AlarmHelperActivity lowReservoir = started(AlarmHelperActivity.class);
        assertEquals(app.getString(R.string.string_b003), alarm(lowReservoir, R.id.title).getText().toString());
        alarm(lowReservoir, R.id.ok).performClick();
        // Acknowledging with OK clears the alarm on the patch itself and closes the alarm screen.
        AppGraph.waitFor(() -> patch.getAlarms().isEmpty());
        assertTrue(lowReservoir.isFinishing());

        patch.occlude();
        AlarmHelperActivity occlusion = started(AlarmHelperActivity.class);
        assertEquals(app.getString(AlarmCode.A005.resId), alarm(occlusion, R.id.title).getText().toString());
        assertEquals(Collections.singletonList(JalbetoPatch.OCCLUSION), patch.getAlarms());
        alarm(occlusion, R.id.ok).performClick();
        AppGraph.waitFor(() -> patch.getAlarms().isEmpty());
        // After an occlusion is acknowledged, it is cleared on the patch and in the stored alarms,
        // and the app opens the patch screens at safe deactivation.
        assertTrue(plugin.preferenceManager.getAlarms().getOccurred().isEmpty());
        JalbetoActivity change = started(JalbetoActivity.class);
        AppGraph.waitFor(() -> showing(change, R.id.text_patch_safe_deactivation_next));
    }

    @Test
    public void deactivationWalksItsScreensAndThePatchIsForgotten() throws Exception {
        activate();
        MainActivity main = AppGraph.mainScreen(plugin);
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_address).equals(JalbetoPatch.SERIAL));
        click(main, R.id.button2);
        JalbetoActivity deactivation = started(JalbetoActivity.class);
        AppGraph.waitFor(() -> showing(deactivation, R.id.text_patch_safe_deactivation_next));
        click(deactivation, R.id.text_patch_safe_deactivation_next);
        AppGraph.waitFor(() -> showing(deactivation, R.id.text_patch_remove_desc));
        assertEquals(JalbetoPatch.DEACTIVATED, patch.getPhase());
        // The button layout is hidden on the last screen, so the finish control is found by its
        // text and the first shown match is clicked.
        assertFalse(showing(deactivation, R.id.layout_button));
        ArrayList<View> finish = new ArrayList<>();
        deactivation.getWindow().getDecorView().findViewsWithText(finish, app.getString(R.string.finish),
                View.FIND_VIEWS_WITH_TEXT);
        finish.stream().filter(View::isShown).findFirst().get().performClick();
        AppGraph.waitFor(deactivation::isFinishing);
        // Once finished, the tab clears the serial, activation is possible again, and the stored
        // config drops the activated flag and the MAC address.
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_address).isEmpty());
        assertTrue(main.findViewById(R.id.button1).isEnabled());
        assertFalse(plugin.preferenceManager.getPatchConfig().isActivated());
        assertTrue(plugin.preferenceManager.getPatchConfig().getMacAddress().isEmpty());
    }

    @Test
    public void aPatchOutOfReachIsForgottenOnceItsAlarmIsTurnedOffByHand() throws Exception {
        activate();
        patch.goOutOfReach();
        // The deactivation screens are opened directly at safe deactivation, as the app does for a
        // patch it cannot reach.
        Intent intent = JalbetoActivity.intent(app, PatchStep.SAFE_DEACTIVATION);
        JalbetoActivity deactivation = Robolectric.buildActivity(JalbetoActivity.class, intent).setup().get();
        AppGraph.waitFor(() -> showing(deactivation, R.id.text_patch_safe_deactivation_next));
        click(deactivation, R.id.text_patch_safe_deactivation_next);
        AppGraph.waitFor(() -> showing(deactivation, R.id.text_patch_manually_turning_off_alarm_step_1));
        click(deactivation, R.id.btn_positive);
        AppGraph.waitFor(() -> showing(deactivation, R.id.layout_button));
        // The patch itself never heard of the deactivation and stays ACTIVATED, while the app's
        // config forgets it.
        assertEquals(JalbetoPatch.ACTIVATED, patch.getPhase());
        assertFalse(plugin.preferenceManager.getPatchConfig().isActivated());
    }

    @Test
    public void withoutAnActivatedPatchTheQueuesCommandsFailAtOnce() throws Exception {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        // With no patch activated, a bolus fails with the activate-patch message, and a temp basal
        // fails too; nothing is recorded.
        PumpEnactResult result = run(done -> commandQueue.bolus(bolus, done));
        assertFalse(result.success);
        assertEquals(app.getString(R.string.string_activate_patch), result.comment);
        assertFalse(run(done -> commandQueue.tempBasalAbsolute(1.0, 30, done)).success);
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
    }

    @Test
    public void theActivatedPatchItsProgramAndItsAlarmsAreReadBackFromThePreferences() throws Exception {
        activate();
        patch.occlude();
        // Waits until the occlusion is stored, so the shared preferences hold it before they are
        // read again.
        AppGraph.waitFor(() -> plugin.preferenceManager.getAlarms().getOccurred().containsKey(AlarmCode.A005));
        // A new PreferenceManager on the same shared preferences, with fresh empty objects, must
        // read back the activation, serial, address, basal program, alarm and alarm state.
        PreferenceManager stored = new PreferenceManager(AppGraph.sp(), AppGraph.logger(), new PatchConfig(),
                new NormalBasalManager(), new TempBasalManager(), new Alarms());
        assertTrue(stored.getPatchConfig().isActivated());
        assertEquals(JalbetoPatch.SERIAL, stored.getPatchConfig().getPatchSerialNumber());
        assertEquals(JalbetoPatch.ADDRESS, stored.getPatchConfig().getMacAddress());
        assertArrayEquals(plugin.preferenceManager.getNormalBasalManager().getNormalBasal(),
                stored.getNormalBasalManager().getNormalBasal(), 0f);
        assertTrue(stored.getAlarms().getOccurred().containsKey(AlarmCode.A005));
        assertTrue(stored.getPatchState().isPatchAlarm());
    }

    @Test
    public void theRemindersSetInThePatchsPreferencesReachThePatchConfiguration() {
        MyPreferenceFragment preferences = MainActivityScreens.preferences(AppGraph.mainScreen(plugin),
                nav_plugin_preferences);
        ((TwoStatePreference) preferences.findPreference(app.getString(R.string.key_jalbeto_patch_buzzer_reminders)))
                .setChecked(true);
        ((ListPreference) preferences.findPreference(app.getString(R.string.key_jalbeto_low_reservoir_reminders)))
                .setValue("20");
        ((ListPreference) preferences.findPreference(app.getString(R.string.key_jalbeto_expiration_reminders)))
                .setValue("8");
        // Each preference change reaches the patch configuration at once: the switch sets the info
        // reminder, "20" becomes a low reservoir amount of 20, and "8" becomes an expiry alert
        // time of 8.
        PatchConfig config = plugin.preferenceManager.getPatchConfig();
        assertTrue(config.getInfoReminder());
        assertEquals(20, config.getLowReservoirAlertAmount());
        assertEquals(8, config.getPatchExpireAlertTime());
    }

    @Test
    public void theTabSuspendsAndResumesTheBasalAndRecordsTheSuspension() throws Exception {
        activate();
        MainActivity main = AppGraph.mainScreen(plugin);
        AppGraph.waitFor(() -> shown(main, R.id.button3).equals(app.getString(R.string.string_suspend)));
        click(main, R.id.button3);
        AlertDialog durations = dialog(null);
        // Picking the first duration suspends; the record checked below shows it as a zero-rate
        // temp basal of 30 minutes.
        durations.getListView().performItemClick(null, 0, 0);
        // the tab shows the patch's state, which may come before the suspension is recorded
        AppGraph.waitFor(() -> shown(main, R.id.button3).equals(app.getString(R.string.string_resume))
                && !AppGraph.read(() -> repository.getTemporaryBasalActiveAt(System.currentTimeMillis()).isEmpty()
                .blockingGet()));
        assertEquals(app.getString(R.string.string_suspended), shown(main, R.id.omnipod_overview_pod_status));
        TemporaryBasal suspension = AppGraph.read(() -> repository
                .getTemporaryBasalActiveAt(System.currentTimeMillis()).blockingGet());
        assertEquals(0.0, suspension.getRate(), 0.0);
        assertEquals(30 * 60_000L, suspension.getDuration());

        // The main looper is idled for a second before the tab's button is pressed again to
        // resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, R.id.button3);
        // The next dialog after the duration list asks to resume; its positive button resumes, and
        // the suspension's record is ended early.
        dialog(durations).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppGraph.waitFor(() -> shown(main, R.id.omnipod_overview_pod_status)
                .equals(app.getString(R.string.string_running)) && AppGraph.read(() -> repository
                .findById(TemporaryBasal.class, suspension.getId()).blockingGet()).getDuration() < 30 * 60_000L);
    }

    @Test
    public void anActivationLeftHalfWayGoesOnWhereItWasLeft() throws Exception {
        patch.wakeUp();
        IPatchManager manager = plugin.patchManager;
        // Bonding alone is done through the patch manager, leaving activation half done before the
        // tab is opened.
        assertTrue(manager.startBond(manager.scan().blockingGet()).blockingGet());
        MainActivity main = AppGraph.mainScreen(plugin);
        click(main, R.id.button1);
        started(DialogHelperActivity.class);
        // The tab's activate button then shows a dialog whose positive button goes on with
        // activation at the needle cap screen, the step that follows bonding in a full activation.
        dialog(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JalbetoActivity activation = started(JalbetoActivity.class);
        AppGraph.waitFor(() -> showing(activation, R.id.text_patch_remove_needle_cap));
    }
}
