package app.welmevo.core.interfaces.constraints;

import app.welmevo.core.interfaces.profile.Profile;

/**
 * Passes a value through every enabled constraint plugin and returns it with the limits they set
 * and their reasons.
 */
public interface ConstraintsChecker {
    /** Maximal insulin on board in units. */
    Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob);

    /** Bolus insulin in units. */
    Constraint<Double> applyBolusConstraints(Constraint<Double> insulin);

    /** Absolute temp basal rate in U/h. */
    Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile);

    /** Temp basal rate in percent of the profile's. */
    Constraint<Integer> applyBasalPercentConstraints(Constraint<Integer> percentRate, Profile profile);

    /** Extended bolus insulin in units. */
    Constraint<Double> applyExtendedBolusConstraints(Constraint<Double> insulin);

    /** Whether the loop may run now. */
    Constraint<Boolean> isLoopInvocationAllowed();

    /** Whether the loop may set what the algorithm asks for without asking the user. */
    Constraint<Boolean> isClosedLoopAllowed();

    /** Whether the algorithm may give super micro boluses (SMB). */
    Constraint<Boolean> isSMBModeEnabled();
}
