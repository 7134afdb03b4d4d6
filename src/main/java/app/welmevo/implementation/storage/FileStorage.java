/*
 * Reads and writes whole files as UTF-8 text, turning an IOException into an unchecked
 * IllegalStateException that names the file.
 */
package app.welmevo.implementation.storage;

import app.welmevo.core.interfaces.storage.Storage;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileStorage implements Storage {

    @Inject
    public FileStorage() {
    }

    @Override
    public String getFileContents(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + file, e);
        }
    }

    @Override
    public void putFileContents(File file, String contents) {
        try {
            // Creates the file, or truncates an existing one, before writing; the parent directory
            // has to exist already.
            Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + file, e);
        }
    }
}
