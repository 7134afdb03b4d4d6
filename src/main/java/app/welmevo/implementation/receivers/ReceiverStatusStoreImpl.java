/*
 * Keeps the last network and charging events handed to it and returns them on request, while
 * isConnected asks Android afresh on each call. isWifiConnected instead relies on the stored
 * network event, so it answers false until one arrives.
 */
package app.welmevo.implementation.receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;
import app.welmevo.core.interfaces.rx.events.EventChargingState;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Asks Android each time for the active network's capabilities; keeps the last charging state. */
@Singleton
public class ReceiverStatusStoreImpl implements ReceiverStatusStore {
    private final Context context;
    /**
     * Marked volatile so an event stored from a receiver's thread is seen by readers on other
     * threads.
     */
    private volatile EventNetworkChange lastNetworkEvent;
    private volatile EventChargingState lastChargingEvent;

    @Inject
    public ReceiverStatusStoreImpl(Context context, RxBus rxBus) {
        this.context = context;
    }

    @Override
    public EventChargingState getLastChargingEvent() {
        return lastChargingEvent;
    }

    @Override
    public void setLastChargingEvent(EventChargingState event) {
        lastChargingEvent = event;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // No service or no active network counts as offline.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public EventNetworkChange getLastNetworkEvent() {
        return lastNetworkEvent;
    }

    @Override
    public void setLastNetworkEvent(EventNetworkChange lastNetworkEvent) {
        this.lastNetworkEvent = lastNetworkEvent;
    }

    @Override
    public boolean isWifiConnected() {
        // The field is read once into a local so the null check and the flag come from the same
        // event, even if a new one is stored meanwhile.
        EventNetworkChange event = lastNetworkEvent;
        return event != null && event.wifiConnected;
    }
}
