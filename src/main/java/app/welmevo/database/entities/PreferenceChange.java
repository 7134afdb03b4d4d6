package app.welmevo.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A setting that was changed, with its new value. */
@Entity(tableName = "preferenceChanges")
public class PreferenceChange implements DBEntry {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private final long timestamp;
    private final long utcOffset;
    private final String key;
    /**
     * Kept as a String whatever the setting's type.
     */
    private final String value;

    public PreferenceChange(long id, long timestamp, long utcOffset, String key, String value) {
        this.id = id;
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.key = key;
        this.value = value;
    }

    /** A new preference change, not stored yet; utcOffset is the phone's at timestamp. */
    public PreferenceChange(long timestamp, String key, String value) {
        this(0, timestamp, DBEntry.utcOffsetAt(timestamp), key, value);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
