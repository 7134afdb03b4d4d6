package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.utils.R;
import app.welmevo.plugins.aps.autotune.data.ATProfile;
import app.welmevo.plugins.aps.autotune.data.BGDatum;
import app.welmevo.plugins.aps.autotune.data.CRDatum;
import app.welmevo.plugins.aps.autotune.data.PreppedGlucose;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tunes a profile by one day's sorted readings: each hour's basal by the deviations of its basal readings, spread
 * over the three hours before it (the insulin acts late); the ISF by how much the glucose fell against what the
 * insulin predicted; the carb ratio by the insulin each meal took. A day moves each value by a fifth of what it
 * found, and no value leaves the autosens limits around the profile the run started from.
 */
@Singleton
public class AutotuneCore {
    /** ISF readings needed to change the ISF. */
    static final int MIN_ISF_DATA = 10;

    private final SP sp;
    private final AutotuneFS autotuneFS;

    @Inject
    public AutotuneCore(SP sp, AutotuneFS autotuneFS) {
        this.sp = sp;
        this.autotuneFS = autotuneFS;
    }

    public ATProfile tuneAllTheThings(PreppedGlucose prepped, ATProfile previous, ATProfile pumpProfile) {
        ATProfile tuned = new ATProfile(previous);
        double max = sp.getDouble(R.string.key_openapsama_autosens_max, 1.2);
        double min = sp.getDouble(R.string.key_openapsama_autosens_min, 0.7);
        tuneBasal(prepped.basalGlucoseData, tuned, pumpProfile, min, max);
        tuneIsf(prepped.isfGlucoseData, tuned, pumpProfile, min, max);
        tuneCarbRatio(prepped.crData, tuned, pumpProfile, min, max);
        return tuned;
    }

    private void tuneBasal(List<BGDatum> data, ATProfile tuned, ATProfile pump, double min, double max) {
        for (int hour = 0; hour < 24; hour++) {
            double deviations = 0;
            for (BGDatum datum : data) if (hourOf(datum.date) == hour) deviations += datum.deviation;
            // the insulin an hour's deviations (mg/dl per 5 min) ask for, a fifth of it
            double basalNeeded = Math.round(0.2 * deviations / tuned.isf * 100) / 100.0;
            if (basalNeeded > 0) {
                for (int offset = -3; offset < 0; offset++) tuned.basal[(hour + offset + 24) % 24] += basalNeeded / 3;
            } else if (basalNeeded < 0) {
                double threeHours = 0;
                for (int offset = -3; offset < 0; offset++) threeHours += tuned.basal[(hour + offset + 24) % 24];
                double ratio = 1 + basalNeeded / threeHours;
                for (int offset = -3; offset < 0; offset++) tuned.basal[(hour + offset + 24) % 24] *= ratio;
            }
        }
        for (int hour = 0; hour < 24; hour++)
            tuned.basal[hour] = Math.round(limit(tuned.basal[hour], pump.basal[hour], min, max) * 1000) / 1000.0;
    }

    private void tuneIsf(List<BGDatum> data, ATProfile tuned, ATProfile pump, double min, double max) {
        List<Double> ratios = new ArrayList<>();
        for (BGDatum datum : data) if (datum.bgi < 0) ratios.add(Math.max(0, 1 + datum.deviation / datum.bgi));
        if (ratios.size() < MIN_ISF_DATA) {
            autotuneFS.atLog("Only " + ratios.size() + " ISF readings: ISF unchanged");
            return;
        }
        Collections.sort(ratios);
        double fullNewIsf = tuned.isf * ratios.get(ratios.size() / 2);
        tuned.isf = Math.round(limit(0.8 * tuned.isf + 0.2 * fullNewIsf, pump.isf, 1 / max, 1 / min) * 10) / 10.0;
    }

    private void tuneCarbRatio(List<CRDatum> data, ATProfile tuned, ATProfile pump, double min, double max) {
        double carbs = 0;
        double insulin = 0;
        for (CRDatum meal : data) {
            carbs += meal.crCarbs;
            insulin += meal.crInsulin + meal.crInitialIOB - meal.crEndIOB + (meal.crEndBG - meal.crInitialBG) / tuned.isf;
        }
        if (carbs <= 0 || insulin <= 0) {
            autotuneFS.atLog("No meal data: carb ratio unchanged");
            return;
        }
        double fullNewIc = carbs / insulin;
        tuned.ic = Math.round(limit(0.8 * tuned.ic + 0.2 * fullNewIc, pump.ic, 1 / max, 1 / min) * 100) / 100.0;
    }

    /** The value kept within min and max times the pump's value. */
    private static double limit(double value, double pumpValue, double min, double max) {
        return Math.max(pumpValue * min, Math.min(pumpValue * max, value));
    }

    /** The hour of the day, local time. */
    static int hourOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
