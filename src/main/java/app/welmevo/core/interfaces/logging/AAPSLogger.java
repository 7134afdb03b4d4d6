package app.welmevo.core.interfaces.logging;

/** The app's logger: each message belongs to a tag, and a switched-off tag logs nothing below error. */
public interface AAPSLogger {
    void debug(LTag tag, String message);

    void info(LTag tag, String message);

    void warn(LTag tag, String message);

    void error(LTag tag, String message);

    void error(LTag tag, String message, Throwable throwable);
}
