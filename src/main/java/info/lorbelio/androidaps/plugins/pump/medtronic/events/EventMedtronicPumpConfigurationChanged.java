package info.lorbelio.androidaps.plugins.pump.medtronic.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** The RileyLink was tuned to the pump again, or the pump's settings changed. */
public class EventMedtronicPumpConfigurationChanged extends Event {
}
