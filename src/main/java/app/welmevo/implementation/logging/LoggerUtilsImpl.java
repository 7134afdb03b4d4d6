package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The log files are kept in the app's logs folder of shared storage. */
@Singleton
public class LoggerUtilsImpl implements LoggerUtils {
    private final PrefFileListProvider prefFileListProvider;

    @Inject
    public LoggerUtilsImpl(PrefFileListProvider prefFileListProvider) {
        this.prefFileListProvider = prefFileListProvider;
    }

    @Override
    public File getLogDirectory() {
        return prefFileListProvider.ensureLogsDirExists();
    }
}
