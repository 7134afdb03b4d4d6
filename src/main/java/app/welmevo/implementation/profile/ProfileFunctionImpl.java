/*
 * Holds the effective profile switch active now in a volatile field, which reload fills from the
 * repository on the io scheduler. The constructor loads it once and then reloads whenever a
 * database change batch holds an effective profile switch. Each reload arms a timer to reload
 * again when that switch ends. Readers build an EffectiveProfile around the cached switch, and a
 * lookup for a time the cached switch does not cover goes to the repository. createProfileSwitch
 * writes a ProfileSwitch and its effective form, whose insertion triggers the reload, and
 * announces the new profile on the bus.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventNewProfileSwitch;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the effective profile switch in effect now in memory, reloaded on the io scheduler at start,
 * whenever one is written and when a temporary one ends, so the screens can ask without touching the database.
 */
@Singleton
public class ProfileFunctionImpl implements ProfileFunction {
    /** When rapid-acting insulin acts most, after the bolus (ms). */
    private static final long INSULIN_PEAK = 75 * 60_000L;

    private final AAPSLogger aapsLogger;
    private final RxBus rxBus;
    private final ResourceHelper rh;
    private final AppRepository repository;
    private final DateUtil dateUtil;
    private final Config config;
    private final AapsSchedulers aapsSchedulers;
    private final FabricPrivacy fabricPrivacy;
    private final ProcessedDeviceStatusData processedDeviceStatusData;
    private final ActivePlugin activePlugin;

    /**
     * Written only on the io scheduler and read from any thread, hence volatile; null when no
     * switch is active.
     */
    private volatile EffectiveProfileSwitch current;
    /**
     * Holds the pending end-of-switch timer. Setting a new one disposes the old one, so only the
     * latest switch's end triggers a reload.
     */
    private final SerialDisposable expiry = new SerialDisposable();

    @Inject
    public ProfileFunctionImpl(AAPSLogger aapsLogger, SP sp, RxBus rxBus, ResourceHelper rh, ActivePlugin activePlugin,
                               AppRepository repository, DateUtil dateUtil, Config config, HardLimits hardLimits,
                               AapsSchedulers aapsSchedulers, FabricPrivacy fabricPrivacy,
                               ProcessedDeviceStatusData processedDeviceStatusData) {
        this.aapsLogger = aapsLogger;
        this.rxBus = rxBus;
        this.rh = rh;
        this.repository = repository;
        this.dateUtil = dateUtil;
        this.config = config;
        this.aapsSchedulers = aapsSchedulers;
        this.fabricPrivacy = fabricPrivacy;
        this.processedDeviceStatusData = processedDeviceStatusData;
        this.activePlugin = activePlugin;
        // Loaded before subscribing, so the cache gets filled even if no database change ever
        // arrives.
        reload();
        repository.changeObservable()
                .filter(entries -> {
                    // Batches without an effective profile switch are ignored, since they cannot
                    // change which profile is in effect.
                    for (DBEntry entry : entries) if (entry instanceof EffectiveProfileSwitch) return true;
                    return false;
                })
                .subscribe(entries -> reload(), fabricPrivacy::logException);
    }

    private void reload() {
        Completable.fromAction(() -> {
                    long now = dateUtil.now();
                    // The blocking read runs off the calling thread, because the action is
                    // subscribed on the io scheduler.
                    EffectiveProfileSwitch eps = repository.getEffectiveProfileSwitchActiveAt(now).blockingGet();
                    current = eps;
                    aapsLogger.debug(LTag.PROFILE, "Profile in effect: " + (eps == null ? "none" : eps.getOriginalCustomizedName()));
                    // An end of 0 marks an open-ended switch, and an end already past needs no
                    // timer. Otherwise a switch ending 30 min from now schedules a reload in
                    // 1,800,000 ms, which picks up whatever is active then.
                    if (eps != null && eps.getOriginalEnd() > now)
                        expiry.set(Completable.timer(eps.getOriginalEnd() - now, TimeUnit.MILLISECONDS, aapsSchedulers.getIo())
                                .subscribe(this::reload, fabricPrivacy::logException));
                })
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(() -> { }, fabricPrivacy::logException);
    }

    @Override
    public String getProfileName() {
        // When config reports NSCLIENT, the profile name from the last device status is used if it
        // has one. Otherwise the cached switch's customized name is returned.
        if (config.getNSCLIENT()) {
            ProcessedDeviceStatusData.PumpData pumpData = processedDeviceStatusData.getPumpData();
            if (pumpData != null && pumpData.activeProfileName != null) return pumpData.activeProfileName;
        }
        EffectiveProfileSwitch eps = current;
        return eps == null ? rh.gs(R.string.no_profile_set) : eps.getOriginalCustomizedName();
    }

    /** The profile in effect now, from the copy kept in memory: the main thread may ask. */
    @Override
    public Profile getProfile() {
        EffectiveProfileSwitch eps = current;
        // Builds a new EffectiveProfile on each call, or returns null when no switch is active.
        return eps == null ? null : new EffectiveProfile(eps, dateUtil);
    }

    @Override
    public Profile getProfile(long time) {
        EffectiveProfileSwitch eps = current;
        // The cache answers when time falls in [timestamp, end), where an end of 0 means no end. A
        // switch from 10:00 to 11:00 serves 10:30, but 11:00 queries the repository and blocks the
        // calling thread.
        if (eps == null || eps.getTimestamp() > time || (eps.getOriginalEnd() != 0 && eps.getOriginalEnd() <= time))
            eps = repository.getEffectiveProfileSwitchActiveAt(time).blockingGet();
        return eps == null ? null : new EffectiveProfile(eps, dateUtil);
    }

    @Override
    public boolean createProfileSwitch(ProfileStore profileStore, String profileName, int durationInMinutes,
                                       int percentage, int timeShiftInHours, long timestamp) {
        PureProfile profile = profileStore.getSpecificProfile(profileName);
        if (profile == null) return false;
        // Hours and minutes become ms as long values: 2 h is 7,200,000 and 30 min is 1,800,000. A
        // duration of 0 means the switch has no end.
        long timeshift = timeShiftInHours * 3600_000L;
        long duration = durationInMinutes * 60_000L;
        // profile.dia, in hours, becomes ms, so 5 gives 18,000,000. The peak is the fixed
        // INSULIN_PEAK.
        InsulinConfiguration insulin = new InsulinConfiguration(rh.gs(R.string.configbuilder_insulin),
                (long) (profile.dia * 3600_000L), INSULIN_PEAK);
        // The raw blocks are stored as MGDL, matching the PureProfile that ProfileStoreObject
        // builds, which has already converted mmol/L values to mg/dl.
        ProfileSwitch profileSwitch = new ProfileSwitch(timestamp, profile.basalBlocks, profile.isfBlocks,
                profile.icBlocks, profile.targetBlocks, ProfileSwitch.GlucoseUnit.MGDL, profileName, timeshift,
                percentage, duration, insulin);
        // Applies the percentage and time shift; its blocks are the ones the effective switch
        // stores.
        EffectiveProfile effective = new EffectiveProfile(profileSwitch, dateUtil);
        repository.insertOrUpdate(profileSwitch);
        // With name "Base", 120 % and 2 h give "Base (120%,2h)", and 80 % with no shift gives
        // "Base (80%)". At 100 % with no shift the name stays "Base".
        String customized = percentage == 100 && timeShiftInHours == 0 ? profileName
                : profileName + " (" + percentage + "%" + (timeShiftInHours == 0 ? "" : "," + timeShiftInHours + "h") + ")";
        // Inserting the effective switch makes the change observable fire, so reload picks it up
        // and arms its end timer. The end is timestamp plus duration, or 0 for none.
        repository.insertOrUpdate(new EffectiveProfileSwitch(timestamp, effective.getBasalBlocks(),
                effective.getIsfBlocks(), effective.getIcBlocks(), effective.getTargetBlocks(),
                ProfileSwitch.GlucoseUnit.MGDL, profileName, customized, timeshift, percentage, duration,
                duration == 0 ? 0 : timestamp + duration, insulin));
        aapsLogger.debug(LTag.PROFILE, "Profile switch to " + customized);
        rxBus.send(new EventNewProfileSwitch(effective));
        return true;
    }

    @Override
    public boolean createProfileSwitch(int durationInMinutes, int percentage, int timeShiftInHours) {
        // The switch active now supplies only the profile name; the blocks come fresh from the
        // active profile source's store.
        EffectiveProfileSwitch eps = repository.getEffectiveProfileSwitchActiveAt(dateUtil.now()).blockingGet();
        ProfileSource source = activePlugin.getActiveProfileSource();
        // Returns false when no switch is active, there is no profile source, or the source has no
        // store. The new switch starts now.
        if (eps == null || source == null || source.getProfile() == null) return false;
        return createProfileSwitch(source.getProfile(), eps.getOriginalProfileName(), durationInMinutes, percentage,
                timeShiftInHours, dateUtil.now());
    }
}
