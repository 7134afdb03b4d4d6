package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A glucose reading (mg/dl) from a sensor, with its trend. */
@Entity(tableName = "glucoseValues")
public class GlucoseValue extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final Double raw;
    private final double value;
    private final TrendArrow trendArrow;
    private final Double noise;
    private final SourceSensor sourceSensor;

    public GlucoseValue(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, Double raw, double value,
            TrendArrow trendArrow, Double noise, SourceSensor sourceSensor) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.raw = raw;
        this.value = value;
        this.trendArrow = trendArrow;
        this.noise = noise;
        this.sourceSensor = sourceSensor;
    }

    /** A new glucose value, not stored yet; utcOffset is the phone's at timestamp. */
    public GlucoseValue(long timestamp, Double raw, double value, TrendArrow trendArrow, Double noise,
            SourceSensor sourceSensor) {
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), raw, value,
                trendArrow, noise, sourceSensor);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public Double getRaw() {
        return raw;
    }

    public double getValue() {
        return value;
    }

    public TrendArrow getTrendArrow() {
        return trendArrow;
    }

    public Double getNoise() {
        return noise;
    }

    public SourceSensor getSourceSensor() {
        return sourceSensor;
    }

    public enum TrendArrow {
        NONE,
        DOUBLE_UP,
        SINGLE_UP,
        FORTY_FIVE_UP,
        FLAT,
        FORTY_FIVE_DOWN,
        SINGLE_DOWN,
        DOUBLE_DOWN
    }

    public enum SourceSensor {
        RANDOM
    }
}
