/*
 * Supplies Android's main-thread scheduler and RxJava's shared io scheduler.
 */
package app.welmevo.shared.impl.rx;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Android's main thread and RxJava's io scheduler. */
public class DefaultAapsSchedulers implements AapsSchedulers {
    @Override
    public Scheduler getMain() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getIo() {
        return Schedulers.io();
    }
}
