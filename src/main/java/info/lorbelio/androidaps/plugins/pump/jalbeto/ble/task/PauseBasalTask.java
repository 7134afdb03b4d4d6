/*
 * Once the task is ready, asks the patch to pause basal for the given hours and checks the reply.
 * Only after that is a zero-rate temporary basal of the same length recorded through PumpSync and
 * the B001 alarm registered with that length.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.BasalPause;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Suspends the basal for some hours: the suspension is recorded as a basal of none, and the user
 * is reminded to resume when it ends.
 */
@Singleton
public class PauseBasalTask extends TaskBase {
    @Inject IAlarmRegistry alarmRegistry;
    @Inject IPreferenceManager pm;
    @Inject CommandQueue commandQueue;
    @Inject AAPSLogger aapsLogger;
    @Inject PumpSync pumpSync;
    @Inject UserEntryLogger uel;

    private final BasalPause BASAL_PAUSE = new BasalPause();

    @Inject
    public PauseBasalTask() {
        super(TaskFunc.PAUSE_BASAL);
    }

    public Single<PatchBooleanResponse> pause(float hours) {
        return isReady()
                .concatMapSingle(func -> BASAL_PAUSE.pause(hours))
                .doOnNext(this::checkResponse)
                .firstOrError()
                .doOnSuccess(response -> {
                    long now = System.currentTimeMillis();
                    // Converts hours to ms, truncating any fraction: 0.5 h gives 1,800,000 ms, and
                    // 1.25 h gives 4,500,000.
                    long duration = (long) (hours * 3600_000L);
                    // The temporary basal starts now at a rate of 0.0 and carries the patch
                    // serial, which ties the record to this patch.
                    pumpSync.startTemporaryBasal(now, 0.0, duration, true, TemporaryBasal.Type.NORMAL, now,
                            PumpType.JALBETO, pm.getPatchConfig().getPatchSerialNumber());
                    // Uses the same duration as the recorded suspension, so the alarm lines up
                    // with its end.
                    alarmRegistry.add(AlarmCode.B001, duration);
                });
    }
}
