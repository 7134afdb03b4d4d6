/*
 * Turns a stored profile into the form autotune tunes, and back again. The constructor first
 * checks the basal, ISF and carb ratio blocks. Each list must cover exactly one day with positive
 * amounts. It then averages the basals per hour, and the ISF and carb ratio over the whole day. An
 * invalid profile keeps zeros. The copy constructor gives autotune its own basal array to change,
 * while sharing the injected services and the targets list. toPureProfile, profile, toJson and
 * profileStore rebuild the tuned values as hourly basal blocks plus a single day-long ISF and carb
 * ratio.
 */
package app.welmevo.plugins.aps.autotune.data;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.implementation.profile.EffectiveProfile;

import dagger.android.HasAndroidInjector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A profile as autotune tunes it: a basal rate per hour of the day, one ISF (mg/dl per U) and one carb ratio
 * (the day's averages of the profile's), with the profile's DIA and targets.
 */
public class ATProfile {
    static final long HOUR_MS = 3600_000L;

    @Inject ActivePlugin activePlugin;
    @Inject SP sp;
    @Inject ProfileUtil profileUtil;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject Instantiator instantiator;
    @Inject AAPSLogger aapsLogger;

    public final String profileName;
    public final double dia;
    /**
     * Index is the hour of the day from midnight, 0 to 23. Each value is the profile's
     * time-weighted rate over that hour.
     */
    public final double[] basal = new double[24];
    public double isf;
    public double ic;
    public final List<TargetBlock> targets;
    public final boolean isValid;

    public ATProfile(PureProfile profile, String profileName, HasAndroidInjector injector) {
        // Injection must come first. The @Inject fields stay null until it runs, and profile() and
        // profileStore() use them.
        injector.androidInjector().inject(this);
        this.profileName = profileName;
        dia = profile.dia;
        targets = profile.targetBlocks;
        // When any block list fails the check, basal, isf and ic keep their default of zero.
        isValid = valid(profile.basalBlocks) && valid(profile.isfBlocks) && valid(profile.icBlocks);
        if (!isValid) return;
        // Example: basal blocks of 6 h at 1.0 and 18 h at 0.5 give basal[5] = 1.0 and basal[6] =
        // 0.5. An hour that straddles a block change gets the time-weighted mix.
        for (int hour = 0; hour < 24; hour++)
            basal[hour] = average(profile.basalBlocks, hour * HOUR_MS, (hour + 1) * HOUR_MS);
        // One value for the whole day: ISF blocks of 12 h at 50 and 12 h at 40 average to 45.
        isf = average(profile.isfBlocks, 0, 24 * HOUR_MS);
        ic = average(profile.icBlocks, 0, 24 * HOUR_MS);
    }

    /** A copy that autotune changes. */
    public ATProfile(ATProfile other) {
        activePlugin = other.activePlugin;
        sp = other.sp;
        profileUtil = other.profileUtil;
        dateUtil = other.dateUtil;
        config = other.config;
        rxBus = other.rxBus;
        rh = other.rh;
        instantiator = other.instantiator;
        aapsLogger = other.aapsLogger;
        profileName = other.profileName;
        dia = other.dia;
        // The same targets list object as the source, not a copy.
        targets = other.targets;
        isValid = other.isValid;
        // The basals are copied, so changing this profile's rates leaves the source's array as it
        // was.
        System.arraycopy(other.basal, 0, basal, 0, 24);
        isf = other.isf;
        ic = other.ic;
    }

    private static boolean valid(List<Block> blocks) {
        long total = 0;
        for (Block block : blocks) {
            // Written as a negation so that a NaN amount fails too, along with zero and negative
            // ones.
            if (!(block.getAmount() > 0)) return false;
            total += block.getDuration();
        }
        // Durations must add up to exactly 24 h. A shorter or longer day is rejected, and so is an
        // empty list (total 0).
        return total == 24 * HOUR_MS;
    }

    /** The time-weighted average of the blocks between from and to (ms from midnight). */
    private static double average(List<Block> blocks, long from, long to) {
        double sum = 0;
        long start = 0;
        for (Block block : blocks) {
            long end = start + block.getDuration();
            // Each block's amount is weighted by its overlap with [from, to), clamped at zero for
            // blocks outside the window. Example: a block from 5 h to 7 h over the window 6 h to 7
            // h counts for 1 h.
            sum += block.getAmount() * Math.max(0, Math.min(end, to) - Math.max(start, from));
            start = end;
        }
        return sum / (to - from);
    }

    /**
     * Sum of the 24 hourly rates, each of which covers exactly one hour.
     */
    public double basalSum() {
        double sum = 0;
        for (double rate : basal) sum += rate;
        return sum;
    }

    public PureProfile toPureProfile() {
        List<Block> basals = new ArrayList<>();
        // Each hourly rate becomes its own one-hour block, so the rebuilt profile always has 24
        // basal blocks, even where rates repeat.
        for (double rate : basal) basals.add(new Block(HOUR_MS, rate));
        return new PureProfile(dia, basals, Collections.singletonList(new Block(24 * HOUR_MS, isf)),
                Collections.singletonList(new Block(24 * HOUR_MS, ic)), targets);
    }

    /** The profile in effect if this one were switched to, with the active insulin's curve. */
    public Profile profile() {
        // The DIA is this profile's own, but the curve's name and peak come from the insulin that
        // is active now.
        Insulin insulin = activePlugin.getActiveInsulin();
        PureProfile pure = toPureProfile();
        // Built as a profile switch at the current time in mg/dl, the unit isf is held in. The DIA
        // in hours and the peak in minutes are converted to milliseconds.
        return new EffectiveProfile(new ProfileSwitch(dateUtil.now(), pure.basalBlocks, pure.isfBlocks, pure.icBlocks,
                pure.targetBlocks, ProfileSwitch.GlucoseUnit.MGDL, profileName, 0, 100, 0,
                new InsulinConfiguration(insulin.getFriendlyName(), (long) (dia * HOUR_MS), insulin.getPeak() * 60_000L)),
                dateUtil);
    }

    /** The profile as Nightscout keeps one, in mg/dl. */
    public JSONObject toJson() throws JSONException {
        JSONArray basals = new JSONArray();
        // Hour h starts at h × 3600 s, so basal[13] is listed at 46800 s, "13:00".
        for (int hour = 0; hour < 24; hour++) basals.put(entry(hour * 3600L, basal[hour]));
        JSONArray lows = new JSONArray();
        JSONArray highs = new JSONArray();
        // Running offset in ms from midnight for each target block, divided by 1000 to give the
        // entry's seconds.
        long start = 0;
        for (TargetBlock target : targets) {
            lows.put(entry(start / 1000, target.getLowTarget()));
            highs.put(entry(start / 1000, target.getHighTarget()));
            start += target.getDuration();
        }
        return new JSONObject().put("dia", dia).put("carbratio", new JSONArray().put(entry(0, ic)))
                .put("sens", new JSONArray().put(entry(0, isf))).put("basal", basals).put("target_low", lows)
                .put("target_high", highs).put("units", GlucoseUnit.MGDL.asText);
    }

    private static JSONObject entry(long seconds, double value) throws JSONException {
        // Example: 5400 s gives "01:30". Locale.US keeps ASCII digits whatever the device locale
        // is.
        return new JSONObject().put("time", String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds / 60 % 60))
                .put("timeAsSeconds", seconds).put("value", value);
    }

    /** A store holding this profile under the name, its default. */
    public ProfileStore profileStore(String name) {
        try {
            return instantiator.provideProfileStore(new JSONObject().put("defaultProfile", name)
                    .put("store", new JSONObject().put(name, toJson())));
        } catch (JSONException e) {
            // Rethrown unchecked, so callers of profileStore need not handle JSONException.
            throw new IllegalStateException(e);
        }
    }
}
