package app.welmevo.core.interfaces.constraints;

/**
 * A plugin that limits what the loop and the user may do. Each method gets the value so far and
 * returns it, lowered where this plugin requires; by default nothing is limited.
 */
public interface PluginConstraints {
    /** Maximal insulin on board in units. */
    default Constraint<Double> applyMaxIOBConstraints(Constraint<Double> maxIob) {
        return maxIob;
    }

    /** Whether the loop may run now. */
    default Constraint<Boolean> isLoopInvocationAllowed(Constraint<Boolean> value) {
        return value;
    }

    /** Whether the algorithm may give super micro boluses (SMB). */
    default Constraint<Boolean> isSMBModeEnabled(Constraint<Boolean> value) {
        return value;
    }
}
