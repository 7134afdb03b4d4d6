/*
 * Checks, in order, that the device has a Bluetooth adapter and the LE feature, that the scan and
 * connect permissions are granted, and that Bluetooth is switched on. The first failing step shows
 * a toast, requests the permissions or opens the system prompt, and then returns false. The caller
 * must call again once the user has acted, because nothing here waits for the outcome.
 */
package app.welmevo.implementation.pump;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.ui.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** BLE needs the phone's feature, the permissions to scan and connect, and Bluetooth switched on. */
@Singleton
public class BlePreCheckImpl implements BlePreCheck {
    /**
     * Both permissions are needed. Any that are not granted are requested together in a single
     * call.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT};

    private final Context context;
    private final ResourceHelper rh;

    @Inject
    public BlePreCheckImpl(Context context, ResourceHelper rh) {
        this.context = context;
        this.rh = rh;
    }

    @Override
    public boolean prerequisitesCheck(AppCompatActivity activity) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // A null manager gives a null adapter, which the next check treats the same as a missing
        // LE feature.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(activity, rh.gs(R.string.ble_not_supported), Toast.LENGTH_LONG).show();
            return false;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        if (!missing.isEmpty()) {
            // Uses request code 0 and returns false at once, because the user's answer arrives
            // later through the activity's permission result.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            return false;
        }
        // Reached only when the adapter exists and both permissions are granted.
        if (!adapter.isEnabled()) {
            Toast.makeText(activity, rh.gs(R.string.ble_not_enabled), Toast.LENGTH_LONG).show();
            // Opens the system prompt to switch Bluetooth on without waiting for the result, so
            // this call still reports false.
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return false;
        }
        return true;
    }
}
