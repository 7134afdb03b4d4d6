package app.welmevo.core.interfaces.profiling;

import app.welmevo.core.interfaces.logging.LTag;

/** Logs how long a piece of work took. */
public interface Profiler {
    /** Logs, under the tag, the time from start (milliseconds since the epoch) to now. */
    void log(LTag tag, String function, long start);
}
