/*
 * Builds the stats screen's total-daily-dose table and the averaged dose of the TddCalculator
 * interface. Both go through compute, which splits a time range into local days and sums each day
 * from the repository: boluses, carbs, prorated extended boluses and 5-minute basal steps. Pump
 * records then replace the insulin figures of the days they cover. calculate keeps the days before
 * today that have data, today computes the running day up to now, and averageTDD divides each sum
 * by the day count. Every repository query blocks until it returns.
 */
package app.welmevo.implementation.stats;

import android.content.Context;
import android.widget.TableLayout;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.impl.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Total daily doses, per day of the phone's time zone. A day the pump counted (a record of the
 * database) takes the pump's insulin; another day is counted from the treatments: the boluses
 * (priming left out), the extended boluses by the part each gave within the day and the basal of
 * the profile in effect with the temporary basals applied, in steps of 5 minutes. The carbs always
 * come from the treatments.
 */
public class TddCalculatorImpl implements TddCalculator {
    private static final int STATS_DAYS = 7;
    private static final long HOUR = 3600 * 1000L;
    /**
     * One basal step of 300 000 ms; at 1.2 U/h a full step adds 1.2 × 5 / 60 = 0.1 U.
     */
    private static final long STEP = 5 * 60 * 1000L;

    private final ResourceHelper rh;
    private final ProfileFunction profileFunction;
    private final DateUtil dateUtil;
    private final AppRepository repository;

    @Inject
    public TddCalculatorImpl(AAPSLogger aapsLogger, ResourceHelper rh, ActivePlugin activePlugin,
            ProfileFunction profileFunction, DateUtil dateUtil, IobCobCalculator iobCobCalculator,
            AppRepository repository) {
        this.rh = rh;
        this.profileFunction = profileFunction;
        this.dateUtil = dateUtil;
        this.repository = repository;
    }

    /** The days before today that have data. */
    private List<TotalDailyDose> calculate(long days) {
        // Today's midnight ends the range, so the running day is never part of calculate's result.
        long today = dateUtil.beginOfDay(dateUtil.now());
        // Subtracting whole 24-hour blocks can land an hour off midnight when the span holds a
        // daylight-saving change; going on 12 hours and taking that day's start gives the midnight
        // a given number of calendar days back, e.g. days = 7 on a Sunday gives the previous
        // Sunday's midnight.
        long from = dateUtil.beginOfDay(today - days * 24 * HOUR + 12 * HOUR);
        List<TotalDailyDose> result = new ArrayList<>();
        for (TotalDailyDose tdd : compute(from, today)) {
            // compute gives null for a day without data, so such days drop out and the list can
            // hold fewer than days entries, or none.
            if (tdd != null) result.add(tdd);
        }
        return result;
    }

    /**
     * Null when no day before today has data; today's partial sums never enter the average.
     */
    @Override
    public TotalDailyDose averageTDD(long days) {
        List<TotalDailyDose> tdds = calculate(days);
        return tdds.isEmpty() ? null : averageTDD(tdds);
    }

    /**
     * Adds each day's value divided by the count, e.g. basal 10, 12 and 14 give 12; the total is
     * the averaged basal plus the averaged bolus, stamped with the start of the last day in the
     * list. The caller passes a non-empty list.
     */
    private TotalDailyDose averageTDD(List<TotalDailyDose> tdds) {
        double basal = 0.0;
        double bolus = 0.0;
        double carbs = 0.0;
        for (TotalDailyDose tdd : tdds) {
            basal += tdd.getBasalAmount() / tdds.size();
            bolus += tdd.getBolusAmount() / tdds.size();
            carbs += tdd.getCarbs() / tdds.size();
        }
        return new TotalDailyDose(tdds.get(tdds.size() - 1).getTimestamp(), basal, bolus, basal + bolus, carbs);
    }

    /** The last 7 days, today and the average of the 7 days. Reads the database: call it off the main thread. */
    @Override
    public TableLayout stats(Context context) {
        TableLayout table = StatsTable.create(context);
        List<TotalDailyDose> days = calculate(STATS_DAYS);
        TotalDailyDose today = today();
        // With no past day and nothing today, the table comes back empty, without even a header
        // row.
        if (days.isEmpty() && today == null) {
            return table;
        }
        StatsTable.addHeader(table, rh.gs(R.string.date), rh.gs(R.string.bolus), rh.gs(R.string.basal),
                rh.gs(R.string.tdd_total), rh.gs(R.string.carbs));
        for (TotalDailyDose tdd : days) {
            addRow(table, dateUtil.dateString(tdd.getTimestamp()), tdd);
        }
        if (today != null) {
            addRow(table, dateUtil.dateString(today.getTimestamp()), today);
        }
        // The average row covers only the past days, so it is left out when there are none, even
        // if today has a row.
        if (!days.isEmpty()) {
            addRow(table, rh.gs(R.string.average), averageTDD(days));
        }
        return table;
    }

    /**
     * Null both when the list is empty, which happens only when now is exactly midnight, and when
     * its single day has no data.
     */
    private TotalDailyDose today() {
        long now = dateUtil.now();
        // From this midnight up to now there is one day start, so the list has at most one entry.
        List<TotalDailyDose> today = compute(dateUtil.beginOfDay(now), now);
        return today.isEmpty() ? null : today.get(0);
    }

    /** One dose per day from the midnight `from` up to `to`, oldest first; null for a day with no data. */
    private List<TotalDailyDose> compute(long from, long to) {
        List<Long> starts = new ArrayList<>();
        // Each next start is the midnight after the current one: 26 hours passes the next midnight
        // even on a 25-hour day and stays short of the one after on a 23-hour day. The last day is
        // cut at to.
        for (long start = from; start < to; start = dateUtil.beginOfDay(start + 26 * HOUR)) {
            starts.add(start);
        }
        // Per day: [0] bolus insulin, [1] basal insulin, [2] carbs; counted marks the days that
        // got any treatment or basal step.
        double[][] sums = new double[starts.size()][3];
        boolean[] counted = new boolean[starts.size()];
        for (Bolus bolus : repository.getBolusesFromTime(from).blockingGet()) {
            int day = dayOf(starts, bolus.getTimestamp(), to);
            // Priming boluses are dropped, and boluses at or after to, or before the first day,
            // get -1 and are skipped.
            if (day >= 0 && bolus.getType() != Bolus.Type.PRIMING) {
                sums[day][0] += bolus.getAmount();
                counted[day] = true;
            }
        }
        for (Carbs carbs : repository.getCarbsFromTime(from).blockingGet()) {
            int day = dayOf(starts, carbs.getTimestamp(), to);
            if (day >= 0) {
                sums[day][2] += carbs.getAmount();
                counted[day] = true;
            }
        }
        // Queried from a day earlier, so an extended bolus started before the first day and still
        // running is counted for its part inside the range.
        for (ExtendedBolus extended : repository.getExtendedBolusesFromTime(from - 24 * HOUR, false).blockingGet()) {
            long end = extended.getTimestamp() + extended.getDuration();
            for (int i = 0; i < starts.size(); i++) {
                // given is the overlap in ms of the extended bolus with day i, which ends at the
                // next day start, or at to for the last day; it is zero or negative when the two
                // don't meet.
                long given = Math.min(end, i + 1 < starts.size() ? starts.get(i + 1) : to)
                        - Math.max(extended.getTimestamp(), starts.get(i));
                if (given > 0) {
                    // Prorated by time: 2 U over 120 minutes from 23:00 gives 1 U to each day. A
                    // zero duration never gets here, because its overlap is never positive.
                    sums[i][0] += extended.getAmount() * given / extended.getDuration();
                    counted[i] = true;
                }
            }
        }
        // Also fetched from a day earlier, so a temporary basal begun before from still applies at
        // the first steps.
        List<TemporaryBasal> temporaryBasals = repository.getTemporaryBasalsFromTime(from - 24 * HOUR).blockingGet();
        for (long time = from; time < to; time += STEP) {
            Profile profile = profileFunction.getProfile(time);
            // Without a profile at a step, no basal is added and that step does not mark the day
            // counted.
            if (profile != null) {
                double rate = profile.getBasal(time);
                TemporaryBasal temporaryBasal = runningAt(temporaryBasals, time);
                if (temporaryBasal != null) {
                    // An absolute temporary basal replaces the profile rate; otherwise its rate is
                    // a percentage, e.g. 150 on 0.8 U/h gives 1.2 U/h.
                    rate = temporaryBasal.isAbsolute() ? temporaryBasal.getRate() : rate * temporaryBasal.getRate() / 100.0;
                }
                int day = dayOf(starts, time, to);
                // The last step is cut at to: with to at 10:07, the step from 10:05 adds 2
                // minutes' worth. Every step lies in [from, to), so day is never -1 here.
                sums[day][1] += rate * Math.min(STEP, to - time) / HOUR;
                counted[day] = true;
            }
        }
        TotalDailyDose[] pump = new TotalDailyDose[starts.size()];
        // Fetches one record more than there are days; a record met later in the list replaces an
        // earlier one for the same day.
        for (TotalDailyDose tdd : repository.getLastTotalDailyDoses(starts.size() + 1).blockingGet()) {
            int day = dayOf(starts, tdd.getTimestamp(), to);
            if (day >= 0) {
                pump[day] = tdd;
            }
        }
        List<TotalDailyDose> result = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) {
            double[] sum = sums[i];
            // A pump record supplies basal, bolus and total, while the carbs still come from the
            // summed carb entries.
            if (pump[i] != null) {
                result.add(new TotalDailyDose(starts.get(i), pump[i].getBasalAmount(), pump[i].getBolusAmount(),
                        pump[i].getTotalAmount(), sum[2]));
            } else {
                // Without a pump record, the total is bolus plus basal; a day where nothing was
                // counted becomes null.
                result.add(counted[i] ? new TotalDailyDose(starts.get(i), sum[1], sum[0], sum[0] + sum[1], sum[2]) : null);
            }
        }
        return result;
    }

    /** The index of the day the time falls in, or -1 outside [first day, to). */
    private static int dayOf(List<Long> starts, long time, long to) {
        if (time >= to) {
            return -1;
        }
        // Searches from the newest start down, so the first start not after the time marks the
        // day; times before the first start give -1.
        for (int i = starts.size() - 1; i >= 0; i--) {
            if (time >= starts.get(i)) {
                return i;
            }
        }
        return -1;
    }

    /** The temporary basal running at the time, the latest started if several are. */
    private static TemporaryBasal runningAt(List<TemporaryBasal> temporaryBasals, long time) {
        TemporaryBasal running = null;
        // Each matching entry replaces the one before, so the match latest in the list is
        // returned; the result is null when none covers the time.
        for (TemporaryBasal temporaryBasal : temporaryBasals) {
            // A temporary basal covers [start, start + duration), so at its end time it no longer
            // applies.
            if (temporaryBasal.getTimestamp() <= time && time < temporaryBasal.getTimestamp() + temporaryBasal.getDuration()) {
                running = temporaryBasal;
            }
        }
        return running;
    }

    private void addRow(TableLayout table, String label, TotalDailyDose tdd) {
        String units = rh.gs(R.string.insulin_unit_shortname);
        double total = tdd.getTotalAmount();
        // Bolus and basal are shown to two decimals, and the total carries the basal share, e.g.
        // basal 12 and bolus 18 give "30.00 U (40%)". A zero total shows 0% instead of dividing by
        // zero, and carbs are rounded to whole grams.
        StatsTable.addRow(table, label,
                String.format(Locale.getDefault(), "%.2f %s", tdd.getBolusAmount(), units),
                String.format(Locale.getDefault(), "%.2f %s", tdd.getBasalAmount(), units),
                String.format(Locale.getDefault(), "%.2f %s (%.0f%%)", total, units,
                        total > 0 ? 100 * tdd.getBasalAmount() / total : 0.0),
                String.format(Locale.getDefault(), "%.0f %s", tdd.getCarbs(), rh.gs(R.string.shortgram)));
    }
}
