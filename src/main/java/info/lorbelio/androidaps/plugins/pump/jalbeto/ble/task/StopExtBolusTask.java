/*
 * Stops an extended bolus by its id in a queue turn and passes back the patch's answer.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BolusStop;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusStopResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Stops the running extended bolus. */
@Singleton
public class StopExtBolusTask extends TaskBase {
    private final BolusStop BOLUS_STOP = new BolusStop();

    @Inject
    public StopExtBolusTask() {
        super(TaskFunc.STOP_EXT_BOLUS);
    }

    /**
     * id is the one the patch gave the bolus; a refused stop makes checkResponse throw, so the
     * Single errors.
     */
    public Single<BolusStopResponse> stop(int id) {
        return isReady()
                .concatMapSingle(func -> BOLUS_STOP.stop(id))
                .doOnNext(this::checkResponse)
                .firstOrError();
    }
}
