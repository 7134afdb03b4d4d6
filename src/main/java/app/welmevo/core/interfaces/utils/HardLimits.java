package app.welmevo.core.interfaces.utils;

/**
 * Bounds no setting may cross, whatever the user enters. Some depend on the patient's age group
 * chosen in the settings (child, teenage, adult, insulin-resistant adult, pregnant).
 */
public interface HardLimits {
    /** Insulin sensitivity, mg/dl per unit. */
    double MIN_ISF = 2.0;
    double MAX_ISF = 1000.0;

    /** Duration of insulin action, hours. */
    double minDia();

    double maxDia();

    /** Carb ratio, grams per unit. */
    double minIC();

    double maxIC();

    /** Units in one bolus. */
    double maxBolus();

    /** Basal rate, U/h. */
    double minBasal();

    double maxBasal();

    /** Whether lowLimit <= value <= highLimit. */
    boolean checkHardLimits(double value, int valueName, double lowLimit, double highLimit);

    /** The value brought within the limits; a changed value is logged and shown to the user. */
    double verifyHardLimits(double value, int valueName, double lowLimit, double highLimit);
}
