/*
 * Stores one temporary basal as an immutable row of temporaryBasals, with base entry fields kept
 * by TraceableDBEntry and, for new entries, the phone's offset at timestamp.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A temporary basal: a rate (U/h when absolute, else percent of the profile) for a duration (ms). */
@Entity(tableName = "temporaryBasals")
public class TemporaryBasal extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final Type type;
    /**
     * Decides how rate is read: rate 1.5 with isAbsolute true means 1.5 U/h, while rate 150 with
     * isAbsolute false means 150 percent of the profile's rate.
     */
    private final boolean isAbsolute;
    private final double rate;
    private final long duration;

    public TemporaryBasal(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, Type type, boolean isAbsolute,
            double rate, long duration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.type = type;
        this.isAbsolute = isAbsolute;
        this.rate = rate;
        this.duration = duration;
    }

    /** A new temporary basal, not stored yet; utcOffset is the phone's at timestamp. */
    public TemporaryBasal(long timestamp, Type type, boolean isAbsolute, double rate, long duration) {
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), type, isAbsolute,
                rate, duration);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public Type getType() {
        return type;
    }

    public boolean isAbsolute() {
        return isAbsolute;
    }

    public double getRate() {
        return rate;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * NORMAL is the only type, so every temporary basal carries it.
     */
    public enum Type {
        NORMAL
    }
}
