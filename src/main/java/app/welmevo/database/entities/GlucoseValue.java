/*
 * Holds one sensor glucose reading as an immutable row of glucoseValues. value is a primitive that
 * is always set, while raw and noise are nullable Doubles. The nested TrendArrow and SourceSensor
 * enums turn the names senders use into constants through their fromString methods, falling back
 * to NONE or UNKNOWN. The short constructor builds an unsaved reading with the phone's offset at
 * timestamp.
 */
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

    /** The trend, with the name the senders use for it and its arrow. */
    public enum TrendArrow {
        NONE("NONE", "??"),
        TRIPLE_UP("TripleUp", "X"),
        DOUBLE_UP("DoubleUp", "\u21c8"),
        SINGLE_UP("SingleUp", "\u2191"),
        FORTY_FIVE_UP("FortyFiveUp", "\u2197"),
        FLAT("Flat", "\u2192"),
        FORTY_FIVE_DOWN("FortyFiveDown", "\u2198"),
        SINGLE_DOWN("SingleDown", "\u2193"),
        DOUBLE_DOWN("DoubleDown", "\u21ca"),
        TRIPLE_DOWN("TripleDown", "X");

        /**
         * fromString looks up text, while symbol is for display only and is not unique, since
         * TRIPLE_UP and TRIPLE_DOWN share the same one.
         */
        public final String text;
        public final String symbol;

        TrendArrow(String text, String symbol) {
            this.text = text;
            this.symbol = symbol;
        }

        /** The trend a sender names, NONE for a name it doesn't know. */
        public static TrendArrow fromString(String direction) {
            // Compares ignoring case, so "flat" and "FLAT" both give FLAT. A null or unknown name
            // matches nothing and gives NONE, the same as the text "NONE" itself.
            for (TrendArrow arrow : values()) if (arrow.text.equalsIgnoreCase(direction)) return arrow;
            return NONE;
        }
    }

    /** The sensor or app a reading came from, with the name its sender gives it. */
    public enum SourceSensor {
        UNKNOWN("Unknown"),
        DEXCOM_NATIVE_UNKNOWN("Dexcom Native"),
        DEXCOM_G6_NATIVE("G6 Native"),
        DEXCOM_G7_NATIVE("G7 Native"),
        LIBRE_1_OTHER("Libre1"),
        LIBRE_2_NATIVE("Libre2 Native"),
        EVERSENSE("Eversense"),
        GLIMP("Glimp"),
        MM_600_SERIES("MM600Series"),
        POCTECH_NATIVE("Poctech"),
        TOMATO("Tomato"),
        AIDEX("GlucoRx Aidex"),
        GLUNOVO_NATIVE("Glunovo"),
        INTELLIGO_NATIVE("Intelligo"),
        NIGHTSCOUT("Nightscout"),
        RANDOM("Random");

        public final String text;

        SourceSensor(String text) {
            this.text = text;
        }

        public static SourceSensor fromString(String source) {
            // Unlike TrendArrow, this match is exact and case-sensitive: "Random" gives RANDOM,
            // but "random", null or any other name gives UNKNOWN.
            for (SourceSensor sensor : values()) if (sensor.text.equals(source)) return sensor;
            return UNKNOWN;
        }
    }
}
