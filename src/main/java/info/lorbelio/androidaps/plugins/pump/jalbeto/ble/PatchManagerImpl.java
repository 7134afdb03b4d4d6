/*
 * Most patch operations here first complete connect() to the MAC address in the stored patch
 * config, and only then subscribe the matching task's Single, so a failed connection ends the call
 * before anything is sent. onInit feeds the link's notification stream to PatchStateManager by
 * turning each UPDATE_CONNECTION frame into a timestamped PatchState. scan and startBond skip the
 * connect step, and startBond is given its address directly. A successful activation queues the
 * reminder and low-reservoir tasks. A forced deactivation goes ahead even when the connect fails.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import protocol.PatchCommand;
import protocol.PatchLink;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ActivateTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.DeactivateTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.GetPatchInfoTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.InfoReminderTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.NeedleSensingTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.PauseBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.PrimingTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.ResumeBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.SelfTestTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.SetLowReservoirTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartBondTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartCalcBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartNormalBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartQuickBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StartTempBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopComboBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopExtBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopNowBolusTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.StopTempBasalTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task.UpdateConnectionTask;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BuzzerStop;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalScheduleSetResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BaseResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusStopResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Runs the patch's tasks over its link, connected first, and takes the states it sends. */
@Singleton
public class PatchManagerImpl {
    /** Patches advertise under names that begin with this. */
    static final String PATCH_NAME_PREFIX = "Jalbeto";
    /**
     * Passed to the link's scan as its timeout, together with the name prefix.
     */
    private static final long SCAN_TIMEOUT = 30_000L;

    /**
     * Supplies the patch config whose MAC address connect() reads on every call.
     */
    @Inject IPreferenceManager pm;
    @Inject Context context;
    @Inject SP sp;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject StartBondTask START_BOND;
    @Inject GetPatchInfoTask GET_PATCH_INFO;
    @Inject SelfTestTask SELF_TEST;
    @Inject PrimingTask START_PRIMING;
    @Inject NeedleSensingTask START_NEEDLE_CHECK;
    @Inject ActivateTask ACTIVATE;
    @Inject StartNormalBasalTask startNormalBasalTask;
    @Inject ResumeBasalTask resumeBasalTask;
    @Inject PauseBasalTask pauseBasalTask;
    @Inject StartTempBasalTask startTempBasalTask;
    @Inject StopTempBasalTask stopTempBasalTask;
    @Inject StartQuickBolusTask startQuickBolusTask;
    @Inject StartCalcBolusTask startCalcBolusTask;
    @Inject StopComboBolusTask stopComboBolusTask;
    @Inject StopNowBolusTask stopNowBolusTask;
    @Inject StopExtBolusTask stopExtBolusTask;
    @Inject DeactivateTask deactivateTask;
    @Inject InfoReminderTask infoReminderTask;
    @Inject SetLowReservoirTask setLowReservoirTask;
    @Inject UpdateConnectionTask updateConnectionTask;
    /**
     * Receives each UPDATE_CONNECTION state from the subscription made in onInit.
     */
    @Inject PatchStateManager patchStateManager;

    /**
     * stopBuzz sends this directly instead of going through an injected task.
     */
    private final BuzzerStop BUZZER_STOP = new BuzzerStop();

    @Inject
    public PatchManagerImpl() {
    }

    /**
     * Initialises the link with the app context, then subscribes to its notifications. Frames
     * whose command is not UPDATE_CONNECTION are dropped, and the rest become a PatchState stamped
     * with the phone's receive time. An error is logged and, as in any Rx stream, ends the
     * subscription, so later notifications are no longer taken.
     */
    void onInit() {
        PatchLink.get().init(context);
        PatchLink.get().observeNotifications()
                .filter(frame -> PatchCommand.of(frame) == PatchCommand.UPDATE_CONNECTION)
                .map(frame -> new PatchState(frame, System.currentTimeMillis()))
                .subscribe(patchStateManager::updatePatchState,
                        e -> aapsLogger.error(LTag.PUMPCOMM, "Patch notification", e));
    }

    /**
     * Runs work after connect(): if connect errors, work is never subscribed and the caller sees
     * the connect error. The task method that built work has already run by this point; only its
     * subscription waits.
     */
    private <T> Single<T> connected(Single<T> work) {
        return connect().andThen(work);
    }

    public boolean isConnected() {
        return PatchLink.get().isConnected();
    }

    public Observable<Boolean> observePatchConnectionState() {
        return PatchLink.get().observeConnected();
    }

    /**
     * Reads the MAC address from the config afresh on each call, so a newly stored address takes
     * effect on the next connect.
     */
    public Completable connect() {
        return PatchLink.get().connect(pm.getPatchConfig().getMacAddress());
    }

    public void disconnect() {
        PatchLink.get().disconnect();
    }

    public Single<PatchState> updateConnection() {
        return connected(updateConnectionTask.update());
    }

    public Single<String> scan() {
        return PatchLink.get().scan(PATCH_NAME_PREFIX, SCAN_TIMEOUT);
    }

    /**
     * Bonds to the given address without connecting first.
     */
    public Single<Boolean> startBond(String macAddress) {
        return START_BOND.start(macAddress);
    }

    public Single<Boolean> getPatchInfo() {
        return connected(GET_PATCH_INFO.get());
    }

    public Single<PatchBooleanResponse> selfTest() {
        return connected(SELF_TEST.start());
    }

    /**
     * Uses the same connect-then-run order as connected(), applied to the Observable of priming
     * values.
     */
    public Observable<Integer> startPriming() {
        return connect().andThen(START_PRIMING.start());
    }

    public Single<Boolean> checkNeedleSensing() {
        return connected(START_NEEDLE_CHECK.start());
    }

    /** Activates the patch and gives it the driver's settings. */
    public Single<Boolean> patchActivation() {
        // Only a true result queues the info reminder and low-reservoir tasks, so a false result
        // sends neither. An error skips doOnSuccess entirely.
        return connected(ACTIVATE.start()).doOnSuccess(activated -> {
            if (activated) {
                infoReminderTask.enqueue();
                setLowReservoirTask.enqueue();
            }
        });
    }

    public Single<BasalScheduleSetResponse> startBasal(float[] normalBasal) {
        return connected(startNormalBasalTask.start(normalBasal));
    }

    public Single<Boolean> deactivate(boolean forced) {
        // When forced, a failed connect is swallowed and deactivation still runs, so
        // DeactivateTask can forget the patch. When not forced, a connect error ends the call
        // before any deactivation.
        return connect().onErrorComplete(e -> forced).andThen(deactivateTask.run(forced));
    }

    public Single<Integer> recordBasalHistory() {
        return connected(deactivateTask.recordBasalHistory());
    }

    public Single<BolusResponse> startQuickBolus(float nowDose, float extDose, int extDurationInMinutes) {
        return connected(startQuickBolusTask.start(nowDose, extDose, extDurationInMinutes));
    }

    public Single<BolusStopResponse> stopNowBolus(int id) {
        return connected(stopNowBolusTask.stop(id));
    }

    public Single<BolusStopResponse> stopExtBolus(int id) {
        return connected(stopExtBolusTask.stop(id));
    }

    public Single<PatchBooleanResponse> startTempBasal(float value, boolean percent, int durationInMinutes) {
        return connected(startTempBasalTask.start(value, percent, durationInMinutes));
    }

    public Single<PatchBooleanResponse> stopTempBasal() {
        return connected(stopTempBasalTask.stop());
    }

    public Single<PatchBooleanResponse> pauseBasal(float hours) {
        return connected(pauseBasalTask.pause(hours));
    }

    public Single<? extends BaseResponse> resumeBasal() {
        // Single.defer postpones the call to resume() itself until connect has completed. The
        // other methods call their task method when the chain is built.
        return connected(Single.defer(resumeBasalTask::resume));
    }

    public Single<PatchBooleanResponse> stopBuzz() {
        return connected(BUZZER_STOP.stop());
    }
}
