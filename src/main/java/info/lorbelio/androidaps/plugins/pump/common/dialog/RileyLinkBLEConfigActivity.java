/*
 * Lists nearby Bluetooth LE devices that advertise the RileyLink radio service and saves the one
 * tapped as the RileyLink to use. A scan starts on resume once the BLE checks pass, or from the
 * start button. It stops on the stop button, on pause, on a scan failure, on a choice, or 15
 * seconds after it started. Results arrive on the scanner's thread and are posted to the UI
 * thread, where the parallel device and name lists and the adapter change. Choosing or removing
 * writes the preferences, broadcasts the change for the service and refreshes the shown selection.
 */
package info.lorbelio.androidaps.plugins.pump.common.dialog;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.GattAttributes;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.BleAdvertisedData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileyLinkBleConfigActivityBinding;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileyLinkBleConfigScanItemBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Scans for RileyLinks (devices that advertise its radio service) and keeps the one chosen. */
@SuppressLint("MissingPermission")
public class RileyLinkBLEConfigActivity extends DaggerAppCompatActivity {
    /**
     * Each scan is cut off this long after it starts by a delayed stopScan on the main-thread
     * handler.
     */
    private static final long SCAN_PERIOD_MS = 15_000;

    @Inject SP sp;
    @Inject BlePreCheck blePreCheck;
    @Inject RileyLinkUtil rileyLinkUtil;
    @Inject ActivePlugin activePlugin;
    @Inject Context context;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;

    RileyLinkBleConfigActivityBinding binding;
    /**
     * The devices and names lists run in parallel: one position is one device and its shown name.
     * Both change only on the UI thread.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final DevicesAdapter adapter = new DevicesAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private boolean scanning = false;

    /**
     * The system calls this on its own thread, so each result is passed to runOnUiThread before it
     * touches the lists.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A result may carry no scan record, and then null is what gets parsed.
            byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
            BleAdvertisedData advertised = RileyLinkUtil.parseAdvertisedData(record);
            // Only devices whose advertisement lists the radio service UUID are kept. Results
            // repeat during a scan, and add drops the ones already listed.
            if (advertised.getUuids().contains(GattAttributes.SERVICE_RADIO))
                runOnUiThread(() -> add(result.getDevice(), advertised.getName()));
        }

        @Override
        public void onScanFailed(int errorCode) {
            aapsLogger.error(LTag.PUMP, "RileyLink scan failed: " + errorCode);
            // Shows the error code in the title, then stopScan clears the scanning flag and resets
            // the buttons.
            runOnUiThread(() -> {
                setTitle(rh.gs(R.string.riley_link_ble_config_scan_error, errorCode));
                stopScan();
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RileyLinkBleConfigActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.riley_link_ble_config_scan_title));
        binding.rileyLinkBleConfigScanDeviceList.setAdapter(adapter);
        // The clicked position indexes both devices and names, which always grow together.
        binding.rileyLinkBleConfigScanDeviceList.setOnItemClickListener(
                (parent, view, position, id) -> choose(devices.get(position), names.get(position)));
        binding.rileyLinkBleConfigScanStart.setOnClickListener(v -> startScan());
        binding.rileyLinkBleConfigButtonScanStop.setOnClickListener(v -> stopScan());
        binding.rileyLinkBleConfigButtonRemoveRileyLink.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.riley_link_ble_config_remove_riley_link_confirmation_title)
                .setMessage(R.string.riley_link_ble_config_remove_riley_link_confirmation)
                .setPositiveButton(R.string.riley_link_common_yes, (dialog, which) -> remove())
                .setNegativeButton(R.string.riley_link_common_no, null)
                .show());
        // Shows the RileyLink saved earlier before any scan runs.
        showSelected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scans only when the BLE prerequisites pass; the buttons are updated either way.
        if (blePreCheck.prerequisitesCheck(this)) startScan();
        updateButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanning while the screen is not in front; onResume starts it again.
        stopScan();
    }

    private void startScan() {
        // Ignored while a scan runs, so the list is not cleared mid-scan and only one timed stop
        // is pending.
        if (scanning) return;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // Null when Bluetooth has no adapter or no LE scanner; then nothing starts and scanning
        // stays false.
        scanner = manager == null || manager.getAdapter() == null ? null : manager.getAdapter().getBluetoothLeScanner();
        if (scanner == null) return;
        // Each scan starts from an empty list.
        devices.clear();
        names.clear();
        adapter.notifyDataSetChanged();
        scanning = true;
        setTitle(rh.gs(R.string.riley_link_ble_config_scan_scanning));
        scanner.startScan(scanCallback);
        // Ends the scan after SCAN_PERIOD_MS unless stopScan runs first and removes this callback.
        handler.postDelayed(this::stopScan, SCAN_PERIOD_MS);
        updateButtons();
    }

    private void stopScan() {
        // Removes any pending timed stop even when no scan runs, so an old one cannot cut short a
        // later scan.
        handler.removeCallbacksAndMessages(null);
        if (!scanning) return;
        // scanner is the one startScan used, and it is always set while scanning is true.
        scanner.stopScan(scanCallback);
        scanning = false;
        setTitle(rh.gs(R.string.riley_link_ble_config_scan_finished));
        updateButtons();
    }

    private void add(BluetoothDevice device, String advertisedName) {
        // Compares by address, so a device seen again in the same scan is skipped and each device
        // shows only once.
        for (BluetoothDevice known : devices) if (known.getAddress().equals(device.getAddress())) return;
        devices.add(device);
        // Prefers the name the system knows, then the advertised one, then an empty string, so
        // names never holds null.
        names.add(device.getName() != null ? device.getName() : advertisedName == null ? "" : advertisedName);
        adapter.notifyDataSetChanged();
    }

    /** Keeps the RileyLink and has the service connect to it. */
    private void choose(BluetoothDevice device, String name) {
        // Stops scanning first so the list no longer changes under the choice.
        stopScan();
        // Saved under the same keys that showSelected reads back.
        sp.putString(RileyLinkConst.Prefs.RileyLinkAddress, device.getAddress());
        sp.putString(RileyLinkConst.Prefs.RileyLinkName, name);
        aapsLogger.debug(LTag.PUMP, "RileyLink chosen: " + name + " " + device.getAddress());
        // Tells the RileyLink service that a new address is set.
        rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.RileyLinkNewAddressSet);
        showSelected();
    }

    private void remove() {
        sp.remove(rh.gs(RileyLinkConst.Prefs.RileyLinkAddress));
        sp.remove(rh.gs(RileyLinkConst.Prefs.RileyLinkName));
        // Broadcasts a disconnect once the saved keys are removed.
        rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.RileyLinkDisconnect);
        showSelected();
    }

    private void showSelected() {
        // An empty saved address means none is chosen; then the placeholder text shows and the
        // remove button is hidden.
        String address = sp.getString(RileyLinkConst.Prefs.RileyLinkAddress, "");
        boolean chosen = !address.isEmpty();
        binding.rileyLinkBleConfigCurrentlySelectedRileyLinkName.setText(chosen
                ? sp.getString(RileyLinkConst.Prefs.RileyLinkName, "")
                : rh.gs(R.string.riley_link_ble_config_no_riley_link_selected));
        binding.rileyLinkBleConfigCurrentlySelectedRileyLinkAddress.setText(address);
        binding.rileyLinkBleConfigButtonRemoveRileyLink.setVisibility(chosen ? View.VISIBLE : View.GONE);
    }

    private void updateButtons() {
        // Start is enabled only when no scan runs, and stop only while one runs.
        binding.rileyLinkBleConfigScanStart.setEnabled(!scanning);
        binding.rileyLinkBleConfigButtonScanStop.setEnabled(scanning);
    }

    /**
     * Backs the list view from the two parallel lists; an item's id is its position.
     */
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
            // Binds to the recycled row view when the list passes one, and inflates a new row only
            // when it does not.
            RileyLinkBleConfigScanItemBinding item = convertView == null
                    ? RileyLinkBleConfigScanItemBinding.inflate(getLayoutInflater(), parent, false)
                    : RileyLinkBleConfigScanItemBinding.bind(convertView);
            item.rileyLinkBleConfigScanItemDeviceName.setText(names.get(position));
            item.rileyLinkBleConfigScanItemDeviceAddress.setText(devices.get(position).getAddress());
            return item.getRoot();
        }
    }
}
