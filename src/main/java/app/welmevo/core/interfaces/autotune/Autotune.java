package app.welmevo.core.interfaces.autotune;

/** Tunes the profile from past data. */
public interface Autotune {
    /** Whether a run is going on. */
    boolean getCalculationRunning();

    /**
     * Tunes the profile of the name (the one in effect if empty) over the days back, and switches to the result
     * if autoSwitch is set. Runs on the caller's thread.
     */
    void aapsAutotune(int daysBack, boolean autoSwitch, String profileToTune);
}
