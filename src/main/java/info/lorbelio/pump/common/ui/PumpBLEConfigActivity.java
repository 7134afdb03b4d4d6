/*
 * Runs a BLE scan while the screen is in front and lists each device found once. A tap on a device
 * stops the scan and saves its address and name in the preferences. Scan callbacks reach the list
 * through runOnUiThread, and the scanning flag keeps start and stop from running twice. That flag
 * also drives which button is enabled. An empty stored address means no device is chosen.
 */
package info.lorbelio.pump.common.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.common.R;
import info.lorbelio.pump.common.databinding.PumpBleConfigActivityBinding;
import info.lorbelio.pump.common.databinding.PumpBleConfigScanItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Scans for BLE devices and keeps the one the user picks as the pump's device. */
@SuppressLint("MissingPermission")
public class PumpBLEConfigActivity extends DaggerAppCompatActivity {
    /**
     * Preference keys for the chosen device; an empty or absent address means none is chosen.
     */
    public static final String KEY_ADDRESS = "pump_ble_address";
    public static final String KEY_NAME = "pump_ble_name";

    @Inject ActivePlugin activePlugin;
    @Inject SP sp;
    @Inject BlePreCheck blePreCheck;
    @Inject Context context;
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;

    PumpBleConfigActivityBinding binding;
    /**
     * Backs the list adapter, so a tapped position indexes straight into it; it is changed only on
     * the UI thread.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final DevicesAdapter adapter = new DevicesAdapter();
    private BluetoothLeScanner scanner;
    private boolean scanning = false;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Scan results arrive off the main thread, so they are added through runOnUiThread.
            runOnUiThread(() -> add(result.getDevice()));
        }

        @Override
        public void onScanFailed(int errorCode) {
            aapsLogger.error(LTag.PUMP, "BLE scan failed: " + errorCode);
            runOnUiThread(() -> {
                binding.pumpBleConfigScanTitle.setText(R.string.ble_config_scan_error);
                // A failed scan clears the flag so the start button works again.
                scanning = false;
                updateButtons();
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PumpBleConfigActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pumpBleConfigScanDeviceList.setAdapter(adapter);
        binding.pumpBleConfigScanDeviceList.setOnItemClickListener(
                (parent, view, position, id) -> choose(devices.get(position)));
        binding.pumpBleConfigScanStart.setOnClickListener(v -> startScan());
        binding.pumpBleConfigButtonScanStop.setOnClickListener(v -> stopScan());
        // Clears both keys, then refreshes the display, which hides this button.
        binding.pumpBleConfigButtonRemove.setOnClickListener(v -> {
            sp.remove(KEY_ADDRESS);
            sp.remove(KEY_NAME);
            showSelected();
        });
        showSelected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning restarts on each resume only if the BLE prerequisites pass; the buttons update
        // either way.
        if (blePreCheck.prerequisitesCheck(this)) startScan();
        updateButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops whenever the screen leaves the foreground.
        stopScan();
    }

    private void startScan() {
        if (scanning) return;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // Without a Bluetooth manager, adapter or LE scanner, the method returns with scanning
        // still false.
        scanner = manager == null || manager.getAdapter() == null ? null : manager.getAdapter().getBluetoothLeScanner();
        if (scanner == null) return;
        // Each new scan starts with an empty list.
        devices.clear();
        adapter.notifyDataSetChanged();
        scanner.startScan(scanCallback);
        scanning = true;
        binding.pumpBleConfigScanTitle.setText(R.string.ble_config_scan_scanning);
        updateButtons();
    }

    private void stopScan() {
        // The scanning flag is set only after the scanner was obtained, so scanner is non-null
        // here.
        if (!scanning) return;
        scanner.stopScan(scanCallback);
        scanning = false;
        binding.pumpBleConfigScanTitle.setText(R.string.ble_config_scan_finished);
        updateButtons();
    }

    private void add(BluetoothDevice device) {
        // Devices report repeatedly during a scan; a device whose address is already listed is
        // ignored.
        for (BluetoothDevice known : devices) if (known.getAddress().equals(device.getAddress())) return;
        devices.add(device);
        adapter.notifyDataSetChanged();
    }

    private void choose(BluetoothDevice device) {
        stopScan();
        sp.putString(KEY_ADDRESS, device.getAddress());
        // A device without a name is saved with an empty name.
        sp.putString(KEY_NAME, device.getName() == null ? "" : device.getName());
        aapsLogger.debug(LTag.PUMP, "BLE device chosen: " + device.getName() + " " + device.getAddress());
        showSelected();
    }

    private void showSelected() {
        String address = sp.getString(KEY_ADDRESS, "");
        // The remove button is shown only when an address is saved.
        boolean chosen = !address.isEmpty();
        binding.pumpBleConfigCurrentlySelectedPumpName.setText(sp.getString(KEY_NAME, ""));
        binding.pumpBleConfigCurrentlySelectedPumpAddress.setText(address);
        binding.pumpBleConfigButtonRemove.setVisibility(chosen ? View.VISIBLE : View.GONE);
    }

    private void updateButtons() {
        binding.pumpBleConfigScanStart.setEnabled(!scanning);
        binding.pumpBleConfigButtonScanStop.setEnabled(scanning);
    }

    private class DevicesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public BluetoothDevice getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            PumpBleConfigScanItemBinding item = convertView == null
                    ? PumpBleConfigScanItemBinding.inflate(getLayoutInflater(), parent, false)
                    : PumpBleConfigScanItemBinding.bind(convertView);
            BluetoothDevice device = getItem(position);
            // The name may be null for devices that do not report one.
            item.pumpBleConfigScanItemDeviceName.setText(device.getName());
            item.pumpBleConfigScanItemDeviceAddress.setText(device.getAddress());
            return item.getRoot();
        }
    }
}
