package info.lorbelio.androidaps.plugins.pump.omnipod.common.events;

import app.welmevo.core.interfaces.rx.events.Event;

/** The pod's state changed: its screens show it again. */
public class EventOmnipodPodStateChanged extends Event {
}
