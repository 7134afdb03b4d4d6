package app.welmevo.core.interfaces.db;

import app.welmevo.core.interfaces.rx.events.Event;

/** Sent on the RxBus after a write to the database. */
public class EventDatabaseChange extends Event {
}
