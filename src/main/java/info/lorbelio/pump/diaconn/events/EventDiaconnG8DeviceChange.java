package info.lorbelio.pump.diaconn.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** Another Diaconn G8 was chosen in the scan screen. */
public class EventDiaconnG8DeviceChange extends Event {
}
