/*
 * Stores one averaged heart rate and the device that measured it as an immutable row of heartRate,
 * using TraceableDBEntry for the base entry fields.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** The average heart rate over a duration (ms) ending at timestamp, from a device. */
@Entity(tableName = "heartRate")
public class HeartRate extends TraceableDBEntry {
    /**
     * The window ends at timestamp, so it starts at timestamp - duration: timestamp 1000000 with
     * duration 60000 covers 940000 to 1000000.
     */
    private final long duration;
    private final long timestamp;
    private final double beatsPerMinute;
    private final String device;
    private final long utcOffset;

    /**
     * Unlike the other entities, the base fields come last and duration comes before timestamp;
     * both are longs, so swapped arguments still compile.
     */
    public HeartRate(long id, long duration, long timestamp, double beatsPerMinute, String device, long utcOffset,
            int version, long dateCreated, boolean isValid, Long referenceId, InterfaceIDs interfaceIDs) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.duration = duration;
        this.timestamp = timestamp;
        this.beatsPerMinute = beatsPerMinute;
        this.device = device;
        this.utcOffset = utcOffset;
    }

    /** A new heart rate, not stored yet; utcOffset is the phone's at timestamp. */
    public HeartRate(long duration, long timestamp, double beatsPerMinute, String device) {
        this(0, duration, timestamp, beatsPerMinute, device, DBEntry.utcOffsetAt(timestamp), 0, -1,
                true, null, null);
    }

    public long getDuration() {
        return duration;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public double getBeatsPerMinute() {
        return beatsPerMinute;
    }

    public String getDevice() {
        return device;
    }

    public long getUtcOffset() {
        return utcOffset;
    }
}
