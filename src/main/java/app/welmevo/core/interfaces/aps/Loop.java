package app.welmevo.core.interfaces.aps;

/** The loop, which runs the APS algorithm and has the pump do what it computes. */
public interface Loop {
    boolean isEnabled();

    /** Runs the loop now; initiator goes to the log, allowNotification lets it ask the user. */
    void invoke(String initiator, boolean allowNotification);

    /** Whether a loop suspension (an offline event) runs now. Reads the database: call off the main thread. */
    boolean isSuspended();

    /** Suspends the loop for the minutes (an offline event) and cancels the running temp basal. */
    void suspendLoop(int durationInMinutes);
}
