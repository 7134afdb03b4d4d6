/*
 * While resumed, runs a BLE scan and lists each device whose name starts with NAME_PREFIX, once
 * per address. The scan callback fills devices, and DevicesAdapter draws that list. Picking a row
 * stores its name and address in preferences, sends EventDiaconnG8DeviceChange so the plugin
 * switches pumps, and closes the screen. The scan starts only after the BLE pre-check passes and
 * stops in onPause.
 */
package info.lorbelio.pump.diaconn.activities;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8BlescannerActivityBinding;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8BlescannerItemBinding;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8DeviceChange;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Lists the Diaconn G8 pumps in reach (their names start with the model's); the one picked becomes the pump. */
public class DiaconnG8BLEScanActivity extends DaggerAppCompatActivity {
    static final String NAME_PREFIX = "DiaconnG8";

    @Inject SP sp;
    @Inject BlePreCheck blePreCheck;
    @Inject Context context;
    @Inject RxBus rxBus;

    private DiaconnG8BlescannerActivityBinding binding;
    /**
     * Each entry is {name, address}; the list only grows and survives pause and resume within one
     * instance of the screen.
     */
    private final List<String[]> devices = new ArrayList<>();
    private final DevicesAdapter adapter = new DevicesAdapter();
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            String address = result.getDevice().getAddress();
            // Devices that report no name are skipped along with other models.
            if (name == null || !name.startsWith(NAME_PREFIX)) return;
            // A scan reports the same device again and again, so the address is the key that keeps
            // one row each.
            for (String[] device : devices) if (device[1].equals(address)) return;
            devices.add(new String[]{name, address});
            // The redraw is posted to the UI thread, where the adapter and views must be touched.
            runOnUiThread(DiaconnG8BLEScanActivity.this::showDevices);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiaconnG8BlescannerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.selectedpump);
        binding.bleScannerListview.setAdapter(adapter);
        binding.bleScannerListview.setOnItemClickListener((parent, view, position, id) ->
                select(devices.get(position)));
        showDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the pre-check fails, no scan starts and the list stays as it was.
        if (!blePreCheck.prerequisitesCheck(this)) return;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // No manager, no adapter, or no LE scanner (as when Bluetooth is off) leaves scanner null,
        // and no scan starts.
        scanner = manager == null || manager.getAdapter() == null ? null : manager.getAdapter().getBluetoothLeScanner();
        if (scanner != null) scanner.startScan(scanCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanner != null) scanner.stopScan(scanCallback);
        // Cleared so a later pause doesn't stop a scan that is no longer running.
        scanner = null;
    }

    private void showDevices() {
        adapter.notifyDataSetChanged();
        // The no-device hint shows only while the list is empty.
        binding.bleScannerNoDevice.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(String[] device) {
        // Both values are stored before the event is sent, because changePump reads the address
        // from preferences.
        sp.putString(R.string.key_diaconn_g8_name, device[0]);
        sp.putString(R.string.key_diaconn_g8_address, device[1]);
        rxBus.send(new EventDiaconnG8DeviceChange());
        finish();
    }

    private class DevicesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call; convertView isn't reused.
            DiaconnG8BlescannerItemBinding item =
                    DiaconnG8BlescannerItemBinding.inflate(getLayoutInflater(), parent, false);
            item.bleName.setText(devices.get(position)[0]);
            item.bleAddress.setText(devices.get(position)[1]);
            return item.getRoot();
        }
    }
}
