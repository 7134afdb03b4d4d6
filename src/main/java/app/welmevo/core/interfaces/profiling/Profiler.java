package app.welmevo.core.interfaces.profiling;

import app.welmevo.core.interfaces.logging.LTag;

/** Logs how long a piece of work took. */
public interface Profiler {
    /** Logs under lTag the time from start (ms since the epoch) until now. */
    void log(LTag lTag, String function, long start);
}
