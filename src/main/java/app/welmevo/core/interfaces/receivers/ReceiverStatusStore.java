package app.welmevo.core.interfaces.receivers;

import app.welmevo.core.interfaces.rx.events.EventNetworkChange;

/** The phone's network state, for jobs that need a connection. */
public interface ReceiverStatusStore {
    boolean isConnected();

    /** What the last network change broadcast found, or null before one came. */
    EventNetworkChange getLastNetworkEvent();

    void setLastNetworkEvent(EventNetworkChange lastNetworkEvent);

    boolean isWifiConnected();
}
