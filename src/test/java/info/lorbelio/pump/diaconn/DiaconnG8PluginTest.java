/*
 * Runs the Diaconn G8 pump plugin end to end under Robolectric. Most tests call connected, which
 * stores a device's address, chooses the plugin and waits until it is initialized. They then send
 * commands through the shared command queue and check three places: the device object's fields,
 * the records in the app repository, and the text on screens. Commands go through run, which
 * blocks until the queue answers, so any assertion after it sees the finished command. The device
 * and the log server are created inside each test, and close shuts them after every test.
 */
package info.lorbelio.pump.diaconn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;
import devices.diaconn.DiaconnG8Device;
import info.lorbelio.pump.dana.DanaTesting;
import info.lorbelio.pump.diaconn.activities.DiaconnG8BLEScanActivity;
import info.lorbelio.pump.diaconn.activities.DiaconnG8HistoryActivity;
import info.lorbelio.pump.diaconn.activities.DiaconnG8UserOptionsActivity;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryDatabase;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecord;
import info.lorbelio.pump.diaconn.service.DiaconnG8Service;
import io.reactivex.rxjava3.observers.TestObserver;
import servers.diaconn.DiaconnLogServer;

/** The Diaconn G8 driver, chosen in the app, found in its scan screen and run through the queue on a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaconnG8PluginTest {
    /**
     * The pump's serial number. It is given to the device, expected on the pump tab, and used as
     * the key when counting uploads on the log server.
     */
    private static final String SERIAL = "G8A0001234";

    /**
     * Both fields are taken from the app graph when the test instance is built, so every test
     * shares the app's own queue and repository.
     */
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();
    /**
     * Set inside a test rather than here, so each test starts its own device, and close must
     * handle the case where none was made.
     */
    private DiaconnG8Device device;
    private DiaconnLogServer server;

    /**
     * The null checks are needed because only one test creates a server.
     */
    @After
    public void close() {
        if (device != null) device.close();
        if (server != null) server.close();
    }

    /**
     * Hands the command a Waiting callback and blocks in await until the queue completes it,
     * returning the queue's result. The command must pass the callback to the queue, or await has
     * nothing to wait for.
     */
    private static PumpEnactResult run(Consumer<AppGraph.Waiting> command) throws InterruptedException {
        AppGraph.Waiting waiting = new AppGraph.Waiting();
        command.accept(waiting);
        return waiting.await();
    }

    private PumpEnactResult bolus(double insulin) throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = insulin;
        return run(w -> commandQueue.bolus(bolus, w));
    }

    private List<TemporaryBasal> temporaryBasals() {
        // Reads from time 0, so the list holds every temporary basal recorded since the test
        // started, in the order the assertions index them.
        return AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The address is stored under the plugin's address key before the plugin is chosen, so it is
     * already in the settings when the plugin starts. The method returns only after isInitialized
     * holds.
     */
    private DiaconnG8Plugin connected() throws InterruptedException {
        device = new DiaconnG8Device("DiaconnG8_1234", "AA:BB:CC:DD:EE:01", SERIAL);
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_diaconn_g8_address), device.address);
        DiaconnG8Plugin plugin = DanaTesting.choose(DiaconnG8Plugin.class, DiaconnG8Service.class);
        AppGraph.waitFor(plugin::isInitialized);
        return plugin;
    }

    @Test
    public void theScanScreenFindsThePumpWhichIsReadAndTheTabShowsItsState() throws Exception {
        DiaconnG8Plugin plugin = DanaTesting.choose(DiaconnG8Plugin.class, DiaconnG8Service.class);
        device = new DiaconnG8Device("DiaconnG8_1234", "AA:BB:CC:DD:EE:01", SERIAL);
        device.reservoir = 123.0;
        // Bluetooth LE support and the fine location permission are granted before the scan screen
        // is built, because the list is filled while the activity is set up.
        shadowOf(AppGraph.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(AppGraph.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DiaconnG8BLEScanActivity scan = Robolectric.buildActivity(DiaconnG8BLEScanActivity.class).setup().get();
        ListView list = scan.findViewById(R.id.ble_scanner_listview);
        // Exactly one entry is expected, the one device created above. Clicking it must pick that
        // pump and close the scan screen.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertTrue(scan.isFinishing());

        AppGraph.waitFor(plugin::isInitialized);
        MainActivity main = AppGraph.mainScreen(plugin);
        // The wait is on the reservoir text, because the tab fills in only after the plugin has
        // read the pump. The reservoir value of 123.0 set above shows as "123 U", and the other
        // fields are checked once it has appeared.
        AppGraph.waitFor(() -> shown(main, R.id.reservoir).equals("123 U"));
        assertEquals("90 %", shown(main, R.id.battery));
        assertEquals(SERIAL, shown(main, R.id.serial_number));
        assertEquals("1.00 U/h", shown(main, R.id.basabasalrate));
    }

    @Test
    public void theBolusProgressTellsTheAmountGivenAndAPercentBelowAHundredUntilTheBolusEnds() throws Exception {
        connected();
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        assertTrue(bolus(0.5).success);
        List<EventOverviewBolusProgress> progress = AppGraph.sent(events, EventOverviewBolusProgress.class);
        // At least one event must be part way through and state the amount given so far. For
        // example, percent 40 of the 0.5 U bolus must read "Delivered 0.20 U", formatted to two
        // decimals.
        assertTrue(progress.stream().anyMatch(p -> p.percent > 0 && p.percent < 100
                && p.status.equals(String.format("Delivered %.2f U", p.percent * 0.5 / 100))));
        // Exactly one event may reach 100 or more, and it must be the last one sent, at exactly
        // 100.
        assertEquals(1, progress.stream().filter(p -> p.percent >= 100).count());
        assertEquals(100, progress.get(progress.size() - 1).percent);
    }

    @Test
    public void aBolusATempBasalAndItsCancelAndABasalPauseAndResumeRunOnThePumpAndAreRecorded() throws Exception {
        connected();
        PumpEnactResult given = bolus(0.5);
        assertTrue(given.success);
        assertEquals(0.5, given.bolusDelivered, 0.001);
        // The device's reservoir drops by the 0.5 U given, to 299.5.
        assertEquals(299.5, device.reservoir, 0.001);
        List<Bolus> boluses = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
        assertEquals(1, boluses.size());
        assertEquals(0.5, boluses.get(0).getAmount(), 0.001);
        assertEquals(PumpType.DIACONN_G8, boluses.get(0).getInterfaceIDs_backing().getPumpType());

        assertTrue(run(w -> commandQueue.tempBasalAbsolute(2.0, 60, w)).success);
        assertTrue(device.isTempBasalRunning());
        assertEquals(2.0, device.tempRate, 0.0);
        // Checked through enacted rather than success, so the cancel must actually have changed
        // the pump.
        assertTrue(run(w -> commandQueue.cancelTempBasal(w)).enacted);
        assertFalse(device.isTempBasalRunning());
        List<TemporaryBasal> basals = temporaryBasals();
        assertEquals(1, basals.size());
        assertEquals(2.0, basals.get(0).getRate(), 0.0);
        // The record's duration is cut to the time it really ran, well under the 60 minutes asked
        // for.
        assertTrue(basals.get(0).getDuration() < 60_000L);

        assertTrue(run(w -> commandQueue.stopPump(w)).success);
        assertTrue(device.paused);
        assertTrue(run(w -> commandQueue.startPump(w)).success);
        assertFalse(device.paused);
        // Stopping and restarting the pump adds a second temporary basal with rate 0, again
        // shortened to the time the pump was paused.
        basals = temporaryBasals();
        assertEquals(2, basals.size());
        assertEquals(0.0, basals.get(1).getRate(), 0.0);
        assertTrue(basals.get(1).getDuration() < 60_000L);
    }

    @Test
    public void aProfileAndTheTimeReachThePumpAndTheUserOptionsScreenChangesAnOption() throws Exception {
        DiaconnG8Plugin plugin = connected();
        Profile profile = DanaTesting.profile(1.2);
        assertTrue(run(w -> commandQueue.setProfile(profile, w)).success);
        // Every slot in the device's basal table must hold the profile's single rate of 1.2.
        for (double rate : device.basal) assertEquals(1.2, rate, 0.001);
        assertTrue(plugin.isThisProfileSet(profile));

        // The device's clock is set an hour behind, and updateTime must bring it back within five
        // seconds.
        device.clockOffset = -3600_000L;
        assertTrue(run(w -> commandQueue.updateTime(w)).success);
        assertTrue(Math.abs(device.clockOffset) < 5_000L);

        Activity options = Robolectric.buildActivity(DiaconnG8UserOptionsActivity.class).setup().get();
        ((RadioGroup) options.findViewById(R.id.pumplang)).check(R.id.pumplang_korean);
        options.findViewById(R.id.save_lang).performClick();
        // Saving the language choice goes to the pump asynchronously, so the test waits until the
        // device's option at index 2 becomes 2.
        AppGraph.waitFor(() -> device.options[2] == 2);
    }

    @Test
    public void theLogStoredBeforeAStartWithTheSamePumpIsKept() throws Exception {
        // A bolus record from an hour earlier, written directly into the history database before
        // the plugin starts.
        DiaconnHistoryRecord kept = new DiaconnHistoryRecord(1, System.currentTimeMillis() - 3600_000L);
        kept.code = DiaconnG8Pump.HistoryType.BOLUS.code;
        DiaconnHistoryDatabase stored = DiaconnHistoryDatabase.build(AppGraph.app());
        AppGraph.read(() -> {
            stored.historyRecordDao().createOrUpdate(kept);
            return true;
        });
        // The database handle is closed before the plugin starts, so the record is read back
        // through the plugin's own access to the same store.
        stored.close();
        connected();
        DiaconnG8HistoryActivity history = Robolectric.buildActivity(DiaconnG8HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // A count of exactly 1 shows the start kept the earlier record. The pump's own log has
        // nothing new yet, because no command has been sent.
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void thePumpsLogIsReadIntoTheHistoryOnceAndUploadedWhenTheSettingAllows() throws Exception {
        connected();
        server = new DiaconnLogServer();
        // The server URL is set while uploading is still off, so the first reload must fill the
        // history without sending anything.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_diaconn_g8_logserver_url), server.url());
        assertTrue(bolus(0.3).success);
        DiaconnG8HistoryActivity history = Robolectric.buildActivity(DiaconnG8HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        View reload = history.findViewById(R.id.reload);
        reload.performClick();
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the first reload the history holds the one 0.3 U bolus, and the server has counted
        // nothing for this serial.
        assertEquals(0, server.count(SERIAL));

        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_diaconn_g8_logsend), true);
        assertTrue(bolus(0.2).success);
        reload.performClick();
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A second reload with nothing new must not add duplicates. The test waits for reload to
        // be enabled again before counting, so the reading has finished.
        reload.performClick();
        AppGraph.waitFor(reload::isEnabled);
        assertEquals(2, list.getAdapter().getItemCount());
        // Only one count is recorded for this serial, which was made after uploading was switched
        // on.
        assertEquals(1, server.count(SERIAL));
        // Measuring and laying out the list binds its rows. Only then does findViewById find a row
        // value, and it returns the first row, which shows the later 0.2 U bolus.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("0.20", shown(history, R.id.diaconn_g8_history_value));
    }

    @Test
    public void aSettingThePumpRefusesIsCancelledAndFailsWithoutARecord() throws Exception {
        connected();
        PumpEnactResult refused = run(w -> commandQueue.tempBasalAbsolute(5.0, 30, w));
        assertFalse(refused.success);
        // The rate of 5.0 is above the pump's limit of 3.00, so the result carries the pump's
        // refusal as its comment.
        assertEquals("Refused by the pump: above its limit of 3.00", refused.comment);
        assertFalse(device.isTempBasalRunning());
        // No temp basal start appears in the device's log, and nothing is recorded in the
        // repository. The 2.0 request that follows succeeds and gives exactly one record, so the
        // refusal left no state behind.
        assertEquals(0, device.logged(DiaconnG8Device.LOG_TEMP_BASAL_START));
        assertTrue(temporaryBasals().isEmpty());
        assertTrue(run(w -> commandQueue.tempBasalAbsolute(2.0, 30, w)).success);
        assertEquals(1, temporaryBasals().size());
    }
}
