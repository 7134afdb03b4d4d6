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

    double getTargetLowMgdl();

    double getTargetHighMgdl();
}
