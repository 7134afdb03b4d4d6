/*
 * Defines the objective with id "maxbasal" as two tasks. The first is a one-day time task (24 *
 * 3,600,000 = 86,400,000 ms). The second reads the stored max basal and compares it with the
 * profile's highest basal rate, logging both numbers on every check.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Max basal set to at least the highest basal rate of the profile, and a day of open loop with it. */
public class Objective4 extends Objective {
    @Inject
    ProfileFunction profileFunction;
    @Inject
    ActivePlugin activePlugin;
    @Inject
    AAPSLogger aapsLogger;

    public Objective4(HasAndroidInjector injector) {
        super(injector, "maxbasal", R.string.objectives_maxbasal_objective, R.string.objectives_maxbasal_gate,
                R.string.objectives_maxbasal_learned);
        addTimeTask(24 * 3600_000L);
        tasks.add(new Task(R.string.objectives_maxbasal_objective, now -> maxBasalSet()));
    }

    /**
     * No active profile leaves the task undone. With no stored value the default of 1.0 U/h is
     * used; e.g. a profile max of 1.2 gives 1.0 >= 1.2, false, while a stored 1.2 passes because
     * equal counts.
     */
    private boolean maxBasalSet() {
        Profile profile = profileFunction.getProfile();
        if (profile == null) return false;
        double maxBasal = sp.getDouble(app.welmevo.plugins.aps.R.string.key_openapsma_max_basal, 1.0);
        aapsLogger.debug(LTag.CONSTRAINTS, "Max basal " + maxBasal + " U/h, profile max " + profile.getMaxDailyBasal());
        return maxBasal >= profile.getMaxDailyBasal();
    }
}
