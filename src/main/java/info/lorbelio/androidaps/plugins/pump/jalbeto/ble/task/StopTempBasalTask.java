/*
 * Stops the running temp basal in a queue turn and, once the patch accepts, clears the stored temp
 * basal record and writes it out.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.TempBasalStop;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StopTempBasalTask extends TaskBase {
    private final TempBasalStop TEMP_BASAL_STOP = new TempBasalStop();

    @Inject
    public StopTempBasalTask() {
        super(TaskFunc.STOP_TEMP_BASAL);
    }

    /**
     * A refusal errors the Single before doOnSuccess, so the stored record stays as it was.
     */
    public Single<PatchBooleanResponse> stop() {
        return isReady()
                .concatMapSingle(func -> TEMP_BASAL_STOP.stop())
                .doOnNext(this::checkResponse)
                .firstOrError()
                .doOnSuccess(response -> {
                    pm.getTempBasalManager().clear();
                    pm.flushTempBasalManager();
                });
    }
}
