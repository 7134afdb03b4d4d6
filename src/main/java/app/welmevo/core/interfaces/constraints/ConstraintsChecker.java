package app.welmevo.core.interfaces.constraints;

/**
 * Passes a value through every enabled constraint plugin and returns it with the limits they set
 * and their reasons.
 */
public interface ConstraintsChecker {
    /** Maximal insulin on board in units. */
    Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob);

    /** Whether the loop may run now. */
    Constraint<Boolean> isLoopInvocationAllowed();

    /** Whether the algorithm may give super micro boluses (SMB). */
    Constraint<Boolean> isSMBModeEnabled();
}
