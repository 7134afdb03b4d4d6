package app.welmevo.core.interfaces.rx;

import io.reactivex.rxjava3.core.Scheduler;

/** The schedulers the app observes and subscribes on. */
public interface AapsSchedulers {
    Scheduler getMain();

    Scheduler getIo();
}
