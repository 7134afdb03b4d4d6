/*
 * Fakes a Wi-Fi connection with internet through Robolectric shadows, sends the connectivity
 * broadcast to the app, and checks the status store fed by the receiver. A new receiver is
 * injected only to reach the injected store. The test instance is never registered, so the
 * broadcast is handled by the receiver the app registered at start. The main looper is idled so
 * delivery finishes before the store is read.
 */
package app.welmevo.implementation.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;

/** The app listens for network changes from its start and keeps what it found in the status store. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void aNetworkChangeBroadcastTellsTheStoreOfTheWifiAndItsName() {
        MainApp app = AppGraph.app();
        NetworkChangeReceiver graph = new NetworkChangeReceiver();
        // Injection fills receiverStatusStore with the app's store, the same one the registered
        // receiver updates.
        app.androidInjector().inject(graph);
        ReceiverStatusStore store = graph.receiverStatusStore;
        // Nothing has been reported before the broadcast.
        assertNull(store.getLastNetworkEvent());

        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the network the manager reports as active.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // This name must come through as the event's ssid.
        shadowOf(wifi).setSSID("home");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled before the store is read.
        shadowOf(Looper.getMainLooper()).idle();

        EventNetworkChange event = store.getLastNetworkEvent();
        assertTrue(store.isConnected());
        assertTrue(store.isWifiConnected());
        assertTrue(event.isAnyConnection());
        // Only the Wi-Fi transport was added, so no mobile connection is reported.
        assertFalse(event.mobileConnected);
        assertEquals("home", event.ssid);
    }
}
