/*
 * Reads the effective profile switch active now and returns its original percentage for
 * TriggerNumber to compare with the value set. With no active switch, current is null.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.database.entities.EffectiveProfileSwitch;

import dagger.android.HasAndroidInjector;

/** The percentage of the profile in effect compared with a value. */
public class TriggerProfilePercent extends TriggerNumber {
    public TriggerProfilePercent(HasAndroidInjector injector) {
        // Starts at 100 %; the value may go from 10 to 300.
        super(injector, 100, 10, 300);
    }

    @Override
    Double current() {
        EffectiveProfileSwitch eps = repository.getEffectiveProfileSwitchActiveAt(dateUtil.now()).blockingGet();
        return eps == null ? null : (double) eps.getOriginalPercentage();
    }

    @Override
    String label() {
        return rh.gs(R.string.percent_u);
    }

    @Override
    int compared() {
        return R.string.percentagecompared;
    }

    @Override
    public int friendlyName() {
        return R.string.profilepercentage;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
