package app.welmevo.core.interfaces.receivers;

import app.welmevo.core.interfaces.rx.events.EventChargingState;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;

/** The phone's network and charging state, for jobs that need a connection or a charger. */
public interface ReceiverStatusStore {
    boolean isConnected();

    /** What the last network change broadcast found, or null before one came. */
    EventNetworkChange getLastNetworkEvent();

    void setLastNetworkEvent(EventNetworkChange lastNetworkEvent);

    boolean isWifiConnected();

    /** The last charging state the phone told, or null before it told one. */
    EventChargingState getLastChargingEvent();

    void setLastChargingEvent(EventChargingState event);

    default boolean isCharging() {
        EventChargingState event = getLastChargingEvent();
        return event != null && event.isCharging;
    }
}
