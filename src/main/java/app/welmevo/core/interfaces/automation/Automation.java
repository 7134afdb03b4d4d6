package app.welmevo.core.interfaces.automation;

import app.welmevo.plugins.automation.AutomationEventObject;

import java.util.List;

/** The automation plugin: user-defined actions run when their triggers are met. */
public interface Automation {
    /** The enabled events marked "user action" whose triggers hold, for the main screen's buttons; reads the database. */
    List<AutomationEventObject> userEvents();

    /** Runs the event's actions, as when its triggers come to hold. */
    void runActions(AutomationEventObject event);
}
