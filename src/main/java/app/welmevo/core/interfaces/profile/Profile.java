package app.welmevo.core.interfaces.profile;

/**
 * The user's therapy settings in force: basal rates, insulin to carb ratios (IC), insulin
 * sensitivity factors (ISF) and targets, each by time of day, with the percentage and time shift
 * of the profile switch applied. Values without a time are those of now.
 */
public interface Profile {
    boolean isValid();

    GlucoseUnit getUnits();

    /** Duration of insulin action in hours. */
    double getDia();

    int getPercentage();

    /** Hours the profile is shifted by. */
    int getTimeshift();

    /** U/h. */
    double getBasal();

    double getBasal(long timestamp);

    /** Grams of carbs per unit. */
    double getIc();

    double getIc(long timestamp);

    /** mg/dl per unit. */
    double getIsfMgdl();

    double getIsfMgdl(long timestamp);

    double getTargetLowMgdl();

    double getTargetHighMgdl();

    double getMaxDailyBasal();
}
