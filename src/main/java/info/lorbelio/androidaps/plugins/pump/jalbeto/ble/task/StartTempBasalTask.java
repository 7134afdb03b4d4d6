/*
 * Starts a temp basal in a queue turn and, once the patch accepts, records it in the stored temp
 * basal manager and writes that out.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.TempBasalStart;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts a temp basal: a rate in U/h, or a percent of the basal. */
@Singleton
public class StartTempBasalTask extends TaskBase {
    @Inject IPreferenceManager pm;
    @Inject AapsSchedulers aapsSchedulers;

    private final TempBasalStart TEMP_BASAL_START = new TempBasalStart();

    @Inject
    public StartTempBasalTask() {
        super(TaskFunc.START_TEMP_BASAL);
    }

    /**
     * value is a rate in U/h, or a percent when percent is true; the request rounds the duration
     * down to whole half hours.
     */
    public Single<PatchBooleanResponse> start(float value, boolean percent, int durationInMinutes) {
        return isReady()
                .concatMapSingle(func -> TEMP_BASAL_START.start(value, percent, durationInMinutes))
                .doOnNext(this::checkResponse)
                .firstOrError()
                .doOnSuccess(response -> {
                    // The start time is the phone's clock when the answer arrives, not when the
                    // request was made.
                    pm.getTempBasalManager().start(System.currentTimeMillis(), value, percent, durationInMinutes);
                    pm.flushTempBasalManager();
                });
    }
}
