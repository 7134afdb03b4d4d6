package app.welmevo.core.interfaces.profile;

import java.util.List;

/** Named profiles, one of them the default. */
public interface ProfileStore {
    String getDefaultProfileName();

    List<String> getProfileList();

    /** The profile of the name, or null if there is none. */
    PureProfile getSpecificProfile(String profileName);
}
