package app.welmevo.core.interfaces.sync;

import java.util.List;

/** A Nightscout client (v1 or v3): the screen shows its server, state, queue and log and pauses it. */
public interface NsClient {
    /** The server's address as set. */
    String getAddress();

    /** The last state it told, as the screen shows it. */
    String getStatus();

    /** Its log lines, newest first. */
    List<String> getLog();

    /** How many new records wait to be uploaded. */
    long queueSize();

    boolean isPaused();

    void pause(boolean paused);
}
