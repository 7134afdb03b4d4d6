package app.welmevo.core.interfaces.maintenance;

import androidx.fragment.app.FragmentActivity;

/** Export and import of the app's preferences, and the CSV export of the user entries. */
public interface ImportExportPrefs {
    /** Asks for the master password and writes the preferences, encrypted with it, to a new file. */
    void exportSharedPreferences(FragmentActivity activity);

    /** Lets the user choose an exported file (the activity's list of them), then imports it. */
    void importSharedPreferences(FragmentActivity activity);

    /** Asks for the file's password, shows what the file holds and, when confirmed, imports it. */
    void importSharedPreferences(FragmentActivity activity, PrefsFile file);

    /** Writes the user entries to a CSV file, in the background. */
    void exportUserEntriesCsv(FragmentActivity activity);
}
