package app.welmevo.core.interfaces.profile;

import org.json.JSONObject;

import java.util.List;

/** The user's named profiles, as kept by the profile plugin and exchanged with Nightscout. */
public interface ProfileStore {
    /** The store as JSON: the default profile's name and the profiles by name. */
    JSONObject getData();

    String getDefaultProfileName();

    List<String> getProfileList();
}
