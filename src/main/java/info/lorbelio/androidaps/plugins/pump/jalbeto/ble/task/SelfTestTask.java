/*
 * Runs the patch's self test in a queue turn and passes back its single answer.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.SelfTest;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The patch checks its pump, battery and reservoir. */
@Singleton
public class SelfTestTask extends TaskBase {
    private final SelfTest SELF_TEST = new SelfTest();

    @Inject
    public SelfTestTask() {
        super(TaskFunc.SELF_TEST);
    }

    /**
     * A refused test makes checkResponse throw, so the Single errors instead of yielding a failed
     * response; firstOrError then ends the turn.
     */
    public Single<PatchBooleanResponse> start() {
        return isReady()
                .concatMapSingle(func -> SELF_TEST.start())
                .doOnNext(this::checkResponse)
                .firstOrError();
    }
}
