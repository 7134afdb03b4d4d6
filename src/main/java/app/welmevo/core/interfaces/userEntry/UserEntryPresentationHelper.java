package app.welmevo.core.interfaces.userEntry;

import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;

import java.util.List;

/** Presents the user entries (the actions the user took) as text, icons and CSV. */
public interface UserEntryPresentationHelper {
    /** Drawable of where the entry was made. */
    int iconId(String source);

    /** The values with their units, in the user's units and language. */
    String listToPresentationString(List<ValueWithUnit> values);

    /** A header line and one line per entry. */
    String userEntriesToCsv(List<UserEntry> userEntries);
}
