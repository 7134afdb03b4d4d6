package app.welmevo.core.main.graph;

import app.welmevo.database.entities.GlucoseValue;

/** What the main screen shows: the time window of its graphs and the newest glucose reading. */
public interface OverviewData {
    /** Hours the graphs span. */
    int getRangeToDisplay();

    long getFromTime();

    long getToTime();

    /** Sets the window: rangeToDisplay hours ending at the next full hour from now. */
    void initRange();

    /** The newest reading, kept in memory; null while there is none. */
    GlucoseValue lastBg();

    /** The newest reading is below the low mark. */
    boolean isLow();

    /** The newest reading is above the high mark. */
    boolean isHigh();

    /** Colour of the newest reading: low, high or in range. */
    int lastBgColor();
}
