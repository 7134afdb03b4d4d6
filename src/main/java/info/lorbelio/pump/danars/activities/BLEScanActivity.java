/*
 * Scans for BLE devices while the screen is in front and lists those named like a Dana pump, each
 * address once. Picking one writes its name and address to preferences and posts
 * EventDanaRSDeviceChange, which makes the pump plugin drop the old pump and take up the new one.
 * It then shows the pairing progress dialog. Scanning starts in onResume only when the BLE
 * prerequisites pass, and stops in onPause.
 */
package info.lorbelio.pump.danars.activities;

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
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.danars.databinding.DanarsBlescannerActivityBinding;
import info.lorbelio.pump.danars.databinding.DanarsBlescannerItemBinding;
import info.lorbelio.pump.danars.dialogs.PairingProgressDialog;
import info.lorbelio.pump.danars.events.EventDanaRSDeviceChange;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Lists the DanaRS and Dana-i pumps in reach (their names are their serial numbers); the one picked
 * becomes the pump, which is then paired while the pairing progress shows.
 */
public class BLEScanActivity extends DaggerAppCompatActivity {
    /**
     * The whole name must be three letters, five digits and two letters, as in ABC12345DE. Devices
     * with no name or another form are left out.
     */
    private static final Pattern DANA_NAME = Pattern.compile("^[a-zA-Z]{3}[0-9]{5}[a-zA-Z]{2}$");

    @Inject SP sp;
    @Inject BlePreCheck blePreCheck;
    @Inject Context context;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;

    private DanarsBlescannerActivityBinding binding;
    /**
     * Each entry is {name, address}. The adapter and the click handler both index this list, so
     * list positions and rows match.
     */
    private final List<String[]> devices = new ArrayList<>();
    private final DevicesAdapter adapter = new DevicesAdapter();
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            String address = result.getDevice().getAddress();
            if (name == null || !DANA_NAME.matcher(name).matches()) return;
            // A device can be reported on each advertisement it sends, so one already listed by
            // address is skipped.
            for (String[] device : devices) if (device[1].equals(address)) return;
            devices.add(new String[]{name, address});
            // The refresh is posted to the UI thread, where adapter and view changes must be made.
            runOnUiThread(BLEScanActivity.this::showDevices);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DanarsBlescannerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.selectedpump);
        binding.bleScannerListview.setAdapter(adapter);
        binding.bleScannerListview.setOnItemClickListener((parent, view, position, id) ->
                select(devices.get(position)));
        // Shows the no-device text until the first pump is found.
        showDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A failed check leaves scanner null, so onPause has nothing to stop.
        if (!blePreCheck.prerequisitesCheck(this)) return;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // No BluetoothManager or no adapter means no scanner and no scan.
        scanner = manager == null || manager.getAdapter() == null ? null : manager.getAdapter().getBluetoothLeScanner();
        if (scanner != null) scanner.startScan(scanCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanner != null) scanner.stopScan(scanCallback);
        // Cleared so that a later pause without a new scan stops nothing twice.
        scanner = null;
    }

    private void showDevices() {
        adapter.notifyDataSetChanged();
        binding.bleScannerNoDevice.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(String[] device) {
        sp.putString(R.string.key_danars_name, device[0]);
        // Both keys are written before the event is sent, because changePump reads the address
        // from preferences when the event arrives.
        sp.putString(R.string.key_danars_address, device[1]);
        rxBus.send(new EventDanaRSDeviceChange());
        new PairingProgressDialog().show(getSupportFragmentManager(), "PairingProgress");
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
            // convertView is not reused; each row gets a new view from its binding.
            DanarsBlescannerItemBinding item = DanarsBlescannerItemBinding.inflate(getLayoutInflater(), parent, false);
            item.bleName.setText(devices.get(position)[0]);
            item.bleAddress.setText(devices.get(position)[1]);
            return item.getRoot();
        }
    }
}
