package app.welmevo.core.interfaces.maintenance;

import java.io.File;

/** The app's folders in shared storage. */
public interface PrefFileListProvider {
    /** Folder of extra files (marker files of the engineering mode), created if missing. */
    File ensureExtraDirExists();
}
