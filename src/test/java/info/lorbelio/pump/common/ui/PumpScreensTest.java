/*
 * Tests two pump screens shared by the drivers under Robolectric. The first fills the shadow
 * Bluetooth LE scanner with two results and opens the BLE config activity. It then checks that
 * choosing a row stores the row's address and shows its name. The second gives a bolus and a temp
 * basal through the command queue and checks that the history activity lists both and filters them
 * by type.
 */
package info.lorbelio.pump.common.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import info.lorbelio.pump.common.R;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

/** The pump drivers' shared screens, opened the way a driver opens them. */
@RunWith(RobolectricTestRunner.class)
public class PumpScreensTest {

    /**
     * Names the shadow device so the result carries a name; -60 is the signal strength and 0 the
     * timestamp, with no scan record.
     */
    private static ScanResult found(BluetoothAdapter adapter, String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return new ScanResult(device, null, -60, 0);
    }

    @Test
    public void theBleScreenListsTheScannedDevicesAndKeepsTheOneChosen() {
        MainApp app = AppGraph.app();
        // LE support, both permissions and an enabled adapter are set before the activity is
        // built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Two results are queued in order: Pump A first, then Pump B.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(found(adapter, "00:11:22:33:44:55", "Pump A"));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(found(adapter, "66:77:88:99:AA:BB", "Pump B"));

        PumpBLEConfigActivity activity = Robolectric.buildActivity(PumpBLEConfigActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.pump_ble_config_scan_device_list);
        // Both scanned devices appear as rows.
        assertEquals(2, list.getAdapter().getCount());
        // Row index 1 is the second result added, Pump B.
        list.performItemClick(null, 1, 1);

        // The chosen address is saved under KEY_ADDRESS; the empty default would mean nothing was
        // saved.
        assertEquals("66:77:88:99:AA:BB", AppGraph.sp().getString(PumpBLEConfigActivity.KEY_ADDRESS, ""));
        TextView chosen = activity.findViewById(R.id.pump_ble_config_currently_selected_pump_name);
        assertEquals("Pump B", chosen.getText().toString());
    }

    @Test
    public void theHistoryScreenListsTheVirtualPumpsRecordsByType() throws Exception {
        CommandQueue commandQueue = AppGraph.commandQueue();
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        AppGraph.Waiting given = new AppGraph.Waiting();
        commandQueue.bolus(bolus, given);
        // Each command is awaited so both records exist before the history screen opens.
        given.await();
        AppGraph.Waiting set = new AppGraph.Waiting();
        commandQueue.tempBasalAbsolute(0.5, 30, set);
        set.await();

        PumpHistoryActivity activity = Robolectric.buildActivity(PumpHistoryActivity.class).setup().get();
        RecyclerView records = activity.findViewById(R.id.pump_history_recycler_view);
        // The list fills asynchronously; before filtering it holds two rows, one per record.
        AppGraph.waitFor(() -> records.getAdapter().getItemCount() == 2);
        // Selecting the Basal group by its ordinal narrows the list to the temp basal.
        activity.binding.pumpHistoryType.setSelection(PumpHistoryEntryGroup.Basal.ordinal());
        AppGraph.waitFor(() -> records.getAdapter().getItemCount() == 1);
        // The RecyclerView creates no child views until it is measured and laid out in a box.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        TextView description = records.getChildAt(0).findViewById(R.id.pump_history_description);
        // 0.5 U/h for 30 minutes, as given above.
        assertEquals("0.50 U/h 30 min", description.getText().toString());
    }
}
