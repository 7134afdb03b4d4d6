/*
 * Tests the Combo v2 driver against a ComboDevice. Each test makes the plugin the active pump and
 * pairs it in the pairing activity with the PIN the device produced. It then sends reads, boluses,
 * temp basals and profiles through the command queue. The device field is shared by choose, pair
 * and the tests, and closeDevice releases it after each test; pair calls choose itself, so a test
 * calls pair alone. run blocks on a queue command's callback and returns its result, and
 * readStatus also waits until the plugin's data time moves and it reports initialized.
 */
package info.lorbelio.pump.combov2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import devices.combov2.ComboDevice;
import info.lorbelio.comboctl.DisplayFrame;
import info.lorbelio.pump.combov2.activities.ComboV2PairingActivity;
import info.lorbelio.pump.dana.DanaTesting;
import io.reactivex.rxjava3.observers.TestObserver;

/** The Combo v2 driver, chosen in the app, paired in its pairing screen and run through the queue on a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComboV2PluginTest {
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    /**
     * Set by choose; the tests read and write its pin, reservoir, basal and flags directly.
     */
    private ComboDevice device;

    @After
    public void closeDevice() throws InterruptedException {
        // Null when a test failed before choose, in which case there is nothing to close.
        if (device != null) device.close();
    }

    private static PumpEnactResult run(Consumer<AppGraph.Waiting> command) throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ComboV2Plugin choose() {
        // The Bluetooth address and pump id given here are the values the tab and pumpId are later
        // checked against.
        device = new ComboDevice("00:0E:2F:00:00:01", "PUMP_10236789");
        // Both Bluetooth permissions are granted on the app before the plugin is switched on.
        shadowOf(AppGraph.app()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        ComboV2Plugin plugin = AppGraph.plugin(ComboV2Plugin.class);
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.PUMP);
        // Drains the main looper so work posted by the switch has run before the plugin is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return plugin;
    }

    /** Types the PIN into the pairing screen and enters it. */
    private static void enter(ComboV2PairingActivity pairing, String pin) {
        ((EditText) pairing.findViewById(R.id.combov2_pin_entry_edit)).setText(pin);
        // The click submits whatever text is in the PIN field at that moment.
        pairing.findViewById(R.id.combov2_enter_pin).performClick();
    }

    /** Pairs in the pairing screen, first with each of the wrong PINs. */
    private ComboV2Plugin pair(String... wrongPins) throws InterruptedException {
        ComboV2Plugin plugin = choose();
        // setup takes the activity through create, start and resume, so its views exist before the
        // first click.
        ComboV2PairingActivity pairing = Robolectric.buildActivity(ComboV2PairingActivity.class).setup().get();
        pairing.findViewById(R.id.combov2_start_pairing).performClick();
        // Waits for both the device's PIN and the visible PIN entry; entering earlier would leave
        // nothing to compare the PIN with.
        AppGraph.waitFor(() -> device.pin != null
                && pairing.findViewById(R.id.combov2_pin_entry_ui).getVisibility() == View.VISIBLE);
        // A 10-character PIN reaches the pump and is refused, while any other length is rejected
        // by the screen. For example 12345 gives The PIN has 10 digits, and 0000000000 gives the
        // pump's refusal.
        for (String wrong : wrongPins) {
            enter(pairing, wrong);
            AppGraph.waitFor(() -> shown(pairing, R.id.combov2_pin_failure_indicator).equals(
                    wrong.length() == 10 ? "Wrong PIN: the pump refused it" : "The PIN has 10 digits"));
            // No wrong PIN may leave the plugin paired.
            assertFalse(plugin.isPaired());
        }
        // The device's own PIN is entered last, which must finish the pairing.
        enter(pairing, device.pin);
        AppGraph.waitFor(() -> pairing.findViewById(R.id.combov2_pairing_section_finished).getVisibility() == View.VISIBLE);
        return plugin;
    }

    /** Reads the pump's state; a read the app's keep-alive check queues meanwhile may take its place. */
    private void readStatus(ComboV2Plugin plugin) throws InterruptedException {
        // Captured before queueing so only newer data ends the wait.
        long before = plugin.lastDataTime();
        run(w -> commandQueue.readStatus("test", w));
        // Both conditions must hold together, so the wait also covers a plugin that has data but
        // is not yet initialized.
        AppGraph.waitFor(() -> plugin.lastDataTime() > before && plugin.isInitialized());
    }

    @Test
    public void pairsByThePinThePumpShowsAndItsTabShowsThePumpsStateAndDisplay() throws Exception {
        // Pairs after one too-short PIN and one full-length PIN that the device refuses.
        ComboV2Plugin plugin = pair("12345", "0000000000");
        assertTrue(plugin.isPaired() && device.isPaired());
        assertEquals("PUMP_10236789", plugin.pumpId());
        // Set before the read, so the tab can only show 123 U if the read reached the device.
        device.reservoir = 123.0;
        readStatus(plugin);

        MainActivity main = AppGraph.mainScreen(plugin);
        // The tab fills asynchronously; waiting on the reservoir text keeps the other checks from
        // running too early.
        AppGraph.waitFor(() -> shown(main, R.id.combov2_reservoir).equals("123 U"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.combov2_fragment_main_ui).getVisibility());
        assertEquals("Ready", shown(main, R.id.combov2_driver_state));
        assertEquals("PUMP_10236789", shown(main, R.id.combov2_pump_id));
        assertEquals("00:0E:2F:00:00:01", shown(main, R.id.combov2_bluetooth_address));
        // No profile was set in this test, so the rate shown comes from the device's own basal.
        assertEquals("1.00 U/h", shown(main, R.id.combov2_base_basal_rate));
        ComboV2RTDisplayFrameView display = main.findViewById(R.id.combov2_rt_display_frame);
        // The display view must end up holding the same frame the device renders now, compared as
        // DisplayFrame objects.
        AppGraph.waitFor(() -> new DisplayFrame(device.frame()).equals(display.getDisplayFrame()));
    }

    @Test
    public void aBolusWithItsProgressATempBasalAndItsCancelAreRecordedAndAProfileBecomesThePumpsBasal() throws Exception {
        ComboV2Plugin plugin = pair();
        readStatus(plugin);
        // A copy-on-write list, because the subscriber adds from whichever thread emits while the
        // test thread reads it.
        List<Integer> progress = new CopyOnWriteArrayList<>();
        // Reads the plugin's progress at each change, so a quick run of changes may record the
        // same value more than once.
        plugin.changes.subscribe(changed -> progress.add(plugin.progress));
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        PumpEnactResult given = run(w -> commandQueue.bolus(bolus, w));
        assertTrue(given.success);
        assertEquals(1.0, given.bolusDelivered, 0.001);
        // The device logs each bolus amount, and 149 U remain in the reservoir after the 1 U
        // bolus.
        assertEquals(List.of(1.0), device.boluses);
        assertEquals(149.0, device.reservoir, 0.001);
        // Both the halfway and the finished progress must have been seen.
        assertTrue(progress.toString(), progress.contains(50) && progress.contains(100));
        List<Bolus> boluses = AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(1.0, boluses.get(0).getAmount(), 0.001);
        assertEquals(PumpType.ACCU_CHEK_COMBO, boluses.get(0).getInterfaceIDs_backing().getPumpType());
        assertEquals("PUMP_10236789", boluses.get(0).getInterfaceIDs_backing().getPumpSerial());

        // A 70 % temp basal for 120 minutes is set and then cancelled.
        assertTrue(run(w -> commandQueue.tempBasalPercent(70, 120, w)).success);
        assertTrue(device.isTempBasalRunning());
        assertEquals(70, device.tbrPercent);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).isTempCancel);
        assertFalse(device.isTempBasalRunning());
        List<TemporaryBasal> basals = AppGraph.read(() -> AppGraph.repository().getTemporaryBasalsFromTime(0)
                .blockingGet());
        assertEquals(1, basals.size());
        assertEquals(70.0, basals.get(0).getRate(), 0.0);
        // The cancel ends the record early, below 120 minutes (7 200 000 ms).
        assertTrue(basals.get(0).getDuration() < 120 * 60_000L);

        Profile profile = DanaTesting.profile(1.25);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        // Every hourly rate on the device becomes the profile's 1.25 U/h, and the plugin reports
        // this profile as set.
        for (double rate : device.basal) assertEquals(1.25, rate, 0.001);
        assertTrue(plugin.isThisProfileSet(profile));
    }

    @Test
    public void aStoppedBolusRecordsWhatWasGivenASuspendedPumpGetsNoneAndAnUnpairedPhoneNoSession() throws Exception {
        ComboV2Plugin plugin = pair();
        readStatus(plugin);
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 2.0;
        // The Waiting is made by hand because the test has to act while the bolus runs, before
        // awaiting it.
        AppGraph.Waiting stopped = new AppGraph.Waiting();
        commandQueue.bolus(bolus, stopped);
        // Stops at 20 % or more of the 2.0 U, about 0.4 U given, which is the lower bound checked
        // below.
        AppGraph.waitFor(() -> plugin.progress >= 20);
        plugin.stopBolusDelivering();
        // A stopped bolus comes back as failed, carrying the amount actually given.
        PumpEnactResult result = stopped.await();
        assertFalse(result.success);
        // The amount lies between 0.4 U (20 % of 2.0) and just under the full 2.0 U.
        assertTrue(result.bolusDelivered >= 0.4 && result.bolusDelivered < 2.0);
        // The device's log, the result and the stored record all agree on the partial amount.
        assertEquals(result.bolusDelivered, device.boluses.get(0), 0.001);
        List<Bolus> boluses = AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet());
        assertEquals(result.bolusDelivered, boluses.get(0).getAmount(), 0.001);

        // The suspension is read in before the next bolus is queued.
        device.suspended = true;
        readStatus(plugin);
        PumpEnactResult refused = run(w -> commandQueue.bolus(bolus, w));
        // The driver refuses, and the device's bolus list still holds only the stopped bolus.
        assertEquals("Cannot deliver the bolus: the pump is suspended", refused.comment);
        assertEquals(1, device.boluses.size());

        // Subscribed before connecting so the connect failure's notification is captured.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        // Overwrites the stored pairing key before the next connect.
        AppGraph.sp().putString(ComboV2Plugin.KEY_PAIRING_KEY, "AAAAAAAAAAAAAAAAAAAAAA==");
        plugin.connect("test");
        // The connect has to end in the could-not-connect notification.
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.equals("Could not connect to the pump")));
        // Ends the connect attempt; afterwards the plugin reports no connection.
        plugin.stopConnecting();
        assertFalse(plugin.isConnected());
    }
}
