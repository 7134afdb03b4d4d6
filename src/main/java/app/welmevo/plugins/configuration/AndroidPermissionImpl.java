/*
 * Asks the user for the Android permissions that individual features need. Each notify method
 * picks a set of permissions (storage, Bluetooth or SMS) and hands it to askForPermission. That
 * method drops the ones already granted and requests the rest together in one system request.
 * Battery optimization works differently: it opens the system screen that exempts the app. The
 * class keeps no state beyond its injected services.
 */
package app.welmevo.plugins.configuration;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AndroidPermissionImpl implements AndroidPermission {
    /**
     * Every request made by this class carries this one code.
     */
    private static final int REQUEST_CODE = 1;

    private final ResourceHelper rh;
    private final ActivePlugin activePlugin;
    private final Config config;

    @Inject
    public AndroidPermissionImpl(ResourceHelper rh, ActivePlugin activePlugin, Config config) {
        this.rh = rh;
        this.activePlugin = activePlugin;
        this.config = config;
    }

    /**
     * Anything other than PERMISSION_GRANTED counts as not granted, so a permission the user
     * denied earlier is asked for again.
     */
    private boolean permissionNotGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for those of the permissions that are not granted yet. */
    private void askForPermission(FragmentActivity activity, String[] permissions) {
        // Asking only for what is missing means no system prompt appears at all once every
        // permission is granted.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) if (permissionNotGranted(activity, permission)) missing.add(permission);
        // An empty list is never passed to requestPermissions; the method just returns.
        if (missing.isEmpty()) return;
        try {
            // Rather than crashing, the caller gets a long toast if the request throws
            // IllegalStateException.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        } catch (IllegalStateException e) {
            Toast.makeText(activity, rh.gs(R.string.error_asking_for_permissions), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void notifyForStoragePermission(FragmentActivity activity) {
        askForPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void notifyForBtConnectPermission(FragmentActivity activity) {
        // The prompt is skipped entirely in configurations built without pump drivers.
        if (!config.getPUMPDRIVERS()) return;
        // From Android 12 (S) on, Bluetooth scanning and connecting are runtime permissions of
        // their own; on older versions Bluetooth scanning requires fine location instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            askForPermission(activity, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
        else askForPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void notifyForSMSPermissions(FragmentActivity activity) {
        // The first enabled SMS communicator triggers the request and the return ends the loop, so
        // several enabled plugins still produce one prompt; if none is enabled, nothing is asked.
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(SmsCommunicator.class)) {
            if (!plugin.isEnabled()) continue;
            askForPermission(activity, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_MMS});
            return;
        }
    }

    @Override
    public void notifyForBatteryOptimizationPermission(FragmentActivity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        String packageName = activity.getPackageName();
        // Nothing happens when the power service is unavailable or the app is already exempt from
        // battery optimizations.
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(packageName)) return;
        try {
            // The "package:" URI names this app as the one to exempt; if no activity handles the
            // intent, ActivityNotFoundException leads to a toast instead.
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, rh.gs(R.string.alert_dialog_permission_battery_optimization_failed),
                    Toast.LENGTH_LONG).show();
        }
    }
}
