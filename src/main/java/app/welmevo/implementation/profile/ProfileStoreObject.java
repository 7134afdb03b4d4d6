/*
 * Reads profiles out of a Nightscout-style JSON document and turns one named profile into a
 * PureProfile of time blocks. getSpecificProfile converts each time-value list through blocks. It
 * scales sensitivity and targets to mg/dl when the profile is in mmol/L, and pairs low and high
 * targets by position. A malformed profile is logged and answered with null rather than thrown.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Profiles as Nightscout keeps them: {"defaultProfile": name, "store": {name: profile}}, a profile
 * holding "dia" (hours), "units" and, for "carbratio", "sens", "basal", "target_low" and "target_high",
 * a list of {"timeAsSeconds", "value"} from midnight on.
 */
public class ProfileStoreObject implements ProfileStore {
    private static final long DAY_SECONDS = 24 * 3600L;

    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject HardLimits hardLimits;

    private final JSONObject data;

    public ProfileStoreObject(HasAndroidInjector injector, JSONObject data) {
        // Injection runs before the data is stored, so the logger is ready for any later call.
        injector.androidInjector().inject(this);
        this.data = data;
    }

    @Override
    public String getDefaultProfileName() {
        // Returns null, not an empty string, when the key is missing.
        return data.optString("defaultProfile", null);
    }

    @Override
    public List<String> getProfileList() {
        List<String> names = new ArrayList<>();
        JSONObject store = data.optJSONObject("store");
        // Names come in the order JSONObject iterates its keys; a missing store gives an empty
        // list.
        if (store != null) for (Iterator<String> it = store.keys(); it.hasNext(); ) names.add(it.next());
        return names;
    }

    @Override
    public PureProfile getSpecificProfile(String profileName) {
        JSONObject store = data.optJSONObject("store");
        JSONObject profile = store == null ? null : store.optJSONObject(profileName);
        if (profile == null) return null;
        try {
            // Any units text other than MMOL's asText leaves the values as they are.
            double toMgdl = GlucoseUnit.MMOL.asText.equals(profile.optString("units")) ? GlucoseUnit.MMOLL_TO_MGDL : 1.0;
            List<Block> lows = blocks(profile.getJSONArray("target_low"), toMgdl);
            List<Block> highs = blocks(profile.getJSONArray("target_high"), toMgdl);
            List<TargetBlock> targets = new ArrayList<>();
            // Low and high targets are matched by position, and the duration is taken from the low
            // list. A shorter high list throws IndexOutOfBoundsException, which is caught below.
            for (int i = 0; i < lows.size(); i++)
                targets.add(new TargetBlock(lows.get(i).getDuration(), lows.get(i).getAmount(), highs.get(i).getAmount()));
            // Basal and carbratio are never scaled; only sens and the targets depend on the unit.
            return new PureProfile(profile.getDouble("dia"), blocks(profile.getJSONArray("basal"), 1.0),
                    blocks(profile.getJSONArray("sens"), toMgdl), blocks(profile.getJSONArray("carbratio"), 1.0), targets);
        } catch (JSONException | IndexOutOfBoundsException e) {
            // Missing keys and non-numeric values also end here, so callers get null just as they
            // do for an unknown name.
            aapsLogger.error(LTag.PROFILE, "Invalid profile " + profileName, e);
            return null;
        }
    }

    /** Each value holds from its time to the next one's, the last to midnight. */
    private static List<Block> blocks(JSONArray values, double factor) throws JSONException {
        List<Block> blocks = new ArrayList<>();
        for (int i = 0; i < values.length(); i++) {
            JSONObject value = values.getJSONObject(i);
            // Times 0 and 21600 with values 0.8 and 1.0 give 6 h at 0.8 and 18 h at 1.0, in ms. An
            // empty array gives no blocks.
            long end = i + 1 < values.length() ? values.getJSONObject(i + 1).getLong("timeAsSeconds") : DAY_SECONDS;
            blocks.add(new Block((end - value.getLong("timeAsSeconds")) * 1000L, value.getDouble("value") * factor));
        }
        return blocks;
    }
}
