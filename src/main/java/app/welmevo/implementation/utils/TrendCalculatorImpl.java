/*
 * Gives a glucose reading's trend arrow. An arrow the reading already has is kept; otherwise one
 * is derived from the rate of change since the newest reading in the 10 minutes before it, fetched
 * with a blocking query.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** A reading without a trend gets it from the slope from the last reading of the 10 minutes before it. */
@Singleton
public class TrendCalculatorImpl implements TrendCalculator {
    private static final long WINDOW = 10 * 60_000L;

    private final AppRepository repository;

    @Inject
    public TrendCalculatorImpl(AppRepository repository, ResourceHelper rh) {
        this.repository = repository;
    }

    @Override
    public GlucoseValue.TrendArrow getTrendArrow(GlucoseValue glucoseValue) {
        if (glucoseValue == null) return GlucoseValue.TrendArrow.NONE;
        if (glucoseValue.getTrendArrow() != GlucoseValue.TrendArrow.NONE) return glucoseValue.getTrendArrow();
        // The upper bound is one millisecond before the reading, which leaves the reading itself
        // out; the last reading the query returns is taken as the previous one.
        List<GlucoseValue> before = repository.getBgReadingsDataFromTimeToTime(
                glucoseValue.getTimestamp() - WINDOW, glucoseValue.getTimestamp() - 1).blockingGet();
        if (before.isEmpty()) return GlucoseValue.TrendArrow.NONE;
        GlucoseValue previous = before.get(before.size() - 1);
        // Change per minute: 100 to 112 over 5 minutes is 12 × 60000 / 300000 = 2.4, which gives
        // SINGLE_UP.
        double slope = (glucoseValue.getValue() - previous.getValue()) * 60_000.0
                / (glucoseValue.getTimestamp() - previous.getTimestamp());
        // Bounds are strict, so exactly 2 gives FORTY_FIVE_UP and exactly -1 gives
        // FORTY_FIVE_DOWN.
        if (slope > 3.5) return GlucoseValue.TrendArrow.DOUBLE_UP;
        if (slope > 2) return GlucoseValue.TrendArrow.SINGLE_UP;
        if (slope > 1) return GlucoseValue.TrendArrow.FORTY_FIVE_UP;
        if (slope > -1) return GlucoseValue.TrendArrow.FLAT;
        if (slope > -2) return GlucoseValue.TrendArrow.FORTY_FIVE_DOWN;
        if (slope > -3.5) return GlucoseValue.TrendArrow.SINGLE_DOWN;
        return GlucoseValue.TrendArrow.DOUBLE_DOWN;
    }
}
