/*
 * A Room row for one stop, pause or start event from the pump history. The row is keyed by the
 * event's own number, so storing the same event again replaces its row.
 */
package info.lorbelio.androidaps.insight.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A history event of the pump's stops and starts, kept to find the stop that a start ends. */
@Entity(tableName = "insightPumpIDs")
public class InsightPumpID {
    /**
     * Stored by name through the converters, so renaming a constant breaks rows already stored.
     * Only PumpStopped and PumpPaused are queried as stops.
     */
    public enum EventType {
        PumpStarted, PumpStopped, PumpPaused
    }

    private final long timestamp;
    private final EventType eventType;
    private final String pumpSerial;
    @PrimaryKey
    private final long eventID;

    public InsightPumpID(long timestamp, EventType eventType, String pumpSerial, long eventID) {
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.pumpSerial = pumpSerial;
        this.eventID = eventID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getPumpSerial() {
        return pumpSerial;
    }

    public long getEventID() {
        return eventID;
    }
}
