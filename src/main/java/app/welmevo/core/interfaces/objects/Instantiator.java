package app.welmevo.core.interfaces.objects;

import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import org.json.JSONObject;

/** Makes the objects that need injection but are built from data. */
public interface Instantiator {
    /** The profile store of the data, in Nightscout's format. */
    ProfileStore provideProfileStore(JSONObject data);

    AutosensDataObject provideAutosensDataObject();
}
