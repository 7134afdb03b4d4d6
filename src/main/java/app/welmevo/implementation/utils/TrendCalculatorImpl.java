package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.GlucoseValue.TrendArrow;
import app.welmevo.database.impl.AppRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Without a trend from the source, the slope to the newest reading 2.5 to 10 minutes before gives
 * it: over 3.5 mg/dl a minute double, over 2 single, over 1 forty-five degrees, else flat (and the
 * same downwards). Computing one reads the database: call off the main thread.
 */
@Singleton
public class TrendCalculatorImpl implements TrendCalculator {
    private static final long MINUTE_MS = 60_000L;

    private final AppRepository repository;
    private final ResourceHelper rh;

    @Inject
    public TrendCalculatorImpl(AppRepository repository, ResourceHelper rh) {
        this.repository = repository;
        this.rh = rh;
    }

    @Override
    public TrendArrow getTrendArrow(GlucoseValue glucoseValue) {
        if (glucoseValue == null) return TrendArrow.NONE;
        if (glucoseValue.getTrendArrow() != null && glucoseValue.getTrendArrow() != TrendArrow.NONE)
            return glucoseValue.getTrendArrow();
        long time = glucoseValue.getTimestamp();
        List<GlucoseValue> before = repository.getBgReadingsDataFromTimeToTime(time - 10 * MINUTE_MS,
                time - MINUTE_MS * 5 / 2).blockingGet();
        if (before.isEmpty()) return TrendArrow.NONE;
        GlucoseValue previous = before.get(0);
        for (GlucoseValue value : before) if (value.getTimestamp() > previous.getTimestamp()) previous = value;
        double slope = (glucoseValue.getValue() - previous.getValue()) * MINUTE_MS / (time - previous.getTimestamp());
        if (slope > 3.5) return TrendArrow.DOUBLE_UP;
        if (slope > 2) return TrendArrow.SINGLE_UP;
        if (slope > 1) return TrendArrow.FORTY_FIVE_UP;
        if (slope >= -1) return TrendArrow.FLAT;
        if (slope >= -2) return TrendArrow.FORTY_FIVE_DOWN;
        if (slope >= -3.5) return TrendArrow.SINGLE_DOWN;
        return TrendArrow.DOUBLE_DOWN;
    }

    @Override
    public String getTrendDescription(GlucoseValue glucoseValue) {
        switch (getTrendArrow(glucoseValue)) {
            case NONE:
                return rh.gs(R.string.a11y_arrow_none);
            case TRIPLE_DOWN:
            case DOUBLE_DOWN:
                return rh.gs(R.string.a11y_arrow_double_down);
            case SINGLE_DOWN:
                return rh.gs(R.string.a11y_arrow_single_down);
            case FORTY_FIVE_DOWN:
                return rh.gs(R.string.a11y_arrow_forty_five_down);
            case FLAT:
                return rh.gs(R.string.a11y_arrow_flat);
            case FORTY_FIVE_UP:
                return rh.gs(R.string.a11y_arrow_forty_five_up);
            case SINGLE_UP:
                return rh.gs(R.string.a11y_arrow_single_up);
            case TRIPLE_UP:
            case DOUBLE_UP:
                return rh.gs(R.string.a11y_arrow_double_up);
            default:
                return rh.gs(R.string.a11y_arrow_unknown);
        }
    }
}
