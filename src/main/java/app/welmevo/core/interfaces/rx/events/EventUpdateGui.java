package app.welmevo.core.interfaces.rx.events;

/** Asks the screens that show some data to redraw it. */
public abstract class EventUpdateGui extends Event {
}
