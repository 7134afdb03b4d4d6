package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Learning to use the app: each task is done once the user has used that part of it. */
public class Objective1 extends Objective {
    @Inject
    ActivePlugin activePlugin;

    @Inject
    public Objective1(HasAndroidInjector injector) {
        super(injector, "usage", R.string.objectives_usage_objective, R.string.objectives_usage_gate,
                R.string.objectives_usage_learned);
        addUsage(R.string.objectives_useprofileswitch, app.welmevo.core.utils.R.string.key_objectiveuseprofileswitch);
        addUsage(R.string.objectives_usedisconnectpump, app.welmevo.core.utils.R.string.key_objectiveusedisconnect);
        addUsage(R.string.objectives_usereconnectpump, app.welmevo.core.utils.R.string.key_objectiveusereconnect);
        addUsage(R.string.objectives_usetemptarget, app.welmevo.core.utils.R.string.key_objectiveusetemptarget);
        addUsage(R.string.objectives_useactions, app.welmevo.core.utils.R.string.key_objectiveuseactions);
        addUsage(R.string.objectives_useloop, app.welmevo.core.utils.R.string.key_objectiveuseloop);
        addUsage(R.string.objectives_usescale, app.welmevo.core.utils.R.string.key_objectiveusescale);
    }

    /** The part of the app that the user has used sets the key to true. */
    private void addUsage(int task, int key) {
        tasks.add(new Task(task, now -> sp.getBoolean(key, false)));
    }
}
