/*
 * Keeps the user's profiles as an in-memory list that is edited in place and persisted as a JSON
 * array of name and profile pairs under STORE_KEY, with a change time under STORE_CHANGED_KEY.
 * Edits such as add, clone, remove and range changes only touch the list and set isEdited.
 * storeSettings validates every profile, writes them and rebuilds the ProfileStore that getProfile
 * hands out, while loadSettings rereads the preferences and drops unsaved edits. loadFromStore
 * takes a received store only when its date is newer than the saved one and it validates, then
 * writes it and reloads. The rebuilt store names the profile shown for editing as its default, so
 * currentProfileIndex at load or save time picks the default.
 */
package app.welmevo.plugins.main.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.plugins.main.R;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The profiles the user keeps on the phone, the app's profile source: each with its DIA and its IC,
 * ISF, basal and target ranges over the day, in the unit it was made in. They are saved in the
 * preferences only when every value lies within the hard limits.
 */
@Singleton
public class ProfilePlugin extends PluginBase implements ProfileSource {
    /**
     * Holds the JSON array of {"name", "profile"} entries; the key below holds the time of the
     * last save, or the date of a received store, which loadFromStore compares against.
     */
    static final String STORE_KEY = "localprofile_store";
    static final String STORE_CHANGED_KEY = "localprofile_store_changed";

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final ProfileUtil profileUtil;
    private final HardLimits hardLimits;
    private final Instantiator instantiator;
    private final DecimalFormatter decimalFormatter;

    /**
     * Working copy that the editor changes directly; rawProfile is rebuilt from it only on load or
     * save, so unsaved edits never reach getProfile.
     */
    private final List<SingleProfile> profiles = new ArrayList<>();
    /**
     * Null when there are no profiles or building the store failed.
     */
    private ProfileStore rawProfile;
    /** The profile shown for editing. */
    public int currentProfileIndex;
    /** Whether the profiles were changed since they were saved. */
    public boolean isEdited;

    /** One profile: ranges as Nightscout lists them, {"time", "timeAsSeconds", "value"} from midnight on. */
    public static class SingleProfile {
        public String name;
        public boolean mgdl;
        public double dia;
        public JSONArray ic;
        public JSONArray isf;
        public JSONArray basal;
        public JSONArray targetLow;
        public JSONArray targetHigh;

        /**
         * The arrays go into the object as the same instances, so the result shares them with this
         * profile; cloneProfile reparses them for that reason.
         */
        JSONObject toJson() throws JSONException {
            return new JSONObject().put("dia", dia).put("carbratio", ic).put("sens", isf).put("basal", basal)
                    .put("target_low", targetLow).put("target_high", targetHigh)
                    .put("units", mgdl ? GlucoseUnit.MGDL.asText : GlucoseUnit.MMOL.asText);
        }

        static SingleProfile fromJson(String name, JSONObject json) throws JSONException {
            SingleProfile profile = new SingleProfile();
            profile.name = name;
            // Any units text other than the mmol one reads as mg/dl; a missing key throws
            // JSONException, as for every other field here.
            profile.mgdl = !GlucoseUnit.MMOL.asText.equals(json.getString("units"));
            profile.dia = json.getDouble("dia");
            profile.ic = json.getJSONArray("carbratio");
            profile.isf = json.getJSONArray("sens");
            profile.basal = json.getJSONArray("basal");
            profile.targetLow = json.getJSONArray("target_low");
            profile.targetHigh = json.getJSONArray("target_high");
            return profile;
        }
    }

    @Inject
    public ProfilePlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus, ResourceHelper resourceHelper,
                         SP sp, ProfileFunction profileFunction, ProfileUtil profileUtil, ActivePlugin activePlugin,
                         HardLimits hardLimits, DateUtil dateUtil, Config config, Instantiator instantiator,
                         DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.PROFILE)
                        .fragmentClass(ProfileFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_local_profile)
                        .pluginName(R.string.localprofile)
                        .shortName(R.string.localprofile_shortname)
                        .description(R.string.description_profile_local)
                        .setDefault(),
                aapsLogger, resourceHelper, injector);
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.profileUtil = profileUtil;
        this.hardLimits = hardLimits;
        this.instantiator = instantiator;
        this.decimalFormatter = decimalFormatter;
        // Loading here makes getProfile usable as soon as the plugin exists.
        loadSettings();
    }

    public int numOfProfiles() {
        return profiles.size();
    }

    public SingleProfile currentProfile() {
        // Relies on currentProfileIndex being in range; removeCurrentProfile resets it to 0 and
        // loadSettings clamps it.
        return profiles.isEmpty() ? null : profiles.get(currentProfileIndex);
    }

    public List<String> profileNames() {
        List<String> names = new ArrayList<>();
        for (SingleProfile profile : profiles) names.add(profile.name);
        return names;
    }

    /** Adds a profile with one value for the whole day, in the user's unit, and shows it. */
    public void addNewProfile() {
        SingleProfile profile = new SingleProfile();
        boolean mgdl = profileUtil.getUnits() == GlucoseUnit.MGDL;
        // Numbering starts at the count plus one and steps past taken names: with profiles named
        // with suffixes 1 and 3, n starts at 3, finds it taken and uses 4.
        int n = profiles.size() + 1;
        while (profileNames().contains(rh.gs(R.string.localprofile) + n)) n++;
        profile.name = rh.gs(R.string.localprofile) + n;
        profile.mgdl = mgdl;
        // DIA starts at the lowest hard limit; each range gets a single entry at midnight that
        // covers the whole day.
        profile.dia = hardLimits.minDia();
        profile.ic = day(10.0);
        // Each unit has its own default number rather than a converted one.
        profile.isf = day(mgdl ? 50.0 : 2.8);
        profile.basal = day(0.5);
        profile.targetLow = day(mgdl ? 100.0 : 5.5);
        profile.targetHigh = day(mgdl ? 110.0 : 6.1);
        profiles.add(profile);
        currentProfileIndex = profiles.size() - 1;
        isEdited = true;
    }

    public void cloneProfile() {
        try {
            // Needs at least one profile. The clone gets the name plus "_", so cloning the same
            // profile twice gives two equal names, which validation rejects at save.
            SingleProfile clone = SingleProfile.fromJson(currentProfile().name + "_", currentProfile().toJson());
            // toJson shares the arrays, so each is reparsed into a new one; without this, edits to
            // the clone would change the original.
            clone.ic = new JSONArray(clone.ic.toString());
            clone.isf = new JSONArray(clone.isf.toString());
            clone.basal = new JSONArray(clone.basal.toString());
            clone.targetLow = new JSONArray(clone.targetLow.toString());
            clone.targetHigh = new JSONArray(clone.targetHigh.toString());
            profiles.add(clone);
            currentProfileIndex = profiles.size() - 1;
            isEdited = true;
        } catch (JSONException e) {
            aapsLogger.error(LTag.PROFILE, "Clone failed", e);
        }
    }

    public void removeCurrentProfile() {
        // After removal the first profile is shown; if none are left, currentProfile returns null.
        profiles.remove(currentProfileIndex);
        currentProfileIndex = 0;
        isEdited = true;
    }

    /**
     * Null if every profile is valid, else what is wrong with the first one that is not: an empty or
     * repeated name, a name with a dot, or a value past the hard limits.
     */
    public String validationError() {
        return validationError(profiles);
    }

    /**
     * Checks profiles in list order and returns at the first problem. Glucose values of mmol
     * profiles are multiplied by the conversion factor before comparing with the mg/dl limits,
     * while IC and basal are compared as they are.
     */
    private String validationError(List<SingleProfile> profiles) {
        List<String> names = new ArrayList<>();
        for (SingleProfile profile : profiles) {
            if (profile.name.isEmpty()) return rh.gs(R.string.missing_profile_name);
            if (profile.name.contains(".")) return rh.gs(R.string.profile_name_contains_dot);
            if (names.contains(profile.name)) return rh.gs(R.string.profile_name) + ": " + profile.name;
            names.add(profile.name);
            double toMgdl = profile.mgdl ? 1.0 : GlucoseUnit.MMOLL_TO_MGDL;
            // Written as a negated range test so that a NaN DIA fails as well.
            if (!(profile.dia >= hardLimits.minDia() && profile.dia <= hardLimits.maxDia()))
                return rh.gs(app.welmevo.core.ui.R.string.dia) + ": " + decimalFormatter.to1Decimal(profile.dia)
                        + " (" + hardLimits.minDia() + " - " + hardLimits.maxDia() + ")";
            if (!within(profile.ic, 1.0, hardLimits.minIC(), hardLimits.maxIC())) return rh.gs(R.string.error_in_ic_values);
            if (!within(profile.isf, toMgdl, hardLimits.minIsf(), hardLimits.maxIsf()))
                return rh.gs(R.string.error_in_isf_values);
            if (!within(profile.basal, 1.0, hardLimits.minBasal(), hardLimits.maxBasal()))
                return rh.gs(R.string.error_in_basal_values);
            // Low and high ranges must have the same number of entries; the loop below compares
            // them pair by pair by index, not by time.
            if (!within(profile.targetLow, toMgdl, hardLimits.minTargetBg(), hardLimits.maxTargetBg())
                    || !within(profile.targetHigh, toMgdl, hardLimits.minTargetBg(), hardLimits.maxTargetBg())
                    || profile.targetLow.length() != profile.targetHigh.length())
                return rh.gs(R.string.error_in_target_values);
            // A missing value reads as NaN and would pass the comparison here, but within above
            // has already rejected it.
            for (int i = 0; i < profile.targetLow.length(); i++)
                if (value(profile.targetLow, i) > value(profile.targetHigh, i)) return rh.gs(R.string.error_in_target_values);
        }
        return null;
    }

    /** Saves the profiles if they are valid; returns validationError(). */
    public String storeSettings() {
        // Validation comes first, so nothing is written when any profile fails and isEdited stays
        // set.
        String error = validationError();
        if (error != null) return error;
        try {
            JSONArray stored = new JSONArray();
            for (SingleProfile profile : profiles) stored.put(new JSONObject().put("name", profile.name).put("profile", profile.toJson()));
            sp.putString(STORE_KEY, stored.toString());
            // The save time becomes the date that loadFromStore must beat before it accepts a
            // received store.
            sp.putLong(STORE_CHANGED_KEY, System.currentTimeMillis());
        } catch (JSONException e) {
            // On a JSON failure the message is returned, isEdited stays set and the store is not
            // rebuilt.
            return e.getMessage();
        }
        isEdited = false;
        // Rebuilding after the save makes getProfile match what was just written, with the shown
        // profile as default.
        createProfileStore();
        aapsLogger.debug(LTag.PROFILE, "Stored " + profiles.size() + " local profiles");
        return null;
    }

    /** The profiles as saved, dropping edits not saved. */
    public void loadSettings() {
        profiles.clear();
        try {
            // A missing key parses as an empty list. If an entry fails, the profiles read before
            // it are kept and the rest are dropped.
            JSONArray stored = new JSONArray(sp.getString(STORE_KEY, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject entry = stored.getJSONObject(i);
                profiles.add(SingleProfile.fromJson(entry.getString("name"), entry.getJSONObject("profile")));
            }
        } catch (JSONException e) {
            aapsLogger.error(LTag.PROFILE, "Stored profiles unreadable", e);
        }
        // Clamps the index to the new list: an index of 4 with three profiles becomes 2, and an
        // empty list gives 0.
        currentProfileIndex = Math.min(currentProfileIndex, Math.max(0, profiles.size() - 1));
        isEdited = false;
        createProfileStore();
    }

    private void createProfileStore() {
        // With no profiles there is no store, and getProfileName then returns null.
        if (profiles.isEmpty()) {
            rawProfile = null;
            return;
        }
        try {
            JSONObject store = new JSONObject();
            for (SingleProfile profile : profiles) store.put(profile.name, profile.toJson());
            // The default profile is the one shown for editing when the store is built.
            rawProfile = instantiator.provideProfileStore(new JSONObject()
                    .put("defaultProfile", currentProfile().name).put("store", store));
        } catch (JSONException e) {
            aapsLogger.error(LTag.PROFILE, "Profile store failed", e);
            rawProfile = null;
        }
    }

    @Override
    public ProfileStore getProfile() {
        return rawProfile;
    }

    @Override
    public JSONObject getProfileStoreJson() {
        // Built from the in-memory list, which can hold unsaved edits, but stamped with the time
        // of the last save.
        if (profiles.isEmpty()) return null;
        try {
            JSONObject store = new JSONObject();
            for (SingleProfile profile : profiles) store.put(profile.name, profile.toJson());
            return new JSONObject().put("defaultProfile", currentProfile().name).put("store", store)
                    .put("date", sp.getLong(STORE_CHANGED_KEY, 0));
        } catch (JSONException e) {
            aapsLogger.error(LTag.PROFILE, "Profile store failed", e);
            return null;
        }
    }

    @Override
    public void loadFromStore(JSONObject store) {
        // A missing date reads as 0, which is never newer than the saved time, so such a store is
        // ignored.
        long date = store.optLong("date");
        if (date <= sp.getLong(STORE_CHANGED_KEY, 0)) return;
        try {
            JSONArray stored = new JSONArray();
            List<SingleProfile> received = new ArrayList<>();
            JSONObject named = store.getJSONObject("store");
            // Profile names are the keys of "store"; their order follows the JSONObject's key
            // iteration.
            for (java.util.Iterator<String> names = named.keys(); names.hasNext(); ) {
                String name = names.next();
                received.add(SingleProfile.fromJson(name, named.getJSONObject(name)));
                // The received profile object is saved as it came, not re-serialised through
                // toJson.
                stored.put(new JSONObject().put("name", name).put("profile", named.getJSONObject(name)));
            }
            // The whole received set is validated before anything is written, so an invalid one
            // leaves the saved profiles untouched.
            String error = validationError(received);
            if (error != null) {
                aapsLogger.error(LTag.PROFILE, "Received profile store invalid: " + error);
                return;
            }
            sp.putString(STORE_KEY, stored.toString());
            // Saving the received date instead of the current time means the same store offered
            // again is ignored.
            sp.putLong(STORE_CHANGED_KEY, date);
        } catch (JSONException e) {
            aapsLogger.error(LTag.PROFILE, "Received profile store unreadable", e);
            return;
        }
        // Reloading replaces the in-memory list, so local unsaved edits are lost.
        loadSettings();
    }

    @Override
    public String getProfileName() {
        // The default name of the store built at the last load or save.
        return rawProfile == null ? null : rawProfile.getDefaultProfileName();
    }

    @Override
    public String addProfile(String name, PureProfile pure) {
        SingleProfile profile = new SingleProfile();
        profile.name = name;
        // The converted profile is marked mg/dl, and the target values are used as PureProfile
        // gives them.
        profile.mgdl = true;
        profile.dia = pure.dia;
        List<Block> lows = new ArrayList<>();
        List<Block> highs = new ArrayList<>();
        // Each target block yields one low and one high block of the same duration, so both ranges
        // get equal lengths and equal start times.
        for (TargetBlock target : pure.targetBlocks) {
            lows.add(new Block(target.getDuration(), target.getLowTarget()));
            highs.add(new Block(target.getDuration(), target.getHighTarget()));
        }
        try {
            profile.ic = range(pure.icBlocks);
            profile.isf = range(pure.isfBlocks);
            profile.basal = range(pure.basalBlocks);
            profile.targetLow = range(lows);
            profile.targetHigh = range(highs);
        } catch (JSONException e) {
            return e.getMessage();
        }
        profiles.add(profile);
        currentProfileIndex = profiles.size() - 1;
        // storeSettings validates and saves every profile; on failure the new profile is taken
        // back out so the list matches what is saved.
        String error = storeSettings();
        if (error != null) {
            profiles.remove(profile);
            currentProfileIndex = Math.max(0, profiles.size() - 1);
        }
        return error;
    }

    /** The blocks as a list of {"time", "timeAsSeconds", "value"}. */
    private static JSONArray range(List<Block> blocks) throws JSONException {
        // Start times are the running sum of block durations from midnight: blocks of 3 h and 2 h
        // give 00:00 (0 s), 03:00 (10800 s) and 05:00 (18000 s).
        JSONArray range = new JSONArray();
        long seconds = 0;
        for (Block block : blocks) {
            range.put(new JSONObject().put("time", String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds / 60 % 60))
                    .put("timeAsSeconds", seconds).put("value", block.getAmount()));
            // Durations are in milliseconds, so they are divided by 1000, and any part of a second
            // is lost.
            seconds += block.getDuration() / 1000;
        }
        return range;
    }

    private static JSONArray day(double value) {
        try {
            return new JSONArray().put(new JSONObject().put("time", "00:00").put("timeAsSeconds", 0).put("value", value));
        } catch (JSONException e) {
            // put rejects only non-finite doubles, and the callers pass fixed finite numbers.
            throw new IllegalStateException(e);
        }
    }

    private static double value(JSONArray range, int i) {
        // A missing "value" becomes NaN, which within treats as out of range.
        return range.optJSONObject(i).optDouble("value", Double.NaN);
    }

    private static boolean within(JSONArray range, double factor, double min, double max) {
        // An empty range is invalid, so every range needs at least one entry.
        if (range.length() == 0) return false;
        for (int i = 0; i < range.length(); i++) {
            double v = value(range, i) * factor;
            // The 1e-6 tolerance lets a value sitting on a limit pass after the mmol conversion
            // has rounded it.
            if (Double.isNaN(v) || v < min - 1e-6 || v > max + 1e-6) return false;
        }
        return true;
    }
}
