package app.welmevo.core.interfaces.profile;

/** Settings with a built-in default, in the user's glucose unit. */
public interface DefaultValueHelper {
    /** The low mark of the glucose range shown in range. */
    double determineLowLine();

    /** The high mark of the glucose range shown in range. */
    double determineHighLine();

    /** The eating soon temporary target, in the user's unit. */
    double determineEatingSoonTT();

    /** Minutes. */
    int determineEatingSoonTTDuration();

    double determineActivityTT();

    int determineActivityTTDuration();

    double determineHypoTT();

    int determineHypoTTDuration();
}
