package app.welmevo.core.interfaces.utils;

/** Bounds no setting may cross, whatever the user enters. Glucose in mg/dl. */
public interface HardLimits {
    /** Duration of insulin action, hours. */
    double minDia();

    double maxDia();

    /** Insulin to carbs ratio, g/U. */
    double minIC();

    double maxIC();

    /** Insulin sensitivity, mg/dl per U. */
    double minIsf();

    double maxIsf();

    /** Basal rate, U/h; the maximum depends on the patient's age group. */
    double minBasal();

    double maxBasal();

    /** Glucose target, mg/dl. */
    double minTargetBg();

    double maxTargetBg();
}
