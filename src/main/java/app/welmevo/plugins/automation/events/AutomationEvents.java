package app.welmevo.plugins.automation.events;

import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventUpdateGui;

/** What the automation's screens tell each other on the bus. */
public final class AutomationEvents {
    private AutomationEvents() {
    }

    /** The events or the log changed: the automation tab shows them again. */
    public static class EventAutomationUpdateGui extends EventUpdateGui {
    }

    /** The trigger tree edited, as JSON. */
    public static class EventAutomationUpdateTrigger extends Event {
        public final String trigger;

        public EventAutomationUpdateTrigger(String trigger) {
            this.trigger = trigger;
        }
    }

    /** An action chosen and edited, as JSON; position -1 adds it. */
    public static class EventAutomationUpdateAction extends Event {
        public final String action;
        public final int position;

        public EventAutomationUpdateAction(String action, int position) {
            this.action = action;
            this.position = position;
        }
    }

    /** A trigger kind chosen, as JSON of a new trigger, to add to the connector of that id. */
    public static class EventAutomationAddTrigger extends Event {
        public final String trigger;
        public final int connector;

        public EventAutomationAddTrigger(String trigger, int connector) {
            this.trigger = trigger;
            this.connector = connector;
        }
    }
}
