package app.welmevo.plugins.sync.nsShared.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** A line for the Nightscout client's log: what was done ("► ADD entries") and with what. */
public class EventNSClientNewLog extends Event {
    public final String action;
    public final String logText;

    public EventNSClientNewLog(String action, String logText) {
        this.action = action;
        this.logText = logText;
    }
}
