package app.welmevo.core.interfaces.constraints;

import app.welmevo.core.interfaces.profile.Profile;

/**
 * A plugin that limits what the loop and the user may do. Each method gets the value so far and
 * returns it, lowered where this plugin requires; by default nothing is limited.
 */
public interface PluginConstraints {
    /** Maximal insulin on board in units. */
    default Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        return maxIob;
    }

    /** Bolus insulin in units. */
    default Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        return insulin;
    }

    /** Absolute temp basal rate in U/h. */
    default Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        return absoluteRate;
    }

    /** Temp basal rate in percent of the profile's. */
    default Constraint<Integer> applyBasalPercentConstraints(Constraint<Integer> percentRate, Profile profile) {
        return percentRate;
    }

    /** Extended bolus insulin in units. */
    default Constraint<Double> applyExtendedBolusConstraints(Constraint<Double> insulin) {
        return insulin;
    }

    /** Whether the loop may run now. */
    default Constraint<Boolean> isLoopInvocationAllowed(Constraint<Boolean> value) {
        return value;
    }

    /** Whether the loop may set what the algorithm asks for without asking the user. */
    default Constraint<Boolean> isClosedLoopAllowed(Constraint<Boolean> value) {
        return value;
    }

    /** Whether the algorithm may give super micro boluses (SMB). */
    default Constraint<Boolean> isSMBModeEnabled(Constraint<Boolean> value) {
        return value;
    }
}
