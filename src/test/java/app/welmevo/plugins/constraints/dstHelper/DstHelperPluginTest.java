/*
 * Checks whether the loop may run around a daylight-saving change. It replaces the JVM default
 * time zone with a SimpleTimeZone whose summer time starts at a chosen instant relative to now,
 * then asks the checker. The original default is restored after each test so later tests see the
 * phone's zone again.
 */
package app.welmevo.plugins.constraints.dstHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.plugins.constraints.ConstraintsCheckerImpl;
import app.welmevo.plugins.constraints.R;

/** The loop around a daylight-saving change of the phone's time zone, asked through the checker. */
@RunWith(RobolectricTestRunner.class)
public class DstHelperPluginTest {
    private static final long HOUR = 3600_000L;
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final TimeZone phoneZone = TimeZone.getDefault();
    private final ConstraintsCheckerImpl checker = new ConstraintsCheckerImpl(AppGraph.pluginStore(), AppGraph.logger());

    @After
    public void restoreZone() {
        TimeZone.setDefault(phoneZone);
    }

    /** The phone in a zone whose summer time starts at change (and ends half a year later). */
    private static void summerTimeStartsAt(long change) {
        // The rules use UTC with zero standard offset and a one-hour saving, so the switch happens
        // exactly at change. A day-of-week of 0 makes each rule an exact day of month, taken from
        // change, and the time of day is the milliseconds past UTC midnight.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.setTimeInMillis(change);
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end.setTimeInMillis(change + 180 * 24 * HOUR);
        TimeZone.setDefault(new SimpleTimeZone(0, "Test/Summer",
                start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, millisOfDay(start), SimpleTimeZone.UTC_TIME,
                end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, millisOfDay(end), SimpleTimeZone.UTC_TIME,
                (int) HOUR));
    }

    /**
     * Since the calendar holds UTC epoch millis, the remainder after dividing by a day's length is
     * the time past UTC midnight; 06:30 UTC gives 23 400 000, which always fits in an int.
     */
    private static int millisOfDay(Calendar calendar) {
        return (int) (calendar.getTimeInMillis() % (24 * HOUR));
    }

    @Test
    public void anHourBeforeTheChangeTheLoopIsHeld() {
        summerTimeStartsAt(System.currentTimeMillis() + HOUR);

        // The loop is asked for one hour before the change.
        Constraint<Boolean> loop = checker.isLoopInvocationAllowed();

        assertFalse(loop.value());
        // The DST plugin's warning is the only reason, prefixed with its name.
        assertEquals("DstHelperPlugin: " + AppGraph.rh().gs(R.string.dst_loop_disabled_warning), loop.getReasons());
    }

    @Test
    public void theLoopIsHeldOnlyWithinThreeHoursOfTheChange() {
        // One hour after the change still holds the loop. Four hours before or after the change
        // allows it, and so does a zone with no daylight saving at all.
        long now = System.currentTimeMillis();
        summerTimeStartsAt(now - HOUR);
        assertFalse(checker.isLoopInvocationAllowed().value());
        summerTimeStartsAt(now + 4 * HOUR);
        assertTrue(checker.isLoopInvocationAllowed().value());
        summerTimeStartsAt(now - 4 * HOUR);
        assertTrue(checker.isLoopInvocationAllowed().value());
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertTrue(checker.isLoopInvocationAllowed().value());
    }
}
