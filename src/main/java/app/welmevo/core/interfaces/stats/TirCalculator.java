package app.welmevo.core.interfaces.stats;

import android.content.Context;
import android.widget.TableLayout;

/** Time in range of the glucose readings. */
public interface TirCalculator {
    /** The statistics as a table for the stats screen. */
    TableLayout stats(Context context);
}
