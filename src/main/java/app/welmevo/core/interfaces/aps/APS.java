package app.welmevo.core.interfaces.aps;

/** An algorithm that, run by the loop, computes what the pump should do next. */
public interface APS {
    /** Runs the algorithm; initiator names what triggered the run (for the log). */
    void invoke(String initiator, boolean tempBasalFallback);

    /** When the last run finished (milliseconds since the epoch), 0 if never. */
    long getLastAPSRun();
}
