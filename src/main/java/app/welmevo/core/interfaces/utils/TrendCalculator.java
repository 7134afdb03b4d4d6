package app.welmevo.core.interfaces.utils;

import app.welmevo.database.entities.GlucoseValue;

/** The trend of a glucose reading; computed from the readings before it where the source gave none. */
public interface TrendCalculator {
    /** Reads the database where the reading has no trend: call it off the main thread. */
    GlucoseValue.TrendArrow getTrendArrow(GlucoseValue glucoseValue);
}
