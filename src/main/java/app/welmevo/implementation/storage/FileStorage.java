package app.welmevo.implementation.storage;

import app.welmevo.core.interfaces.storage.Storage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileStorage implements Storage {

    @Inject
    public FileStorage() {
    }
}
