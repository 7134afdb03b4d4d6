package app.welmevo.core.interfaces.aps;

import app.welmevo.plugins.aps.APSResultObject;
import app.welmevo.plugins.aps.DetermineBasalAdapter;

/** An algorithm that, run by the loop, computes what the pump should do next. */
public interface APS {
    /** Runs the algorithm on the current glucose, IOB, profile and meal data. */
    void invoke(String initiator, boolean tempBasalFallback);

    /** What the last run asked for, or null before a run. */
    APSResultObject getLastAPSResult();

    /** When the algorithm last ran, 0 before a run. */
    long getLastAPSRun();

    /** The inputs and script output of the last run, or null before a run. */
    DetermineBasalAdapter getLastDetermineBasalAdapter();
}
