package app.welmevo.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.preference.EditTextPreference;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventBTChange;
import app.welmevo.core.interfaces.rx.events.EventChargingState;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.general.persistentNotification.DummyService;
import app.welmevo.ui.UiTests;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.List;
import java.util.stream.Collectors;

/** Job 4: boot, Bluetooth and charger broadcasts, and the keep-alive check. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void bootStartsTheServiceThatKeepsTheAppRunning() {
        AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(AppGraph.app()).getNextStartedService();
        assertEquals(DummyService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bluetoothAndChargerChangesReachTheBusAndTheStatusStore() throws Exception {
        RxBus rxBus = AppGraph.rxBus();
        TestObserver<Event> events = AppGraph.events(rxBus);
        BluetoothAdapter adapter = AppGraph.app().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        AppGraph.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppGraph.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        AppGraph.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        AppGraph.app().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        AppGraph.delivered(rxBus, events);

        List<EventBTChange> bluetooth = events.values().stream().filter(event -> event instanceof EventBTChange)
                .map(event -> (EventBTChange) event).collect(Collectors.toList());
        assertEquals(2, bluetooth.size());
        assertEquals(EventBTChange.Change.CONNECT, bluetooth.get(0).state);
        assertEquals("00:11:22:33:44:55", bluetooth.get(0).deviceAddress);
        assertEquals(EventBTChange.Change.DISCONNECT, bluetooth.get(1).state);
        EventChargingState charging = (EventChargingState) events.values().stream()
                .filter(event -> event instanceof EventChargingState).findFirst().get();
        assertTrue(charging.isCharging);
        assertEquals(80, charging.batteryLevel);
        ChargingStateReceiver receiver = new ChargingStateReceiver();
        AppGraph.app().androidInjector().inject(receiver);
        assertTrue(receiver.receiverStatusStore.isCharging());
    }

    @Test
    public void keepAliveReadsThePumpOnlyWhenItWasNotReadForTooLong() throws Exception {
        // WorkManager outlives the tests' apps: this app gets its own and schedules the check as its start does
        AppGraph.resetWorkManager();
        KeepAliveWorker.schedule(AppGraph.app());
        Pump pump = AppGraph.pluginStore().getActivePump();
        long before = System.currentTimeMillis();
        AppGraph.waitFor(() -> pump.lastDataTime() >= before);
        WorkManager workManager = WorkManager.getInstance(AppGraph.app());
        // the periodic work waits for its next run once this one has finished
        AppGraph.waitFor(() -> periodicState(workManager) == WorkInfo.State.ENQUEUED);

        OneTimeWorkRequest again = new OneTimeWorkRequest.Builder(KeepAliveWorker.class).build();
        workManager.enqueue(again);
        AppGraph.waitFor(() -> info(workManager, again).getState().isFinished());
        assertFalse(info(workManager, again).getOutputData().getBoolean("statusRead", true));
        assertFalse(info(workManager, again).getOutputData().getBoolean("loopInvoked", true));
    }

    @Test
    public void readingsMissedPastTheThresholdOfTheAlertsPreferencesRaiseTheirAlarm() throws Exception {
        AppGraph.resetWorkManager();
        MyPreferenceFragment preferences = MainActivityScreens.preferences(UiTests.activity(),
                app.welmevo.R.id.nav_preferences);
        EditTextPreference threshold = preferences.findPreference(
                AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_missed_bg_readings_threshold_minutes));
        threshold.setText("10");
        long now = System.currentTimeMillis();
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 12 * 60_000L, null, 120,
                GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)));
        AppGraph.sp().remove("nextMissedReadingsAlarm"); // the alarms' five minutes of grace after the start are over
        RxBus rxBus = AppGraph.rxBus();
        TestObserver<Event> events = AppGraph.events(rxBus);
        WorkManager workManager = WorkManager.getInstance(AppGraph.app());
        OneTimeWorkRequest check = new OneTimeWorkRequest.Builder(KeepAliveWorker.class).build();
        workManager.enqueue(check);
        AppGraph.waitFor(() -> info(workManager, check).getState().isFinished());
        AppGraph.delivered(rxBus, events);
        assertTrue(events.values().stream().anyMatch(event -> event instanceof EventNewNotification
                && ((EventNewNotification) event).notification.text.equals("Missed BG readings")));
    }

    private static WorkInfo.State periodicState(WorkManager workManager) {
        try {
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
