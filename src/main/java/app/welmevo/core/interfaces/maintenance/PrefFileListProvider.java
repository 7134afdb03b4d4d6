package app.welmevo.core.interfaces.maintenance;

import java.io.File;
import java.util.List;
import java.util.Map;

/** The app's folders in shared storage. */
public interface PrefFileListProvider {
    /** Folder of extra files (marker files of the engineering mode), created if missing. */
    File ensureExtraDirExists();

    /** Folder of the CSV exports and of the watch-face files, created if missing. */
    File ensureExportDirExists();

    /** Folder of the log files, created if missing. */
    File ensureLogsDirExists();

    /** A new file, not created yet, for a preferences export. */
    File newExportFile();

    /** A new file, not created yet, for the CSV export of the user entries. */
    File newExportCsvFile();

    /** The exported preference files, newest first, with what their metadata tell. */
    List<PrefsFile> listPreferenceFiles();

    /** The metadata of an export, each that differs from this app and phone marked as a warning. */
    Map<PrefsFile.Key, PrefsFile.Metadata> checkMetadata(Map<PrefsFile.Key, PrefsFile.Metadata> metadata);

    /** The watch-face files (zip files with a CustomWatchface.json) of the export folder. */
    List<File> listCustomWatchfaceFiles();
}
