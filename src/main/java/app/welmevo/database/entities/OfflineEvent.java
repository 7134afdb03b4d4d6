/*
 * Stores one period in which the loop was off, with its start, length and reason, as an immutable
 * row of offlineEvents, and keeps the base entry fields in TraceableDBEntry.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A time (duration in ms) in which the loop was off, and why. */
@Entity(tableName = "offlineEvents")
public class OfflineEvent extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final Reason reason;
    /**
     * Milliseconds from timestamp: 1800000 marks a 30-minute period.
     */
    private final long duration;

    public OfflineEvent(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, Reason reason, long duration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.reason = reason;
        this.duration = duration;
    }

    /** A new offline event, not stored yet; utcOffset is the phone's at timestamp. */
    public OfflineEvent(long timestamp, Reason reason, long duration) {
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), reason, duration);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public Reason getReason() {
        return reason;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Only these two reasons exist, so any other cause needs a new constant here.
     */
    public enum Reason {
        DISCONNECT_PUMP,
        SUSPEND
    }
}
