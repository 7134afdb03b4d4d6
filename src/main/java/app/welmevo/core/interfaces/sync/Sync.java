package app.welmevo.core.interfaces.sync;

/** A plugin that sends the app's data to a server or another app. */
public interface Sync {
    boolean isConnected();

    /** The state for the screen, such as "connected" or the reason of being blocked. */
    String getStatus();
}
