/*
 * Tests the Combo driver end to end under Robolectric. Each test builds a RuffyApp pump, makes the
 * plugin the active pump and sends commands through the app's command queue. It then checks the
 * pump's fields, the stored records, the bus events and the plugin's tab. The helpers share the
 * ruffy field, which choose sets and closeRuffy closes after each test, so choose has to come
 * before anything reads ruffy. run turns a callback-based queue command into a blocking call that
 * returns its PumpEnactResult, and readStatus adds a wait on the plugin's data time on top of it.
 */
package info.lorbelio.pump.combo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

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
import app.welmevo.ui.UiTests;
import app.welmevo.ui.databinding.DialogBolusprogressBinding;
import devices.ruffy.RuffyApp;
import info.lorbelio.pump.combo.events.EventComboPumpUpdateGui;
import info.lorbelio.pump.combo.ruffyscripter.PumpWarningCodes;
import info.lorbelio.pump.dana.DanaTesting;
import io.reactivex.rxjava3.observers.TestObserver;

/** The Combo driver, chosen in the app, run through the queue on the pump's menus that the ruffy stand-in shows. */
@RunWith(RobolectricTestRunner.class)
public class ComboPluginTest {
    /**
     * Taken once per test instance; every command in these tests goes through it, so the queue
     * orders them as the app would.
     */
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    /**
     * Null until choose runs, which closeRuffy checks so a test that fails before choose does not
     * throw again in teardown.
     */
    private RuffyApp ruffy;

    /**
     * Runs after every test, passing or failing, so the pump built by choose is released before
     * the next test builds its own.
     */
    @After
    public void closeRuffy() {
        if (ruffy != null) ruffy.close();
    }

    private ComboPlugin choose() {
        // Built before the plugin is switched on; its serial is the value the stored records and
        // the tab are later compared with.
        ruffy = new RuffyApp("SN1234567");
        ComboPlugin plugin = AppGraph.plugin(ComboPlugin.class);
        // The same switch call the config builder uses, making this plugin the active pump.
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.PUMP);
        // Drains the main looper so the work the switch posted there has run before the plugin is
        // handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return plugin;
    }

    /**
     * The Waiting object is the command's callback and await blocks the test thread until the
     * queue reports back, so the lambda must pass w on to the queue call it makes.
     */
    private static PumpEnactResult run(Consumer<AppGraph.Waiting> command) throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    /** Reads the pump's state; a read the app's keep-alive check queues meanwhile may take its place. */
    private void readStatus(ComboPlugin plugin) throws InterruptedException {
        // Captured before queueing so the wait below can only end on data that arrived after this
        // point.
        long before = plugin.lastDataTime();
        // The result is ignored because another queued read may stand in for this one; progress is
        // judged by the data time instead.
        run(w -> commandQueue.readStatus("test", w));
        AppGraph.waitFor(() -> plugin.lastDataTime() > before);
    }

    /**
     * Only the amount is set; every other DetailedBolusInfo field keeps its default.
     */
    private PumpEnactResult bolus(double insulin) throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = insulin;
        return run(w -> commandQueue.bolus(bolus, w));
    }

    /**
     * Assumes the view with this id is a TextView; any other view type fails the cast.
     */
    private static String shown(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the new-notification events in the order the observer received them and maps each to
     * its text.
     */
    private static List<String> notifications(TestObserver<Event> events) {
        return events.values().stream().filter(e -> e instanceof EventNewNotification)
                .map(e -> ((EventNewNotification) e).notification.text).collect(Collectors.toList());
    }

    @Test
    public void throughRuffyTheStatusShowsInTheTabABolusAndATempBasalAreRecordedAndAWarningIsShown() throws Exception {
        ComboPlugin plugin = choose();
        ruffy.reservoir = 50.4;
        // Only the slot for the phone clock's current hour is set.
        ruffy.basal[java.time.LocalTime.now().getHour()] = 0.8;
        readStatus(plugin);
        assertTrue(plugin.isInitialized());
        assertEquals(50.4, plugin.pumpState.reservoirLevel, 0.001);

        // Subscribed after the status read, so only events from the bolus onward are captured.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        PumpEnactResult bolus = bolus(1.0);
        assertTrue(bolus.success);
        assertEquals(1.0, bolus.bolusDelivered, 0.001);
        AppGraph.delivered(AppGraph.rxBus(), events);
        // Keeps the distinct progress texts for this 1.00 U bolus. Repeats of the same text
        // collapse, so size >= 4 needs at least four different steps, one of them 0 %.
        List<String> progress = events.values().stream().filter(e -> e instanceof EventComboPumpUpdateGui)
                .map(e -> ((EventComboPumpUpdateGui) e).status).filter(s -> s.startsWith("Bolusing 1.00 U"))
                .distinct().collect(Collectors.toList());
        assertTrue(progress.toString(), progress.size() >= 4 && progress.contains("Bolusing 1.00 U: 0 %"));
        List<Bolus> boluses = AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        // The stored bolus takes the time of the pump's first history entry rather than the
        // phone's time of the command.
        assertEquals(ruffy.history.get(0).time, boluses.get(0).getTimestamp());
        assertEquals(PumpType.ACCU_CHEK_COMBO, boluses.get(0).getInterfaceIDs_backing().getPumpType());
        assertEquals("SN1234567", boluses.get(0).getInterfaceIDs_backing().getPumpSerial());
        // With the reservoir set to 50.4 U, the captured events include the low-cartridge
        // notification.
        assertTrue(notifications(events).contains("Pump cartridge level low"));

        // A 150 % temp basal for 60 minutes is set and then cancelled; the cancel result must mark
        // itself a temp cancel.
        assertTrue(run(w -> commandQueue.tempBasalPercent(150, 60, w)).success);
        assertEquals(150, ruffy.tbrPercent);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).isTempCancel);
        assertFalse(ruffy.isTbrRunning());
        List<TemporaryBasal> basals = AppGraph.read(() -> AppGraph.repository().getTemporaryBasalsFromTime(0)
                .blockingGet());
        assertEquals(150.0, basals.get(0).getRate(), 0.0);
        // The cancel cuts the record short, so its duration must fall below the 60 minutes asked
        // for (3 600 000 ms).
        assertTrue(basals.get(0).getDuration() < 60 * 60_000L);
        // Cancelling from the app must not bring up the pump's cancel warning as a notification.
        assertFalse(notifications(events).contains("TBR CANCELLED warning was confirmed"));

        // Puts a one-rate profile into effect and returns it once the profile function reports
        // that rate.
        Profile profile = DanaTesting.profile(0.9);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        // Every slot of the pump's basal must now hold 0.9 U/h.
        for (double rate : ruffy.basal) assertEquals(0.9, rate, 0.001);

        MainActivity main = AppGraph.mainScreen(plugin);
        // The tab fills asynchronously, so its reservoir text is awaited first; 50.4 U less the 1
        // U bolus leaves 49.4, shown as 49 with the low flag.
        AppGraph.waitFor(() -> shown(main, R.id.combo_insulinstate).equals("49 U (low)"));
        assertEquals("Running", shown(main, R.id.combo_state));
        assertEquals("0.90 U/h", shown(main, R.id.combo_base_basal_rate));
        assertEquals("SN1234567", shown(main, R.id.serial_number));
        assertEquals("1", shown(main, R.id.combo_bolus_count));
        assertEquals("1", shown(main, R.id.combo_tbr_count));
        // No command has failed so far, so the connection-error row stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.combo_connection_error_layout).getVisibility());
    }

    @Test
    public void theBolusDialogShowsTheAmountGivenAndItsStopStopsTheBolus() throws Exception {
        ComboPlugin plugin = choose();
        readStatus(plugin);
        MainActivity main = AppGraph.mainScreen(plugin);
        // Starts a 2.0 U bolus from the main screen and returns the binding of its progress
        // dialog.
        DialogBolusprogressBinding dialog = UiTests.bolus(main, 2.0);
        String status = dialog.status.getText().toString();
        // The status must read like Delivered 0.40 U: a whole or fractional amount below 2 with a
        // trailing 0 in the hundredths, so the bolus is still under way.
        assertTrue(status, status.matches("Delivered [01]\\.\\d0 U"));
        dialog.stop.performClick();
        // The dialog is gone once its tag no longer finds a fragment.
        AppGraph.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BolusProgress") == null);
        // The pump's first history entry is less than the 2.0 U asked for, so the stop cut the
        // bolus short.
        assertTrue(ruffy.history.get(0).amount < 2.0);
    }

    @Test
    public void aMenuThePumpDoesNotShowFailsTheCommandAndAWarningWithoutTextShowsByItsName() throws Exception {
        ComboPlugin plugin = choose();
        // A suspended pump does not show the bolus menu, which the next bolus then fails to reach.
        ruffy.suspended = true;
        readStatus(plugin);
        assertTrue(plugin.pumpState.suspended);

        PumpEnactResult bolus = bolus(0.5);
        assertFalse(bolus.success);
        // The failure text names the menu that was not found.
        assertEquals("No bolus delivered: Menu BOLUS_MENU not found", bolus.comment);
        // Neither the pump's history nor the app's repository gains a bolus.
        assertTrue(ruffy.history.isEmpty());
        assertTrue(AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(0).blockingGet()).isEmpty());
        MainActivity main = AppGraph.mainScreen(plugin);
        AppGraph.waitFor(() -> shown(main, R.id.combo_state).equals("Suspended by the user"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.combo_connection_error_layout).getVisibility());
        // The error row shows 1 with the failed command's text in parentheses.
        assertEquals("1 (Menu BOLUS_MENU not found)", shown(main, R.id.combo_connection_error_value));

        // Subscribed before the warning is raised so its notification is captured.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        // Raises a warning code that has no text of its own; the next status read picks it up.
        ruffy.warn(PumpWarningCodes.LOANTIME_WARNING);
        readStatus(plugin);
        AppGraph.delivered(AppGraph.rxBus(), events);
        // The only notification captured shows the code by its W-number and name.
        assertEquals(List.of("W9 LOANTIME_WARNING"), notifications(events));
        // A read that succeeds clears the connection error and hides the row again.
        AppGraph.waitFor(() -> main.findViewById(R.id.combo_connection_error_layout).getVisibility() == View.GONE);
    }

    @Test
    public void theTabShowsTheBatteryAsAFontAwesomeIcon() throws Exception {
        ComboPlugin plugin = choose();
        readStatus(plugin);
        MainActivity main = AppGraph.mainScreen(plugin);
        // Waiting on the state text makes sure the tab was filled from the read before the battery
        // is checked.
        AppGraph.waitFor(() -> shown(main, R.id.combo_state).equals("Running"));
        // The battery view holds the full-battery glyph as a single FontAwesome character.
        assertEquals(String.valueOf(FontAwesomeIcons.fa_battery_full.character()),
                shown(main, R.id.combo_pumpstate_battery));
    }
}
