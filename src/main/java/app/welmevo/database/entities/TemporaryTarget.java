/*
 * Holds one temporary target as an immutable row of the temporaryTargets table: its start with the
 * phone's UTC offset then, why it was set, the low and high bounds and how long it lasts. The
 * versioning columns come from TraceableDBEntry, whose setters are the only mutable state. The
 * target's own fields are final, so a changed target is a new object passed to
 * AppRepository.insertOrUpdate.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A temporary glucose target range (mg/dl) for a duration (ms). */
@Entity(tableName = "temporaryTargets")
public class TemporaryTarget extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final Reason reason;
    private final double highTarget;
    private final double lowTarget;
    private final long duration;

    public TemporaryTarget(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, Reason reason, double highTarget,
            double lowTarget, long duration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.reason = reason;
        this.highTarget = highTarget;
        this.lowTarget = lowTarget;
        this.duration = duration;
    }

    /** A new temporary target, not stored yet; utcOffset is the phone's at timestamp. */
    public TemporaryTarget(long timestamp, Reason reason, double highTarget, double lowTarget, long duration) {
        // Fills the versioning columns for a record never stored: id 0, which makes
        // AppRepository.insertOrUpdate insert rather than update, version 0, dateCreated -1,
        // valid, and no referenceId or interface ids.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), reason, highTarget,
                lowTarget, duration);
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

    public double getHighTarget() {
        return highTarget;
    }

    public double getLowTarget() {
        return lowTarget;
    }

    public long getDuration() {
        return duration;
    }

    public enum Reason {
        EATING_SOON,
        CUSTOM,
        HYPOGLYCEMIA,
        ACTIVITY
    }
}
