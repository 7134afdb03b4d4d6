/*
 * Once the task is ready, sends the needle check and reports the success flag of the first reply.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.StartNeedleCheck;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Whether the needle went in when the knob was turned. */
@Singleton
public class NeedleSensingTask extends TaskBase {
    @Inject IAlarmRegistry alarmRegistry;

    private final StartNeedleCheck START_NEEDLE_CHECK = new StartNeedleCheck();

    @Inject
    public NeedleSensingTask() {
        super(TaskFunc.NEEDLE_SENSING);
    }

    public Single<Boolean> start() {
        return isReady()
                .concatMapSingle(func -> START_NEEDLE_CHECK.start())
                .firstOrError()
                .map(response -> response.isSuccess());
    }
}
