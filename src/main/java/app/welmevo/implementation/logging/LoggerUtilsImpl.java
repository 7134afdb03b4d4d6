package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Log files go in "logs", beside the app's other folders in shared storage. */
@Singleton
public class LoggerUtilsImpl implements LoggerUtils {
    private final PrefFileListProvider prefFileListProvider;

    @Inject
    public LoggerUtilsImpl(PrefFileListProvider prefFileListProvider) {
        this.prefFileListProvider = prefFileListProvider;
    }

    @Override
    public String getLogDirectory() {
        return new File(prefFileListProvider.ensureExtraDirExists().getParentFile(), "logs").getAbsolutePath();
    }
}
