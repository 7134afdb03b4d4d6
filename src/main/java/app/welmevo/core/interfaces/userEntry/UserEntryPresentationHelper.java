package app.welmevo.core.interfaces.userEntry;

import app.welmevo.database.entities.UserEntry;

import java.util.List;

/** Presents the user entries (the actions the user took) as text, icons and CSV. */
public interface UserEntryPresentationHelper {
    /** A header line and a line per entry. */
    String userEntriesToCsv(List<UserEntry> userEntries);

    /** The action and its values in the user's language, as the user-entry history lists it. */
    String toPresentationString(UserEntry entry);
}
