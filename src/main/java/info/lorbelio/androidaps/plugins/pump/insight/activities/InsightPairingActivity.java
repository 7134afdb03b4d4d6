/*
 * Walks the user through pairing with one of four sections on screen. Binding to the connection
 * service registers this activity for state changes. An already paired pump goes straight to the
 * completed section; otherwise Bluetooth discovery starts. Found devices reach the list through a
 * broadcast receiver. Tapping one stops discovery, sets the pairing flag and asks the service to
 * pair by address. From then on, state changes choose the section: the code to compare, then
 * completion. A refusal shows a message and searches again.
 */
package info.lorbelio.androidaps.plugins.pump.insight.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a pump: it searches for the pumps that are ready to pair, pairs with the one chosen, shows
 * the code to compare with the pump's, and tells when the pump is paired. A refused pairing goes
 * back to the search.
 */
public class InsightPairingActivity extends DaggerAppCompatActivity implements InsightConnectionService.StateCallback {
    /**
     * Kept in step with deviceNames, so a row's position in the list is the index of its device
     * here; search() clears both together.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> deviceNames;
    private InsightConnectionService connectionService;
    /**
     * Set when a device is chosen and cleared on CONNECTED or NOT_PAIRED. While it is false,
     * onStateChanged ignores every state, so states from outside a pairing run leave the screen
     * alone.
     */
    private boolean pairing = false;
    private View deviceSearchSection;
    private View pleaseWaitSection;
    private View codeCompareSection;
    private View pairingCompletedSection;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connectionService = ((InsightConnectionService.LocalBinder) service).getService();
            connectionService.registerStateCallback(InsightPairingActivity.this);
            // With a pairing already stored, no discovery is started.
            if (connectionService.isPaired()) show(pairingCompletedSection);
            else search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionService = null;
        }
    };

    private final BroadcastReceiver deviceFound = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Discovery can report the same device more than once; the contains check keeps one
            // row per device, and an intent without a device is skipped.
            if (device == null || devices.contains(device)) return;
            devices.add(device);
            String name = intent.getStringExtra(BluetoothDevice.EXTRA_NAME);
            // A device named "X" gives a row of "X " followed by its address; a null name gives
            // the address alone.
            deviceNames.add((name == null ? "" : name + " ") + device.getAddress());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insight_pairing);
        setTitle(R.string.insight_pairing);
        deviceSearchSection = findViewById(R.id.device_search_section);
        pleaseWaitSection = findViewById(R.id.please_wait_section);
        codeCompareSection = findViewById(R.id.code_compare_section);
        pairingCompletedSection = findViewById(R.id.pairing_completed_section);
        deviceNames = new ArrayAdapter<>(this, R.layout.bluetooth_device);
        ListView deviceList = findViewById(R.id.device_list);
        deviceList.setAdapter(deviceNames);
        // The position indexes devices because both lists grow in the same order.
        deviceList.setOnItemClickListener((parent, view, position, id) -> pair(devices.get(position)));
        findViewById(R.id.yes).setOnClickListener(v -> {
            // The wait section is shown first; the next state from the service decides what
            // follows.
            show(pleaseWaitSection);
            connectionService.confirmVerificationString();
        });
        // The screen does not change here; it moves only when onStateChanged next receives a
        // state.
        findViewById(R.id.no).setOnClickListener(v -> connectionService.rejectVerificationString());
        findViewById(R.id.exit).setOnClickListener(v -> finish());
        // Registered before binding, so devices found by the discovery that onServiceConnected
        // starts are caught.
        registerReceiver(deviceFound, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        bindService(new Intent(this, InsightConnectionService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Bluetooth discovery runs system-wide until cancelled, so it is stopped along with the
        // receiver and the callback before unbinding.
        adapter().cancelDiscovery();
        unregisterReceiver(deviceFound);
        if (connectionService != null) connectionService.unregisterStateCallback(this);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    private BluetoothAdapter adapter() {
        // Fetched from the system service on each use rather than kept in a field.
        return getSystemService(BluetoothManager.class).getAdapter();
    }

    /**
     * Also used after a refused pairing, so rows from the earlier search are dropped before
     * discovery starts again.
     */
    private void search() {
        devices.clear();
        deviceNames.clear();
        show(deviceSearchSection);
        adapter().startDiscovery();
    }

    private void pair(BluetoothDevice device) {
        // Discovery is cancelled first, because an ongoing discovery slows Bluetooth connections
        // on Android.
        adapter().cancelDiscovery();
        pairing = true;
        show(pleaseWaitSection);
        connectionService.pair(device.getAddress());
    }

    /**
     * Exactly the given section is visible and the other three are GONE.
     */
    private void show(View section) {
        for (View each : new View[]{deviceSearchSection, pleaseWaitSection, codeCompareSection,
                pairingCompletedSection})
            each.setVisibility(each == section ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChanged(InsightConnectionService.InsightState state) {
        // The work runs on the UI thread, where the views may be touched; the pairing flag and
        // connectionService are read there too, so a state arriving after unbinding is dropped.
        runOnUiThread(() -> {
            if (!pairing || connectionService == null) return;
            switch (state) {
                case AWAITING_CODE_CONFIRMATION:
                    ((TextView) findViewById(R.id.code)).setText(connectionService.getVerificationString());
                    show(codeCompareSection);
                    break;
                case CONNECTED:
                    // Clearing the flag keeps later states from moving the screen off the
                    // completed section.
                    pairing = false;
                    show(pairingCompletedSection);
                    break;
                case NOT_PAIRED:
                    pairing = false;
                    int error = connectionService.getLastError();
                    // getLastError() is used as a string resource id, with 0 meaning none: a 0
                    // falls back to pairing_rejected, and any other value is shown as its own
                    // text.
                    Toast.makeText(this, error != 0 ? error : R.string.pairing_rejected, Toast.LENGTH_LONG).show();
                    search();
                    break;
                // Other states leave the current section, usually the wait section, in place.
                default:
                    break;
            }
        });
    }
}
