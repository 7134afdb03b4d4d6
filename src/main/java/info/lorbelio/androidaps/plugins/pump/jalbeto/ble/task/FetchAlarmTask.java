/*
 * Once the task is ready, reads the patch's active alarm codes, maps each to an AlarmCode, and
 * adds it to the registry at once, logging codes with no mapping. The low-reservoir flag of the
 * stored patch state adds B003 as well. enqueue runs this in the background with a 60-second
 * timeout, one fetch at a time.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.GetErrorCodes;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchAeCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.AeCodeResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reads the alarms the patch raised, and its low reservoir alert, into the alarm registry. */
@Singleton
public class FetchAlarmTask extends TaskBase {
    @Inject RxBus rxBus;
    @Inject IAlarmRegistry alarmRegistry;

    private final GetErrorCodes ALARM_ALERT_ERROR_CODE_GET = new GetErrorCodes();

    @Inject
    public FetchAlarmTask() {
        super(TaskFunc.FETCH_ALARM);
    }

    public Single<AeCodeResponse> getPatchAlarm() {
        return isReady()
                .concatMapSingle(func -> ALARM_ALERT_ERROR_CODE_GET.get())
                .firstOrError()
                .doOnSuccess(response -> {
                    for (PatchAeCode aeCode : response.getAlarmCodes()) {
                        AlarmCode alarmCode = AlarmCode.fromAeValue(aeCode.getAeValue());
                        if (alarmCode != null) alarmRegistry.add(alarmCode, 0L);
                        else aapsLogger.error(LTag.PUMP, "Unknown patch alarm " + aeCode.getAeValue());
                    }
                    // Taken from the last stored patch state, not from this response, so the alert
                    // is registered whenever that state has the flag set.
                    if (pm.getPatchState().isLowReservoirAlert()) alarmRegistry.add(AlarmCode.B003, 0L);
                });
    }

    @Override
    public synchronized void enqueue() {
        // A synchronized check of the inherited disposable: while a fetch is still running,
        // further calls do nothing, so repeated alarm edges do not start parallel reads.
        if (disposable == null || disposable.isDisposed()) {
            disposable = getPatchAlarm()
                    .timeout(60, TimeUnit.SECONDS)
                    .subscribe(response -> { }, e -> aapsLogger.error(LTag.PUMPCOMM, "FetchAlarmTask error", e));
        }
    }
}
