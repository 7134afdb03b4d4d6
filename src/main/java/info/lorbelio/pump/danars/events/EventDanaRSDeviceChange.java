package info.lorbelio.pump.danars.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** Another DanaRS / Dana-i was chosen in the scan screen. */
public class EventDanaRSDeviceChange extends Event {
}
