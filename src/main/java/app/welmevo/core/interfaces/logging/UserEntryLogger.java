package app.welmevo.core.interfaces.logging;

import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

/** Records what the user did, for the user-entry history; source names the screen or plugin. */
public interface UserEntryLogger {
    void log(UserEntry.Action action, String source, String note, ValueWithUnit... values);
}
