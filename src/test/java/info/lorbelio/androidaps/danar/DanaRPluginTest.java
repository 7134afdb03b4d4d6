/*
 * Drives the DanaR, DanaR Korean and DanaRv2 drivers through the app's command queue against a
 * DanaRDevice that plays the pump. Each test checks the pump's own fields, the records in
 * AppRepository and the Dana screens. Most tests start with connect, which creates the device,
 * stores its name as the driver's Bluetooth name and selects the driver. Commands then go through
 * run, which blocks until the queue calls back. The device field is shared by the helpers and the
 * asserts, and closeDevice releases whichever device the test left in it.
 */
package info.lorbelio.androidaps.danar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
import devices.dana.DanaRDevice;
import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRKorean.services.DanaRKoreanExecutionService;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danaRv2.services.DanaRv2ExecutionService;
import info.lorbelio.androidaps.danar.services.DanaRExecutionService;
import info.lorbelio.pump.dana.DanaFragment;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.DanaTesting;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.activities.DanaHistoryActivity;
import info.lorbelio.pump.dana.activities.DanaUserOptionsActivity;
import info.lorbelio.pump.dana.events.EventDanaRStatus;
import io.reactivex.rxjava3.observers.TestObserver;

/** The DanaR, DanaR Korean and DanaRv2 drivers, each chosen in the app and run through its queue on a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DanaRPluginTest {
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    /**
     * Set by connect or directly by a test; replacing it does not close the old device, so a test
     * that connects twice must close the first itself.
     */
    private DanaRDevice device;

    /**
     * Only the last device assigned is closed here, and the null check covers a test that failed
     * before creating one.
     */
    @After
    public void closeDevice() throws InterruptedException {
        if (device != null) device.close();
    }

    /**
     * Returns the driver of the given class with its execution service, after the device exists
     * and its name has been stored, so the driver looks for that device.
     */
    private <P extends AbstractDanaRPlugin> P connect(DanaRDevice.Model model, Class<P> type,
                                                      Class<? extends android.app.Service> service) {
        // The serial number given here is the one the later asserts expect the pump to report,
        // such as on the Dana tab.
        device = new DanaRDevice(model, "PAIRED_" + model, "00:11:22:33:44:55", "ABC1234567");
        // The preference key is resolved through the resource helper, so the value lands under the
        // same key the preference screen in theBluetoothNameSet test edits.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_danar_bt_name), device.name);
        return DanaTesting.choose(type, service);
    }

    /**
     * Hands a fresh Waiting callback to the queue command and blocks on it, so the result comes
     * back only after the queue has run the command and answered.
     */
    private static PumpEnactResult run(java.util.function.Consumer<AppGraph.Waiting> command)
            throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    /**
     * Only the insulin is set; every other field of the bolus keeps its default.
     */
    private PumpEnactResult bolus(double insulin) throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = insulin;
        return run(w -> commandQueue.bolus(bolus, w));
    }

    private static String shown(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each model is connected in turn and must read its status; the tab is opened only after the
     * loop, so it shows the last model, the DanaRv2.
     */
    @Test
    public void eachModelConnectsOverSerialAndItsTabShowsThePumpsState() throws Exception {
        Object[][] models = {
                {DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class},
                {DanaRDevice.Model.DANA_R_KOREAN, DanaRKoreanPlugin.class, DanaRKoreanExecutionService.class},
                {DanaRDevice.Model.DANA_RV2, DanaRv2Plugin.class, DanaRv2ExecutionService.class}};
        for (Object[] model : models) {
            // connect replaces the device field, so the previous model's device is closed here
            // before the next one is made.
            if (device != null) device.close();
            @SuppressWarnings("unchecked")
            AbstractDanaRPlugin plugin = connect((DanaRDevice.Model) model[0],
                    (Class<AbstractDanaRPlugin>) model[1], (Class<android.app.Service>) model[2]);
            // These values are set on the device before readStatus, so they can only reach the
            // driver through the status read.
            device.reservoir = 123.0;
            device.battery = 55;
            device.basal[java.time.LocalDateTime.now().getHour()] = 0.8;
            // The pump's clock is set five minutes behind the phone, which the check of pumpTime
            // expects later.
            device.clockOffset = -5 * 60_000L;
            assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
            assertTrue(plugin.isConnected() || plugin.lastDataTime() > 0);
            assertEquals(plugin.pumpType(), plugin.danaPump.pumpType());
            assertEquals(123.0, plugin.danaPump.reservoirRemainingUnits, 0.001);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DanaFragment())
                .commitNow();
        AppGraph.waitFor(() -> shown(activity, R.id.reservoir).startsWith("123"));
        assertEquals("55 %", shown(activity, R.id.battery));
        assertEquals("0.80 U/h", shown(activity, R.id.base_basal_rate));
        assertEquals("ABC1234567", shown(activity, R.id.serial_number));
        // Five minutes behind means pumpTime is now minus 300000 ms, accepted within a minute
        // either way.
        long pumpTime = AppGraph.plugin(DanaRv2Plugin.class).danaPump.pumpTime;
        assertEquals(System.currentTimeMillis() - 5 * 60_000L, pumpTime, 60_000L);
        String pumpClock = "(" + AppGraph.dateUtil().timeString(pumpTime) + ")";
        // The last-connection field ends with the pump's own clock in brackets, formatted by the
        // app's date helper.
        assertTrue(shown(activity, R.id.last_connection).endsWith(pumpClock));
    }

    /**
     * Here the device is not made through connect, so the Bluetooth name reaches the driver only
     * through the EditTextPreference on the plugin's preference screen.
     */
    @Test
    public void theBluetoothNameSetInThePumpsPreferencesConnectsThePump() throws Exception {
        device = new DanaRDevice(DanaRDevice.Model.DANA_R, "PAIRED_DANA_R", "00:11:22:33:44:55", "ABC1234567");
        DanaRPlugin plugin = DanaTesting.choose(DanaRPlugin.class, DanaRExecutionService.class);
        MyPreferenceFragment preferences = MainActivityScreens.preferences(AppGraph.mainScreen(plugin),
                app.welmevo.R.id.nav_plugin_preferences);
        EditTextPreference name = preferences.findPreference(AppGraph.rh().gs(R.string.key_danar_bt_name));
        name.setText(device.name);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        // The serial number can only come from the pump, so matching it shows the status read
        // reached the device named in the preference.
        assertEquals("ABC1234567", plugin.danaPump.serialNumber);
    }

    @Test
    public void aBolusShowsItsProgressAndAStopEndsItWithWhatWasGivenRecorded() throws Exception {
        DanaRv2Plugin plugin = connect(DanaRDevice.Model.DANA_RV2, DanaRv2Plugin.class,
                DanaRv2ExecutionService.class);
        // The bolus speed preference is stored as the string "1" before any bolus is given.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_danars_bolusspeed), "1");
        // The observer is subscribed before the bolus, so it collects every event the bolus sends.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        PumpEnactResult whole = bolus(0.5);
        assertTrue(whole.success);
        assertEquals(0.5, whole.bolusDelivered, 0.001);
        AppGraph.delivered(AppGraph.rxBus(), events);
        long progress = events.values().stream().filter(e -> e instanceof EventDanaRStatus
                && ((EventDanaRStatus) e).status.startsWith("Delivered")).count();
        // A 0.5 U bolus must send at least ten "Delivered" status updates.
        assertTrue(progress >= 10);

        AppGraph.Waiting stopped = new AppGraph.Waiting();
        DetailedBolusInfo one = new DetailedBolusInfo();
        one.insulin = 1.0;
        // A second observer, subscribed just before the second bolus, so its events are not mixed
        // with the first bolus's.
        TestObserver<Event> second = AppGraph.events(AppGraph.rxBus());
        // This bolus is queued without waiting, so the test can stop it while it runs.
        commandQueue.bolus(one, stopped);
        AppGraph.waitFor(() -> second.values().stream().anyMatch(e -> e instanceof EventDanaRStatus
                && ((EventDanaRStatus) e).status.equals("Delivered 0.20 U")));
        // The stop is sent once 0.20 U of the 1.0 U has been reported.
        plugin.stopBolusDelivering();
        PumpEnactResult result = stopped.await();
        assertFalse(result.success);
        // The stopped bolus counts as failed but reports a partial amount, which must lie between
        // 0.1 and 0.9 U.
        assertTrue(result.bolusDelivered > 0.1 && result.bolusDelivered < 0.9);
        List<Bolus> stored = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        // Both boluses are stored, and the second record holds only what was given before the
        // stop.
        assertEquals(2, stored.size());
        assertEquals(result.bolusDelivered, stored.get(1).getAmount(), 0.001);
        // The device's reservoir starts at 150 U, so after 0.5 U and the partial bolus it holds
        // 150 - 0.5 - delivered.
        assertEquals(150.0 - 0.5 - result.bolusDelivered, device.reservoir, 0.001);
    }

    /**
     * For 0.5 U, halfway is 0.25 U and 50 percent, and exactly one update may reach 100 percent:
     * the last one.
     */
    @Test
    public void theBolusProgressTellsTheAmountGivenAndAPercentBelowAHundredUntilTheBolusEnds() throws Exception {
        connect(DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        assertTrue(bolus(0.5).success);
        List<EventOverviewBolusProgress> progress = AppGraph.sent(events, EventOverviewBolusProgress.class);
        assertTrue(progress.stream().anyMatch(p -> p.status.equals("Delivered 0.25 U") && p.percent == 50));
        assertEquals(1, progress.stream().filter(p -> p.percent >= 100).count());
        assertEquals(100, progress.get(progress.size() - 1).percent);
    }

    @Test
    public void aTempBasalAndAnExtendedBolusRunOnThePumpUntilCancelledAndAreRecorded() throws Exception {
        DanaRKoreanPlugin plugin = connect(DanaRDevice.Model.DANA_R_KOREAN, DanaRKoreanPlugin.class,
                DanaRKoreanExecutionService.class);
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        // A temp of 1.5 U/h for 60 minutes is sent in absolute units, but the result is marked as
        // a percent temp and the device runs it at 150.
        PumpEnactResult temp = run(w -> commandQueue.tempBasalAbsolute(1.5, 60, w));
        assertTrue(temp.success && temp.isPercent);
        assertEquals(150, device.tempPercent);
        assertTrue(device.isTempBasalRunning());
        // Cancelling must report a cancel and stop the temp on the device.
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).isTempCancel);
        assertFalse(device.isTempBasalRunning());
        List<TemporaryBasal> basals = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, basals.size());
        // The record is cut to its actual length, under the full 60 minutes, because the temp was
        // cancelled early.
        assertTrue(basals.get(0).getDuration() < 60 * 60_000L);
        assertEquals(PumpType.DANA_R_KOREAN, basals.get(0).getInterfaceIDs_backing().getPumpType());

        assertTrue(run(w -> commandQueue.extendedBolus(2.0, 90, w)).success);
        // 90 minutes in half hours is 90 / 30 = 3.
        assertEquals(3, device.extendedHalfHours);
        long now = System.currentTimeMillis();
        // The running extended bolus is looked up before the cancel, so its id is known when the
        // ended record is read back.
        ExtendedBolus running = AppGraph.read(() -> repository.getExtendedBolusActiveAt(now).blockingGet());
        assertTrue(run(w -> commandQueue.cancelExtended(w)).enacted);
        assertFalse(device.isExtendedRunning());
        ExtendedBolus ended = AppGraph.read(() -> repository.findById(ExtendedBolus.class, running.getId())
                .blockingGet());
        // After the cancel the same record is shortened below the 90 minutes asked for.
        assertTrue(ended.getDuration() < 90 * 60_000L);
        assertTrue(plugin.isConnected() || !plugin.danaPump.isExtendedInProgress);
    }

    @Test
    public void aTempBasalAboveThePumpsMaximumRunsAtItAndIsRecordedSo() throws Exception {
        connect(DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class);
        // 350 percent is asked for; the pump runs at 200 percent and the result reports that
        // value.
        assertEquals(200, run(w -> commandQueue.tempBasalPercent(350, 60, w)).percent);
        assertEquals(200, device.tempPercent);
        // A percent temp is stored with its percent as the rate, here 200.0.
        assertEquals(200.0, AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet()).get(0)
                .getRate(), 0.0);
    }

    /**
     * Setting the profile writes its rate into every hourly basal, and the user options screen's
     * save sends the changed options to the pump.
     */
    @Test
    public void aProfileBecomesThePumpsBasalAndTheUserOptionsScreenChangesAnOption() throws Exception {
        DanaRPlugin plugin = connect(DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class);
        // A profile whose basal is 0.65 U/h.
        Profile profile = DanaTesting.profile(0.65);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        // Every hourly rate on the device must equal the profile's rate.
        for (double rate : device.basal) assertEquals(0.65, rate, 0.001);
        assertTrue(plugin.isThisProfileSet(profile));

        DanaUserOptionsActivity options = Robolectric.buildActivity(DanaUserOptionsActivity.class).setup().get();
        CompoundButton beep = options.findViewById(R.id.beep);
        // The beep option must read as on before it is turned off.
        assertTrue(beep.isChecked());
        beep.setChecked(false);
        ((RadioGroup) options.findViewById(R.id.pump_alarm)).check(R.id.pump_alarm_both);
        options.findViewById(R.id.save_user_options).performClick();
        // Both options are sent by the single save; beep off shows as 0 in slot 3, and waiting on
        // it means slot 2 already holds the alarm choice, 3 for both.
        AppGraph.waitFor(() -> device.userOptions[3] == 0);
        assertEquals(3, device.userOptions[2]);
    }

    /**
     * Two boluses are given and a third fails on an empty reservoir; the history screen must list
     * the two bolus records once each, even after a second reload, and the alarm list holds the
     * one alarm.
     */
    @Test
    public void theHistoryScreenReadsThePumpsRecordsOfAKindAndListsEachOnce() throws Exception {
        connect(DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class);
        assertTrue(bolus(0.3).success);
        Thread.sleep(1000); // the pump's records are timed to the second
        assertTrue(bolus(0.2).success);
        // With an empty reservoir the third bolus fails, which leaves an alarm on the pump.
        device.reservoir = 0.0;
        assertFalse(bolus(0.2).success);

        DanaHistoryActivity history = Robolectric.buildActivity(DanaHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        View reload = history.findViewById(R.id.reload);
        reload.performClick();
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A second reload must not add the same records again, so the count stays at 2 once the
        // reload button is enabled again.
        reload.performClick();
        AppGraph.waitFor(reload::isEnabled);
        assertEquals(2, list.getAdapter().getItemCount());
        ((AutoCompleteTextView) history.findViewById(R.id.typeList)).getOnItemClickListener()
                .onItemClick(null, null, DanaPump.HistoryEntry.ALARM.ordinal(), 0);
        // The type list's click handler has just been given the position of ALARM, so this reload
        // reads alarm records only.
        reload.performClick();
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list has no child views until it is measured and laid out, and getChildAt(0) needs
        // one.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Empty reservoir", ((TextView) list.getChildAt(0).findViewById(R.id.alarm)).getText());
    }

    /**
     * A bolus larger than the reservoir fails on the pump: nothing is given, the error reaches the
     * result and a notification, and no bolus record is stored.
     */
    @Test
    public void aPumpErrorIsShownAndTheBolusFailsWithoutARecord() throws Exception {
        connect(DanaRDevice.Model.DANA_R, DanaRPlugin.class, DanaRExecutionService.class);
        // 0.5 U left is less than the 1.0 U bolus asked for.
        device.reservoir = 0.5;
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        PumpEnactResult result = bolus(1.0);
        assertFalse(result.success);
        assertEquals(0.0, result.bolusDelivered, 0.0);
        assertEquals("Empty reservoir", result.comment);
        AppGraph.delivered(AppGraph.rxBus(), events);
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.equals("Pump error: Empty reservoir")));
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
        // The reservoir is unchanged, so none of the bolus was taken from it.
        assertEquals(0.5, device.reservoir, 0.0);
    }

    /**
     * A DanaRv2 device paired with the plain DanaR driver is refused with a notification, and the
     * driver stays disconnected.
     */
    @Test
    public void aPumpOfAnotherModelIsRefused() throws Exception {
        DanaRPlugin plugin = connect(DanaRDevice.Model.DANA_RV2, DanaRPlugin.class, DanaRExecutionService.class);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        plugin.connect("test");
        // The wait accepts any notification; the assert that follows reads the first one sent.
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventNewNotification));
        assertEquals("Unsupported pump firmware or model",
                ((EventNewNotification) events.values().stream().filter(e -> e instanceof EventNewNotification)
                        .findFirst().get()).notification.text);
        assertFalse(plugin.isConnected());
    }
}
