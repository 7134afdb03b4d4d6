package app.welmevo.core.interfaces.receivers;

/** The phone's network and charging state, for jobs that run only on some networks or while charging. */
public interface ReceiverStatusStore {
    boolean isConnected();

    boolean isWifiConnected();

    boolean isCharging();
}
