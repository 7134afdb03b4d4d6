/*
 * Starts a patch's life once the task is ready. It sends the current phone time to the patch and
 * checks the reply. It then marks the config activated at that moment, persists it, and registers
 * the expiration alarm.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.SetGlobalTime;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sets the patch's clock once its needle is in: its life starts, and its expiration is reminded
 * the chosen hours before.
 */
@Singleton
public class ActivateTask extends TaskBase {
    @Inject IAlarmRegistry alarmRegistry;

    private final SetGlobalTime SET_GLOBAL_TIME = new SetGlobalTime();

    @Inject
    public ActivateTask() {
        super(TaskFunc.ACTIVATE);
    }

    public Single<Boolean> start() {
        // firstOrError keeps only the first checked response. If readiness emits nothing, the
        // Single fails and nothing is activated.
        return isReady()
                .concatMapSingle(func -> SET_GLOBAL_TIME.set(System.currentTimeMillis()))
                .doOnNext(this::checkResponse)
                .firstOrError()
                .map(response -> {
                    PatchConfig config = pm.getPatchConfig();
                    config.activate(System.currentTimeMillis());
                    pm.flushPatchConfig();
                    // The value passed is LIFETIME minus the alert lead converted to ms. For
                    // example, with getPatchExpireAlertTime() at 4 the value is LIFETIME minus
                    // 14,400,000.
                    alarmRegistry.add(AlarmCode.B005,
                            PatchConfig.LIFETIME - config.getPatchExpireAlertTime() * 3600_000L);
                    return true;
                });
    }
}
