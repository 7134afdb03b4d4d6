package app.welmevo.core.interfaces.objects;

import app.welmevo.core.interfaces.profile.ProfileStore;

import org.json.JSONObject;

/** Makes the objects that need injection but are built from data. */
public interface Instantiator {
    /** A profile store over Nightscout-style profile JSON ("defaultProfile" and "store"). */
    ProfileStore provideProfileStore(JSONObject json);
}
