package app.welmevo.database.entities;

import java.util.TimeZone;

/** A row of one of the app's tables. */
public interface DBEntry {
    /** The offset of the phone's time zone from UTC at the given time, as stored in utcOffset. */
    static long utcOffsetAt(long timestamp) {
        return TimeZone.getDefault().getOffset(timestamp);
    }
}
