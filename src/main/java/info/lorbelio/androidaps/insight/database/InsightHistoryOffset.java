/*
 * Keeps one row per pump serial, keyed by that serial, holding how far that pump's history has
 * been read; Room reads it through the constructor and getters.
 */
package info.lorbelio.androidaps.insight.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The number of the last history event read from a pump. */
@Entity(tableName = "insightHistoryOffsets")
public class InsightHistoryOffset {
    @PrimaryKey
    @NonNull
    private final String pumpSerial;
    /**
     * Final, so a new offset is saved by writing a new object for the same serial, which replaces
     * the old row.
     */
    private final long offset;

    public InsightHistoryOffset(@NonNull String pumpSerial, long offset) {
        this.pumpSerial = pumpSerial;
        this.offset = offset;
    }

    @NonNull
    public String getPumpSerial() {
        return pumpSerial;
    }

    public long getOffset() {
        return offset;
    }
}
