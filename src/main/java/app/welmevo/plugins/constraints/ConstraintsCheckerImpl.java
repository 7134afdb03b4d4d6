/*
 * Combines the limits of every plugin that implements PluginConstraints into one answer. Each
 * method passes a single Constraint object to each enabled plugin of that kind, in the order the
 * registry returns them, so each plugin sees what the earlier ones set. The object comes back
 * carrying the final value and the reasons collected along the way. The boolean checks start from
 * true; the numeric ones start from the caller's value. Only max IOB and the three boolean checks
 * write their outcome to the debug log.
 */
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

    @Override
    public Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        // This filters inline, the same way enabled() does. The registry is queried on every call,
        // so a plugin switched on or off counts from the next call.
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(PluginConstraints.class))
            if (plugin.isEnabled()) ((PluginConstraints) plugin).applyMaxIOBConstraints(maxIob);
        // Logged after every plugin has run, so value() is the final result and getReasons() holds
        // whatever the plugins added.
        aapsLogger.debug(LTag.CONSTRAINTS, "applyMaxIOBConstraints: " + maxIob.value() + " " + maxIob.getReasons());
        return maxIob;
    }

    @Override
    public Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        // The caller's constraint is changed in place and returned, so the argument and the result
        // are the same object.
        for (PluginConstraints plugin : enabled()) plugin.applyBolusConstraints(insulin);
        return insulin;
    }

    @Override
    public Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        // The same profile goes to every plugin, so a limit may depend on it.
        for (PluginConstraints plugin : enabled()) plugin.applyBasalConstraints(absoluteRate, profile);
        return absoluteRate;
    }

    @Override
    public Constraint<Integer> applyBasalPercentConstraints(Constraint<Integer> percentRate, Profile profile) {
        for (PluginConstraints plugin : enabled()) plugin.applyBasalPercentConstraints(percentRate, profile);
        return percentRate;
    }

    @Override
    public Constraint<Double> applyExtendedBolusConstraints(Constraint<Double> insulin) {
        for (PluginConstraints plugin : enabled()) plugin.applyExtendedBolusConstraints(insulin);
        return insulin;
    }

    /**
     * Builds a new list on each call and skips plugins that are disabled; the cast relies on the
     * registry returning only implementations of the interface it was asked for.
     */
    private List<PluginConstraints> enabled() {
        List<PluginConstraints> list = new ArrayList<>();
        for (PluginBase plugin : activePlugin.getSpecificPluginsListByInterface(PluginConstraints.class))
            if (plugin.isEnabled()) list.add((PluginConstraints) plugin);
        return list;
    }

    @Override
    public Constraint<Boolean> isLoopInvocationAllowed() {
        // Starts allowed, and any enabled plugin may set it to false with a reason; for example,
        // BgQualityCheckPlugin does so in state FLAT.
        Constraint<Boolean> value = new Constraint<>(true);
        for (PluginConstraints plugin : enabled()) plugin.isLoopInvocationAllowed(value);
        aapsLogger.debug(LTag.CONSTRAINTS, "isLoopInvocationAllowed: " + value.value() + " " + value.getReasons());
        return value;
    }

    @Override
    public Constraint<Boolean> isClosedLoopAllowed() {
        Constraint<Boolean> value = new Constraint<>(true);
        // Same pattern: the value stays true unless an enabled plugin sets it to false.
        for (PluginConstraints plugin : enabled()) plugin.isClosedLoopAllowed(value);
        aapsLogger.debug(LTag.CONSTRAINTS, "isClosedLoopAllowed: " + value.value() + " " + value.getReasons());
        return value;
    }

    @Override
    public Constraint<Boolean> isSMBModeEnabled() {
        // BgQualityCheckPlugin sets this to false while its state is DOUBLED.
        Constraint<Boolean> value = new Constraint<>(true);
        for (PluginConstraints plugin : enabled()) plugin.isSMBModeEnabled(value);
        aapsLogger.debug(LTag.CONSTRAINTS, "isSMBModeEnabled: " + value.value() + " " + value.getReasons());
        return value;
    }
}
