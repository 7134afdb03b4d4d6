/*
 * Builds the production logger over preference-backed tag switches and checks, per tag, which
 * levels reach Android's log as captured by Robolectric's ShadowLog.
 */
package app.welmevo.shared.impl.logging;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.shared.impl.sharedPreferences.SPImplementation;

/** A switched-off tag logs nothing below error; the switches live in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class AAPSLoggerProductionTest {

    @Test
    public void aSwitchedOffTagLogsOnlyErrors() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        AAPSLogger logger = new AAPSLoggerProduction(new LImpl(new SPImplementation(prefs, context)));
        // commit() writes synchronously, so the switches are in place before the first log call.
        prefs.edit().putBoolean("log_UI", false).putBoolean("log_EVENTS", true).commit();
        // Drops earlier log lines so only this loop's output is counted.
        ShadowLog.clear();

        // Each tag logs once at each of four levels, in the order debug, info, warn, error.
        for (LTag tag : new LTag[]{LTag.UI, LTag.EVENTS, LTag.WORKER, LTag.CORE}) {
            logger.debug(tag, "d");
            logger.info(tag, "i");
            logger.warn(tag, "w");
            logger.error(tag, "e");
        }

        // UI switched off, EVENTS switched on, WORKER off by default, CORE on by default
        assertEquals(List.of(Log.ERROR), levels("UI"));
        assertEquals(List.of(Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR), levels("EVENTS"));
        assertEquals(List.of(Log.ERROR), levels("WORKER"));
        assertEquals(List.of(Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR), levels("CORE"));
    }

    private static List<Integer> levels(String tag) {
        List<Integer> levels = new ArrayList<>();
        // Collects the priority of each captured line for a tag, in logging order, matching the
        // tag's name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) levels.add(item.type);
        return levels;
    }
}
