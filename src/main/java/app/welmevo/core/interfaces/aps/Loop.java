package app.welmevo.core.interfaces.aps;

/** The loop, which runs the APS algorithm and has the pump do what it computes. */
public interface Loop {
    boolean isEnabled();

    /** Runs the loop now; initiator goes to the log, allowNotification lets it ask the user. */
    void invoke(String initiator, boolean allowNotification);

    /** Whether the user suspended the loop (an offline event of reason SUSPEND runs now). */
    boolean isSuspended();

    /** Whether the pump is disconnected (an offline event of reason DISCONNECT_PUMP runs now). */
    boolean isDisconnected();

    /** Minutes until the running suspension or disconnection ends, 0 when none runs. */
    int minutesToEndOfSuspend();

    /** Whether the last run offered a temp basal that is not set yet (open loop). */
    boolean isChangeRequestPending();

    /** Open loop: sets the temp basal that the last run asked for and the user accepted. */
    void acceptChangeRequest();

    /** Shows no carbs-required notification for the next minutes. */
    void disableCarbSuggestions(int durationMinutes);

    /** Suspends the loop for the minutes (an offline event) and cancels the running temp basal. */
    void suspendLoop(int durationInMinutes);
}
