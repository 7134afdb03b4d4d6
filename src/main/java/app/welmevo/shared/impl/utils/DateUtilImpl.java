/*
 * Converts epoch milliseconds with the device's default time zone and locale. now() is the wall
 * clock, so it moves when the user changes the time.
 */
package app.welmevo.shared.impl.utils;

import android.content.Context;
import android.text.format.DateFormat;

import app.welmevo.core.interfaces.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Times in the device's time zone, formatted as the device's 12 or 24 hour setting says. */
@Singleton
public class DateUtilImpl implements DateUtil {
    private final Context context;

    @Inject
    public DateUtilImpl(Context context) {
        this.context = context;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public String timeString(long millis) {
        // Android's DateFormat follows the device's 12 or 24 hour setting, for example "2:30 PM"
        // or "14:30".
        return DateFormat.getTimeFormat(context).format(new Date(millis));
    }

    @Override
    public String dateString(long millis) {
        return DateFormat.getDateFormat(context).format(new Date(millis));
    }

    @Override
    public String dateAndTimeString(long millis) {
        // Zero counts as no time and gives an empty string, not a 1970 date.
        return millis == 0 ? "" : dateString(millis) + " " + timeString(millis);
    }

    @Override
    public long beginOfDay(long millis) {
        // The calendar uses the default time zone, so 14:30 local time maps to 00:00 of that same
        // local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
