package app.welmevo.core.interfaces.utils;

import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

/** Stored enum values in the user's language. */
public interface Translator {
    String translate(UserEntry.Action action);

    /** The unit's symbol, empty for none. */
    String translate(ValueWithUnit.Unit unit);

    String translate(TherapyEvent.Type type);

    String translate(TemporaryTarget.Reason reason);
}
