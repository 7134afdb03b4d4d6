/*
 * Tests the DanaRS and Dana-i driver against a DanaRSDevice. Most tests call pair, which saves the
 * device's name and address in preferences, makes the plugin the active pump through
 * DanaTesting.choose, enters the device's PINs in the enter-PIN screen and waits for the plugin to
 * initialize. Commands then go through the command queue, and the tests check the device's fields,
 * the app repository, bus events and the driver's screens. The device and clockOffset fields are
 * shared: clockOffset must be set before pair, which copies it to the device, and closeDevice
 * releases the device after each test.
 */
package info.lorbelio.pump.danars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.general.actions.ActionsFragment;
import app.welmevo.plugins.main.general.actions.ActionsPlugin;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.ErrorHelperActivity;
import app.welmevo.ui.dialogs.InsulinDialog;
import devices.danars.DanaRSDevice;
import info.lorbelio.pump.dana.DanaFragment;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.DanaTesting;
import info.lorbelio.pump.dana.activities.DanaHistoryActivity;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;
import info.lorbelio.pump.dana.database.DanaHistoryRecord;
import info.lorbelio.pump.dana.events.EventDanaRStatus;
import info.lorbelio.pump.danars.activities.BLEScanActivity;
import info.lorbelio.pump.danars.activities.EnterPinActivity;
import info.lorbelio.pump.danars.services.DanaRSService;
import io.reactivex.rxjava3.observers.TestObserver;

/**
 * The DanaRS / Dana-i driver, chosen in the app, paired in its scan screen and run through the queue
 * on a stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DanaRSPluginTest {
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    /**
     * Read by the tests for the boluses, temp basals and extended boluses the driver stored.
     */
    private final AppRepository repository = AppGraph.repository();
    /**
     * Set by pair or by the test itself; null when a test fails before building it.
     */
    private DanaRSDevice device;
    /** The pump's clock minus the phone's, ms, from pairing on. */
    private long clockOffset = 0L;

    @After
    public void closeDevice() {
        // Runs after every test, so a device built in one test does not linger into the next.
        if (device != null) device.close();
    }

    /**
     * Blocks until the queue reports back through w and returns that result; the lambda must pass
     * w on to its queue call.
     */
    private static PumpEnactResult run(Consumer<AppGraph.Waiting> command) throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    /**
     * Only the amount is set; other DetailedBolusInfo fields keep their defaults.
     */
    private PumpEnactResult bolus(double insulin) throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = insulin;
        return run(w -> commandQueue.bolus(bolus, w));
    }

    /**
     * Assumes the view with this id is a TextView.
     */
    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The enter-PIN screen the link opened, with the PINs typed in, and OK pressed. */
    private static EnterPinActivity enterPin(String pin1, String pin2) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it polled. Each poll consumes the next
        // started activity, so intents for other screens are passed over and dropped.
        Intent[] started = new Intent[1];
        AppGraph.waitFor(() -> (started[0] = shadowOf(AppGraph.app()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(EnterPinActivity.class.getName()));
        // Built from the intent the app actually started, not a fresh one.
        EnterPinActivity activity = Robolectric.buildActivity(EnterPinActivity.class, started[0]).setup().get();
        ((EditText) activity.findViewById(R.id.rs_v3_pin1)).setText(pin1);
        ((EditText) activity.findViewById(R.id.rs_v3_pin2)).setText(pin2);
        // OK is pressed without waiting; the caller checks whether the screen finished.
        activity.findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        return activity;
    }

    /** The pump chosen and paired as the scan screen does it, by the PIN it shows. */
    private DanaRSPlugin pair(DanaRSDevice.Model model) throws InterruptedException {
        device = new DanaRSDevice(model, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        // Copied before the plugin connects, so the device's clock is offset from first contact.
        device.clockOffset = clockOffset;
        // Name and address are saved under the driver's preference keys, so the plugin connects to
        // this device without a scan.
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_name), device.name);
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_address), device.address);
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        // pin2 stays empty until the device has produced its PINs, and entering earlier would type
        // empty text.
        AppGraph.waitFor(() -> !device.pin2.isEmpty());
        enterPin(device.pin1, device.pin2);
        // Returns only once the plugin reports initialized.
        AppGraph.waitFor(plugin::isInitialized);
        return plugin;
    }

    /** A switch to the local profile at the percentage, made in the Actions tab's profile switch dialog. */
    private static void switchProfile(String name, int percentage) throws InterruptedException {
        MainActivity main = AppGraph.mainScreen(AppGraph.plugin(ActionsPlugin.class));
        View button = main.findViewById(app.welmevo.plugins.main.R.id.profile_switch);
        // The switch button is awaited until visible before it is clicked.
        AppGraph.waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // get throws if no ActionsFragment is attached.
        Fragment actions = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionsFragment).findFirst().get();
        // The switch dialog opens as a child of the Actions fragment; it is awaited and its view
        // taken from the first child.
        AppGraph.waitFor(() -> !actions.getChildFragmentManager().getFragments().isEmpty());
        View dialog = actions.getChildFragmentManager().getFragments().get(0).requireView();
        ((AutoCompleteTextView) dialog.findViewById(app.welmevo.ui.R.id.profileList)).setText(name, false);
        UiTests.pick(dialog, app.welmevo.ui.R.id.percentage, percentage);
        // OK and then the confirmation are both needed before the switch is made.
        UiTests.ok(dialog);
        UiTests.confirm();
    }

    private boolean pumpBasalIs(double rate) {
        // True only if every hourly rate lies within 0.001 of the given rate; an empty array also
        // counts as true.
        for (double hourly : device.basal) if (Math.abs(hourly - rate) > 0.001) return false;
        return true;
    }

    @Test
    public void theScanScreenOfThePreferencesFindsThePumpWhichPairsWithItsPinAndAWrongPinIsRefused() throws Exception {
        // Unlike pair, this leaves name and address unset and chooses the plugin before the device
        // exists, so the pump has to be found by scanning.
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        device = new DanaRSDevice(DanaRSDevice.Model.DANA_I, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        device.reservoir = 87.0;
        shadowOf(AppGraph.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(AppGraph.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyPreferenceFragment preferences = MainActivityScreens.preferences(AppGraph.mainScreen(plugin),
                app.welmevo.R.id.nav_plugin_preferences);
        // Clicking the address preference has to start the scan screen, as the next check asserts.
        preferences.findPreference(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_address)).performClick();
        Intent opened = shadowOf(preferences.requireActivity()).getNextStartedActivity();
        assertEquals(BLEScanActivity.class.getName(), opened.getComponent().getClassName());
        BLEScanActivity scan = Robolectric.buildActivity(BLEScanActivity.class, opened).setup().get();
        ListView list = scan.findViewById(R.id.ble_scanner_listview);
        // The one device built above is the only row.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the row opens a PairingProgress dialog on the scan screen.
        DialogFragment progress = (DialogFragment) scan.getSupportFragmentManager()
                .findFragmentByTag("PairingProgress");
        TextView status = progress.requireView().findViewById(R.id.danars_pairingprogress_status);
        assertEquals("Waiting for pairing on the pump", status.getText().toString());

        AppGraph.waitFor(() -> !device.pin2.isEmpty());
        // Keeps the first seven characters and replaces the eighth, 0 becoming 1 and anything else
        // 0, dropping anything after it; 12345678 becomes 12345670.
        String wrong = device.pin2.substring(0, 7) + (device.pin2.charAt(7) == '0' ? '1' : '0');
        EnterPinActivity refused = enterPin(device.pin1, wrong);
        // The refused screen stays open and marks the second PIN field with an error.
        assertFalse(refused.isFinishing());
        assertNotNull(((EditText) refused.findViewById(R.id.rs_v3_pin2)).getError());
        ((EditText) refused.findViewById(R.id.rs_v3_pin2)).setText(device.pin2);
        refused.findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        assertTrue(refused.isFinishing());

        AppGraph.waitFor(() -> status.getText().toString().equals("Pairing OK"));
        AppGraph.waitFor(plugin::isInitialized);
        // The device was built as a Dana-i, and the driver's pump type has to match.
        assertEquals(PumpType.DANA_I, plugin.danaPump.pumpType());
        // The Dana fragment is added to a fresh MainActivity and committed at once, so its views
        // exist for the waits below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DanaFragment())
                .commitNow();
        // startsWith leaves the decimals and unit of the 87 U set earlier free.
        AppGraph.waitFor(() -> shown(activity, info.lorbelio.pump.dana.R.id.reservoir).startsWith("87"));
        assertEquals("80 %", shown(activity, info.lorbelio.pump.dana.R.id.battery));
        assertEquals("UHH00002TI", shown(activity, info.lorbelio.pump.dana.R.id.serial_number));
    }

    @Test
    public void keysThePumpDoesNotHoldAreRefusedAndForgotten() throws Exception {
        device = new DanaRSDevice(DanaRSDevice.Model.DANA_RS, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        // The key names end in the device name, so these entries belong to this pump.
        String pairingKey = AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_v3_pairingkey) + device.name;
        // Both the pairing key and the random pairing key are given values the device was never
        // paired with.
        AppGraph.sp().putString(pairingKey, "0102030405AA");
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_v3_randompairingkey)
                + device.name, "0A0B0C");
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_name), device.name);
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_address), device.address);
        // Subscribed before choosing so the notification raised on the first connect is captured.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        // The refused key is removed from preferences; the empty default reads as removed.
        AppGraph.waitFor(() -> AppGraph.sp().getString(pairingKey, "").isEmpty());
        assertFalse(plugin.isConnected());
        AppGraph.delivered(AppGraph.rxBus(), events);
        // Only the start of the text is fixed.
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.startsWith("Invalid pairing")));
    }
    @Test
    public void aBolusShowsItsProgressAndAStopEndsItAsThePumpsEventsRecordIt() throws Exception {
        DanaRSPlugin plugin = pair(DanaRSDevice.Model.DANA_I);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        AppGraph.Waiting stopped = new AppGraph.Waiting();
        DetailedBolusInfo one = new DetailedBolusInfo();
        one.insulin = 1.0;
        one.bolusType = Bolus.Type.NORMAL;
        commandQueue.bolus(one, stopped);
        // Stops once the driver reports 0.30 U delivered.
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventDanaRStatus
                && ((EventDanaRStatus) e).status.equals("Delivered 0.30 U")));
        plugin.stopBolusDelivering();
        PumpEnactResult result = stopped.await();
        assertFalse(result.success);
        // The amount lies between the 0.30 U seen and 0.9 U, well short of the 1.0 U ordered.
        assertTrue(result.bolusDelivered >= 0.3 && result.bolusDelivered < 0.9);
        List<Bolus> stored = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        assertEquals(1, stored.size());
        assertEquals(result.bolusDelivered, stored.get(0).getAmount(), 0.001);
        // One record holds the partial amount and carries the Dana-i type.
        assertEquals(PumpType.DANA_I, stored.get(0).getInterfaceIDs_backing().getPumpType());
    }

    /** The progress sent last, once the dialog shows it: the pump holds its next step meanwhile. */
    private EventOverviewBolusProgress shownProgress(TestObserver<Event> events, View dialog)
            throws InterruptedException {
        // Holding the device's lock pauses its next step, so the last event cannot be overtaken
        // before the dialog is compared with it.
        synchronized (device) {
            List<EventOverviewBolusProgress> progress = AppGraph.sent(events, EventOverviewBolusProgress.class);
            // progress must hold at least one event, or the index is -1 and get throws; callers
            // wait for one first.
            EventOverviewBolusProgress last = progress.get(progress.size() - 1);
            ProgressBar bar = dialog.findViewById(app.welmevo.ui.R.id.progressbar);
            // The bar is awaited because the dialog updates after the event is sent.
            AppGraph.waitFor(() -> bar.getProgress() == last.percent);
            assertEquals(last.status, ((TextView) dialog.findViewById(app.welmevo.ui.R.id.status)).getText()
                    .toString());
            return last;
        }
    }

    @Test
    public void theBolusProgressDialogShowsTheAmountGivenWithItsBarAndItsStopStopsTheBolus() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        MainActivity activity = UiTests.activity();
        // Opens the insulin dialog, enters 2.35 U and presses OK.
        View insulin = UiTests.show(activity, new InsulinDialog());
        UiTests.pick(insulin, app.welmevo.ui.R.id.amount, 2.35);
        UiTests.ok(insulin);
        // The lock is held through the confirm, so the device cannot answer until the screens have
        // settled.
        synchronized (device) { // the pump answers once the screen has settled
            UiTests.confirm();
        }
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BolusProgress"))
                .requireView();
        while (events.values().stream().noneMatch(e -> e instanceof EventOverviewBolusProgress)) Thread.sleep(5);
        EventOverviewBolusProgress first = shownProgress(events, dialog);
        // Strips all but digits and dots: Delivered 0.40 U gives 0.40.
        double given = Double.parseDouble(first.status.replaceAll("[^0-9.]", ""));
        assertEquals("Delivered " + String.format("%.2f", given) + " U", first.status);
        // The percent is the rounded share of 2.35 U: 0.40 U gives 40 / 2.35 = 17.02, so 17.
        assertEquals((int) Math.round(given * 100 / 2.35), first.percent);
        while (shownProgress(events, dialog).percent <= first.percent) Thread.sleep(20);
        dialog.findViewById(app.welmevo.ui.R.id.stop).performClick();
        AppGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BolusProgress") == null);
        double stored = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).get(0).getAmount();
        // The stored amount is above the first step and below 2.3, short of the 2.35 ordered.
        assertTrue(stored > given && stored < 2.3);
    }

    @Test
    public void aTempBasalAndAnExtendedBolusRunUntilCancelledAndTheirEventsAreRecorded() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        assertTrue(run(w -> commandQueue.tempBasalPercent(70, 120, w)).success);
        assertTrue(device.isTempBasalRunning());
        // 120 minutes arrive on the device as 2 hours.
        assertEquals(2, device.tempHours);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).isTempCancel);
        assertFalse(device.isTempBasalRunning());
        List<TemporaryBasal> basals = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, basals.size());
        assertEquals(70.0, basals.get(0).getRate(), 0.0);
        // The cancel ends the record below 120 minutes (7 200 000 ms).
        assertTrue(basals.get(0).getDuration() < 120 * 60_000L);

        assertTrue(run(w -> commandQueue.extendedBolus(1.5, 60, w)).success);
        assertTrue(device.isExtendedRunning());
        long now = System.currentTimeMillis();
        // The extended bolus is found as the one active now in the repository.
        ExtendedBolus running = AppGraph.read(() -> repository.getExtendedBolusActiveAt(now).blockingGet());
        assertEquals(1.5, running.getAmount(), 0.0);
        assertTrue(run(w -> commandQueue.cancelExtended(w)).enacted);
        // Read again by id after the cancel; its duration is cut below the 60 minutes asked for.
        ExtendedBolus ended = AppGraph.read(() -> repository.findById(ExtendedBolus.class, running.getId())
                .blockingGet());
        assertTrue(ended.getDuration() < 60 * 60_000L);
    }

    @Test
    public void aTempBasalAboveThePumpsMaximumRunsAtItAndIsRecordedSo() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        // 350 % exceeds the device's maximum; the result, the device and the stored record all
        // hold 200 %.
        assertEquals(200, run(w -> commandQueue.tempBasalPercent(350, 60, w)).percent);
        assertEquals(200, device.tempPercent);
        // Waits until a temp basal record exists before reading its rate.
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet()).isEmpty());
        assertEquals(200.0, AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet()).get(0)
                .getRate(), 0.0);
    }

    @Test
    public void aProfileBecomesThePumpsBasalAndTheUserOptionsScreenChangesAnOption() throws Exception {
        DanaRSPlugin plugin = pair(DanaRSDevice.Model.DANA_RS);
        Profile profile = DanaTesting.profile(1.2);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        for (double rate : device.basal) assertEquals(1.2, rate, 0.001);
        assertTrue(plugin.isThisProfileSet(profile));

        // Opens the user options screen, checks the scroll option and saves.
        android.app.Activity options = Robolectric.buildActivity(
                info.lorbelio.pump.dana.activities.DanaUserOptionsActivity.class).setup().get();
        ((android.widget.CompoundButton) options.findViewById(info.lorbelio.pump.dana.R.id.button_scroll))
                .setChecked(true);
        options.findViewById(info.lorbelio.pump.dana.R.id.save_user_options).performClick();
        // The save is awaited until entry 1 of the device's options reads 1.
        AppGraph.waitFor(() -> device.userOptions[1] == 1);
    }

    @Test
    public void aSwitchInTheActionsDialogBecomesThePumpsBasalAndASecondSwitchReplacesIt() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        // Returns the name of the profile it made active.
        String first = Treatments.activateProfile();
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        // The new profile has one block from midnight at 0.8 U/h.
        profiles.currentProfile().basal = new JSONArray("[{\"time\":\"00:00\",\"timeAsSeconds\":0,\"value\":0.8}]");
        // The test requires storeSettings to return null.
        assertNull(profiles.storeSettings());
        switchProfile(first, 120);
        // 120 % of the first profile gives 0.6 U/h in every hour, from a base of 0.5 U/h.
        AppGraph.waitFor(() -> pumpBasalIs(0.6));
        switchProfile(profiles.currentProfile().name, 100);
        // The second switch, at 100 %, replaces it with 0.8 U/h.
        AppGraph.waitFor(() -> pumpBasalIs(0.8));
    }

    @Test
    public void aSwitchThePumpRefusesIsReportedAndThePumpKeepsItsBasal() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        String name = Treatments.activateProfile();
        // The active profile runs at 0.5 U/h before the switch.
        AppGraph.waitFor(() -> pumpBasalIs(0.5));
        // With a maximum of 0.55 U/h, the 120 % switch (0.6 U/h) is more than the device accepts.
        device.maxBasal = 0.55;
        switchProfile(name, 120);
        // Polls the started intents for ErrorHelperActivity; an intent with no component compares
        // as null instead of throwing.
        Intent[] started = new Intent[1];
        AppGraph.waitFor(() -> (started[0] = shadowOf(AppGraph.app()).getNextStartedActivity()) != null
                && ErrorHelperActivity.class.getName().equals(started[0].getComponent() == null ? null
                : started[0].getComponent().getClassName()));
        assertEquals("Failed to update basal profile", started[0].getStringExtra("title"));
        assertEquals("Setting of basal profile failed", started[0].getStringExtra("status"));
        // The refused switch leaves every hour at 0.5 U/h.
        assertTrue(pumpBasalIs(0.5));
    }

    @Test
    public void theHistoryScreenReadsThePumpsBolusesAndListsEachOnce() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        assertTrue(bolus(0.4).success);
        DanaHistoryActivity history = Robolectric.buildActivity(DanaHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(info.lorbelio.pump.dana.R.id.recyclerview);
        View reload = history.findViewById(info.lorbelio.pump.dana.R.id.reload);
        // The first reload must bring exactly one row for the 0.4 U bolus.
        reload.performClick();
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A second reload must not duplicate it; the button enabling again marks the end of that
        // reload.
        reload.performClick();
        AppGraph.waitFor(reload::isEnabled);
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows only exist once the list is measured and laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("0.40", shown(history, info.lorbelio.pump.dana.R.id.value));
    }

    @Test
    public void theHistoryStoredBeforeAStartWithTheSamePumpIsKept() throws Exception {
        // A bolus record an hour old, written straight into the driver's history database before
        // pairing.
        DanaHistoryRecord kept = new DanaHistoryRecord(System.currentTimeMillis() - 3600_000L,
                DanaPump.HistoryEntry.BOLUS.code);
        DanaHistoryDatabase stored = DanaHistoryDatabase.build(AppGraph.app());
        // The block returns true only so it fits a call that takes a result.
        AppGraph.read(() -> {
            stored.historyRecordDao().createOrUpdate(kept);
            return true;
        });
        // Closed before pairing, so the driver opens the database on its own.
        stored.close();
        pair(DanaRSDevice.Model.DANA_RS);
        DanaHistoryActivity history = Robolectric.buildActivity(DanaHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(info.lorbelio.pump.dana.R.id.recyclerview);
        // No reload is pressed, so the record shown is the one kept from before pairing.
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aBolusThePumpRefusesOrAnAlarmStopsIsShownAndFailsWithoutARecord() throws Exception {
        pair(DanaRSDevice.Model.DANA_RS);
        // 0.8 U in the reservoir, less than the 1.0 U bolus.
        device.reservoir = 0.8;
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        PumpEnactResult result = bolus(1.0);
        assertFalse(result.success);
        // The pump's refusal becomes both the result's comment and a Pump error notification.
        assertEquals("Insulin limit violation", result.comment);
        AppGraph.delivered(AppGraph.rxBus(), events);
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.equals("Pump error: Insulin limit violation")));
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
        // Nothing was taken from the reservoir.
        assertEquals(0.8, device.reservoir, 0.0);

        // An occlusion stops the next bolus with nothing given and nothing stored.
        device.occluded = true;
        PumpEnactResult occluded = bolus(0.5);
        assertFalse(occluded.success);
        assertEquals(0.0, occluded.bolusDelivered, 0.0);
        AppGraph.delivered(AppGraph.rxBus(), events);
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.equals("Pump error: Occlusion")));
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
    }

    @Test
    public void twoBolusesAndAStoppedOneAreEachStoredOnceThoughTwoBeganInOneSecondOfThePumpsClock()
            throws Exception {
        // The pump's clock runs four minutes behind the phone from pairing on.
        clockOffset = -4 * 60_000L;
        DanaRSPlugin plugin = pair(DanaRSDevice.Model.DANA_RS);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        // Waits until the pump clock is in the first 100 ms of a second, so the next two boluses
        // begin within one second of the pump's clock.
        AppGraph.waitFor(() -> device.now() % 1000 < 100);
        double first = bolus(0.05).bolusDelivered;
        AppGraph.Waiting stopping = new AppGraph.Waiting();
        DetailedBolusInfo stopped = new DetailedBolusInfo();
        stopped.insulin = 1.4;
        commandQueue.bolus(stopped, stopping);
        // The second bolus, of 1.4 U, is stopped once 0.20 U has been reported.
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventDanaRStatus
                && ((EventDanaRStatus) e).status.equals("Delivered 0.20 U")));
        plugin.stopBolusDelivering();
        double second = stopping.await().bolusDelivered;
        // Moves the pump clock four minutes ahead of the phone for the third bolus.
        device.clockOffset = 4 * 60_000L;
        double third = bolus(0.6).bolusDelivered;
        List<Bolus> stored = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        // The stored amounts are sorted and compared with the three results in order, so each is
        // stored once and the stopped amount must fall between 0.05 and 0.6.
        assertEquals(Arrays.asList(first, second, third),
                stored.stream().map(Bolus::getAmount).sorted().collect(Collectors.toList()));
    }

    @Test
    public void theHistoryScreenListsEachBolusOnceThoughTwoBeganInOneSecondOfThePumpsClock() throws Exception {
        clockOffset = -4 * 60_000L;
        pair(DanaRSDevice.Model.DANA_RS);
        // Starts on a fresh second of the pump's clock, so the first two boluses share one second.
        AppGraph.waitFor(() -> device.now() % 1000 < 100);
        bolus(0.05);
        bolus(0.1);
        // The third bolus runs with the pump clock four minutes ahead.
        device.clockOffset = 4 * 60_000L;
        bolus(0.15);
        DanaHistoryActivity history = Robolectric.buildActivity(DanaHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(info.lorbelio.pump.dana.R.id.recyclerview);
        View reload = history.findViewById(info.lorbelio.pump.dana.R.id.reload);
        reload.performClick();
        // Three rows, one per bolus, after the first reload.
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A second reload must leave the rows unchanged; the button enabling again marks its end.
        reload.performClick();
        AppGraph.waitFor(reload::isEnabled);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Reads the value text of each laid-out row in list order.
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++)
            shown[i] = ((TextView) list.getChildAt(i).findViewById(info.lorbelio.pump.dana.R.id.value)).getText()
                    .toString();
        // Newest first: 0.15, 0.10, 0.05.
        assertEquals(Arrays.asList("0.15", "0.10", "0.05"), Arrays.asList(shown));
    }
}
