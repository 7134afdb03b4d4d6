package app.welmevo.core.interfaces.userEntry;

import app.welmevo.database.entities.UserEntry;

/** Presents the user entries (the actions the user took) as text, icons and CSV. */
public interface UserEntryPresentationHelper {
    /** The action and its values in the user's language, as the user-entry history lists it. */
    String toPresentationString(UserEntry entry);
}
