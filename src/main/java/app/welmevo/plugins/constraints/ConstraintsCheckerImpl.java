package app.welmevo.plugins.constraints;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Asks every enabled plugin that sets constraints, in the order of the plugin list. */
@Singleton
public class ConstraintsCheckerImpl implements ConstraintsChecker {
    private final ActivePlugin activePlugin;
    private final AAPSLogger aapsLogger;

    @Inject
    public ConstraintsCheckerImpl(ActivePlugin activePlugin, AAPSLogger aapsLogger) {
        this.activePlugin = activePlugin;
        this.aapsLogger = aapsLogger;
    }

    private List<PluginConstraints> enabledConstraintPlugins() {
        List<PluginConstraints> list = new ArrayList<>();
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(PluginConstraints.class))
            if (plugin.isEnabled()) list.add((PluginConstraints) plugin);
        return list;
    }

    private <T extends Comparable<T>> Constraint<T> apply(String what, Constraint<T> value,
                                                          BiFunction<PluginConstraints, Constraint<T>, Constraint<T>> check) {
        for (PluginConstraints plugin : enabledConstraintPlugins()) check.apply(plugin, value);
        aapsLogger.debug(LTag.CONSTRAINTS, what + ": " + value.value() + " " + value.getReasons());
        return value;
    }

    @Override
    public Constraint<Boolean> isLoopInvocationAllowed() {
        return apply("isLoopInvocationAllowed", new Constraint<>(true), PluginConstraints::isLoopInvocationAllowed);
    }

    @Override
    public Constraint<Boolean> isClosedLoopAllowed() {
        return apply("isClosedLoopAllowed", new Constraint<>(true), PluginConstraints::isClosedLoopAllowed);
    }

    @Override
    public Constraint<Boolean> isSMBModeEnabled() {
        return apply("isSMBModeEnabled", new Constraint<>(true), PluginConstraints::isSMBModeEnabled);
    }

    @Override
    public Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        return apply("applyBasalConstraints", absoluteRate, (plugin, value) -> plugin.applyBasalConstraints(value, profile));
    }

    @Override
    public Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        return apply("applyBolusConstraints", insulin, PluginConstraints::applyBolusConstraints);
    }

    @Override
    public Constraint<Integer> applyCarbsConstraints(Constraint<Integer> carbs) {
        return apply("applyCarbsConstraints", carbs, PluginConstraints::applyCarbsConstraints);
    }

    @Override
    public Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        return apply("applyMaxIOBConstraints", maxIob, PluginConstraints::applyMaxIOBConstraints);
    }
}
