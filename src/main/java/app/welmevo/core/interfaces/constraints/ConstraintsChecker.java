package app.welmevo.core.interfaces.constraints;

import app.welmevo.core.interfaces.profile.Profile;

/**
 * Passes a value through every enabled constraint plugin and returns it with the limits they set
 * and their reasons.
 */
public interface ConstraintsChecker {
    Constraint<Boolean> isLoopInvocationAllowed();

    Constraint<Boolean> isClosedLoopAllowed();

    Constraint<Boolean> isSMBModeEnabled();

    /** Basal rate in U/h. */
    Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile);

    /** Bolus in units. */
    Constraint<Double> applyBolusConstraints(Constraint<Double> insulin);

    /** Carbs in grams. */
    Constraint<Integer> applyCarbsConstraints(Constraint<Integer> carbs);

    /** Maximal insulin on board in units. */
    Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob);
}
