/*
 * Defines the objective with id "maxiob" as a one-day time task plus a task that is done only
 * while the max IOB allowed by the constraint checker is above 0.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** A day of closed loop with a max IOB above 0, set to what the user needs. */
public class Objective6 extends Objective {
    @Inject
    ConstraintsChecker constraintChecker;

    public Objective6(HasAndroidInjector injector) {
        super(injector, "maxiob", R.string.objectives_maxiob_objective, R.string.objectives_maxiob_gate,
                R.string.objectives_maxiob_learned);
        addTimeTask(24 * 3600_000L);
        // Starting from Double.MAX_VALUE lets only the constraints decide the result; a limit of 0
        // leaves the task undone.
        tasks.add(new Task(R.string.maxiobset,
                now -> constraintChecker.applyMaxIOBConstraints(new Constraint<>(Double.MAX_VALUE)).value() > 0));
    }
}
