/*
 * Room type converters between an event type and the text column that holds it; a null type or
 * name passes through as null.
 */
package info.lorbelio.androidaps.insight.database;

import androidx.room.TypeConverter;

/** Stores an event type by its name. */
public class Converters {
    @TypeConverter
    public String fromEventType(InsightPumpID.EventType eventType) {
        return eventType == null ? null : eventType.name();
    }

    @TypeConverter
    public InsightPumpID.EventType toEventType(String name) {
        // valueOf throws IllegalArgumentException for a name that matches no constant, so renaming
        // a constant makes rows already stored unreadable.
        return name == null ? null : InsightPumpID.EventType.valueOf(name);
    }
}
