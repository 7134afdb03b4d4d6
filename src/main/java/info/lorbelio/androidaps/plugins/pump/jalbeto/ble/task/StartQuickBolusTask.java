package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BolusStart;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.ExtBolusStart;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Starts a bolus now, or an extended bolus over whole half hours. */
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
                .concatMapSingle(func -> extDose > 0 ? EXT_BOLUS_START.start(extDose, extDurationInMinutes)
                        : NOW_BOLUS_START.start(nowDose))
                .doOnNext(this::checkResponse)
                .firstOrError();
    }
}
