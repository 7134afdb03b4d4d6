/*
 * Computes the insulin on board at this moment from treatments and temporary basals under the
 * current profile, for TriggerNumber to compare with the value set. Without a profile, current
 * returns null and no calculation runs.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.core.interfaces.profile.Profile;

import dagger.android.HasAndroidInjector;

/** The insulin on board, in units, compared with a value. */
public class TriggerIob extends TriggerNumber {
    public TriggerIob(HasAndroidInjector injector) {
        // Starts at 1.0 U; the value may go from -20 to 20, negative values included.
        super(injector, 1.0, -20, 20);
    }

    @Override
    Double current() {
        Profile profile = profileFunction.getProfile();
        return profile == null ? null : iobCobCalculator.calculateFromTreatmentsAndTemps(dateUtil.now(), profile).getIob();
    }

    @Override
    String label() {
        return rh.gs(R.string.iob_u);
    }

    @Override
    int compared() {
        return R.string.iobcompared;
    }

    @Override
    public int friendlyName() {
        return app.welmevo.core.ui.R.string.iob;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
