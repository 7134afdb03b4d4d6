package app.welmevo.shared.impl.rx;

import app.welmevo.core.interfaces.rx.AapsSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Android's main thread, and RxJava's io, computation and new-thread schedulers. */
public class DefaultAapsSchedulers implements AapsSchedulers {
    @Override
    public Scheduler getMain() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getIo() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getCpu() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler getNewThread() {
        return Schedulers.newThread();
    }
}
