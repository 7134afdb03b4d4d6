package app.welmevo.core.interfaces.profile;

/** The active profile plugin: keeps the user's profile store. */
public interface ProfileSource {
    /** The profiles kept, or null while there are none. */
    ProfileStore getProfile();

    /** The profile the store names as its default. */
    String getProfileName();
}
