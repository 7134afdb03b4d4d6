/*
 * Reads the temporary basal finish time from the pump once the task reports ready. enqueue starts
 * at most one such read at a time, with a 60-second limit.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.TempBasalFinishTimeGet;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.TempBasalFinishTimeResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReadTempBasalFinishTimeTask extends TaskBase {

    private final TempBasalFinishTimeGet TEMP_BASAL_FINISH_TIME_GET = new TempBasalFinishTimeGet();

    @Inject
    public ReadTempBasalFinishTimeTask() {
        super(TaskFunc.READ_TEMP_BASAL_FINISH_TIME);
    }

    public Single<TempBasalFinishTimeResponse> read() {
        // The first value from isReady triggers the request, and firstOrError makes the result one
        // Single that fails if the ready stream ends first. If checkResponse throws, the success
        // becomes an error, so onResponse is skipped.
        return isReady()
            .concatMapSingle(func ->
                TEMP_BASAL_FINISH_TIME_GET.get())
            .firstOrError()
            .doOnSuccess(this::checkResponse)
            .doOnSuccess(this::onResponse)
            .doOnError(e -> aapsLogger.error(LTag.PUMPCOMM, (e.getMessage() != null ? e.getMessage() : "ReadTempBasalFinishTimeTask error")));
    }

    @Override
    public synchronized void enqueue() {
        // A null disposable means no read was ever started, and a disposed one means the last read
        // ended, so a call made while a read is pending does nothing.
        boolean disposed = disposable == null || disposable.isDisposed();
        if (disposed) {
            disposable = read()
                .timeout(60, TimeUnit.SECONDS)
                .subscribe();
        }
    }

    private void onResponse(TempBasalFinishTimeResponse response) { }
}
