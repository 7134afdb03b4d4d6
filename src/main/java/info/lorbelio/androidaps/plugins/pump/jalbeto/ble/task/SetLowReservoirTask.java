/*
 * Sends the low reservoir alert amount and the expiry reminder hours from the stored patch config,
 * in the background, within a queue turn and a 60 second limit.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.SetLowReservoir;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Gives the patch the reservoir it alerts at and the hours before its end it reminds. */
@Singleton
public class SetLowReservoirTask extends TaskBase {
    private final SetLowReservoir SET_LOW_RESERVOIR = new SetLowReservoir();

    @Inject
    public SetLowReservoirTask() {
        super(TaskFunc.LOW_RESERVOIR);
    }

    /**
     * synchronized with the null and disposed check keeps at most one run pending at a time; a
     * call while one is pending does nothing.
     */
    @Override
    public synchronized void enqueue() {
        if (disposable == null || disposable.isDisposed()) {
            // The config is read when enqueue is called, so values changed while waiting for the
            // turn are not sent.
            PatchConfig config = pm.getPatchConfig();
            // Once the run ends by an answer, an error or the timeout, the subscription reports
            // itself disposed, so a later enqueue sends again. The timeout also counts time spent
            // waiting in the queue, and disposing then removes the waiting ticket.
            disposable = isReady()
                    .concatMapSingle(func -> SET_LOW_RESERVOIR.set(config.getLowReservoirAlertAmount(),
                            config.getPatchExpireAlertTime()))
                    .firstOrError()
                    .timeout(60, TimeUnit.SECONDS)
                    .subscribe(this::checkResponse, e -> aapsLogger.error(LTag.PUMPCOMM,
                            "SetLowReservoirTask error", e));
        }
    }
}
