package app.welmevo.core.interfaces.autotune;

import java.util.List;

/** Tunes the profile from past data. */
public interface Autotune {
    /**
     * Tunes the profile of the name (the one in effect when null or empty) by the stored readings and treatments of
     * the daysBack days before today, those of the week days chosen (seven flags from Sunday on; null: all), and
     * switches to the result if autoSwitch. Returns the result as text. Reads the database: call off the main thread.
     */
    String aapsAutotune(int daysBack, boolean autoSwitch, String profileToTune, List<Boolean> weekDays);

    /** Writes to autotune's log. */
    void atLog(String message);

    boolean isCalculationRunning();

    /** Whether the last run gave a tuned profile. */
    boolean getLastRunSuccess();
}
