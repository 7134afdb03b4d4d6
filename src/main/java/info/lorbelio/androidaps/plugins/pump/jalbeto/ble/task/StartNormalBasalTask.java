/*
 * Sends a full basal program to the patch in a queue turn and, when the patch accepts it, tells
 * the patch state manager the program now running.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BasalScheduleSetBig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalScheduleSetResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Gives the patch its basal program and starts it; the patch refuses a program over its limit. */
@Singleton
public class StartNormalBasalTask extends TaskBase {
    @Inject PatchStateManager patchStateManager;
    @Inject AapsSchedulers aapsSchedulers;

    private final BasalScheduleSetBig BASAL_SCHEDULE_SET_BIG = new BasalScheduleSetBig();

    @Inject
    public StartNormalBasalTask() {
        super(TaskFunc.START_NORMAL_BASAL);
    }

    /**
     * There is no checkResponse here: a refused answer still arrives as a success value, and the
     * caller must check isSuccess itself.
     */
    public Single<BasalScheduleSetResponse> start(float[] normalBasal) {
        return isReady()
                .concatMapSingle(func -> BASAL_SCHEDULE_SET_BIG.set(normalBasal))
                .firstOrError()
                .doOnSuccess(response -> {
                    // The state manager is told only on acceptance, so its record of the running
                    // basal changes only when the patch took the program.
                    if (response.isSuccess()) patchStateManager.onBasalStarted(normalBasal);
                });
    }
}
