/*
 * Finds the newest bolus that is not a priming one among those of the past seven days and turns
 * the time since it into whole minutes, which TriggerNumber's shouldRun compares with the value
 * set. With no such bolus, current yields null.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.database.entities.Bolus;

import dagger.android.HasAndroidInjector;

/** The minutes since the last bolus compared with a value. */
public class TriggerBolusAgo extends TriggerNumber {
    public TriggerBolusAgo(HasAndroidInjector injector) {
        // Starts at 60 minutes; the value may go from 0 to 1440, a full day.
        super(injector, 60, 0, 24 * 60);
    }

    @Override
    Double current() {
        long now = dateUtil.now();
        long last = 0;
        for (Bolus bolus : repository.getBolusesFromTime(now - 7 * 24 * 3600_000L).blockingGet())
            if (bolus.getType() != Bolus.Type.PRIMING) last = Math.max(last, bolus.getTimestamp());
        // Division truncates, so a bolus 150 000 ms ago gives 2. A last still at 0 means no bolus
        // was counted.
        return last == 0 ? null : (double) ((now - last) / 60_000L);
    }

    @Override
    String label() {
        return rh.gs(R.string.lastboluslabel);
    }

    @Override
    int compared() {
        return R.string.lastboluscompared;
    }

    @Override
    public int friendlyName() {
        return R.string.lastboluslabel;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
