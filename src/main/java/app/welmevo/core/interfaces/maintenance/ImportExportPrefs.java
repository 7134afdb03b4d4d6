package app.welmevo.core.interfaces.maintenance;

/** Export and import of the app's preferences. */
public interface ImportExportPrefs {
}
