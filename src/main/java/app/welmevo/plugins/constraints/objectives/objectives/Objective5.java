package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Five days of closed loop with a max IOB of 0: the loop may only lower insulin below basal. */
public class Objective5 extends Objective {
    @Inject
    SafetyPlugin safetyPlugin;
    @Inject
    AAPSLogger aapsLogger;

    public Objective5(HasAndroidInjector injector) {
        super(injector, "maxiobzero", R.string.objectives_maxiobzero_objective,
                R.string.objectives_maxiobzero_gate, R.string.objectives_maxiobzero_learned);
        addTimeTask(5 * 24 * 3600_000L);
        tasks.add(new Task(R.string.closedmodeenabled, now -> closedModeEnabled()));
    }

    /** The closed mode is chosen in the preferences. */
    private boolean closedModeEnabled() {
        Constraint<Boolean> closedLoop = safetyPlugin.isClosedLoopAllowed(new Constraint<>(true));
        if (!closedLoop.value()) aapsLogger.debug(LTag.CONSTRAINTS, "Closed mode: " + closedLoop.getReasons());
        return closedLoop.value();
    }
}
