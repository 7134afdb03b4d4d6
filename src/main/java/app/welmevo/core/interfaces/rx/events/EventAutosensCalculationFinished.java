package app.welmevo.core.interfaces.rx.events;

/** The IOB, COB and autosens data of a calculation are ready; cause is what started it, or null. */
public class EventAutosensCalculationFinished extends Event {
    public final Event cause;

    public EventAutosensCalculationFinished(Event cause) {
        this.cause = cause;
    }
}
