/*
 * Senders publish through send; listeners get an Observable of one event class.
 */
package app.welmevo.core.interfaces.rx.bus;

import app.welmevo.core.interfaces.rx.events.Event;

import io.reactivex.rxjava3.core.Observable;

/** The app's event bus. */
public interface RxBus {
    void send(Event event);

    <T> Observable<T> toObservable(Class<T> eventType);
}
