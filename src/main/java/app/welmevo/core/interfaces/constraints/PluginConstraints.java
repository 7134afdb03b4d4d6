package app.welmevo.core.interfaces.constraints;

import app.welmevo.core.interfaces.profile.Profile;

/**
 * A plugin that limits what the loop and the user may do. Each method gets the value so far and
 * returns it, lowered (or switched off) where this plugin requires; by default nothing is limited.
 */
public interface PluginConstraints {
    default Constraint<Boolean> isLoopInvocationAllowed(Constraint<Boolean> value) {
        return value;
    }

    default Constraint<Boolean> isClosedLoopAllowed(Constraint<Boolean> value) {
        return value;
    }

    default Constraint<Boolean> isSMBModeEnabled(Constraint<Boolean> value) {
        return value;
    }

    /** Basal rate in U/h. */
    default Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        return absoluteRate;
    }

    /** Bolus in units. */
    default Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        return insulin;
    }

    /** Carbs in grams. */
    default Constraint<Integer> applyCarbsConstraints(Constraint<Integer> carbs) {
        return carbs;
    }

    /** Maximal insulin on board in units. */
    default Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        return maxIob;
    }
}
