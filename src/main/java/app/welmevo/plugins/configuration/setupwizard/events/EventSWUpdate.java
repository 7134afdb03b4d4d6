package app.welmevo.plugins.configuration.setupwizard.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** Something the setup wizard's screen depends on changed: its buttons are checked again, and with redraw its items. */
public class EventSWUpdate extends Event {
    public final boolean redraw;

    public EventSWUpdate(boolean redraw) {
        this.redraw = redraw;
    }
}
