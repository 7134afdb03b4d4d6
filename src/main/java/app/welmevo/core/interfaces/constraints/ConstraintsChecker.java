package app.welmevo.core.interfaces.constraints;

/**
 * Passes a value through every enabled constraint plugin and returns it with the limits they set
 * and their reasons.
 */
public interface ConstraintsChecker {
    /** Maximal insulin on board in units. */
    Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob);
}
