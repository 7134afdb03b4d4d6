package app.welmevo.core.interfaces.storage;

import java.io.File;

/** Whole-file text reads and writes. */
public interface Storage {
    String getFileContents(File file);

    void putFileContents(File file, String contents);
}
