package app.welmevo.core.interfaces.androidPermissions;

import androidx.fragment.app.FragmentActivity;

/**
 * Android runtime permissions the app needs, and asking the user for them. The notifyFor methods
 * ask only when the permission is needed and missing.
 */
public interface AndroidPermission {
    /** Access to shared storage, for preference exports and logs. */
    void notifyForStoragePermission(FragmentActivity activity);

    /** Bluetooth scan and connect, in a build with pump drivers. */
    void notifyForBtConnectPermission(FragmentActivity activity);

    /** Receiving and sending SMS, when the SMS communicator is enabled. */
    void notifyForSMSPermissions(FragmentActivity activity);

    /** Exemption from battery optimization, so that the app keeps running in the background. */
    void notifyForBatteryOptimizationPermission(FragmentActivity activity);
}
