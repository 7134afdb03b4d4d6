package info.lorbelio.pump.dana.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A record of the pump's history, of a kind (code) and time; a record read twice is stored once. */
@Entity(tableName = DanaHistoryRecord.TABLE_DANA_HISTORY, primaryKeys = {"timestamp", "code"})
public class DanaHistoryRecord {
    public static final String TABLE_DANA_HISTORY = "danaHistory";

    public long timestamp;
    public int code;
    public double value;
    @NonNull public String bolusType = "";
    @NonNull public String stringValue = "";
    public int duration;
    public double dailyBasal;
    public double dailyBolus;
    @NonNull public String alarm = "";

    public DanaHistoryRecord() {
    }

    public DanaHistoryRecord(long timestamp, int code) {
        this.timestamp = timestamp;
        this.code = code;
    }
}
