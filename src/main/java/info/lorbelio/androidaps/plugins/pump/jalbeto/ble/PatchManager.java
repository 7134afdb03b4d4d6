/*
 * Wraps PatchManagerImpl and adds the app's own records around a few of its operations. Most calls
 * pass straight through. The config and basal program come from the stored objects in
 * IPreferenceManager instead of the implementation. A successful bonding stores the new patch and
 * tells PumpSync that a new pump is connected. Resuming a paused basal records the end of the
 * pause.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

import android.content.Context;

import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.jalbeto.RxAction;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalScheduleSetResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BaseResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusStopResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The patch as the app sees it: the patch manager's work, with what it means for the app's
 * records. A new patch is the app's pump of record from its pairing on.
 */
@Singleton
public class PatchManager implements IPatchManager {
    /**
     * Does the patch work itself; every operation without its own comment here only forwards to
     * it.
     */
    @Inject PatchManagerImpl patchManager;
    @Inject IPreferenceManager pm;
    @Inject ResourceHelper resourceHelper;
    @Inject RxBus rxBus;
    @Inject Context context;
    @Inject SP sp;
    @Inject PumpSync pumpSync;
    @Inject DateUtil dateUtil;
    @Inject RxAction rxAction;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject IAlarmRegistry alarmRegistry;

    @Inject
    public PatchManager() {
    }

    /** The patch manager took up its link when it was injected. */
    void onInit() {
    }

    @Override
    public PatchConfig getPatchConfig() {
        // Read from the stored objects, the same ones the plugin reads.
        return pm.getPatchConfig();
    }

    @Override
    public NormalBasalManager getNormalBasalManager() {
        // Read from the stored objects, not from the patch.
        return pm.getNormalBasalManager();
    }

    @Override
    public boolean isConnected() {
        // The link state and its changes come from the implementation unchanged.
        return patchManager.isConnected();
    }

    @Override
    public Observable<Boolean> observePatchConnectionState() {
        return patchManager.observePatchConnectionState();
    }

    @Override
    public Completable connect() {
        // connect, disconnect and updateConnection forward unchanged; updateConnection's state is
        // the implementation's.
        return patchManager.connect();
    }

    @Override
    public void disconnect() {
        patchManager.disconnect();
    }

    @Override
    public Single<PatchState> updateConnection() {
        return patchManager.updateConnection();
    }

    @Override
    public Single<String> scan() {
        return patchManager.scan();
    }

    @Override
    public Single<Boolean> startBond(String macAddress) {
        // The records change only when the bond succeeds with true. A false result or an error
        // leaves the stored config as it was.
        return patchManager.startBond(macAddress).doOnSuccess(bonded -> {
            if (!bonded) return;
            // Stores the address and bond time, then flushes, which writes the config and tells
            // observers. Only then is PumpSync told of the new pump.
            pm.getPatchConfig().bond(macAddress, dateUtil.now());
            pm.flushPatchConfig();
            pumpSync.connectNewPump();
        });
    }

    @Override
    public Single<Boolean> getPatchInfo() {
        return patchManager.getPatchInfo();
    }

    @Override
    public Single<PatchBooleanResponse> selfTest() {
        // The activation steps from self-test through activation forward unchanged, in whatever
        // order the caller runs them.
        return patchManager.selfTest();
    }

    @Override
    public Observable<Integer> startPriming() {
        return patchManager.startPriming();
    }

    @Override
    public Single<Boolean> checkNeedleSensing() {
        return patchManager.checkNeedleSensing();
    }

    @Override
    public Single<Boolean> patchActivation() {
        return patchManager.patchActivation();
    }

    @Override
    public Single<BasalScheduleSetResponse> startBasal(float[] normalBasal) {
        return patchManager.startBasal(normalBasal);
    }

    @Override
    public Single<Boolean> deactivate(boolean forced) {
        // Forwarded as is; forcing and forgetting are left to the implementation.
        return patchManager.deactivate(forced);
    }

    @Override
    public Single<Integer> recordBasalHistory() {
        return patchManager.recordBasalHistory();
    }

    @Override
    public Single<BolusResponse> startQuickBolus(float nowDose, float extDose, int extDurationInMinutes) {
        // Both the immediate and the extended dose go through this one call; the caller chooses
        // which part is zero.
        return patchManager.startQuickBolus(nowDose, extDose, extDurationInMinutes);
    }

    @Override
    public Single<BolusStopResponse> stopNowBolus(int id) {
        return patchManager.stopNowBolus(id);
    }

    @Override
    public Single<BolusStopResponse> stopExtBolus(int id) {
        return patchManager.stopExtBolus(id);
    }

    @Override
    public Single<PatchBooleanResponse> startTempBasal(float value, boolean percent, int durationInMinutes) {
        return patchManager.startTempBasal(value, percent, durationInMinutes);
    }

    @Override
    public Single<PatchBooleanResponse> stopTempBasal() {
        return patchManager.stopTempBasal();
    }

    @Override
    public Single<PatchBooleanResponse> pauseBasal(float hours) {
        // The pause itself forwards unchanged; its record is ended in resumeBasal.
        return patchManager.pauseBasal(hours);
    }

    /** A resumed basal ends the basal of none that the pause recorded. */
    @Override
    public Single<? extends BaseResponse> resumeBasal() {
        // Read before the command runs, so it holds the state from before the resume.
        boolean paused = pm.getPatchState().isNormalBasalPaused();
        return patchManager.resumeBasal().doOnSuccess(response -> {
            long now = dateUtil.now();
            // Only a resume from a paused basal records the end, under the stored patch serial and
            // the current time. A failed resume records nothing.
            if (paused)
                pumpSync.stopTemporaryBasal(now, now, PumpType.JALBETO, pm.getPatchConfig().getPatchSerialNumber());
        });
    }

    @Override
    public Single<PatchBooleanResponse> stopBuzz() {
        // Forwarded unchanged; clearing the app's stored alarms is done elsewhere.
        return patchManager.stopBuzz();
    }
}
