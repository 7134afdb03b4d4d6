package app.welmevo.core.interfaces.rx.events;

/** A plugin was switched on or off, or shown or hidden, in the config builder. */
public class EventConfigBuilderChange extends Event {
}
