package app.welmevo.core.interfaces.maintenance;

import java.io.File;
import java.util.List;

/** The app's folders in shared storage and the exported preference files in them. */
public interface PrefFileListProvider {
    /** Folder of exported preferences, created if missing. */
    File ensureExportDirExists();

    /** Folder of extra files (marker files of the engineering mode), created if missing. */
    File ensureExtraDirExists();

    /** Exported preference files, newest first. */
    List<File> listPreferenceFiles();
}
