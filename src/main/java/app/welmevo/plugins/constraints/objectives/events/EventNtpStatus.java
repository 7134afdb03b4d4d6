package app.welmevo.plugins.constraints.objectives.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** How far a request to the time server is, in percent. */
public class EventNtpStatus extends Event {
    public final String status;
    public final int percent;

    public EventNtpStatus(String status, int percent) {
        this.status = status;
        this.percent = percent;
    }
}
