package info.lorbelio.androidaps.plugins.pump.medtronic.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** The pump's values or its state changed: its tab shows them again. */
public class EventMedtronicPumpValuesChanged extends Event {
}
