/*
 * Keeps a count of uploads in the preferences. It reads as 0 until first written, and
 * incrementCounter stores the current value plus one, so 4 becomes 5.
 */
package app.welmevo.plugins.sync.openhumans.delegates;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The number of uploads made, which names the next file. */
@Singleton
public class OHCounterDelegate {
    static final String KEY_COUNTER = "openhumans_counter";

    private final SP sp;

    @Inject
    public OHCounterDelegate(SP sp) {
        this.sp = sp;
    }

    public long getCounter() {
        return sp.getLong(KEY_COUNTER, 0L);
    }

    public void incrementCounter() {
        sp.putLong(KEY_COUNTER, getCounter() + 1);
    }
}
