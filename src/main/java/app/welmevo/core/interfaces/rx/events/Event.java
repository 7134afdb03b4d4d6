package app.welmevo.core.interfaces.rx.events;

/** Base of every message sent through the RxBus. */
public abstract class Event {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
