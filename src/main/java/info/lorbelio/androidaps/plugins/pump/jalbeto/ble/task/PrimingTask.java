/*
 * Starts priming once the task queue gives this task its turn, then asks for the patch's state
 * every 200 ms and emits the priming percent read from each answer. Reaching 100 percent ends the
 * stream, which also ends the queue turn, and then the patch config's lifecycle is set to safety
 * checked and written out.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.StartPriming;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.api.UpdateConnection;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchState;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Fills the needle, reporting the progress (percent) until the patch is primed. */
@Singleton
public class PrimingTask extends TaskBase {
    /**
     * Gap between state polls once priming has started; each poll waits for the previous answer
     * because of concatMapSingle.
     */
    private static final long POLL_MILLIS = 200L;

    private final StartPriming START_PRIMING = new StartPriming();
    private final UpdateConnection UPDATE_CONNECTION = new UpdateConnection();

    @Inject
    public PrimingTask() {
        super(TaskFunc.PRIMING);
    }

    /**
     * A refused start makes checkResponse throw, so the stream errors and the lifecycle is left
     * unchanged. takeUntil passes the 100 through before completing, for example 40, 80, 100 then
     * done.
     */
    public Observable<Integer> start() {
        return isReady()
                .concatMap(func -> START_PRIMING.start()
                        .doOnSuccess(this::checkResponse)
                        .flatMapObservable(started -> Observable.interval(POLL_MILLIS, TimeUnit.MILLISECONDS)
                                .concatMapSingle(tick -> UPDATE_CONNECTION.get())
                                .map(response -> new PatchState(response.getPatchState(), 0L).getPrimingProgress())))
                .takeUntil(progress -> progress >= 100)
                .doOnComplete(() -> {
                    // Runs only on normal completion, never after an error or a dispose by the
                    // caller.
                    pm.getPatchConfig().setLifecycle(PatchConfig.Lifecycle.SAFETY_CHECKED);
                    pm.flushPatchConfig();
                });
    }
}
