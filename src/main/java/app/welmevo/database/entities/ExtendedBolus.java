/*
 * Stores an extended bolus as an immutable row of extendedBoluses, with the base entry fields kept
 * by TraceableDBEntry and the offset fixed from the phone's zone when the short constructor builds
 * an unsaved entry.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A bolus (units) spread over a duration (ms). */
@Entity(tableName = "extendedBoluses")
public class ExtendedBolus extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    /**
     * Duration and amount describe the whole extended bolus: 3.0 U over 3600000 ms is 3.0 U spread
     * across one hour.
     */
    private final long duration;
    private final double amount;
    private final boolean isEmulatingTempBasal;

    public ExtendedBolus(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, long duration, double amount,
            boolean isEmulatingTempBasal) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.duration = duration;
        this.amount = amount;
        this.isEmulatingTempBasal = isEmulatingTempBasal;
    }

    /** A new extended bolus, not stored yet; utcOffset is the phone's at timestamp. */
    public ExtendedBolus(long timestamp, long duration, double amount, boolean isEmulatingTempBasal) {
        // Sends id 0, version 0, dateCreated -1, isValid true and null referenceId and
        // interfaceIDs to the full constructor.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), duration, amount,
                isEmulatingTempBasal);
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

    public boolean isEmulatingTempBasal() {
        return isEmulatingTempBasal;
    }
}
