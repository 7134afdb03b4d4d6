package app.welmevo.shared.impl.rx.bus;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The event bus: a subject that every sender feeds and every listener filters by type. A listener
 * hears events from the moment it subscribes, in the order sent, on the sender's thread (while another thread
 * sends, on that one).
 */
@Singleton
public class RxBusImpl implements RxBus {
    private final AAPSLogger aapsLogger;
    private final Subject<Event> publisher = PublishSubject.<Event>create().toSerialized();

    @Inject
    public RxBusImpl(AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger) {
        this.aapsLogger = aapsLogger;
    }

    @Override
    public void send(Event event) {
        aapsLogger.debug(LTag.EVENTS, "Sending " + event);
        publisher.onNext(event);
    }

    @Override
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return publisher.ofType(eventType);
    }
}
