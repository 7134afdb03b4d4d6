/*
 * Turns each network broadcast into one EventNetworkChange. It reads the active network's
 * transports and roaming flag and adds the Wi-Fi name when Wi-Fi is up. It then logs the result,
 * stores it and posts it on the bus.
 */
package app.welmevo.implementation.receivers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** On a network change, reads the phone's network state into the status store and sends it on the bus. */
public class NetworkChangeReceiver extends DaggerBroadcastReceiver {
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject ReceiverStatusStore receiverStatusStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver injects the fields here, so this call must come before any
        // injected field is used.
        super.onReceive(context, intent);
        EventNetworkChange event = new EventNetworkChange();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no service or no active network, the event keeps the values its constructor gave
        // it.
        if (capabilities != null) {
            event.wifiConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            event.mobileConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            // Roaming is derived from the absence of the NOT_ROAMING capability.
            event.roaming = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        }
        if (event.wifiConnected) {
            // The application context is the one Android expects for WifiManager.
            WifiManager wifiManager = context.getApplicationContext().getSystemService(WifiManager.class);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            // Android reports a readable name in double quotes, which are stripped below, and
            // reports UNKNOWN_SSID when it can't read it.
            if (info != null && info.getSSID() != null && !WifiManager.UNKNOWN_SSID.equals(info.getSSID()))
                event.ssid = info.getSSID().replace("\"", "");
        }
        aapsLogger.debug(LTag.CORE, "Network: wifi " + event.wifiConnected + " (" + event.ssid + "), mobile "
                + event.mobileConnected + ", roaming " + event.roaming);
        // The event is stored before it is sent, so a subscriber that consults the store on this
        // event sees it.
        receiverStatusStore.setLastNetworkEvent(event);
        rxBus.send(event);
    }
}
