package app.welmevo.core.interfaces.aps;

/** The loop, which runs the APS algorithm and has the pump do what it computes. */
public interface Loop {
    boolean isEnabled();

    /** Runs the loop now; initiator goes to the log, allowNotification lets it ask the user. */
    void invoke(String initiator, boolean allowNotification);
}
