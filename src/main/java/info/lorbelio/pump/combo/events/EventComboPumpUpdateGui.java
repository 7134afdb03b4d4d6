package info.lorbelio.pump.combo.events;

import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** The Combo driver's state changed; status is what it does now, or "" when idle. */
public class EventComboPumpUpdateGui extends EventUpdateGui {
    public final String status;

    public EventComboPumpUpdateGui(String status) {
        this.status = status;
    }
}
