package info.lorbelio.androidaps.plugins.pump.common.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** A long task through the RileyLink started (refresh buttons off) or ended (on). */
public class EventRefreshButtonState extends Event {
    public final boolean newState;

    public EventRefreshButtonState(boolean newState) {
        this.newState = newState;
    }
}
