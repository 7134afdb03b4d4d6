package app.welmevo.core.interfaces.autotune;

/** Tunes the profile from past data. */
public interface Autotune {
    /**
     * Tunes profileToTune (the active one if empty) over the last daysBack days and returns the
     * result as text; with autoSwitch the tuned profile is switched to.
     */
    String aapsAutotune(int daysBack, boolean autoSwitch, String profileToTune);

    boolean isCalculationRunning();
}
