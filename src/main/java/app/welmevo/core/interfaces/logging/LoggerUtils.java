package app.welmevo.core.interfaces.logging;

/** Where the app's log files are kept, for sending them. */
public interface LoggerUtils {
}
