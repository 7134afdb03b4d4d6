package app.welmevo.core.interfaces.stats;

import android.content.Context;
import android.widget.TableLayout;

/** Total daily doses of insulin, from the pump's counts or from the treatments. */
public interface TddCalculator {
    /** The statistics as a table for the stats screen. */
    TableLayout stats(Context context);

    /** The average dose of those of the last days before today that have data, or null without any. Reads the database. */
    app.welmevo.database.entities.TotalDailyDose averageTDD(long days);
}
