package app.welmevo.core.interfaces.stats;

import android.content.Context;
import android.widget.TableLayout;

/** Time in range by the Dexcom ranges. */
public interface DexcomTirCalculator {
    /** The statistics as a table for the stats screen. */
    TableLayout stats(Context context);
}
