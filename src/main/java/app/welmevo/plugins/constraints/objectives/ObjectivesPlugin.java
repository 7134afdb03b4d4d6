package app.welmevo.plugins.constraints.objectives;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.constraints.objectives.objectives.Objective;
import app.welmevo.plugins.constraints.objectives.objectives.Objective0;
import app.welmevo.plugins.constraints.objectives.objectives.Objective1;
import app.welmevo.plugins.constraints.objectives.objectives.Objective2;
import app.welmevo.plugins.constraints.objectives.objectives.Objective3;
import app.welmevo.plugins.constraints.objectives.objectives.Objective4;
import app.welmevo.plugins.constraints.objectives.objectives.Objective5;
import app.welmevo.plugins.constraints.objectives.objectives.Objective6;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The objectives the user goes through, one after the other. What the loop may do grows with the
 * objectives accomplished: max IOB stays 0 until the closed loop with max IOB 0 objective is.
 */
@Singleton
public class ObjectivesPlugin extends PluginBase implements PluginConstraints {
    private static final int MAXIOB_ZERO_CL_OBJECTIVE = 5;

    private List<Objective> objectives;

    @Inject
    public ObjectivesPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh) {
        super(new PluginDescription()
                .mainType(PluginType.CONSTRAINTS)
                .fragmentClass(ObjectivesFragment.class.getName())
                .alwaysEnabled(true)
                .showInList(false)
                .visibleByDefault(true)
                .pluginName(app.welmevo.core.ui.R.string.objectives)
                .shortName(R.string.objectives_shortname)
                .description(R.string.description_objectives),
                aapsLogger, rh, injector);
    }

    /** Made on first use, when the objectives' own dependencies can be had. */
    public synchronized List<Objective> getObjectives() {
        if (objectives == null)
            objectives = Collections.unmodifiableList(Arrays.asList(new Objective0(injector),
                    new Objective1(injector), new Objective2(injector), new Objective3(injector),
                    new Objective4(injector), new Objective5(injector), new Objective6(injector)));
        return objectives;
    }

    /** Whether the objective at index and all before it are accomplished. */
    public boolean isAccomplished(int index) {
        for (int i = 0; i <= index; i++)
            if (!getObjectives().get(i).isAccomplished()) return false;
        return true;
    }

    /** Whether the objective at index may be started: all before it are accomplished. */
    public boolean canStart(int index) {
        return index == 0 || isAccomplished(index - 1);
    }

    @Override
    public Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        if (!isAccomplished(MAXIOB_ZERO_CL_OBJECTIVE))
            maxIob.setIfSmaller(0.0, rh.gs(R.string.objectivenotfinished, MAXIOB_ZERO_CL_OBJECTIVE + 1), this);
        return maxIob;
    }
}
