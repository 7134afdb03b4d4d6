package app.welmevo.core.interfaces.profile;

/** The active profile plugin: keeps the user's profile store. */
public interface ProfileSource {
    /** The store, null while none is defined. */
    ProfileStore getProfile();

    /** Replaces the store, for example with the one received from Nightscout. */
    void loadFromStore(ProfileStore store);
}
