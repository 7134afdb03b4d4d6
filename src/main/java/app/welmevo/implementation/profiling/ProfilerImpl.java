/*
 * Logs under a log tag how long a piece of code took.
 */
package app.welmevo.implementation.profiling;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.profiling.Profiler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfilerImpl implements Profiler {
    private final AAPSLogger aapsLogger;

    @Inject
    public ProfilerImpl(AAPSLogger aapsLogger) {
        this.aapsLogger = aapsLogger;
    }

    @Override
    public void log(LTag lTag, String function, long start) {
        // start must come from System.currentTimeMillis taken before the work. Work started 250 ms
        // ago logs "executed in 250 ms".
        aapsLogger.debug(lTag, ">>> " + function + " <<< executed in " + (System.currentTimeMillis() - start) + " ms");
    }
}
