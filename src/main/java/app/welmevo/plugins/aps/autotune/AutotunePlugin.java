/*
 * Runs autotune over whole past days and keeps the outcome for the tab. aapsAutotune resolves the
 * profile to tune. For each chosen day it loads data through AutotuneIob, sorts it with
 * AutotunePrep and feeds it to AutotuneCore, each day tuning the previous day's result while the
 * starting profile stays the bound. AutotuneFS receives the profiles, each day's readings and the
 * result. The outcome lives in volatile fields the tab reads on the main thread while runs happen
 * on a background scheduler, and the tuned profile can be copied into the local profiles or
 * switched to under one timestamped name.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.autotune.Autotune;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.plugins.aps.autotune.data.ATProfile;
import app.welmevo.plugins.aps.autotune.data.PreppedGlucose;

import dagger.android.HasAndroidInjector;

import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Autotune: tunes the basal rates, ISF and carb ratio of a profile day by day from the stored readings and
 * treatments of the days before today, shows the result beside the profile and copies it into a local profile or
 * switches to it.
 */
@Singleton
public class AutotunePlugin extends PluginBase implements Autotune {
    /**
     * A day as a fixed 24 hours; each day window is the start of today minus a multiple of it.
     */
    static final long DAY_MS = 24 * 3600_000L;

    private final SP sp;
    private final ProfileFunction profileFunction;
    private final DateUtil dateUtil;
    private final ActivePlugin activePlugin;
    final AutotuneFS autotuneFS;
    private final AutotuneIob autotuneIob;
    private final AutotunePrep autotunePrep;
    private final AutotuneCore autotuneCore;
    private final UserEntryLogger uel;

    /**
     * Volatile because a run writes them on a background thread while the tab reads them on the
     * main thread.
     */
    private volatile boolean calculationRunning;
    private volatile boolean lastRunSuccess;
    /** The last run's profile, tuned, the days it found data for, when it ran and its result text. */
    public volatile ATProfile pumpProfile;
    public volatile ATProfile tunedProfile;
    public volatile int lastNbDays;
    public volatile long lastRun;
    public volatile String result = "";

    @Inject
    public AutotunePlugin(HasAndroidInjector injector, ResourceHelper resourceHelper, SP sp, RxBus rxBus,
                          ProfileFunction profileFunction, DateUtil dateUtil, ActivePlugin activePlugin,
                          AutotuneFS autotuneFS, AutotuneIob autotuneIob, AutotunePrep autotunePrep,
                          AutotuneCore autotuneCore, Config config, UserEntryLogger uel, AAPSLogger aapsLogger,
                          Instantiator instantiator) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(AutotuneFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_autotune)
                        .pluginName(R.string.autotune)
                        .shortName(R.string.autotune_shortname)
                        .description(R.string.autotune_description)
                        .preferencesId(app.welmevo.plugins.aps.R.xml.pref_autotune),
                aapsLogger, resourceHelper, injector);
        this.sp = sp;
        this.profileFunction = profileFunction;
        this.dateUtil = dateUtil;
        this.activePlugin = activePlugin;
        this.autotuneFS = autotuneFS;
        this.autotuneIob = autotuneIob;
        this.autotunePrep = autotunePrep;
        this.autotuneCore = autotuneCore;
        this.uel = uel;
    }

    @Override
    public boolean isCalculationRunning() {
        return calculationRunning;
    }

    @Override
    public boolean getLastRunSuccess() {
        return lastRunSuccess;
    }

    @Override
    public void atLog(String message) {
        autotuneFS.atLog(message);
        aapsLogger.debug(LTag.AUTOTUNE, message);
    }

    /** The profile of the name from the active profile source, or the one in effect when name is null or empty. */
    public ATProfile inputProfile(String name) {
        // With no name, the profile in effect is rebuilt as a pure profile, or null if there is
        // none. Its insulin end time goes from ms to hours (18,000,000 ms gives 5.0), ISF and
        // targets are converted to mg/dl, and basal and carb ratio blocks are kept as they are.
        if (name == null || name.isEmpty()) {
            Profile profile = profileFunction.getProfile();
            if (profile == null) return null;
            return new ATProfile(new PureProfile(profile.getInsulinConfiguration().getInsulinEndTime() / 3600_000.0,
                    profile.getBasalBlocks(), mgdl(profile), profile.getIcBlocks(), mgdlTargets(profile)),
                    profileFunction.getProfileName(), injector);
        }
        ProfileSource source = activePlugin.getActiveProfileSource();
        ProfileStore store = source == null ? null : source.getProfile();
        PureProfile pure = store == null ? null : store.getSpecificProfile(name);
        // Null when there is no source, no store or no profile by that name; aapsAutotune reports
        // each of these as an invalid profile.
        return pure == null ? null : new ATProfile(pure, name, injector);
    }

    @Override
    public synchronized String aapsAutotune(int daysBack, boolean autoSwitch, String profileToTune, List<Boolean> weekDays) {
        calculationRunning = true;
        lastRunSuccess = false;
        try {
            // Empties the folder, so the last run's files are gone even if this run fails.
            autotuneFS.createAutotuneFolder();
            ATProfile input = inputProfile(profileToTune);
            if (input == null || !input.isValid) return finish(rh.gs(R.string.autotune_profile_invalid));
            pumpProfile = input;
            autotuneFS.exportPumpProfile(input);
            // Days end at the start of today, so today's partial data is never used.
            long end = dateUtil.beginOfDay(dateUtil.now());
            ATProfile tuned = new ATProfile(input);
            int days = 0;
            for (int day = 0; day < daysBack; day++) {
                // Oldest day first: with daysBack 3, day 0 starts three days before today's
                // midnight and day 2 covers yesterday.
                long from = end - (daysBack - day) * DAY_MS;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(from);
                // Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 of weekDays is
                // Sunday; a false flag skips that day without counting it.
                if (weekDays != null && !weekDays.get(calendar.get(Calendar.DAY_OF_WEEK) - 1)) continue;
                autotuneIob.initializeData(from, from + DAY_MS, activePlugin.getActiveInsulin());
                PreppedGlucose prepped = autotunePrep.categorize(tuned);
                if (prepped == null) continue;
                // Files are numbered by loop index, so skipped days leave gaps in the numbers.
                autotuneFS.exportPreppedGlucose(day, prepped);
                // Each day starts from the previous day's result, while input, the profile the run
                // started from, stays the reference for the limits.
                tuned = autotuneCore.tuneAllTheThings(prepped, tuned, input);
                days++;
            }
            // No day gave data, so the run fails and tunedProfile keeps whatever an earlier run
            // left.
            if (days == 0) return finish(rh.gs(R.string.autotune_error));
            tunedProfile = tuned;
            autotuneFS.exportTunedProfile(tuned);
            lastNbDays = days;
            lastRun = dateUtil.now();
            // Also stored in preferences, where it outlives this process.
            sp.putLong(app.welmevo.core.utils.R.string.key_autotune_last_run, lastRun);
            lastRunSuccess = true;
            // The switch happens inside the run, on the caller's thread, before the result text is
            // recorded.
            if (autoSwitch) activateTunedProfile();
            return finish(resultText(input, tuned));
        } catch (JSONException e) {
            aapsLogger.error(LTag.AUTOTUNE, "Autotune failed", e);
            return finish(rh.gs(R.string.autotune_error));
        } finally {
            // finish already clears the flag; this also clears it when an exception other than
            // JSONException leaves the method.
            calculationRunning = false;
        }
    }

    /**
     * Each return of aapsAutotune goes through here, so the tab, the result file and the log show
     * the same text.
     */
    private String finish(String text) {
        result = text;
        autotuneFS.exportResult(text);
        atLog(text);
        calculationRunning = false;
        return text;
    }

    /** Hour by hour, the profile's basal beside the tuned one, then ISF and carb ratio. */
    private String resultText(ATProfile input, ATProfile tuned) {
        // Fixed-width columns in Locale.US, so they line up in the tab's monospace view and always
        // use a dot as decimal point.
        StringBuilder text = new StringBuilder(String.format(Locale.US, "%-8s%10s%10s%8s%n", rh.gs(R.string.time),
                rh.gs(R.string.profile), rh.gs(R.string.autotune_tunedprofile_name), "%"));
        // The last column is tuned over profile basal as a percentage: 1.000 tuned to 1.100 shows
        // 110%.
        for (int hour = 0; hour < 24; hour++)
            text.append(String.format(Locale.US, "%02d:00   %10.3f%10.3f%7.0f%%%n", hour, input.basal[hour],
                    tuned.basal[hour], 100 * tuned.basal[hour] / input.basal[hour]));
        text.append(String.format(Locale.US, "%-8s%10.3f%10.3f%n", "\u03a3", input.basalSum(), tuned.basalSum()));
        text.append(String.format(Locale.US, "%-8s%10.1f%10.1f%n", "ISF", input.isf, tuned.isf));
        text.append(String.format(Locale.US, "%-8s%10.2f%10.2f%n", "IC", input.ic, tuned.ic));
        return text.toString();
    }

    /** The name a copy of the tuned profile gets: the profile's name, "Tuned" and the time of the run. */
    public String tunedProfileName() {
        // Copy and switch both use this name; runs finished in different minutes get different
        // names, and tunedProfile must be set.
        return tunedProfile.profileName + " " + rh.gs(R.string.autotune_tunedprofile_name) + " "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(lastRun));
    }

    /** Copies the tuned profile into the active profile source (the local profiles); null, or why it could not. */
    public String copyToLocalProfile() {
        ProfileSource source = activePlugin.getActiveProfileSource();
        if (tunedProfile == null || source == null) return rh.gs(R.string.autotune_missing);
        String name = tunedProfileName();
        // The source returns null on success or the reason it refused; only a stored copy is
        // logged as a user entry.
        String error = source.addProfile(name, tunedProfile.toPureProfile());
        if (error == null) uel.log(UserEntry.Action.STORE_PROFILE, "Autotune", name);
        return error;
    }

    /** Switches to the tuned profile from now on. Writes: call off the main thread. */
    public boolean activateTunedProfile() {
        if (tunedProfile == null) return false;
        String name = tunedProfileName();
        boolean done = profileFunction.createProfileSwitch(tunedProfile.profileStore(name), name, 0, 100, 0, dateUtil.now());
        // Only a switch the profile function reports as done is logged as a user entry.
        if (done) uel.log(UserEntry.Action.PROFILE_SWITCH, "Autotune", name);
        return done;
    }

    /** The profile's ISF blocks in mg/dl. */
    private static List<Block> mgdl(Profile profile) {
        // Profiles in mmol/l are scaled to mg/dl, the unit of autotune's deviations; mg/dl
        // profiles keep their numbers.
        double factor = profile.getUnits() == GlucoseUnit.MMOL ? GlucoseUnit.MMOLL_TO_MGDL : 1.0;
        List<Block> blocks = new ArrayList<>();
        for (Block block : profile.getIsfBlocks()) blocks.add(new Block(block.getDuration(), block.getAmount() * factor));
        return blocks;
    }

    /**
     * Targets get the same conversion, low and high alike.
     */
    private static List<TargetBlock> mgdlTargets(Profile profile) {
        double factor = profile.getUnits() == GlucoseUnit.MMOL ? GlucoseUnit.MMOLL_TO_MGDL : 1.0;
        List<TargetBlock> blocks = new ArrayList<>();
        for (TargetBlock block : profile.getTargetBlocks())
            blocks.add(new TargetBlock(block.getDuration(), block.getLowTarget() * factor, block.getHighTarget() * factor));
        return blocks;
    }
}
