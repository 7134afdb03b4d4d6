/*
 * Defines the open loop objective, id "openloop", with a single task from addTimeTask for seven
 * days: 7 * 24 * 3,600,000 = 604,800,000 ms.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A week on the open loop: the algorithm suggests, the user decides. */
public class Objective3 extends Objective {
    @Inject
    ActivePlugin activePlugin;

    @Inject
    public Objective3(HasAndroidInjector injector) {
        super(injector, "openloop", R.string.objectives_openloop_objective, R.string.objectives_openloop_gate,
                R.string.objectives_openloop_learned);
        addTimeTask(7 * 24 * 3600_000L);
    }
}
