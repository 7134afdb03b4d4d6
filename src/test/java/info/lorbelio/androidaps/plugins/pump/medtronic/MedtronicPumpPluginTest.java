/*
 * Drives the Medtronic driver end to end under Robolectric. Each test builds a MedtronicSetup
 * holding a pump and a RileyLink, picks the pump and connects, either through the RileyLink config
 * screen or the setup's rileyLinkChosen helper, then acts through the app's CommandQueue. Results
 * are checked in three places: the setup's pump object (reservoir, basal pattern, running temp
 * basal, clock), the AppRepository, and the views of the main pump tab, the RileyLink status
 * screen and the history screen. Because the queue and the screens update later, results are
 * collected with AppGraph.Waiting or polled with AppGraph.waitFor, and the main looper is idled
 * before views are read.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.connected_device_model;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.connection_status;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.history_list;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.history_source;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.last_used_frequency;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.pager;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.riley_link_ble_config_currently_selected_riley_link_name;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.rileylink_device_label;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.riley_link_ble_config_scan_device_list;
import static info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R.id.serial_number;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;

import info.lorbelio.androidaps.plugins.pump.common.dialog.RileyLinkBLEConfigActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusDeviceFragment;
import info.lorbelio.androidaps.plugins.pump.medtronic.dialog.MedtronicHistoryActivity;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The Medtronic pump chosen in the app, reached through the RileyLink stand-in and its pump. */
@RunWith(RobolectricTestRunner.class)
public class MedtronicPumpPluginTest {
    /**
     * One day in milliseconds, 86,400,000; a block of this length covers the whole profile day
     * with one value.
     */
    private static final long DAY = 24 * 3600_000L;

    /**
     * Fetched from AppGraph once per test instance, and JUnit makes a new instance for each test.
     */
    private final CommandQueue commandQueue = AppGraph.commandQueue();
    private final AppRepository repository = AppGraph.repository();

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's current layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The main screen on the pump's tab. */
    private static MainActivity mainOnPumpTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(app.welmevo.R.id.tabs_normal);
        // Selects the tab whose label equals the Medtronic plugin name; if none matches, no tab is
        // switched and the pump views looked up later are absent.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (AppGraph.rh().gs(R.string.medtronic_name).contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        // Runs what the tab switch posted to the main thread, so the pump tab's views exist before
        // the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private List<Bolus> boluses() {
        // Reading from time 0 returns every stored bolus, with AppGraph.read running the blocking
        // query.
        return AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet());
    }

    private List<TemporaryBasal> tempBasals() {
        return AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet());
    }

    /**
     * Only the insulin amount is set. The queue call must return true, meaning the command was
     * accepted, and the result is the PumpEnactResult that await hands back from the callback.
     */
    private static PumpEnactResult bolus(CommandQueue commandQueue, double insulin) throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = insulin;
        AppGraph.Waiting given = new AppGraph.Waiting();
        assertTrue(commandQueue.bolus(bolus, given));
        return given.await();
    }

    @Test
    public void theRileyLinkChosenInItsScreenConnectsTunesAndReadsThePumpIntoTheTabAndStatusScreen()
            throws Exception {
        MedtronicSetup setup = new MedtronicSetup();
        // The pump clock starts ten minutes off; the later check that it is within five seconds
        // shows that connecting corrects it.
        setup.pump.clockOffsetMs = -10 * 60_000L;
        // One scan result, so the device list below has exactly one row to click.
        shadowOf(setup.adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(setup.adapter.getRemoteDevice("11:22:33:44:55:66"), null, -50, 0));
        setup.choosePump();

        RileyLinkBLEConfigActivity config = Robolectric.buildActivity(RileyLinkBLEConfigActivity.class).setup().get();
        ListView devices = config.findViewById(riley_link_ble_config_scan_device_list);
        assertEquals(1, devices.getAdapter().getCount());
        // Clicking row 0 selects the scanned RileyLink, which starts the connection that
        // awaitConnected waits for.
        devices.performItemClick(null, 0, 0);
        assertEquals("RileyLink", text(config, riley_link_ble_config_currently_selected_riley_link_name));
        setup.awaitConnected();
        // 916.60 MHz is both the stored last good frequency and the one the RileyLink is tuned to,
        // so tuning both recorded and applied it.
        assertEquals(916.60, setup.data().lastGoodFrequency, 0.001);
        assertEquals(916.60, setup.rileyLink.frequencyMHz(), 0.001);
        assertTrue(Math.abs(setup.pump.clockOffsetMs) < 5_000L);

        MainActivity main = mainOnPumpTab();
        // The tab fills in only after the pump is read, so the reservoir text is polled rather
        // than read at once, and the other fields are read after it.
        AppGraph.waitFor(() -> text(main, R.id.reservoir).equals("150.00 / 176 U"));
        assertEquals("Connected", text(main, R.id.rl_status));
        assertEquals("70%, 1.45 V", text(main, R.id.pump_state_battery));
        assertEquals("1.000 U/h", text(main, R.id.base_basal_rate));
        // A dash is what the errors field shows when there are none.
        assertEquals("-", text(main, R.id.errors));

        RileyLinkStatusActivity status = Robolectric.buildActivity(RileyLinkStatusActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connected", text(status, connection_status));
        assertEquals("522", text(status, connected_device_model));
        assertEquals(MedtronicSetup.SERIAL, text(status, serial_number));
        assertEquals("916.60 MHz", text(status, last_used_frequency));
        ((ViewPager2) status.findViewById(pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView history = status.findViewById(history_list);
        assertTrue(history.getAdapter().getItemCount() > 5);
        // A RecyclerView creates its child rows only during layout, so without measure and layout
        // getChildAt(0) would return null.
        history.measure(0, 0);
        history.layout(0, 0, 1000, 2000);
        assertEquals("Medtronic", ((TextView) history.getChildAt(0).findViewById(history_source)).getText().toString());
        ((ViewPager2) status.findViewById(pager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView values = null;
        // The device page is found by type among the activity's fragments, its root view being the
        // RecyclerView; values stays null if no such fragment is attached.
        for (Fragment page : status.getSupportFragmentManager().getFragments())
            if (page instanceof RileyLinkStatusDeviceFragment) values = (RecyclerView) page.getView();
        values.measure(0, 0);
        values.layout(0, 0, 1000, 2000);
        // Row 4 of the device list is the frequency row.
        assertEquals("Frequency: 916.60 MHz", ((TextView) values.getChildAt(4).findViewById(rileylink_device_label))
                .getText().toString());
    }

    @Test
    public void theSettingsMadeAfterChoosingThePumpAreTakenWhenTheRileyLinkIsChosen() throws Exception {
        MedtronicSetup setup = new MedtronicSetup();
        int[] keys = {R.string.key_medtronic_serial, R.string.key_medtronic_pump_type,
                R.string.key_medtronic_frequency};
        // Removing the serial, pump type and frequency keys makes the pump start unconfigured, so
        // the connection below can only succeed with the values entered afterwards in the
        // preferences screen.
        for (int key : keys) setup.sp.remove(AppGraph.rh().gs(key));
        setup.choosePump();

        MainActivity main = mainOnPumpTab();
        MyPreferenceFragment screen = MainActivityScreens.preferences(main, app.welmevo.R.id.nav_plugin_preferences);
        ((EditTextPreference) screen.findPreference(AppGraph.rh().gs(keys[0]))).setText(MedtronicSetup.SERIAL);
        ((ListPreference) screen.findPreference(AppGraph.rh().gs(keys[1]))).setValue("522");
        ((ListPreference) screen.findPreference(AppGraph.rh().gs(keys[2])))
                .setValue(AppGraph.rh().gs(R.string.key_medtronic_pump_frequency_us_ca));
        // The RileyLink is picked only after the settings are written, the order this test is
        // about.
        RileyLinkBLEConfigActivity config = Robolectric.buildActivity(RileyLinkBLEConfigActivity.class).setup().get();
        ((ListView) config.findViewById(riley_link_ble_config_scan_device_list)).performItemClick(null, 0, 0);

        setup.awaitConnected();
        AppGraph.waitFor(() -> text(main, R.id.reservoir).equals("150.00 / 176 U"));
        assertEquals("70%, 1.45 V", text(main, R.id.pump_state_battery));
    }

    @Test
    public void aBolusAndATempBasalWithItsCancelAreGivenByThePumpAndRecorded() throws Exception {
        // The helpers chain in order: choose the RileyLink, choose the pump, wait for the
        // connection.
        MedtronicSetup setup = new MedtronicSetup().rileyLinkChosen().choosePump().awaitConnected();

        PumpEnactResult given = bolus(commandQueue, 0.5);
        assertTrue(given.success && given.enacted);
        assertEquals(0.5, given.bolusDelivered, 0.0);
        // The reservoir drops from 150 by exactly the 0.5 U given, and the stored bolus records
        // the same amount.
        assertEquals(149.5, setup.pump.reservoir, 0.001);
        assertEquals(0.5, boluses().get(0).getAmount(), 0.0);

        AppGraph.Waiting set = new AppGraph.Waiting();
        commandQueue.tempBasalAbsolute(1.5, 60, set);
        assertTrue(set.await().enacted);
        // runningTempBasal reads the rate on the pump itself, 1.5 after setting and 0.0 after the
        // cancel.
        assertEquals(1.5, setup.pump.runningTempBasal(), 0.0);
        AppGraph.Waiting cancel = new AppGraph.Waiting();
        commandQueue.cancelTempBasal(cancel);
        assertTrue(cancel.await().isTempCancel);
        assertEquals(0.0, setup.pump.runningTempBasal(), 0.0);
        List<TemporaryBasal> stored = tempBasals();
        assertEquals(1, stored.size());
        assertEquals(1.5, stored.get(0).getRate(), 0.0);
        // The cancel comes within a minute of the start, so the one stored temp basal is cut to
        // its real run time instead of the requested 60 minutes.
        assertTrue(stored.get(0).getDuration() < 60_000L);
    }

    @Test
    public void aProfileIsWrittenAsThePumpsBasalPatternAndReadBackEqual() throws Exception {
        MedtronicSetup setup = new MedtronicSetup().rileyLinkChosen().choosePump().awaitConnected();
        // Basal is 0.8 U/h for the first six hours and 1.25 U/h for the remaining eighteen; the
        // two other lists are a single all-day value of 50, and the target is 100 to 110 mg/dL.
        List<Block> basal = Arrays.asList(new Block(6 * 3600_000L, 0.8), new Block(18 * 3600_000L, 1.25));
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        // The switch starts a minute ago so it is already in effect, and the profile function is
        // then polled until it reports it.
        AppGraph.read(() -> repository.insertOrUpdate(new EffectiveProfileSwitch(System.currentTimeMillis() - 60_000L,
                basal, other, other, Collections.singletonList(new TargetBlock(DAY, 100, 110)),
                ProfileSwitch.GlucoseUnit.MGDL, "Day", "Day", 0, 100, 0, 0,
                new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null);

        AppGraph.Waiting set = new AppGraph.Waiting();
        commandQueue.setProfile(AppGraph.profileFunction().getProfile(), set);
        PumpEnactResult result = set.await();
        assertTrue(result.comment, result.success && result.enacted);
        // 32 and 50 are 0.8 and 1.25 in steps of 0.025; entries 11 and 12 lie on either side of
        // the change at six hours, twelve half hours in.
        assertEquals(32, setup.pump.basal[11]);
        assertEquals(50, setup.pump.basal[12]);
        assertTrue(setup.graph.medtronicPumpPlugin.isThisProfileSet(AppGraph.profileFunction().getProfile()));
        AppGraph.Waiting again = new AppGraph.Waiting();
        // Sending the same profile again is not enacted, as isThisProfileSet already holds for it.
        commandQueue.setProfile(AppGraph.profileFunction().getProfile(), again);
        assertFalse(again.await().enacted);
    }

    @Test
    public void whatWasDoneOnThePumpComesFromItsHistoryIntoTheDatabaseOnceAndShowsInTheHistoryScreen()
            throws Exception {
        MedtronicSetup setup = new MedtronicSetup();
        long now = System.currentTimeMillis();
        // Both entries are made on the pump before the app connects, so they can only reach the
        // database through the history read on connection.
        setup.pump.bolusByButtons(1.2, now - 40 * 60_000L);
        setup.pump.tempBasalByButtons(0.8, 60, now - 30 * 60_000L);
        setup.rileyLinkChosen().choosePump().awaitConnected();
        assertEquals(1.2, boluses().get(0).getAmount(), 0.0);
        assertEquals(0.8, tempBasals().get(0).getRate(), 0.0);

        assertTrue(bolus(commandQueue, 0.5).success);
        AppGraph.Waiting status = new AppGraph.Waiting();
        commandQueue.readStatus("test", status);
        assertTrue(status.await().success);
        // A second status read goes over the same history again; the counts of 2 boluses and 1
        // temp basal show nothing was stored twice, including the 0.5 U the app gave itself.
        AppGraph.Waiting again = new AppGraph.Waiting();
        commandQueue.readStatus("test", again);
        again.await();
        assertEquals(2, boluses().size());
        assertEquals(1, tempBasals().size());

        MedtronicHistoryActivity history = Robolectric.buildActivity(MedtronicHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.medtronic_history_recyclerview);
        // Unfiltered, the screen lists four entries; filtering to the Bolus group leaves the two
        // boluses.
        assertEquals(4, list.getAdapter().getItemCount());
        Spinner type = history.findViewById(R.id.medtronic_historytype);
        // Selecting by ordinal relies on the spinner listing the groups in PumpHistoryEntryGroup
        // order.
        type.setSelection(PumpHistoryEntryGroup.Bolus.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The top row is the 0.5 U bolus given just now rather than the 1.2 U one from 40 minutes
        // ago, so the list shows the newest first.
        assertEquals("0.50 U", ((TextView) list.getChildAt(0).findViewById(R.id.medtronic_history_description))
                .getText().toString());
    }

    @Test
    public void withTheRileyLinkOutOfReachTheDriverSaysSoAndTheBolusFailsWithoutARecord() throws Exception {
        MedtronicSetup setup = new MedtronicSetup().rileyLinkChosen().choosePump().awaitConnected();
        MainActivity main = mainOnPumpTab();

        // Taking the RileyLink out of reach moves the service to its error state with the
        // unreachable error, which the pump tab's status line then shows.
        setup.rileyLink.setInReach(false);
        setup.awaitState(RileyLinkServiceState.RileyLinkError);
        assertEquals(RileyLinkError.RileyLinkUnreachable, setup.data().rileyLinkError);
        AppGraph.waitFor(() -> text(main, R.id.rl_status).equals("RileyLink error: RileyLink unreachable"));

        // The bolus fails with the unreachable message as its comment, nothing is stored and the
        // pump's reservoir stays at 150.
        PumpEnactResult result = bolus(commandQueue, 0.5);
        assertFalse(result.success);
        assertEquals("RileyLink unreachable", result.comment);
        assertTrue(boluses().isEmpty());
        assertEquals(150.0, setup.pump.reservoir, 0.0);
    }
}
