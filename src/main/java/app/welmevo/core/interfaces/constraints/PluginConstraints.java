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
}
