/*
 * Runs one OpenAPS variant for the loop. invoke reads the profile and glucose status and works out
 * the IOB limit, maximal basal, targets, autosens ratio and SMB permissions. It collects meal and
 * bolus data from the database, hands everything to the adapter the subclass provides and runs it.
 * A subclass picks the adapter and whether SMBs are possible. The last result, run time and
 * adapter are kept in volatile fields so that other threads, such as the APS screen's, can read
 * them through the getters.
 */
package app.welmevo.plugins.aps;

import android.content.Context;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

import org.json.JSONException;
import org.json.JSONObject;

/** An OpenAPS algorithm: gathers the inputs and runs its variant of oref0's determine-basal on the loop's request. */
public abstract class OpenAPSPlugin extends PluginBase implements APS {
    /**
     * One hour in milliseconds, used for the database windows below.
     */
    private static final long HOUR = 3_600_000L;

    protected final RxBus rxBus;
    protected final ConstraintsChecker constraintChecker;
    protected final ProfileFunction profileFunction;
    protected final Context context;
    protected final ActivePlugin activePlugin;
    protected final IobCobCalculator iobCobCalculator;
    protected final HardLimits hardLimits;
    protected final Profiler profiler;
    protected final SP sp;
    protected final DateUtil dateUtil;
    protected final AppRepository repository;
    protected final GlucoseStatusProvider glucoseStatusProvider;
    protected final BgQualityCheck bgQualityCheck;
    protected final TddCalculator tddCalculator;

    /**
     * Written only at the end of invoke, after the adapter has run; a run that returns early keeps
     * the previous values.
     */
    private volatile APSResultObject lastAPSResult;
    private volatile long lastAPSRun;
    private volatile DetermineBasalAdapter lastDetermineBasalAdapter;

    protected OpenAPSPlugin(PluginDescription description, HasAndroidInjector injector, AAPSLogger aapsLogger,
                               RxBus rxBus, ConstraintsChecker constraintChecker, ResourceHelper rh,
                               ProfileFunction profileFunction, Context context, ActivePlugin activePlugin,
                               IobCobCalculator iobCobCalculator, HardLimits hardLimits, Profiler profiler, SP sp,
                               DateUtil dateUtil, AppRepository repository,
                               GlucoseStatusProvider glucoseStatusProvider, BgQualityCheck bgQualityCheck,
                               TddCalculator tddCalculator) {
        super(description, aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.constraintChecker = constraintChecker;
        this.profileFunction = profileFunction;
        this.context = context;
        this.activePlugin = activePlugin;
        this.iobCobCalculator = iobCobCalculator;
        this.hardLimits = hardLimits;
        this.profiler = profiler;
        this.sp = sp;
        this.dateUtil = dateUtil;
        this.repository = repository;
        this.glucoseStatusProvider = glucoseStatusProvider;
        this.bgQualityCheck = bgQualityCheck;
        this.tddCalculator = tddCalculator;
    }

    /** The variant of determine-basal this plugin runs. */
    protected abstract DetermineBasalAdapter provideDetermineBasalAdapter();

    /** Whether this variant may give SMBs at all. */
    protected abstract boolean smbVariant();

    /**
     * Gathers the inputs (profile, targets and limits, glucose status, IOB, meal and autosens data) and
     * runs the algorithm; blocks on the database, so not on the main thread. Without a profile or recent
     * glucose there is no run.
     */
    @Override
    public synchronized void invoke(String initiator, boolean tempBasalFallback) {
        aapsLogger.debug(LTag.APS, "invoke from " + initiator + " tempBasalFallback: " + tempBasalFallback);
        long start = dateUtil.now();
        Profile profile = profileFunction.getProfile();
        GlucoseStatus glucoseStatus = glucoseStatusProvider.getGlucoseStatusData(false);
        if (profile == null) {
            aapsLogger.debug(LTag.APS, "No profile");
            return;
        }
        if (glucoseStatus == null) {
            aapsLogger.debug(LTag.APS, rh.gs(R.string.openapsma_no_glucose_data));
            return;
        }
        long now = start;
        // The SMB variant reads its own max-IOB preference. Both preferences default to 3.0 before
        // the constraint checker applies its limits.
        double maxIob = constraintChecker.applyMaxIOBConstraints(new Constraint<>(sp.getDouble(
                smbVariant() ? R.string.key_openapssmb_max_iob : R.string.key_openapsma_max_iob, 3.0))).value();
        // The maximal basal preference (default 1.0) goes through the same basal constraints as a
        // requested rate.
        double maxBasal = constraintChecker.applyBasalConstraints(new Constraint<>(sp.getDouble(
                R.string.key_openapsma_max_basal, 1.0)), profile).value();
        double minBg = profile.getTargetLowMgdl(now);
        double maxBg = profile.getTargetHighMgdl(now);
        double targetBg = profile.getTargetMgdl(now);
        TemporaryTarget tempTarget = activeTempTarget(now);
        // An active temp target replaces the profile's targets, and the target becomes their
        // midpoint, so 80 and 100 give 90.
        if (tempTarget != null) {
            minBg = tempTarget.getLowTarget();
            maxBg = tempTarget.getHighTarget();
            targetBg = (minBg + maxBg) / 2;
        }
        // All three targets are then kept within the hard limits, whether they came from the
        // profile or from a temp target.
        minBg = clamp(minBg);
        maxBg = clamp(maxBg);
        targetBg = clamp(targetBg);
        AutosensDataObject autosens = iobCobCalculator.getLastAutosensData("OpenAPSPlugin");
        // Without autosens data the ratio is 1.0, and mealData sends 0 for COB and for both
        // slopes.
        double autosensRatio = autosens == null ? 1.0 : autosens.autosensRatio;
        // SMBs need the variant, the preference and the constraint checker's consent, and UAM also
        // needs SMBs to be allowed.
        boolean smbAllowed = smbVariant() && sp.getBoolean(R.string.key_use_smb, false)
                && constraintChecker.isSMBModeEnabled().value();
        boolean uamAllowed = smbAllowed && sp.getBoolean(R.string.key_use_uam, false);
        DetermineBasalAdapter adapter = provideDetermineBasalAdapter();
        try {
            adapter.setData(profile, maxIob, maxBasal, minBg, maxBg, targetBg, glucoseStatus,
                    mealData(autosens, now), autosensRatio, tempTarget != null, smbAllowed, uamAllowed,
                    lastBolusTime(now), now);
        } catch (JSONException e) {
            aapsLogger.error(LTag.APS, "Unable to set the algorithm's data", e);
            return;
        }
        // The adapter runs the script on this thread, and the result is stored without constraints
        // applied.
        APSResultObject result = adapter.invoke();
        profiler.log(LTag.APS, getName() + " calculation", start);
        lastAPSResult = result;
        // The run time is the time invoke started, not the time the script finished.
        lastAPSRun = now;
        lastDetermineBasalAdapter = adapter;
    }

    private double clamp(double target) {
        return Math.max(hardLimits.minTargetBg(), Math.min(hardLimits.maxTargetBg(), target));
    }

    private TemporaryTarget activeTempTarget(long now) {
        TemporaryTarget active = null;
        // Looks at targets from the last 24 hours and keeps the last one, in the returned order,
        // whose window covers now. A target ending exactly at now no longer counts.
        for (TemporaryTarget target : repository.getTemporaryTargetsFromTime(now - 24 * HOUR).blockingGet())
            if (target.getTimestamp() <= now && now < target.getTimestamp() + target.getDuration()) active = target;
        return active;
    }

    private long lastBolusTime(long now) {
        long last = 0;
        // Priming boluses and entries after now are ignored; with none left in the last 24 hours
        // the time is 0.
        for (Bolus bolus : repository.getBolusesFromTime(now - 24 * HOUR).blockingGet())
            if (bolus.getType() != Bolus.Type.PRIMING && bolus.getTimestamp() <= now)
                last = Math.max(last, bolus.getTimestamp());
        return last;
    }

    /** Carbs of the last 6 hours and the calculation's COB and deviation slopes. */
    private JSONObject mealData(AutosensDataObject autosens, long now) {
        double carbs = 0;
        long lastCarbTime = 0;
        // Sums the carbs of the last 6 hours up to now. Entries of 20 g and 30 g give 50 carbs and
        // the later entry's time as lastCarbTime, and no entries give 0 and 0.
        for (Carbs entry : repository.getCarbsFromTime(now - 6 * HOUR).blockingGet()) {
            if (entry.getTimestamp() > now) continue;
            carbs += entry.getAmount();
            lastCarbTime = Math.max(lastCarbTime, entry.getTimestamp());
        }
        try {
            return new JSONObject().put("carbs", carbs).put("lastCarbTime", lastCarbTime)
                    .put("mealCOB", autosens == null ? 0 : autosens.cob)
                    .put("slopeFromMaxDeviation", autosens == null ? 0 : autosens.slopeFromMaxDeviation)
                    .put("slopeFromMinDeviation", autosens == null ? 0 : autosens.slopeFromMinDeviation);
        } catch (JSONException e) {
            // The exception is rewrapped as unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public APSResultObject getLastAPSResult() {
        return lastAPSResult;
    }

    @Override
    public long getLastAPSRun() {
        return lastAPSRun;
    }

    @Override
    public DetermineBasalAdapter getLastDetermineBasalAdapter() {
        return lastDetermineBasalAdapter;
    }
}
