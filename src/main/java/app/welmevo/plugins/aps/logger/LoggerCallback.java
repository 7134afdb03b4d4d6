package app.welmevo.plugins.aps.logger;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** The algorithm script's console: what it writes goes to the log and is kept as the run's debug text. */
public class LoggerCallback {
    @Inject AAPSLogger aapsLogger;

    private final StringBuilder errorBuffer = new StringBuilder();

    public LoggerCallback(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    /** console.log */
    public void log(String message) {
        aapsLogger.debug(LTag.APS, message);
    }

    /** console.error and process.stderr.write: the script's reasoning. */
    public void error(String message) {
        aapsLogger.debug(LTag.APS, message);
        errorBuffer.append(message).append('\n');
    }

    public String getScriptDebug() {
        return errorBuffer.toString();
    }
}
