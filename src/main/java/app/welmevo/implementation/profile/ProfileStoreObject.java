package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import dagger.android.HasAndroidInjector;

/** Profiles as Nightscout keeps them: {"defaultProfile": name, "store": {name: profile, ...}}. */
public class ProfileStoreObject implements ProfileStore {
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject HardLimits hardLimits;

    private final JSONObject data;

    public ProfileStoreObject(HasAndroidInjector injector, JSONObject data) {
        injector.androidInjector().inject(this);
        this.data = data;
    }

    @Override
    public JSONObject getData() {
        return data;
    }

    @Override
    public String getDefaultProfileName() {
        return data.has("defaultProfile") ? data.optString("defaultProfile") : null;
    }

    @Override
    public List<String> getProfileList() {
        List<String> names = new ArrayList<>();
        JSONObject store = data.optJSONObject("store");
        if (store == null) return names;
        for (Iterator<String> keys = store.keys(); keys.hasNext(); ) names.add(keys.next());
        return names;
    }
}
