/*
 * Runs a screen action on the main scheduler after a delay. Any error the action throws is logged
 * under the UI tag rather than thrown.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Runs the patch screens' actions on the main thread. */
@Singleton
public class RxAction {
    private final AapsSchedulers aapsSchedulers;
    private final AAPSLogger aapsLogger;

    @Inject
    public RxAction(AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger) {
        this.aapsSchedulers = aapsSchedulers;
        this.aapsLogger = aapsLogger;
    }

    /** Runs action on the main thread after delayMillis. */
    public Disposable runOnMainThread(Runnable action, long delayMillis) {
        // A delay of zero still posts the action to the main thread instead of running it inline.
        // Disposing the returned handle before the timer fires cancels the action.
        return Completable.timer(delayMillis, TimeUnit.MILLISECONDS, aapsSchedulers.getMain())
                .subscribe(action::run, e -> aapsLogger.error(LTag.UI, "RxAction", e));
    }
}
