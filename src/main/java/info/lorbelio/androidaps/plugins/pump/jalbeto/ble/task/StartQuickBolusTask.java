package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BolusStart;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.ExtBolusStart;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Starts a bolus now, or an extended bolus over whole half hours, or both: then the answer is the
 * bolus now's, and the extended one's id is in the patch's state.
 */
@Singleton
public class StartQuickBolusTask extends TaskBase {
    private final BolusStart NOW_BOLUS_START = new BolusStart();
    private final ExtBolusStart EXT_BOLUS_START = new ExtBolusStart();

    @Inject
    public StartQuickBolusTask() {
        super(TaskFunc.START_QUICK_BOLUS);
    }

    public Single<BolusResponse> start(float nowDose, float extDose, int extDurationInMinutes) {
        return isReady()
                .concatMapSingle(func -> nowDose > 0 && extDose > 0 ? NOW_BOLUS_START.start(nowDose)
                        .doOnSuccess(this::checkResponse)
                        .flatMap(now -> EXT_BOLUS_START.start(extDose, extDurationInMinutes)
                                .map(ext -> ext.isSuccess() ? now : ext))
                        : extDose > 0 ? EXT_BOLUS_START.start(extDose, extDurationInMinutes)
                        : NOW_BOLUS_START.start(nowDose))
                .doOnNext(this::checkResponse)
                .firstOrError();
    }
}
