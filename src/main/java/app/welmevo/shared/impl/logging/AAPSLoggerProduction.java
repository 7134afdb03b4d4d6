/*
 * Forwards log calls to android.util.Log under each tag's own tag string.
 */
package app.welmevo.shared.impl.logging;

import android.util.Log;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.logging.LTag;

/** Logs to Android's log; debug, info and warn only for the tags that are switched on. */
public class AAPSLoggerProduction implements AAPSLogger {
    private final L l;

    public AAPSLoggerProduction(L l) {
        this.l = l;
    }

    @Override
    public void debug(LTag tag, String message) {
        // L is asked on every call; in LImpl that is a preference read, so switching a tag needs
        // no restart.
        if (l.isEnabled(tag)) Log.d(tag.tag, message);
    }

    @Override
    public void info(LTag tag, String message) {
        if (l.isEnabled(tag)) Log.i(tag.tag, message);
    }

    @Override
    public void warn(LTag tag, String message) {
        if (l.isEnabled(tag)) Log.w(tag.tag, message);
    }

    @Override
    public void error(LTag tag, String message) {
        // Errors skip the tag switch and are always written.
        Log.e(tag.tag, message);
    }

    @Override
    public void error(LTag tag, String message, Throwable throwable) {
        Log.e(tag.tag, message, throwable);
    }
}
