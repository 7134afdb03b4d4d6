/*
 * Holds one therapy event as an immutable row of the therapyEvents table: its start with the
 * phone's UTC offset then, a duration, its type, free text with who entered it, and an optional
 * glucose reading with how it was measured and in which unit. The versioning columns come from
 * TraceableDBEntry. AppRepository.insertCgmSourceData stores calibrations and sensor changes as
 * these events, skipping one whose timestamp equals that of the last stored event of its type. The
 * table also keeps pump ids, so findByPumpIds can look events up.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** An event of the therapy (site or sensor change, note, finger-stick glucose...) at timestamp, for a duration (ms). */
@Entity(tableName = "therapyEvents")
public class TherapyEvent extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final long duration;
    private final Type type;
    private final String note;
    private final String enteredBy;
    /**
     * Boxed so a row without a reading holds null; callers that unbox it must check for null
     * first.
     */
    private final Double glucose;
    private final MeterType glucoseType;
    private final ProfileSwitch.GlucoseUnit glucoseUnit;

    public TherapyEvent(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, long duration, Type type,
            String note, String enteredBy, Double glucose, MeterType glucoseType,
            ProfileSwitch.GlucoseUnit glucoseUnit) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.duration = duration;
        this.type = type;
        this.note = note;
        this.enteredBy = enteredBy;
        this.glucose = glucose;
        this.glucoseType = glucoseType;
        this.glucoseUnit = glucoseUnit;
    }

    /** A new therapy event, not stored yet; utcOffset is the phone's at timestamp. */
    public TherapyEvent(long timestamp, long duration, Type type, String note, String enteredBy, Double glucose,
            MeterType glucoseType, ProfileSwitch.GlucoseUnit glucoseUnit) {
        // Same defaults as the other entities' short constructors: id 0 so insertOrUpdate inserts
        // it, version 0, dateCreated -1, valid, and no referenceId or interface ids.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), duration, type,
                note, enteredBy, glucose, glucoseType, glucoseUnit);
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

    public Type getType() {
        return type;
    }

    public String getNote() {
        return note;
    }

    public String getEnteredBy() {
        return enteredBy;
    }

    public Double getGlucose() {
        return glucose;
    }

    public MeterType getGlucoseType() {
        return glucoseType;
    }

    public ProfileSwitch.GlucoseUnit getGlucoseUnit() {
        return glucoseUnit;
    }

    public enum Type {
        FINGER_STICK_BG_VALUE,
        CANNULA_CHANGE,
        INSULIN_CHANGE,
        SENSOR_CHANGE,
        PUMP_BATTERY_CHANGE,
        NOTE,
        EXERCISE,
        QUESTION,
        ANNOUNCEMENT
    }

    public enum MeterType {
        FINGER,
        SENSOR,
        MANUAL
    }
}
