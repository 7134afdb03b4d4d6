package info.lorbelio.androidaps.plugins.pump.jalbeto.ble;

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

/**
 * The patch: its connection, the steps of its activation and deactivation, and what it delivers.
 * Each operation connects to the patch of the patch config first.
 */
public interface IPatchManager {
    PatchConfig getPatchConfig();

    NormalBasalManager getNormalBasalManager();

    boolean isConnected();

    Observable<Boolean> observePatchConnectionState();

    Completable connect();

    void disconnect();

    Single<PatchState> updateConnection();

    /** The address of a patch that was woken up. */
    Single<String> scan();

    /** Pairs with the patch at the address: it is the patch from now on. */
    Single<Boolean> startBond(String macAddress);

    Single<Boolean> getPatchInfo();

    Single<PatchBooleanResponse> selfTest();

    /** The priming's progress in percent, until it is done. */
    Observable<Integer> startPriming();

    /** Whether the needle is in. */
    Single<Boolean> checkNeedleSensing();

    Single<Boolean> patchActivation();

    Single<BasalScheduleSetResponse> startBasal(float[] normalBasal);

    /** Deactivates the patch; forced, it is forgotten even when it cannot be reached. */
    Single<Boolean> deactivate(boolean forced);

    /** Records the patch's basal history as daily totals; the number of days. */
    Single<Integer> recordBasalHistory();

    Single<BolusResponse> startQuickBolus(float nowDose, float extDose, int extDurationInMinutes);

    Single<BolusStopResponse> stopNowBolus(int id);

    Single<BolusStopResponse> stopExtBolus(int id);

    Single<PatchBooleanResponse> startTempBasal(float value, boolean percent, int durationInMinutes);

    Single<PatchBooleanResponse> stopTempBasal();

    Single<PatchBooleanResponse> pauseBasal(float hours);

    Single<? extends BaseResponse> resumeBasal();

    /** Silences the patch and clears its alarms. */
    Single<PatchBooleanResponse> stopBuzz();
}
