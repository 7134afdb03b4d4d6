package app.welmevo.core.interfaces.receivers;

/** The phone's network state, for jobs that need a connection. */
public interface ReceiverStatusStore {
    boolean isConnected();
}
