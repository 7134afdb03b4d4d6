package info.lorbelio.androidaps.plugins.pump.insight.events;

import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** The pump's state or its link's changed: the Insight tab shows it again. */
public class EventLocalInsightUpdateGUI extends EventUpdateGui {
}
