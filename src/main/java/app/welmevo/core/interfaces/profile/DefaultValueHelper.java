package app.welmevo.core.interfaces.profile;

/** Settings with a built-in default, in the user's glucose unit. */
public interface DefaultValueHelper {
    /** The low mark of the glucose range shown in range. */
    double determineLowLine();

    /** The high mark of the glucose range shown in range. */
    double determineHighLine();
}
