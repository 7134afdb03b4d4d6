package info.lorbelio.pump.diaconn.events;

import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** The pump's state was read or changed: its tab shows it again. */
public class EventDiaconnG8NewStatus extends EventUpdateGui {
}
