package app.welmevo.core.interfaces.profile;

/**
 * The user's therapy settings in force, by time of day, with the percentage and time shift of the
 * profile switch applied. Values without a time are those of now.
 */
public interface Profile {
    /** U/h. */
    double getBasal();

    double getBasal(long timestamp);

    double getMaxDailyBasal();

    /** Insulin sensitivity at timestamp: the drop of glucose (mg/dl) for one unit. */
    double getIsfMgdl(long timestamp);

    /** Insulin to carbs ratio at timestamp: grams covered by one unit. */
    double getIc(long timestamp);

    /** The middle of the target range at timestamp, mg/dl. */
    double getTargetMgdl(long timestamp);

    /** How long the profile's insulin acts, in hours. */
    double getDia();

    /** When the profile's insulin acts most, in minutes after it is given. */
    double getPeak();
}
