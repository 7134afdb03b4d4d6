/*
 * Looks at the heart rates recorded in the past hour, keeps the newest valid one and returns its
 * beats per minute for TriggerNumber to compare. With no valid reading in that hour, current
 * returns null.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.database.entities.HeartRate;

import dagger.android.HasAndroidInjector;

/** The last heart rate, in beats a minute, compared with a value. */
public class TriggerHeartRate extends TriggerNumber {
    public TriggerHeartRate(HasAndroidInjector injector) {
        // Starts at 80; the value may go from 0 to 250.
        super(injector, 80, 0, 250);
    }

    @Override
    Double current() {
        HeartRate last = null;
        for (HeartRate rate : repository.getHeartRatesFromTime(dateUtil.now() - 60 * 60_000L).blockingGet())
            if (rate.isValid() && (last == null || rate.getTimestamp() > last.getTimestamp())) last = rate;
        return last == null ? null : last.getBeatsPerMinute();
    }

    @Override
    String label() {
        return rh.gs(R.string.triggerHeartRate);
    }

    @Override
    int compared() {
        return R.string.triggerHeartRateDesc;
    }

    @Override
    public int friendlyName() {
        return R.string.triggerHeartRate;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
