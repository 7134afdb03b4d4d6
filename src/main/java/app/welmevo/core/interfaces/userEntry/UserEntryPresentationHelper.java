package app.welmevo.core.interfaces.userEntry;

/** Presents the user entries (the actions the user took) as text, icons and CSV. */
public interface UserEntryPresentationHelper {
}
