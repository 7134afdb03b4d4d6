package app.welmevo.core.interfaces.stats;

import android.content.Context;
import android.widget.TableLayout;

import app.welmevo.database.entities.TotalDailyDose;

import java.util.List;

/** Total daily doses of insulin, from the pump's counts or from the treatments. */
public interface TddCalculator {
    /**
     * One dose per day of the last days, oldest first, today excluded; null if a day has no data
     * and allowMissingDays is false.
     */
    List<TotalDailyDose> calculate(long days, boolean allowMissingDays);

    /** From midnight to now. */
    TotalDailyDose calculateToday();

    /** The average of the doses; null for an empty list. */
    TotalDailyDose averageTDD(List<TotalDailyDose> tdds);

    /** The statistics as a table for the stats screen. */
    TableLayout stats(Context context);
}
