package app.welmevo.core.interfaces.aps;

/**
 * The loop, which runs the APS algorithm and has the pump do what it computes. It can be paused:
 * suspended by the user or by a superbolus, or with the pump disconnected for a while.
 */
public interface Loop {
    boolean isEnabled();

    /** A suspension runs, set by the user or by a superbolus. */
    boolean isSuspended();

    /** A superbolus runs: the loop is suspended until it ends. */
    boolean isSuperBolus();

    /** The pump is disconnected for a while. */
    boolean isDisconnected();

    /** The loop runs in low glucose suspend mode: it may only lower insulin. */
    boolean isLGS();
}
