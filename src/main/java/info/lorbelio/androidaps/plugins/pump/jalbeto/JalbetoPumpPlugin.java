/*
 * Drives the patch as the app's pump. Each command first checks the stored patch config for an
 * activated patch, then runs the matching IPatchManager call and blocks until it completes. Only
 * after the patch accepts a command is the treatment recorded through PumpSync, under the patch
 * serial and the current time; a bolus is recorded at its own request timestamp instead. A failed
 * blocking call is logged and turned into an unsuccessful result with a communication message.
 * Patch state is read from IPreferenceManager, whose observe stream lets a bolus wait for the
 * patch to report its end.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import protocol.Units;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalScheduleSetResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoOverviewFragment;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The patch pump. The patch runs a basal program, temp basals and boluses, and records its own
 * basal history; this driver records what it gives through PumpSync, under the patch's serial
 * number.
 */
@Singleton
public class JalbetoPumpPlugin extends PluginBase implements Pump {
    /** Longest a bolus may take for each 0.05 U, before the driver stops waiting for its end. */
    private static final long STEP_TIME = 2_000L;

    /**
     * Collaborators kept from the constructor. The plugin holds no patch state of its own, so
     * every reading of the patch goes back to IPreferenceManager.
     */
    final DateUtil dateUtil;
    final PumpSync pumpSync;
    final IPatchManager patchManager;
    final IAlarmManager alarmManager;
    final IPreferenceManager preferenceManager;
    final RxBus rxBus;

    @Inject
    public JalbetoPumpPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                             CommandQueue commandQueue, AapsSchedulers aapsSchedulers, RxBus rxBus,
                             FabricPrivacy fabricPrivacy, DateUtil dateUtil, PumpSync pumpSync,
                             IPatchManager patchManager, IAlarmManager alarmManager,
                             IPreferenceManager preferenceManager, UiInteraction uiInteraction,
                             ProfileFunction profileFunction) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(JalbetoOverviewFragment.class.getName())
                        .pluginIcon(app.welmevo.core.ui.R.drawable.ic_jalbeto2_128)
                        .pluginName(R.string.jalbeto)
                        .shortName(R.string.jalbeto_shortname)
                        .description(R.string.jalbeto_pump_description)
                        .preferencesId(R.xml.pref_jalbeto),
                aapsLogger, rh, injector);
        this.dateUtil = dateUtil;
        this.pumpSync = pumpSync;
        this.patchManager = patchManager;
        this.alarmManager = alarmManager;
        this.preferenceManager = preferenceManager;
        this.rxBus = rxBus;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows again each alarm that went off before the start, so an alarm left unhandled is not
        // lost across a restart.
        alarmManager.restartAll();
    }

    private boolean isActivated() {
        return preferenceManager.getPatchConfig().isActivated();
    }

    private String serial() {
        return preferenceManager.getPatchConfig().getPatchSerialNumber();
    }

    /**
     * Success and enacted start out equal. A caller that did nothing, such as a cancel with
     * nothing to cancel, sets enacted back to false.
     */
    private PumpEnactResult result(boolean success) {
        return new PumpEnactResult(injector).success(success).enacted(success);
    }

    /**
     * The cause of the failure reaches only the log; the result carries just the
     * communication-failed message.
     */
    private PumpEnactResult failed(Throwable e) {
        aapsLogger.error(LTag.PUMP, "Patch command failed", e);
        return result(false).comment(R.string.patch_communication_failed);
    }

    /** Without an activated patch there is nothing to connect to: commands then fail at once. */
    @Override
    public boolean isConnected() {
        return !isActivated() || patchManager.isConnected();
    }

    @Override
    public void connect(String reason) {
        // Connects without waiting. A failure is only logged, and the caller learns the link state
        // through isConnected.
        if (isActivated()) patchManager.connect().subscribe(() -> { },
                e -> aapsLogger.error(LTag.PUMPCOMM, "Patch not connected: " + e.getMessage()));
    }

    @Override
    public void disconnect(String reason) {
        // Both disconnect and stopConnecting drop the link the same way.
        patchManager.disconnect();
    }

    @Override
    public void stopConnecting() {
        patchManager.disconnect();
    }

    @Override
    public void getPumpStatus(String reason) {
        // Blocks until the patch manager refreshes the state. An error is logged and swallowed, so
        // the caller keeps the last stored state, whose age lastDataTime gives.
        if (!isActivated()) return;
        try {
            patchManager.updateConnection().blockingGet();
        } catch (RuntimeException e) {
            aapsLogger.error(LTag.PUMP, "Patch status not read", e);
        }
    }

    @Override
    public long lastDataTime() {
        // The time of the last stored patch state, not of the last link.
        return preferenceManager.getPatchState().getUpdatedTimestamp();
    }

    @Override
    public double getReservoirLevel() {
        return preferenceManager.getPatchState().getRemainedInsulin();
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    @Override
    public boolean isExtendedBolusCapable() {
        return true;
    }

    /** Starts the bolus and waits for the patch to report its end, stopped or not. */
    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        // With no activated patch, the command fails before anything reaches the patch.
        if (!isActivated()) return result(false).comment(R.string.string_activate_patch);
        double delivered = 0.0;
        // A dose of zero or less skips the patch entirely and records only the carbs, returning
        // success with nothing delivered.
        if (detailedBolusInfo.insulin > 0) {
            // The state stream is replayed and connected before the bolus starts. This keeps any
            // state flushed between the start and the wait below, including the end state, for
            // that wait.
            ConnectableObservable<PatchState> states = preferenceManager.observe().ofType(PatchState.class).replay();
            Disposable listening = states.connect();
            // Stays null only when the start itself failed; the catch uses this to tell "never
            // started" from "started and then lost".
            Integer startedId = null;
            try {
                float insulin = (float) detailedBolusInfo.insulin;
                // Blocks for the patch's answer and keeps the id it gave this bolus; later states
                // are matched by this id.
                int id = patchManager.startQuickBolus(insulin, 0f, 0).blockingGet().getId();
                startedId = id;
                // The stored state comes first, so a bolus that has already ended is seen at once.
                // The wait ends at the first state for this id that is no longer active. It fails
                // after Units.toUnits(insulin) × STEP_TIME plus one minute: a dose that toUnits
                // gives as 20 waits 20 × 2000 + 60000 = 100000 ms.
                PatchState end = states.startWithItem(preferenceManager.getPatchState())
                        .doOnNext(state -> {
                            float soFar = Units.fromUnits(state.getNowBolusInjected());
                            // Progress is sent only for this bolus while it is still running, as
                            // the injected amount converted back by Units.fromUnits.
                            if (state.getNowBolusId() == id && state.isNowBolusActive())
                                rxBus.send(new EventOverviewBolusProgress(rh.gs(
                                        info.lorbelio.pump.dana.R.string.overview_bolusprogress_delivered, soFar),
                                        soFar, insulin));
                        })
                        .filter(state -> state.getNowBolusId() == id && !state.isNowBolusActive())
                        .timeout(Units.toUnits(insulin) * STEP_TIME + 60_000L, TimeUnit.MILLISECONDS)
                        .blockingFirst();
                // The end state's injected amount, which may be less than asked when the bolus was
                // stopped.
                delivered = Units.fromUnits(end.getNowBolusInjected());
            } catch (RuntimeException e) {
                // Without an id the patch never started this bolus, so nothing is recorded.
                if (startedId == null) return failed(e);
                // Past the start, a timeout or stream error stops the bolus and takes the stored
                // state's amount. A state that belongs to another bolus id leaves delivered at
                // zero, and then nothing is recorded.
                stopBolusDelivering();
                PatchState state = preferenceManager.getPatchState();
                if (state.getNowBolusId() == startedId) delivered = Units.fromUnits(state.getNowBolusInjected());
                if (delivered > 0)
                    pumpSync.addBolus(detailedBolusInfo.timestamp, delivered, detailedBolusInfo.bolusType,
                            detailedBolusInfo.timestamp, PumpType.JALBETO, serial());
                // The result is failed, yet it still carries the partial amount that was given.
                return failed(e).bolusDelivered(delivered);
            } finally {
                // Ends the replay connection on every way out, the returns in the catch included.
                listening.dispose();
            }
            // Recorded only after the patch reports the end, with the amount it gave, at the
            // request's timestamp.
            pumpSync.addBolus(detailedBolusInfo.timestamp, delivered, detailedBolusInfo.bolusType,
                    detailedBolusInfo.timestamp, PumpType.JALBETO, serial());
        }
        // Not reached after a failed bolus, because the catch returns first, so carbs sent with
        // that bolus are not recorded.
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    PumpType.JALBETO, serial());
        // Enacted only when insulin was given, so a carbs-only request succeeds without being
        // enacted.
        return result(true).enacted(delivered > 0).bolusDelivered(delivered);
    }

    /** Stops the running bolus; the bolus command records what it gave. */
    public void stopBolusDelivering() {
        PatchState state = preferenceManager.getPatchState();
        // Does nothing when the stored state shows no bolus running. The stop is sent without
        // waiting, and its failure is only logged.
        if (state.isNowBolusActive()) patchManager.stopNowBolus(state.getNowBolusId())
                .subscribe(response -> { }, e -> aapsLogger.error(LTag.PUMP, "Bolus not stopped", e));
    }

    private PumpEnactResult tempBasal(double value, boolean absolute, int durationInMinutes) {
        if (!isActivated()) return result(false).comment(R.string.string_activate_patch);
        try {
            // The patch takes a percent flag, the inverse of absolute, and a float value.
            patchManager.startTempBasal((float) value, !absolute, durationInMinutes).blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        long now = dateUtil.now();
        // Recorded only once the patch has accepted, starting now, with the duration in
        // milliseconds: 30 minutes gives 1800000.
        pumpSync.startTemporaryBasal(now, value, durationInMinutes * 60_000L, absolute, TemporaryBasal.Type.NORMAL,
                now, PumpType.JALBETO, serial());
        return result(true).duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // The shared path's result, success or not, gets the absolute rate added.
        return tempBasal(absoluteRate, true, durationInMinutes).absolute(absoluteRate);
    }

    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        // The int percent widens to the shared double value; the result is marked as a percent.
        return tempBasal(percent, false, durationInMinutes).percent(percent).isPercent(true);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        // With no patch, or no temp basal in the stored state, the patch is not contacted. The
        // result is success without enacting, so the caller sees there was nothing to cancel.
        if (!isActivated() || !preferenceManager.getPatchState().isTempBasalActive())
            return result(true).enacted(false).isTempCancel(true);
        try {
            patchManager.stopTempBasal().blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        long now = dateUtil.now();
        // The end is recorded only after the patch confirmed the stop.
        pumpSync.stopTemporaryBasal(now, now, PumpType.JALBETO, serial());
        return result(true).isTempCancel(true);
    }

    @Override
    public PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        if (!isActivated()) return result(false).comment(R.string.string_activate_patch);
        try {
            // The immediate part is zero, so only the extended dose runs over its duration.
            patchManager.startQuickBolus(0f, (float) insulin, durationInMinutes).blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        long now = dateUtil.now();
        pumpSync.startExtendedBolus(now, insulin, durationInMinutes * 60_000L, now, PumpType.JALBETO, serial());
        // The result reports the whole extended amount as delivered at its start.
        return result(true).bolusDelivered(insulin).duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult cancelExtendedBolus() {
        // The stored state gives the id of the running extended bolus, which the stop needs.
        PatchState state = preferenceManager.getPatchState();
        if (!isActivated() || !state.isExtBolusActive()) return result(true).enacted(false);
        try {
            patchManager.stopExtBolus(state.getExtBolusId()).blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        long now = dateUtil.now();
        pumpSync.stopExtendedBolus(now, now, PumpType.JALBETO, serial());
        return result(true);
    }

    /** The profile's basal becomes the patch's program; without a patch, the next patch's. */
    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        // Converted once and used by both paths.
        float[] normalBasal = NormalBasalManager.convert(profile);
        if (!isActivated()) {
            // Stored and flushed, which also tells observers. Enacted is false because nothing
            // reached the patch.
            preferenceManager.getNormalBasalManager().setNormalBasal(normalBasal);
            preferenceManager.flushNormalBasalManager();
            return result(true).enacted(false).comment(app.welmevo.core.ui.R.string.profile_set_ok);
        }
        BasalScheduleSetResponse response;
        try {
            response = patchManager.startBasal(normalBasal).blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        // Checked before isSuccess so that an over-dose rejection gets its own message.
        if (response.getResultCode() == PatchBleResultCode.BASAL_SCHEDULE_OVER_DOSE)
            return result(false).comment(R.string.invalid_basal_rate);
        return result(response.isSuccess()).comment(response.isSuccess() ? app.welmevo.core.ui.R.string.profile_set_ok
                : R.string.patch_communication_failed);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        // Compares with the stored basal program only; the patch is not asked.
        return preferenceManager.getNormalBasalManager().isEqual(profile);
    }

    /** Records the patch's basal history as the daily totals of its days. */
    @Override
    public PumpEnactResult loadTDDs() {
        if (!isActivated()) return result(false).comment(R.string.string_activate_patch);
        try {
            // The number of days recorded is discarded; only success or failure reaches the
            // result.
            patchManager.recordBasalHistory().blockingGet();
        } catch (RuntimeException e) {
            return failed(e);
        }
        return result(true);
    }
}
