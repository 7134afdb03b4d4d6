package app.welmevo.core.interfaces.utils;

import app.welmevo.database.entities.GlucoseValue;

/** The trend of a glucose reading; computed from the readings before it where the source gave none. */
public interface TrendCalculator {
    GlucoseValue.TrendArrow getTrendArrow(GlucoseValue glucoseValue);

    /** The trend in words, for accessibility services. */
    String getTrendDescription(GlucoseValue glucoseValue);
}
