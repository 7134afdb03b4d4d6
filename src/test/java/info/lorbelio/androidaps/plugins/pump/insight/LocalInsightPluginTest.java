/*
 * Runs the Insight driver against an InsightDevice that plays the pump, through pairing, the app's
 * queue, alerts and history. The device, the driver and its connection service are fields made
 * anew for each test. choose makes the driver the active pump before any test starts. Pairing
 * helpers wait on the device and the service's state, and run blocks on each queue command.
 * Results are checked on the device's fields, in AppRepository, in the driver's own
 * InsightDatabase and on its screens.
 */
package info.lorbelio.androidaps.plugins.pump.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.impl.AppRepository;
import devices.insight.InsightDevice;
import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.insight.database.InsightBolusID;
import info.lorbelio.androidaps.insight.database.InsightDatabase;
import info.lorbelio.androidaps.insight.database.InsightDatabaseDao;
import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightAlertActivity;
import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightPairingActivity;
import info.lorbelio.androidaps.plugins.pump.insight.activities.InsightPairingInformationActivity;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService.InsightState;
import info.lorbelio.pump.dana.DanaTesting;
import io.reactivex.rxjava3.observers.TestObserver;

/** The Insight driver chosen in the app, paired with a stand-in pump and run through the app's queue. */
@RunWith(RobolectricTestRunner.class)
public class LocalInsightPluginTest {
    private static final String ADDRESS = "00:11:22:33:44:66";
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    /**
     * Created before the plugin field, so the pump exists before the driver is chosen.
     */
    private final InsightDevice device = new InsightDevice("INSIGHT 12345678", ADDRESS, "12345678");
    private final LocalInsightPlugin plugin = choose();
    /**
     * Read from the driver after choose has switched the Insight in.
     */
    private final InsightConnectionService service = plugin.getConnectionService();

    @After
    public void closeDevice() throws InterruptedException {
        // The device is made with the test instance, so it is always non-null here.
        device.close();
    }

    /**
     * Makes the Insight the active pump, as the config builder does. Robolectric hands bindService no
     * binder of its own: the services are made and their binders given, as Android would.
     */
    private static LocalInsightPlugin choose() {
        MainApp app = AppGraph.app();
        // The Bluetooth scan and connect permissions are granted before the services are created.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        for (Class<? extends android.app.Service> type : List.of(InsightConnectionService.class,
                InsightAlertService.class)) {
            // onBind is called directly on each created service, and the binder it returns is what
            // bindService hands out for that service's intent.
            android.app.Service running = Robolectric.buildService(type).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                    new ComponentName(app, type), running.onBind(null));
            // Runs the work the new service posted to the main looper before the next step.
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalInsightPlugin plugin = AppGraph.plugin(LocalInsightPlugin.class);
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.PUMP);
        plugin.setFragmentVisible(PluginType.PUMP, true);
        shadowOf(Looper.getMainLooper()).idle();
        return plugin;
    }

    /** Pairs, as soon as the pump waits for a connection. */
    private void pair(boolean confirm) throws InterruptedException {
        // Pairing starts only once the device is listening, since pair needs a pump waiting for a
        // connection.
        AppGraph.waitFor(() -> device.listening);
        service.pair(ADDRESS);
        // The confirm or reject choice is made only after the service is waiting for the codes to
        // be compared.
        AppGraph.waitFor(() -> service.getState() == InsightState.AWAITING_CODE_CONFIRMATION);
        if (confirm) service.confirmVerificationString();
        else service.rejectVerificationString();
    }

    private void pair() throws InterruptedException {
        // The pump must be in pairing mode, or it refuses the pairing as in the refusal test.
        device.pairingMode = true;
        pair(true);
        AppGraph.waitFor(() -> service.getState() == InsightState.CONNECTED);
    }

    /**
     * Hands a fresh Waiting callback to the command and blocks until the queue answers it.
     */
    private static PumpEnactResult run(Consumer<AppGraph.Waiting> command) throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The tab's status items, "label: value" each. */
    private static String tab(Activity activity) {
        // Items without a label view are skipped, so only label and value pairs are listed.
        ViewGroup items = activity.findViewById(R.id.status_item_container);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            if (item.findViewById(R.id.label) != null) shown.append(((TextView) item.findViewById(R.id.label))
                    .getText()).append(": ").append(((TextView) item.findViewById(R.id.value)).getText()).append('\n');
        }
        return shown.toString();
    }

    /** The next alert screen the app started, passing over the other screens it started. */
    private static Intent nextAlertScreen() {
        // Every started screen that is not the alert screen is taken from the queue and lost; null
        // means none is left.
        for (Intent next; (next = shadowOf(AppGraph.app()).getNextStartedActivity()) != null; )
            if (next.getComponent() != null
                    && next.getComponent().getClassName().equals(InsightAlertActivity.class.getName())) return next;
        return null;
    }

    /** A read of the driver's own database, off the main thread. */
    private static <T> T readInsightDatabase(Function<InsightDatabaseDao, T> query) {
        // The database is built for each read and closed in finally, even when the query throws.
        return AppGraph.read(() -> {
            InsightDatabase database = InsightDatabase.build(AppGraph.app());
            try {
                return query.apply(database.insightDatabaseDao());
            } finally {
                database.close();
            }
        });
    }

    /**
     * With the pump in pairing mode, the information screen finishes at once and starts the
     * pairing screen; after pairing, it shows the pump, and a status read fills the tab.
     */
    @Test
    public void pairingShowsThePumpAndThenTheTabShowsItsState() throws Exception {
        device.pairingMode = true;
        Activity information = Robolectric.buildActivity(InsightPairingInformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is paired yet, so the information screen closes itself and opens the pairing
        // screen.
        assertTrue(information.isFinishing());
        Intent next = shadowOf(information).getNextStartedActivity();
        assertEquals(InsightPairingActivity.class.getName(), next.getComponent().getClassName());

        Activity pairing = Robolectric.buildActivity(InsightPairingActivity.class, next).setup().get();
        ListView devices = pairing.findViewById(R.id.device_list);
        AppGraph.waitFor(() -> devices.getAdapter().getCount() == 1);
        // Each found pump is listed as its name, a space and its address.
        assertEquals("INSIGHT 12345678 " + ADDRESS, devices.getAdapter().getItem(0));
        shadowOf(devices).performItemClick(0);
        AppGraph.waitFor(() -> shows(pairing, R.id.code_compare_section));
        // The code shown in the app must equal the one the device shows.
        assertEquals(device.shownCode, text(pairing, R.id.code));
        pairing.findViewById(R.id.yes).performClick();
        AppGraph.waitFor(() -> shows(pairing, R.id.pairing_completed_section));
        pairing.findViewById(R.id.exit).performClick();
        assertTrue(pairing.isFinishing());
        // Completing the pairing takes the device out of pairing mode.
        assertFalse(device.pairingMode);

        information = Robolectric.buildActivity(InsightPairingInformationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12345678", text(information, R.id.serial_number));
        assertEquals("3.1.0", text(information, R.id.release_sw_version));
        assertEquals(ADDRESS, text(information, R.id.bluetooth_address));

        // These values reach the tab only through the status read that follows.
        device.cartridge = 123.45;
        device.battery = 55;
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        MainActivity main = AppGraph.mainScreen(plugin);
        AppGraph.waitFor(() -> tab(main).contains("Reservoir: 123.45 U"));
        String shown = tab(main);
        assertTrue(shown, shown.contains("Operating mode: Started"));
        assertTrue(shown, shown.contains("Battery: 55 %"));
        assertTrue(shown, shown.contains("Last connected"));
    }

    /**
     * The bolus's progress updates include one between 0 and 100 percent with a delivered amount
     * of the form "Delivered 0.xx U".
     */
    @Test
    public void aRunningBolusSendsTheAmountGivenToTheProgressDialog() throws Exception {
        pair();
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        assertTrue(run(w -> commandQueue.bolus(bolus, w)).success);
        assertTrue(AppGraph.sent(events, EventOverviewBolusProgress.class).stream().anyMatch(p -> p.percent > 0
                && p.percent < 100 && p.status.matches("Delivered 0\\.\\d\\d U")));
    }

    /**
     * Each kind of delivery is sent through the queue and checked on the device and in the
     * records.
     */
    @Test
    public void boluses_tempBasals_extendedBolusesAndTheProfileRunOnThePumpAndAreRecorded() throws Exception {
        pair();
        DetailedBolusInfo info = new DetailedBolusInfo();
        info.insulin = 0.5;
        info.bolusType = Bolus.Type.SMB;
        PumpEnactResult bolus = run(w -> commandQueue.bolus(info, w));
        assertTrue(bolus.comment, bolus.success);
        assertEquals(0.5, bolus.bolusDelivered, 0.001);
        // The cartridge starts at 160 U, so a 0.5 U bolus leaves 159.5 U.
        assertEquals(159.5, device.cartridge, 0.001);
        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(Bolus.Type.SMB, boluses.get(0).getType());
        // The record keeps the bolus type and the timestamp of the bolus as it was queued.
        assertEquals(info.timestamp, boluses.get(0).getTimestamp());

        assertTrue(run(w -> commandQueue.tempBasalPercent(150, 30, w)).success);
        assertEquals(150, device.tbrPercent);
        assertEquals(30, device.tbrDuration);
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).enacted);
        // Cancelling clears the temp's start on the device.
        assertEquals(0L, device.tbrStart);
        List<TemporaryBasal> basals = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(1, basals.size());
        assertEquals(150.0, basals.get(0).getRate(), 0.0);
        // The record is cut to the moment of the cancel, less than a minute after it started, and
        // carries the id of its end event.
        assertTrue(basals.get(0).getDuration() < 60_000L);
        assertNotNull(basals.get(0).getInterfaceIDs_backing().getEndId());

        assertTrue(run(w -> commandQueue.extendedBolus(2.0, 60, w)).success);
        // Looking a minute ahead finds the extended bolus as running, so its whole 60 minutes are
        // checked before the cancel.
        long aMinuteOn = System.currentTimeMillis() + 60_000L;
        ExtendedBolus running = AppGraph.read(() -> repository.getExtendedBolusActiveAt(aMinuteOn).blockingGet());
        assertEquals(2.0, running.getAmount(), 0.001);
        assertEquals(60 * 60_000L, running.getDuration());
        assertTrue(run(w -> commandQueue.cancelExtended(w)).enacted);
        // After the cancel the pump's status lists no running bolus, and the record is cut to
        // under a minute.
        assertTrue(plugin.getStatus().boluses.isEmpty());
        ExtendedBolus ended = AppGraph.read(() -> repository.findById(ExtendedBolus.class, running.getId())
                .blockingGet());
        assertTrue(ended.getDuration() < 60_000L);

        // A profile whose basal is 0.85 U/h, which every hourly rate on the device must equal.
        Profile profile = DanaTesting.profile(0.85);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        for (double rate : device.basal) assertEquals(0.85, rate, 0.001);
        assertTrue(plugin.isThisProfileSet(profile));
    }

    /**
     * The pump's history is read and mapped to records once, so a later status read adds nothing
     * twice, and the offset kept is that of the last event.
     */
    @Test
    public void thePumpsHistoryIsReadOnceIntoTheDatabase() throws Exception {
        pair();
        // A 1.2 U bolus and a 50 percent temp on the pump itself give three history events before
        // the stop and start add more.
        device.deliver(InsightDevice.STANDARD, 1.2, 0, 0);
        device.setTemporaryBasal(50, 60, false);
        AppGraph.waitFor(() -> device.history.size() == 3);
        assertTrue(run(w -> commandQueue.stopPump(w)).success);
        Thread.sleep(1000); // the pump tells its events' times to the second
        assertTrue(run(w -> commandQueue.startPump(w)).success);
        assertTrue(run(w -> commandQueue.loadHistory((byte) 0, w)).success);
        assertTrue(run(w -> commandQueue.readStatus("again", w)).success);

        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(1.2, boluses.get(0).getAmount(), 0.001);
        InsightBolusID bolusID = readInsightDatabase(dao -> dao.getInsightBolusID("12345678", 1,
                boluses.get(0).getTimestamp()));
        assertEquals(bolusID.getId(), (long) boluses.get(0).getInterfaceIDs_backing().getPumpId());
        // The bolus's start and end are events 1 and 3, with the temp's start as event 2 between
        // them.
        assertEquals(1L, (long) bolusID.getStartID());
        assertEquals(3L, (long) bolusID.getEndID());

        List<TemporaryBasal> basals = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
        assertEquals(2, basals.size());
        assertEquals(50.0, basals.get(0).getRate(), 0.0);
        // The temp began with event 2 and ended with event 4.
        assertEquals(2L, (long) basals.get(0).getInterfaceIDs_backing().getPumpId());
        assertEquals(4L, (long) basals.get(0).getInterfaceIDs_backing().getEndId());
        // The stop is stored as a temp basal at rate 0 starting at event 5.
        assertEquals(0.0, basals.get(1).getRate(), 0.0);
        assertEquals(5L, (long) basals.get(1).getInterfaceIDs_backing().getPumpId());
        // The fifth and sixth events, the stop and the start, bound the zero temp, whose duration
        // must match them within a second.
        long stopped = device.history.get(5).time - device.history.get(4).time;
        assertTrue(Math.abs(basals.get(1).getDuration() - stopped) < 1000L);
        // All six events have been read, so the stored offset is 6.
        assertEquals(6L, (long) readInsightDatabase(dao -> dao.getInsightHistoryOffset("12345678").getOffset()));
    }

    /**
     * Two alerts in turn: the first is muted and confirmed, the second confirmed, after which the
     * alert screen closes and no other is started.
     */
    @Test
    public void anAlertShowsTillItIsMutedAndConfirmedOnThePump() throws Exception {
        pair();
        assertTrue(run(w -> commandQueue.readStatus("test", w)).success);
        MainActivity main = AppGraph.mainScreen(plugin);
        // Turns on the pump's notice for an ending temp, which the R7 alert below depends on.
        main.findViewById(R.id.tbr_over_notification).performClick();
        AppGraph.waitFor(() -> device.tbrOverNotification);
        device.minute = 20L;
        // A 120 percent temp for 15 minutes is set and then must end on the pump, raising its
        // alert.
        assertTrue(run(w -> commandQueue.tempBasalPercent(120, 15, w)).success);
        AppGraph.waitFor(() -> !device.alerts.isEmpty());
        // A second alert is raised while the first is shown; 1250 appears later as 12.50 U.
        device.raiseAlert(3, 31, 1250);

        Intent[] shown = new Intent[1];
        // Started screens are polled until the alert screen turns up, and its intent is kept to
        // build it.
        AppGraph.waitFor(() -> (shown[0] = nextAlertScreen()) != null);
        Activity alert = Robolectric.buildActivity(InsightAlertActivity.class, shown[0]).setup().get();
        AppGraph.waitFor(() -> text(alert, R.id.error_code).equals("R7"));
        assertEquals("TBR over", text(alert, R.id.error_title));
        assertEquals("The temp basal of 120% for 15 min has ended.", text(alert, R.id.error_description));
        assertNotNull(shadowOf(AppGraph.app().getSystemService(android.app.NotificationManager.class))
                .getNotification(InsightAlertService.NOTIFICATION_ID));

        alert.findViewById(R.id.mute).performClick();
        // Muting snoozes the alert on the device, and the mute button is then disabled.
        AppGraph.waitFor(() -> device.alerts.get(0).snoozed);
        AppGraph.waitFor(() -> !alert.findViewById(R.id.mute).isEnabled());
        alert.findViewById(R.id.confirm).performClick();
        // Confirming the first alert makes the screen show the second.
        AppGraph.waitFor(() -> text(alert, R.id.error_code).equals("W31"));
        assertEquals("12.50 U left in the cartridge.", text(alert, R.id.error_description));
        alert.findViewById(R.id.confirm).performClick();
        AppGraph.waitFor(alert::isFinishing);
        assertTrue(device.alerts.isEmpty());
        assertNull(nextAlertScreen());
    }

    /**
     * Pairing fails when the pump is not in pairing mode, when the pump's user refuses, and when
     * the app's user refuses; a paired pump that unpairs must then be paired again.
     */
    @Test
    public void pairingIsRefusedUnlessThePumpIsReadyAndBothUsersConfirm_andAPumpThatForgotItMustBePairedAgain()
            throws Exception {
        AppGraph.waitFor(() -> device.listening);
        service.pair(ADDRESS);
        // The pump is not in pairing mode, so the attempt ends with the pairing_rejected error.
        AppGraph.waitFor(() -> service.getLastError() == R.string.pairing_rejected);
        assertFalse(service.isPaired());

        device.pairingMode = true;
        // The app confirms this time, but the pump's user does not, so the pairing is still
        // rejected and the pump stays in pairing mode.
        device.userConfirms = false;
        pair(true);
        AppGraph.waitFor(() -> service.getState() == InsightState.NOT_PAIRED);
        assertEquals(R.string.pairing_rejected, service.getLastError());
        assertTrue(device.pairingMode);

        device.userConfirms = true;
        // Now the pump would accept, but the app rejects the code, so nothing is paired.
        pair(false);
        AppGraph.waitFor(() -> service.getState() == InsightState.NOT_PAIRED);
        assertFalse(service.isPaired());

        pair();
        // Unpairing on the pump drops the connection; the next connect then finds the driver not
        // paired.
        device.unpair();
        AppGraph.waitFor(() -> service.getState() == InsightState.DISCONNECTED);
        plugin.connect("test");
        AppGraph.waitFor(() -> service.getState() == InsightState.NOT_PAIRED);
        assertEquals(R.string.not_paired, service.getLastError());
        assertFalse(service.isPaired());
        plugin.disconnect("test");
    }

    /**
     * While the pump is stopped, a bolus is refused with a reason, a cancel of a temp that is not
     * running succeeds without being enacted, and a second stop says the pump is already stopped.
     */
    @Test
    public void aStoppedPumpRefusesToDeliverAndTheResultsTellWhy() throws Exception {
        pair();
        assertTrue(run(w -> commandQueue.stopPump(w)).success);
        DetailedBolusInfo info = new DetailedBolusInfo();
        info.insulin = 1.0;
        PumpEnactResult bolus = run(w -> commandQueue.bolus(info, w));
        assertFalse(bolus.success);
        assertEquals("Not possible while the pump is stopped", bolus.comment);
        PumpEnactResult cancel = run(w -> commandQueue.cancelTempBasal(w));
        assertTrue(cancel.success && !cancel.enacted);
        assertEquals("The pump is in that state already", run(w -> commandQueue.stopPump(w)).comment);
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
        // No bolus record exists and the cartridge keeps its 160 U.
        assertEquals(160.0, device.cartridge, 0.0);
    }
}
