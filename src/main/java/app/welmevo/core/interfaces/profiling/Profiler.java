package app.welmevo.core.interfaces.profiling;

/** Logs how long a piece of work took. */
public interface Profiler {
}
