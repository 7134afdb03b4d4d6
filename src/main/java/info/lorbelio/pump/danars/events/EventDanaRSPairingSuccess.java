package info.lorbelio.pump.danars.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** The pump took the pairing keys: its session is encrypted with them. */
public class EventDanaRSPairingSuccess extends Event {
}
