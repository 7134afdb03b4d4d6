package app.welmevo.shared.impl.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** Days begin at the device's local midnight, also on the days a clock change makes 23 or 25 hours long. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilImplTest {
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void beginOfDayIsLocalMidnight() {
        ZoneId zone = ZoneId.of("America/New_York");
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        DateUtilImpl dateUtil = new DateUtilImpl(RuntimeEnvironment.getApplication());

        // 2024-03-10 is 23 hours long there, 2024-11-03 25 hours
        for (int[] day : new int[][]{{2024, 3, 10}, {2024, 11, 3}, {2024, 6, 15}}) {
            ZonedDateTime midnight = ZonedDateTime.of(day[0], day[1], day[2], 0, 0, 0, 0, zone);
            long expected = midnight.toInstant().toEpochMilli();
            assertEquals(expected, dateUtil.beginOfDay(expected));
            assertEquals(expected, dateUtil.beginOfDay(midnight.plusHours(22).toInstant().toEpochMilli()));
            assertEquals(expected, dateUtil.beginOfDay(midnight.plusDays(1).toInstant().toEpochMilli() - 1));
            // 20:00 local is already the next day in UTC
            assertEquals(expected, dateUtil.beginOfDay(midnight.withHour(20).toInstant().toEpochMilli()));
        }
    }
}
