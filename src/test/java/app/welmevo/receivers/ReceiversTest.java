/*
 * Drives the app's broadcast receivers and its keep-alive worker under Robolectric. Broadcasts go
 * to the application, and the main looper is idled so the receivers run before their effects are
 * checked on the event bus, the started services or the status store. The keep-alive tests give
 * each app a fresh WorkManager, set thresholds and switches through the real preference screens,
 * and run the worker once through keepAliveAlarms(), which returns the notification texts that run
 * raised. Keys holding the next allowed alarm time are removed so that a grace period or snooze
 * does not hold the check back.
 */
package app.welmevo.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.SmsManager;

import androidx.preference.EditTextPreference;
import androidx.preference.SwitchPreference;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import app.welmevo.AppGraph;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventBTChange;
import app.welmevo.core.interfaces.rx.events.EventChargingState;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.general.persistentNotification.DummyService;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.ui.UiTests;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import io.reactivex.rxjava3.observers.TestObserver;
import medtrumpatch.MedtrumPatch;

import java.util.List;
import java.util.stream.Collectors;

/** Boot, Bluetooth and charger broadcasts, and the keep-alive check with its alarms. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void bootStartsTheServiceThatKeepsTheAppRunning() {
        AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are queued on the main looper; idling it runs the receiver before the started
        // service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started services instead of running them, so this intent names the
        // service the boot receiver asked for.
        Intent started = shadowOf(AppGraph.app()).getNextStartedService();
        assertEquals(DummyService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bluetoothAndChargerChangesReachTheBusAndTheStatusStore() throws Exception {
        RxBus rxBus = AppGraph.rxBus();
        // Subscribed before the broadcasts so none of their events is missed.
        TestObserver<Event> events = AppGraph.events(rxBus);
        BluetoothAdapter adapter = AppGraph.app().getSystemService(BluetoothManager.class).getAdapter();
        // The same address text is expected back in the connect event.
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        AppGraph.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppGraph.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Level 40 on a scale of 50 is expected to come out as 80 percent (40 / 50 × 100) in the
        // charging event.
        AppGraph.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        AppGraph.delivered(rxBus, events);

        List<EventBTChange> bluetooth = events.values().stream().filter(event -> event instanceof EventBTChange)
                .map(event -> (EventBTChange) event).collect(Collectors.toList());
        // Connect then disconnect, in the order the broadcasts were sent.
        assertEquals(2, bluetooth.size());
        assertEquals(EventBTChange.Change.CONNECT, bluetooth.get(0).state);
        assertEquals("00:11:22:33:44:55", bluetooth.get(0).deviceAddress);
        assertEquals(EventBTChange.Change.DISCONNECT, bluetooth.get(1).state);
        EventChargingState charging = (EventChargingState) events.values().stream()
                .filter(event -> event instanceof EventChargingState).findFirst().get();
        assertTrue(charging.isCharging);
        assertEquals(80, charging.batteryLevel);
        // A freshly injected receiver gives access to the status store, which must already report
        // charging after the power broadcast.
        ChargingStateReceiver receiver = new ChargingStateReceiver();
        AppGraph.app().androidInjector().inject(receiver);
        assertTrue(receiver.receiverStatusStore.isCharging());
    }

    @Test
    public void keepAliveReadsThePumpOnlyWhenItWasNotReadForTooLong() throws Exception {
        // WorkManager outlives the tests' apps: this app gets its own and schedules the check as its start does
        AppGraph.resetWorkManager();
        // Schedules the periodic keep-alive work; its first run reads the pump, which the wait
        // below detects.
        KeepAliveWorker.schedule(AppGraph.app());
        Pump pump = AppGraph.pluginStore().getActivePump();
        long before = System.currentTimeMillis();
        // The first periodic run must read the pump, moving its data time to now or later.
        AppGraph.waitFor(() -> pump.lastDataTime() >= before);
        WorkManager workManager = WorkManager.getInstance(AppGraph.app());
        // the periodic work waits for its next run once this one has finished
        AppGraph.waitFor(() -> periodicState(workManager) == WorkInfo.State.ENQUEUED);

        // A run right after the pump was read must find it fresh and do nothing.
        OneTimeWorkRequest again = new OneTimeWorkRequest.Builder(KeepAliveWorker.class).build();
        workManager.enqueue(again);
        AppGraph.waitFor(() -> info(workManager, again).getState().isFinished());
        // The default of true makes a missing key fail, so each flag must actually be written as
        // false.
        assertFalse(info(workManager, again).getOutputData().getBoolean("statusRead", true));
        assertFalse(info(workManager, again).getOutputData().getBoolean("loopInvoked", true));
    }

    @Test
    public void readingsMissedPastTheThresholdOfTheAlertsPreferencesRaiseTheirAlarm() throws Exception {
        AppGraph.resetWorkManager();
        EditTextPreference threshold = preferences().findPreference(
                AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_missed_bg_readings_threshold_minutes));
        // Ten minutes without readings is the threshold for this alarm.
        threshold.setText("10");
        Treatments.bg(12, 120);
        AppGraph.sp().remove("nextMissedReadingsAlarm"); // the alarms' five minutes of grace after the start are over
        assertTrue(keepAliveAlarms().contains("Missed BG readings"));
    }

    @Test
    public void aPumpThatStopsAnsweringRaisesItsAlarmOncePastItsThreshold() throws Exception {
        AppGraph.resetWorkManager();
        EditTextPreference threshold = preferences().findPreference(
                AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_pump_unreachable_threshold_minutes));
        // One minute, so the wait below stays short.
        threshold.setText("1");
        // The same Bluetooth address is looked up below to cut the patch's link.
        MedtrumPatch patch = new MedtrumPatch(0x1A2B3C4DL, "C4:5A:11:22:33:44");
        patch.install(AppGraph.app());
        patch.newPatch(200);
        medtrum();
        AppGraph.Waiting read = new AppGraph.Waiting();
        AppGraph.commandQueue().readStatus("test", read);
        // A successful read marks the moment the pump last answered.
        assertTrue(read.await().success);
        long answered = System.currentTimeMillis();
        // the patch goes off the air: a link to it is never answered
        BluetoothDevice device = AppGraph.app().getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice("C4:5A:11:22:33:44");
        // An interceptor that does nothing leaves every connection attempt unanswered.
        shadowOf(device).setGattConnectionInterceptor(gatt -> { });
        // Still within the one-minute threshold, so no alarm yet.
        assertFalse(keepAliveAlarms().contains("Pump unreachable"));
        // Sleeps until 61 s after the last answer, one second past the threshold; the time already
        // spent is subtracted.
        Thread.sleep(answered + 61_000L - System.currentTimeMillis());
        assertTrue(keepAliveAlarms().contains("Pump unreachable"));
        // Installing the patch again lets it answer; after a good read the alarm is no longer
        // raised.
        patch.install(AppGraph.app());
        AppGraph.Waiting again = new AppGraph.Waiting();
        AppGraph.commandQueue().readStatus("test", again);
        assertTrue(again.await().success);
        assertFalse(keepAliveAlarms().contains("Pump unreachable"));
    }

    @Test
    public void theUnreachableAlarmIsSentToTheAllowedNumbersWhileItsReportAndTheSmsCommunicatorAreOn() throws Exception {
        AppGraph.resetWorkManager();
        medtrum();
        SmsCommunicatorPlugin sms = AppGraph.plugin(SmsCommunicatorPlugin.class);
        sms.setPluginEnabled(PluginType.GENERAL, true);
        MyPreferenceFragment screen = preferences();
        EditTextPreference numbers = screen.findPreference(
                AppGraph.rh().gs(app.welmevo.plugins.main.R.string.key_smscommunicator_allowednumbers));
        numbers.setText("+420777123456");
        SwitchPreference report = screen.findPreference(
                AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_smscommunicator_report_pump_unreachable));
        // First run: plugin enabled, report switch off, so no message may be sent.
        report.setChecked(false);
        AppGraph.sp().remove("nextPumpDisconnectedAlarm"); // the alarms' five minutes of grace after the start are over
        assertTrue(keepAliveAlarms().contains("Pump unreachable"));
        // Nothing has been sent in this test yet, so the last-sent params stay null.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        report.setChecked(true);
        // Second run: report switch on but plugin disabled, still no message.
        sms.setPluginEnabled(PluginType.GENERAL, false);
        AppGraph.sp().remove("nextPumpDisconnectedAlarm"); // the alarm's snooze is over
        assertTrue(keepAliveAlarms().contains("Pump unreachable"));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        // Third run: both on, so the alarm text goes to the allowed number.
        sms.setPluginEnabled(PluginType.GENERAL, true);
        // Each raised alarm sets this key again, so it is removed before every run.
        AppGraph.sp().remove("nextPumpDisconnectedAlarm");
        assertTrue(keepAliveAlarms().contains("Pump unreachable"));
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+420777123456", sent.getDestinationAddress());
        assertEquals("Pump unreachable alarm", sent.getText());
    }

    @Test
    public void withTheirSwitchesOffNeitherAlarmIsRaised() throws Exception {
        AppGraph.resetWorkManager();
        medtrum();
        Treatments.bg(40, 120);
        MyPreferenceFragment alerts = preferences();
        // Both alerts are switched off through the preference screen, as a user would.
        for (int key : new int[]{app.welmevo.core.utils.R.string.key_enable_pump_unreachable_alert,
                app.welmevo.core.utils.R.string.key_enable_missed_bg_readings_alert})
            ((SwitchPreference) alerts.findPreference(AppGraph.rh().gs(key))).setChecked(false);
        AppGraph.sp().remove("nextPumpDisconnectedAlarm"); // the alarms' five minutes of grace after the start are over
        // Both grace keys are cleared, so only the switches can keep the alarms back.
        AppGraph.sp().remove("nextMissedReadingsAlarm");
        List<String> alarms = keepAliveAlarms();
        assertFalse(alarms.contains("Pump unreachable") || alarms.contains("Missed BG readings"));
    }

    /** All the preferences the drawer opens: the general and alerts screens and those of the enabled plugins. */
    private static MyPreferenceFragment preferences() {
        return MainActivityScreens.preferences(UiTests.activity(), app.welmevo.R.id.nav_preferences);
    }

    /** The Medtrum pump chosen for the patch of its stand-in, which answers only while a test puts it on the air. */
    private static void medtrum() throws InterruptedException {
        // Makes Robolectric bind the real pump service, which the wait at the end depends on.
        System.setProperty("robolectric.bindRealServices", "true");
        // The Bluetooth adapter is switched on before the pump plugin starts.
        shadowOf(AppGraph.app().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        // The serial is written as hex text with the same digits as the patch number used in the
        // unreachable test.
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.medtrum.R.string.key_sn_input), "1A2B3C4D");
        MedtrumPlugin plugin = AppGraph.plugin(MedtrumPlugin.class);
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.PUMP);
        // The service binds asynchronously, and callers need it before they queue commands.
        AppGraph.waitFor(() -> plugin.getMedtrumService() != null);
    }

    /** The texts of the notifications that one run of the keep-alive check raises. */
    private static List<String> keepAliveAlarms() throws InterruptedException {
        // Subscribed before the work is enqueued, so notifications raised during the run are
        // caught.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        WorkManager workManager = WorkManager.getInstance(AppGraph.app());
        OneTimeWorkRequest check = new OneTimeWorkRequest.Builder(KeepAliveWorker.class).build();
        workManager.enqueue(check);
        // Waits until the run has finished, whether it succeeded or failed, before the
        // notifications are read.
        AppGraph.waitFor(() -> info(workManager, check).getState().isFinished());
        return AppGraph.sent(events, EventNewNotification.class).stream().map(event -> event.notification.text)
                .collect(Collectors.toList());
    }

    private static WorkInfo.State periodicState(WorkManager workManager) {
        try {
            // Takes the first entry of the unique work, which must already be scheduled;
            // Future.get throws checked exceptions, so both helpers rethrow unchecked for use
            // inside waitFor lambdas.
            return workManager.getWorkInfosForUniqueWork(KeepAliveWorker.KA_0).get().get(0).getState();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static WorkInfo info(WorkManager workManager, OneTimeWorkRequest request) {
        try {
            return workManager.getWorkInfoById(request.getId()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
