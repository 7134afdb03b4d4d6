package app.welmevo.plugins.sync.garmin;

import app.welmevo.database.entities.GlucoseValue;

import java.util.List;

/** What the Garmin watch is told of the loop, and where what it measures goes. Calls read the database. */
public interface LoopHub {
    /** Insulin on board now (bolus and basal), 0 without a profile. */
    double getInsulinOnboard();

    boolean isLoopEnabled();

    String getCurrentProfileName();

    /** The glucose readings since from, oldest first. */
    List<GlucoseValue> getGlucoseValues(long from);

    /** Stores the average heart rate of samplingStart..samplingEnd (ms) measured by device. */
    void storeHeartRate(long samplingStart, long samplingEnd, int avgHeartRate, String device);
}
