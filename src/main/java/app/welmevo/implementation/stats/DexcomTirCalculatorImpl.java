/*
 * Loads the readings of a 14-day window ending now and sorts each into one of five ranges using
 * four ascending bounds, summing values and squares in the same pass. It then fills a StatsTable
 * with a row per range plus average, deviation and HbA1c rows. The middle bounds and the percent
 * formatting come from TirCalculatorImpl.
 */
package app.welmevo.implementation.stats;

import android.content.Context;
import android.widget.TableLayout;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.stats.DexcomTirCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The glucose readings of the last 14 days in the five ranges of the CGM reports (below 54, 54-70,
 * 70-180, 180-250 and above 250 mg/dl), with their average, standard deviation and the HbA1c
 * estimated from the average.
 */
public class DexcomTirCalculatorImpl implements DexcomTirCalculator {
    private static final double VERY_LOW_MGDL = 54.0;
    private static final double VERY_HIGH_MGDL = 250.0;
    private static final int DAYS = 14;

    private final ProfileUtil profileUtil;
    private final DateUtil dateUtil;
    private final AppRepository repository;

    @Inject
    public DexcomTirCalculatorImpl(ProfileUtil profileUtil, DateUtil dateUtil, AppRepository repository) {
        this.profileUtil = profileUtil;
        this.dateUtil = dateUtil;
        this.repository = repository;
    }

    /** Runs a query: call it off the main thread. Empty when there are no readings. */
    @Override
    public TableLayout stats(Context context) {
        TableLayout table = StatsTable.create(context);
        long now = dateUtil.now();
        // 14*24*3600 stays an int; the final 1000L makes the product a long, 1,209,600,000 ms.
        List<GlucoseValue> readings = repository.getBgReadingsDataFromTimeToTime(now - DAYS * 24 * 3600 * 1000L, now)
                .blockingGet();
        // Returning here keeps n above zero for the divisions below.
        if (readings.isEmpty()) {
            return table;
        }
        double[] bounds = {VERY_LOW_MGDL, TirCalculatorImpl.LOW_MGDL, TirCalculatorImpl.HIGH_MGDL, VERY_HIGH_MGDL};
        int[] counts = new int[5];
        double sum = 0.0;
        double sumOfSquares = 0.0;
        for (GlucoseValue reading : readings) {
            double value = reading.getValue();
            int range = 0;
            // The range index is the number of bounds the value reaches. A value equal to a bound
            // goes up, so 54 lands in range 1 and 53.9 in range 0, while anything at or above the
            // top bound gives 4.
            while (range < bounds.length && value >= bounds[range]) {
                range++;
            }
            counts[range]++;
            sum += value;
            sumOfSquares += value * value;
        }
        int n = readings.size();
        double average = sum / n;
        // This is the population deviation: E[x²] minus the squared mean. Readings 100 and 140
        // give 14800 − 14400 = 400, so 20. Math.max keeps rounding from producing a negative root
        // argument.
        double deviation = Math.sqrt(Math.max(0.0, sumOfSquares / n - average * average));
        int[] labels = {R.string.veryLow, R.string.low, R.string.in_range, R.string.high, R.string.veryHigh};
        for (int i = 0; i < labels.length; i++) {
            // The first row has no lower limit and the last no upper one, leaving one side of " -
            // " empty.
            String from = i == 0 ? "" : profileUtil.fromMgdlToStringInUnits(bounds[i - 1]);
            String to = i == labels.length - 1 ? "" : profileUtil.fromMgdlToStringInUnits(bounds[i]);
            StatsTable.addRow(table, context.getString(labels[i]), from + " - " + to,
                    TirCalculatorImpl.percent(counts[i], n));
        }
        String unit = profileUtil.getUnits().asText;
        StatsTable.addRow(table, context.getString(app.welmevo.core.ui.R.string.average),
                profileUtil.fromMgdlToStringInUnits(average) + " " + unit, "");
        StatsTable.addRow(table, context.getString(R.string.std_deviation),
                profileUtil.fromMgdlToStringInUnits(deviation) + " " + unit, "");
        // the HbA1c estimated from the average glucose (ADAG study)
        double hba1c = (average + 46.7) / 28.7;
        // An average of 154 mg/dl gives 200.7 / 28.7 ≈ 6.99, shown as 7.0%, and (6.99 − 2.15) ×
        // 10.929 ≈ 53 mmol/mol.
        StatsTable.addRow(table, context.getString(R.string.hba1c),
                String.format(Locale.getDefault(), "%.1f%%", hba1c),
                String.format(Locale.getDefault(), "%.0f mmol/mol", (hba1c - 2.15) * 10.929));
        return table;
    }
}
