package app.welmevo.pump.virtual.events;

import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** The virtual pump's state changed: its screen shows it again. */
public class EventVirtualPumpUpdateGui extends EventUpdateGui {
}
