package info.lorbelio.androidaps.plugins.pump.jalbeto;

import java.text.DateFormat;
import java.util.Date;

/** Helpers of the patch screens. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The date and time of a timestamp, or nothing for none. */
    public static String dateString(long millis) {
        if (millis == 0L) return "";
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(millis));
    }
}
