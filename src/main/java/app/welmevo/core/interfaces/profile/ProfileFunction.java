package app.welmevo.core.interfaces.profile;

/** The profile in effect, from the effective profile switches of the database. */
public interface ProfileFunction {
    /** Name of the profile in effect now (with its percentage and time shift when set), or the no-profile text. */
    String getProfileName();

    /** The profile in effect now, or null while there is none. */
    Profile getProfile();

    /**
     * The profile in effect at time, or null. Times before the current profile took effect read the
     * database: call those off the main thread.
     */
    Profile getProfile(long time);

    /**
     * Records a switch to the store's profile of the name from timestamp, for durationInMinutes (0: until the
     * next switch), with its basal scaled to percentage and its day shifted by timeShiftInHours; it is the
     * profile in effect from then, whose basal rates the queue gives the pump. False if the store has no such
     * profile. Writes: call off the main thread.
     */
    boolean createProfileSwitch(ProfileStore profileStore, String profileName, int durationInMinutes, int percentage,
                                int timeShiftInHours, long timestamp);

    /** Records a switch to the profile in effect now with another percentage and time shift; false without one. */
    boolean createProfileSwitch(int durationInMinutes, int percentage, int timeShiftInHours);
}
