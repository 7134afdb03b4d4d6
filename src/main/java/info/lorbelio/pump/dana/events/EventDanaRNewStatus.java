package info.lorbelio.pump.dana.events;

import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** The pump's state was read or changed: its tab shows it again. */
public class EventDanaRNewStatus extends EventUpdateGui {
}
