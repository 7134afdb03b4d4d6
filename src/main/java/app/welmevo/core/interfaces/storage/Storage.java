package app.welmevo.core.interfaces.storage;

import java.io.File;

/** Whole-file text reads and writes. */
public interface Storage {
    /** The file's text (UTF-8); throws IllegalStateException if it can't be read. */
    String getFileContents(File file);

    /** Writes the text (UTF-8) as the file's whole content; throws IllegalStateException if it can't. */
    void putFileContents(File file, String contents);
}
