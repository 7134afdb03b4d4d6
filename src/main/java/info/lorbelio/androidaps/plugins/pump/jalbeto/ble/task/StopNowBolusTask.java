/*
 * Stops a bolus given now by its id in a queue turn, using the same BolusStop request as the
 * extended bolus stop.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BolusStop;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusStopResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Stops the running bolus. */
@Singleton
public class StopNowBolusTask extends TaskBase {
    @Inject AapsSchedulers aapsSchedulers;

    private final BolusStop BOLUS_STOP = new BolusStop();

    @Inject
    public StopNowBolusTask() {
        super(TaskFunc.STOP_NOW_BOLUS);
    }

    /**
     * Only the id picks which bolus stops; a refused stop errors the Single through checkResponse,
     * and firstOrError ends the turn.
     */
    public Single<BolusStopResponse> stop(int id) {
        return isReady()
                .concatMapSingle(func -> BOLUS_STOP.stop(id))
                .doOnNext(this::checkResponse)
                .firstOrError();
    }
}
