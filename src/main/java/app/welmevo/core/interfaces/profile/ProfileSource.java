package app.welmevo.core.interfaces.profile;

import org.json.JSONObject;

/** The active profile plugin: keeps the user's profile store. */
public interface ProfileSource {
    /** The profiles kept, or null while there are none. */
    ProfileStore getProfile();

    /** The profile the store names as its default. */
    String getProfileName();

    /** Adds the profile (glucose values in mg/dl) under the name and stores it; null, or why it could not be stored. */
    String addProfile(String name, PureProfile profile);

    /** The profile store as Nightscout keeps it (defaultProfile, store, date of its last change), or null. */
    JSONObject getProfileStoreJson();

    /** Takes the profiles of a store that Nightscout holds when it changed after the one kept. */
    void loadFromStore(JSONObject store);
}
