/*
 * Shared pump plugin for the Omnipod drivers: pod actions go through the subclass's OmnipodManager
 * and are recorded in the subclass's own history through addHistory, and treatments are also
 * recorded in PumpSync. Most commands pass through run, which turns a PodException into a failed
 * PumpEnactResult with a logged error and a failure history entry. run posts
 * EventOmnipodPodStateChanged after both outcomes. Activation is two calls in order, initializePod
 * then insertCannula, and bolus and basal commands refuse to act until the pod state reports
 * activation complete. A bolus blocks the calling thread, polling the pod until the dose is given
 * or stopBolusDelivering is called from another thread.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.queue.CustomCommand;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.OmnipodManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandDeactivatePod;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandDiscardPod;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandPlayTestBeep;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandResumeDelivery;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandSilenceAlerts;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandSuspendDelivery;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandUpdateAlertConfiguration;

import dagger.android.HasAndroidInjector;

import java.util.Arrays;

/**
 * What the Eros and Dash drivers share: a pod's jobs through its manager, recorded in the app's
 * database (PumpSync) and in the driver's own history.
 */
public abstract class OmnipodPumpPluginBase extends PluginBase implements Pump {
    /**
     * Preference keys that preferenceChanged sends to the pod; each is a string resource ID,
     * compared after being resolved with rh.gs.
     */
    private static final int[] ALERT_KEYS = {R.string.key_omnipod_common_low_reservoir_alert_enabled,
            R.string.key_omnipod_common_low_reservoir_alert_units,
            R.string.key_omnipod_common_expiration_reminder_enabled,
            R.string.key_omnipod_common_expiration_reminder_hours_before_expiry};

    protected final SP sp;
    protected final RxBus rxBus;
    protected final ProfileFunction profileFunction;
    protected final PumpSync pumpSync;
    protected final DateUtil dateUtil;
    protected final CommandQueue commandQueue;
    /** How often a running bolus is checked (ms). */
    public volatile long bolusCheckIntervalMs = 1000;
    /**
     * Set by stopBolusDelivering or by an interrupt and read by the awaitBolus loop on the bolus
     * thread; volatile so the loop sees a write from another thread without a lock.
     */
    private volatile boolean bolusStopRequested;

    protected OmnipodPumpPluginBase(PluginDescription description, AAPSLogger aapsLogger, ResourceHelper rh,
                                    HasAndroidInjector injector, SP sp, RxBus rxBus,
                                    ProfileFunction profileFunction, PumpSync pumpSync, DateUtil dateUtil,
                                    CommandQueue commandQueue) {
        super(description, aapsLogger, rh, injector);
        this.sp = sp;
        this.rxBus = rxBus;
        this.profileFunction = profileFunction;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
        this.commandQueue = commandQueue;
    }

    /**
     * Every pod call here goes through this manager, and podState reads its current state anew on
     * each call.
     */
    public abstract OmnipodManager manager();

    public abstract PumpType pumpType();

    /**
     * The amount, rate and minutes values are null for commands that carry no such value.
     */
    protected abstract void addHistory(OmnipodCommandType type, boolean success, Double amount, Double rate,
                                       Integer minutes);

    /** The driver's own commands (the Eros pod's status and pulse log), or null. */
    protected PumpEnactResult executeDriverCommand(CustomCommand customCommand) {
        // Null tells executeCustomCommand that no driver handles the command, so it answers with
        // the unsupported-command failure.
        return null;
    }

    /** The pod's alert settings: low reservoir (U) and expiration reminder (hours before the end), null when off. */
    protected abstract Integer lowReservoirAlertUnits();

    protected abstract Integer expirationReminderHours();

    public PodState podState() {
        return manager().getPodState();
    }

    public String serialNumber() {
        PodState state = podState();
        // For example, lot 123 and tid 456 give "123-456"; this string is the serial passed to
        // PumpSync with every record.
        return state.lot + "-" + state.tid;
    }

    @Override
    public long lastDataTime() {
        return podState().lastConnection;
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    protected interface PodCall {
        void run() throws PodException;
    }

    /** Runs the pod's command and records it; the result tells whether the pod did it. */
    protected PumpEnactResult run(OmnipodCommandType type, PodCall call) {
        try {
            call.run();
            // A success entry is written only after call returns normally; failed writes the
            // failure entry instead.
            addHistory(type, true, null, null, null);
            return new PumpEnactResult(injector).success(true).enacted(true);
        } catch (PodException e) {
            return failed(type, e);
        } finally {
            // In finally so the pod screens refresh after success and failure alike, and also when
            // an unchecked exception leaves run.
            rxBus.send(new EventOmnipodPodStateChanged());
        }
    }

    /**
     * Logs the command's name with the error and adds a failure history entry. It returns a result
     * that is neither successful nor enacted and carries the exception message for the user, but
     * it posts no state event itself.
     */
    protected PumpEnactResult failed(OmnipodCommandType type, PodException e) {
        aapsLogger.error(LTag.PUMP, rh.gs(type.resourceId) + " failed: " + e.getMessage());
        addHistory(type, false, null, null, null);
        return new PumpEnactResult(injector).success(false).enacted(false)
                .comment(rh.gs(R.string.omnipod_common_error_unexpected_exception, e.getMessage()));
    }

    /**
     * Failure returned without contacting the pod.
     */
    private PumpEnactResult noActivePod() {
        return new PumpEnactResult(injector).success(false).enacted(false)
                .comment(R.string.omnipod_common_error_pod_not_attached);
    }

    @Override
    public void getPumpStatus(String reason) {
        // Asked only when a pod is attached; the result of run is dropped, so a failed status read
        // shows only in the log and the history.
        if (podState().hasPod()) run(OmnipodCommandType.GET_POD_STATUS, manager()::getStatus);
    }

    /** The wizard's first action: pairs with a new pod, sets its alerts and primes it. */
    public PumpEnactResult initializePod() {
        PumpEnactResult result = run(OmnipodCommandType.INITIALIZE_POD,
                () -> manager().pairAndPrime(lowReservoirAlertUnits(), expirationReminderHours()));
        // PumpSync is told of a new pump only after pairing and priming succeed.
        if (result.success) pumpSync.connectNewPump();
        return result;
    }

    /** The wizard's second action: the profile's basal program, then the cannula. */
    public PumpEnactResult insertCannula() {
        // Without a profile, the command fails before the pod is contacted and without any history
        // entry.
        Profile profile = profileFunction.getProfile();
        if (profile == null)
            return new PumpEnactResult(injector).success(false).enacted(false)
                    .comment(R.string.omnipod_common_error_set_initial_basal_schedule_no_profile);
        return run(OmnipodCommandType.INSERT_CANNULA,
                () -> manager().setBasalAndInsertCannula(basalProgramOf(profile)));
    }

    /** A changed alert setting is sent to the active pod. */
    public void preferenceChanged(String key) {
        // Each alert key is resolved and compared with the changed key. A match queues
        // CommandUpdateAlertConfiguration, with no callback, only once activation is complete;
        // otherwise nothing is sent.
        for (int alertKey : ALERT_KEYS)
            if (rh.gs(alertKey).equals(key) && podState().isActivationCompleted())
                commandQueue.customCommand(new CommandUpdateAlertConfiguration(), null);
    }

    public PumpEnactResult discardPod() {
        // Not wrapped in run because this call declares no PodException; once it returns, the
        // discard is recorded as a success and the state event is posted.
        manager().discardPod();
        addHistory(OmnipodCommandType.DISCARD_POD, true, null, null, null);
        rxBus.send(new EventOmnipodPodStateChanged());
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    /** The profile's rates for the day's 48 half hours. */
    public double[] basalProgramOf(Profile profile) {
        // Rates are sampled every half hour from today's midnight: slot 3 reads the profile at
        // midnight + 3 × 1,800,000 ms, which is 01:30.
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        double[] rates = new double[48];
        // Each rate is rounded to hundredths, so 0.8333 U/h becomes Math.round(83.33) / 100.0 =
        // 0.83; isThisProfileSet compares these rounded values exactly.
        for (int i = 0; i < 48; i++) rates[i] = Math.round(profile.getBasal(midnight + i * 1_800_000L) * 100) / 100.0;
        return rates;
    }

    /** Gives the bolus and waits until the pod gave it, or until it was asked to stop. */
    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        long now = dateUtil.now();
        // With no insulin, only the carbs are stored in PumpSync, and success is reported without
        // contacting the pod.
        if (detailedBolusInfo.insulin <= 0) {
            pumpSync.addCarbs(now, detailedBolusInfo.carbs, now, pumpType(), serialNumber());
            return new PumpEnactResult(injector).success(true).enacted(true);
        }
        PodState state = podState();
        // A pod that is not activated, or is suspended, gets the pod-not-attached failure.
        if (!state.isActivationCompleted() || state.isSuspended()) return noActivePod();
        // A bolus larger than the reservoir reported in the pod state is refused before anything
        // is sent; for example, 3.0 U with 2.5 U left fails.
        if (state.reservoir < detailedBolusInfo.insulin)
            return new PumpEnactResult(injector).success(false).enacted(false)
                    .comment(R.string.omnipod_common_error_bolus_did_not_succeed);
        // Cleared before sending, so a stop request left over from an earlier bolus does not
        // cancel this one at once.
        bolusStopRequested = false;
        double remaining;
        try {
            manager().bolus(detailedBolusInfo.insulin);
            // Blocks until the pod has given the bolus or it was stopped; remaining holds the
            // units left undelivered.
            remaining = awaitBolus();
        } catch (PodException e) {
            return failed(OmnipodCommandType.SET_BOLUS, e);
        }
        // The amount recorded everywhere is the pod state's lastBolusAmount rounded to hundredths
        // (1.234 becomes 1.23), not the requested insulin.
        double delivered = Math.round((state.lastBolusAmount) * 100) / 100.0;
        // A stopped bolus gets a CANCEL_BOLUS entry before the SET_BOLUS one, and both carry the
        // delivered amount.
        if (remaining > 0) addHistory(OmnipodCommandType.CANCEL_BOLUS, true, delivered, null, null);
        addHistory(OmnipodCommandType.SET_BOLUS, true, delivered, null, null);
        pumpSync.addBolus(now, delivered, detailedBolusInfo.bolusType, now, pumpType(), serialNumber());
        // Carbs given with a bolus get now + 1 in the argument where the bolus has now, so the two
        // records' values differ.
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(now, detailedBolusInfo.carbs, now + 1, pumpType(), serialNumber());
        rxBus.send(new EventOmnipodPodStateChanged());
        // Success is reported even for a bolus stopped before any insulin went in; enacted is then
        // false because delivered is 0.
        return new PumpEnactResult(injector).success(true).enacted(delivered > 0).bolusDelivered(delivered);
    }

    /** What the bolus had left when it was stopped (U), or 0 when it was given. */
    private double awaitBolus() throws PodException {
        while (true) {
            try {
                // Waits one interval before each check, so even an immediate stop or a finished
                // bolus takes at least bolusCheckIntervalMs (1000 ms by default).
                Thread.sleep(bolusCheckIntervalMs);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the interrupt is treated as a stop request,
                // so the bolus is cancelled on the pod rather than left running.
                Thread.currentThread().interrupt();
                bolusStopRequested = true;
            }
            // A stop request is checked before the remaining amount: cancelBolus returns the
            // undelivered units, which become deliverTreatment's remaining.
            if (bolusStopRequested) return manager().cancelBolus();
            // Zero or less left means the bolus was fully given, reported as 0.
            if (manager().bolusRemaining() <= 0) return 0.0;
        }
    }

    /** Stops the bolus being given: the waiting bolus cancels it on the pod. */
    public void stopBolusDelivering() {
        bolusStopRequested = true;
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // Unlike cancelTempBasal, setting a rate needs a pod that is both activated and not
        // suspended.
        if (!podState().isActivationCompleted() || podState().isSuspended()) return noActivePod();
        try {
            manager().setTempBasal(absoluteRate, durationInMinutes);
        } catch (PodException e) {
            return failed(OmnipodCommandType.SET_TEMPORARY_BASAL, e);
        }
        // The recorded duration is the one the pod state reports after the command, not the
        // requested durationInMinutes; 30 minutes is stored in PumpSync as 1,800,000 ms.
        int duration = podState().tempBasalMinutes;
        long now = dateUtil.now();
        pumpSync.startTemporaryBasal(now, absoluteRate, duration * 60_000L, true, TemporaryBasal.Type.NORMAL, now,
                pumpType(), serialNumber());
        addHistory(OmnipodCommandType.SET_TEMPORARY_BASAL, true, null, absoluteRate, duration);
        rxBus.send(new EventOmnipodPodStateChanged());
        return new PumpEnactResult(injector).success(true).enacted(true).absolute(absoluteRate).duration(duration);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        // Only activation is checked here, so a suspended pod can still be asked to cancel.
        if (!podState().isActivationCompleted()) return noActivePod();
        PumpEnactResult result = run(OmnipodCommandType.CANCEL_TEMPORARY_BASAL, manager()::cancelTempBasal);
        if (result.success) {
            long now = dateUtil.now();
            // PumpSync's temporary basal is ended only when the pod confirmed the cancel.
            pumpSync.stopTemporaryBasal(now, now, pumpType(), serialNumber());
        }
        // Marked as a temp cancel whether the cancel succeeded or failed.
        return result.isTempCancel(true);
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        if (!podState().isActivationCompleted()) return noActivePod();
        // Whether a temp basal is running is read before the new program is sent. PumpSync's temp
        // basal is ended afterwards only if the program was accepted and a temp basal was running.
        boolean tempBasalRunning = podState().isTempBasalRunning(dateUtil.now());
        PumpEnactResult result = run(OmnipodCommandType.SET_BASAL_PROFILE,
                () -> manager().setBasalProgram(basalProgramOf(profile)));
        if (result.success && tempBasalRunning) {
            long now = dateUtil.now();
            pumpSync.stopTemporaryBasal(now, now, pumpType(), serialNumber());
        }
        return result;
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        // Before activation completes, any profile counts as set; afterwards, the pod's stored
        // program must equal this profile's 48 rounded rates element by element.
        return !podState().isActivationCompleted() || Arrays.equals(podState().basalProgram, basalProgramOf(profile));
    }

    @Override
    public PumpEnactResult executeCustomCommand(CustomCommand customCommand) {
        // Checked in this order; the first matching command class runs and the rest are not tried.
        if (customCommand instanceof CommandPlayTestBeep)
            return run(OmnipodCommandType.PLAY_TEST_BEEP, manager()::playTestBeep);
        if (customCommand instanceof CommandSilenceAlerts)
            return run(OmnipodCommandType.ACKNOWLEDGE_ALERTS, manager()::silenceAlerts);
        if (customCommand instanceof CommandResumeDelivery)
            return run(OmnipodCommandType.RESUME_DELIVERY, manager()::resumeDelivery);
        if (customCommand instanceof CommandDiscardPod) return discardPod();
        if (customCommand instanceof CommandUpdateAlertConfiguration)
            return run(OmnipodCommandType.CONFIGURE_ALERTS,
                    () -> manager().configureAlerts(lowReservoirAlertUnits(), expirationReminderHours()));
        if (customCommand instanceof CommandSuspendDelivery) {
            // As in setNewBasalProfile, the temp basal state is read before suspending, and
            // PumpSync's temp basal is ended only after a successful suspend.
            boolean tempBasalRunning = podState().isTempBasalRunning(dateUtil.now());
            PumpEnactResult result = run(OmnipodCommandType.SUSPEND_DELIVERY, manager()::suspendDelivery);
            if (result.success && tempBasalRunning) {
                long now = dateUtil.now();
                pumpSync.stopTemporaryBasal(now, now, pumpType(), serialNumber());
            }
            return result;
        }
        if (customCommand instanceof CommandDeactivatePod) {
            // Deactivation follows the same rule: a running temp basal is ended in PumpSync once
            // the pod is deactivated.
            boolean tempBasalRunning = podState().isTempBasalRunning(dateUtil.now());
            PumpEnactResult result = run(OmnipodCommandType.DEACTIVATE_POD, manager()::deactivate);
            if (result.success && tempBasalRunning) {
                long now = dateUtil.now();
                pumpSync.stopTemporaryBasal(now, now, pumpType(), serialNumber());
            }
            return result;
        }
        // Anything else goes to the subclass; a null reply gives the unsupported-command failure.
        PumpEnactResult driverResult = executeDriverCommand(customCommand);
        return driverResult != null ? driverResult : new PumpEnactResult(injector).success(false).enacted(false)
                .comment(R.string.omnipod_common_error_unsupported_custom_command);
    }
}
