/*
 * Resumes the basal: when the patch reports the normal basal as paused it sends BasalResume in its
 * own queue turn. Otherwise it hands the stored normal basal program to StartNormalBasalTask,
 * which takes a turn of its own.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BasalResume;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BaseResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Resumes a paused basal; a basal that was stopped starts again with the program. */
@Singleton
public class ResumeBasalTask extends TaskBase {
    @Inject IAlarmRegistry alarmRegistry;
    @Inject StartNormalBasalTask startNormalBasalTask;
    @Inject PatchStateManager patchStateManager;

    private final BasalResume BASAL_RESUME = new BasalResume();

    @Inject
    public ResumeBasalTask() {
        super(TaskFunc.RESUME_BASAL);
    }

    public Single<? extends BaseResponse> resume() {
        // The paused flag is read from the stored patch state at call time, not from the patch.
        if (!pm.getPatchState().isNormalBasalPaused())
            return startNormalBasalTask.start(pm.getNormalBasalManager().getNormalBasal());
        return isReady()
                .concatMapSingle(func -> BASAL_RESUME.resume())
                .doOnNext(this::checkResponse)
                .firstOrError()
                .doOnSuccess(response -> alarmRegistry.remove(AlarmCode.B001));
    }
}
