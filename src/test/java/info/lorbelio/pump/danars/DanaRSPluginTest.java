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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;
import devices.danars.DanaRSDevice;
import info.lorbelio.pump.dana.DanaFragment;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.DanaTesting;
import info.lorbelio.pump.dana.activities.DanaHistoryActivity;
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
    private final AppRepository repository = AppGraph.repository();
    private DanaRSDevice device;

    @After
    public void closeDevice() {
        if (device != null) device.close();
    }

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

    private static String shown(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The enter-PIN screen the link opened, with the PINs typed in, and OK pressed. */
    private static EnterPinActivity enterPin(String pin1, String pin2) throws InterruptedException {
        Intent[] started = new Intent[1];
        AppGraph.waitFor(() -> (started[0] = shadowOf(AppGraph.app()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(EnterPinActivity.class.getName()));
        EnterPinActivity activity = Robolectric.buildActivity(EnterPinActivity.class, started[0]).setup().get();
        ((EditText) activity.findViewById(R.id.rs_v3_pin1)).setText(pin1);
        ((EditText) activity.findViewById(R.id.rs_v3_pin2)).setText(pin2);
        activity.findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        return activity;
    }

    /** The pump chosen and paired as the scan screen does it, by the PIN it shows. */
    private DanaRSPlugin pair(DanaRSDevice.Model model) throws InterruptedException {
        device = new DanaRSDevice(model, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_name), device.name);
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_address), device.address);
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        AppGraph.waitFor(() -> !device.pin2.isEmpty());
        enterPin(device.pin1, device.pin2);
        AppGraph.waitFor(plugin::isInitialized);
        return plugin;
    }

    @Test
    public void theScanScreenFindsThePumpWhichPairsWithItsPinAndAWrongPinIsRefused() throws Exception {
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        device = new DanaRSDevice(DanaRSDevice.Model.DANA_I, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        device.reservoir = 87.0;
        shadowOf(AppGraph.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(AppGraph.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BLEScanActivity scan = Robolectric.buildActivity(BLEScanActivity.class).setup().get();
        ListView list = scan.findViewById(R.id.ble_scanner_listview);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment progress = (DialogFragment) scan.getSupportFragmentManager()
                .findFragmentByTag("PairingProgress");
        TextView status = progress.requireView().findViewById(R.id.danars_pairingprogress_status);
        assertEquals("Waiting for pairing on the pump", status.getText().toString());

        AppGraph.waitFor(() -> !device.pin2.isEmpty());
        String wrong = device.pin2.substring(0, 7) + (device.pin2.charAt(7) == '0' ? '1' : '0');
        EnterPinActivity refused = enterPin(device.pin1, wrong);
        assertFalse(refused.isFinishing());
        assertNotNull(((EditText) refused.findViewById(R.id.rs_v3_pin2)).getError());
        ((EditText) refused.findViewById(R.id.rs_v3_pin2)).setText(device.pin2);
        refused.findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        assertTrue(refused.isFinishing());

        AppGraph.waitFor(() -> status.getText().toString().equals("Pairing OK"));
        AppGraph.waitFor(plugin::isInitialized);
        assertEquals(PumpType.DANA_I, plugin.danaPump.pumpType());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DanaFragment())
                .commitNow();
        AppGraph.waitFor(() -> shown(activity, info.lorbelio.pump.dana.R.id.reservoir).startsWith("87"));
        assertEquals("80 %", shown(activity, info.lorbelio.pump.dana.R.id.battery));
        assertEquals("UHH00002TI", shown(activity, info.lorbelio.pump.dana.R.id.serial_number));
    }

    @Test
    public void keysThePumpDoesNotHoldAreRefusedAndForgotten() throws Exception {
        device = new DanaRSDevice(DanaRSDevice.Model.DANA_RS, "UHH00002TI", "AA:BB:CC:DD:EE:FF");
        String pairingKey = AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_v3_pairingkey) + device.name;
        AppGraph.sp().putString(pairingKey, "0102030405AA");
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_v3_randompairingkey)
                + device.name, "0A0B0C");
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_name), device.name);
        AppGraph.sp().putString(AppGraph.rh().gs(info.lorbelio.pump.dana.R.string.key_danars_address), device.address);
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        DanaRSPlugin plugin = DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        AppGraph.waitFor(() -> AppGraph.sp().getString(pairingKey, "").isEmpty());
        assertFalse(plugin.isConnected());
        AppGraph.delivered(AppGraph.rxBus(), events);
        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && ((EventNewNotification) e).notification.text.startsWith("Invalid pairing")));
    }
}
