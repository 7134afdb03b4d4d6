package app.welmevo.core.interfaces.logging;

import java.io.File;

/** Where the app's log files are kept, for sending them. */
public interface LoggerUtils {
    File getLogDirectory();
}
