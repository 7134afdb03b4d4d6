package app.welmevo.implementation.receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Asks Android each time for the active network's capabilities. */
@Singleton
public class ReceiverStatusStoreImpl implements ReceiverStatusStore {
    private final Context context;
    private volatile EventNetworkChange lastNetworkEvent;

    @Inject
    public ReceiverStatusStoreImpl(Context context, RxBus rxBus) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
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
        EventNetworkChange event = lastNetworkEvent;
        return event != null && event.wifiConnected;
    }
}
