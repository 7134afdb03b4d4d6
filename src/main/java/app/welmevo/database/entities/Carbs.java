/*
 * Holds one carbs entry as an immutable Room row of the carbs table, with id, version, creation
 * date, validity, reference id and interface ids passed to TraceableDBEntry. The full constructor
 * takes every column, while the short one builds an unsaved entry and reads utcOffset once from
 * the phone's current zone.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** Carbs (g) eaten at timestamp, or spread over a duration (ms). */
@Entity(tableName = "carbs")
public class Carbs extends TraceableDBEntry {
    private final long timestamp;
    /**
     * Milliseconds from DBEntry.utcOffsetAt, so timestamp + utcOffset is local time: an offset of
     * 3600000 shows a timestamp at 12:00 UTC as 13:00.
     */
    private final long utcOffset;
    private final long duration;
    private final double amount;
    private final String notes;

    public Carbs(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, long duration, double amount,
            String notes) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.duration = duration;
        this.amount = amount;
        this.notes = notes;
    }

    /** A new carbs entry, not stored yet; utcOffset is the phone's at timestamp. */
    public Carbs(long timestamp, long duration, double amount, String notes) {
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), duration, amount,
                notes);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public long getDuration() {
        return duration;
    }

    public double getAmount() {
        return amount;
    }

    public String getNotes() {
        return notes;
    }
}
