/*
 * Drives the log settings screen under Robolectric. A helper finds a tag's checkbox by matching
 * each row's description text. The test switches one tag off, logs through the app logger, checks
 * what Logcat captured, and then presses reset.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.plugins.configuration.R;

/** The log settings: a tag switched off stops its debug messages; reset brings the defaults back. */
@RunWith(RobolectricTestRunner.class)
public class LogSettingActivityTest {

    /**
     * Scans the rows of the placeholder layout for the one whose description equals the tag's
     * text, and returns that row's visibility checkbox. If no row matches, it fails the test with
     * the tag text, so a missing tag is reported instead of returning null.
     */
    private static CheckBox switchOf(LogSettingActivity activity, LTag tag) {
        LinearLayout rows = activity.findViewById(R.id.placeholder);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (tag.tag.equals(((TextView) row.findViewById(R.id.logsettings_description)).getText().toString()))
                return row.findViewById(R.id.logsettings_visibility);
        }
        throw new AssertionError(tag.tag);
    }

    @Test
    public void aTagSwitchedOffIsNotLoggedUntilReset() {
        LogSettingActivity activity = Robolectric.buildActivity(LogSettingActivity.class).setup().get();
        // There is one row per LTag value, and these are the starting states: PUMP on, WORKER off.
        assertEquals(LTag.values().length, ((LinearLayout) activity.findViewById(R.id.placeholder)).getChildCount());
        assertTrue(switchOf(activity, LTag.PUMP).isChecked());
        assertFalse(switchOf(activity, LTag.WORKER).isChecked());

        switchOf(activity, LTag.PUMP).performClick();
        // Clearing the captured logs first means the assertions below count only the two messages
        // logged next.
        ShadowLog.clear();
        AppGraph.logger().debug(LTag.PUMP, "hidden");
        AppGraph.logger().debug(LTag.CORE, "shown");
        assertTrue(ShadowLog.getLogsForTag("PUMP").isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("CORE").size());

        activity.findViewById(R.id.reset).performClick();
        // Reset has to restore both the logger's state for the tag and the checkbox shown for it.
        assertTrue(activity.l.isEnabled(LTag.PUMP));
        assertTrue(switchOf(activity, LTag.PUMP).isChecked());
    }
}
