/*
 * Builds the time-in-range table of the stats screen from the readings since midnight six days
 * ago, which is seven calendar days counting today. Each reading is counted once in its day and
 * once in a running total. Each row then shows its three counts as percentages of that row's
 * readings.
 */
package app.welmevo.implementation.stats;

import android.content.Context;
import android.widget.TableLayout;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.stats.TirCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/** Time in range (70-180 mg/dl) of the glucose readings, per day of the last week. */
public class TirCalculatorImpl implements TirCalculator {
    static final double LOW_MGDL = 70.0;
    static final double HIGH_MGDL = 180.0;
    private static final int DAYS = 7;

    private final ResourceHelper rh;
    private final ProfileUtil profileUtil;
    private final DateUtil dateUtil;
    private final AppRepository repository;

    @Inject
    public TirCalculatorImpl(ResourceHelper rh, ProfileUtil profileUtil, DateUtil dateUtil, AppRepository repository) {
        this.rh = rh;
        this.profileUtil = profileUtil;
        this.dateUtil = dateUtil;
        this.repository = repository;
    }

    /** Runs a query: call it off the main thread. Empty when there are no readings. */
    @Override
    public TableLayout stats(Context context) {
        TableLayout table = StatsTable.create(context);
        long now = dateUtil.now();
        // Goes six whole days back and then to that day's midnight, so the range holds today plus
        // the six days before it.
        long from = dateUtil.beginOfDay(now - (DAYS - 1) * 24 * 3600 * 1000L);
        List<GlucoseValue> readings = repository.getBgReadingsDataFromTimeToTime(from, now).blockingGet();
        // With no readings the table is empty, without a header; this also keeps every later row
        // total above zero.
        if (readings.isEmpty()) {
            return table;
        }
        // per day, newest first: below, in range, above
        Map<Long, int[]> days = new TreeMap<>((a, b) -> Long.compare(b, a));
        int[] all = new int[3];
        for (GlucoseValue reading : readings) {
            // A day gets its counts array on its first reading, so only days that have readings
            // get a row.
            int[] day = days.computeIfAbsent(dateUtil.beginOfDay(reading.getTimestamp()), d -> new int[3]);
            // Index 0 means below 70, 2 above 180 and 1 otherwise; a reading of exactly 70 or 180
            // counts as in range.
            int range = reading.getValue() < LOW_MGDL ? 0 : reading.getValue() > HIGH_MGDL ? 2 : 1;
            day[range]++;
            all[range]++;
        }
        // The bounds in the header are shown converted to the user's units.
        StatsTable.addHeader(table, rh.gs(app.welmevo.core.ui.R.string.date),
                rh.gs(R.string.below) + " " + profileUtil.fromMgdlToStringInUnits(LOW_MGDL),
                rh.gs(R.string.in_range),
                rh.gs(R.string.above) + " " + profileUtil.fromMgdlToStringInUnits(HIGH_MGDL));
        for (Map.Entry<Long, int[]> day : days.entrySet()) {
            addRow(table, dateUtil.dateString(day.getKey()), day.getValue());
        }
        // The summary row's label is the plural day count, e.g. 5 days when only five days had
        // readings; its percentages weigh every reading equally instead of averaging the days.
        addRow(table, rh.gq(app.welmevo.core.ui.R.plurals.days, days.size(), days.size()), all);
        return table;
    }

    private void addRow(TableLayout table, String label, int[] counts) {
        int total = counts[0] + counts[1] + counts[2];
        StatsTable.addRow(table, label, percent(counts[0], total), percent(counts[1], total), percent(counts[2], total));
    }

    /**
     * Rounds to whole percent, so a row's three shares can add up to 99 or 101; e.g. 1 of 3 gives
     * 33%. Callers here always pass a total above zero.
     */
    static String percent(int count, int total) {
        return String.format(Locale.getDefault(), "%.0f%%", 100.0 * count / total);
    }
}
