package info.lorbelio.pump.diaconn.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An entry of the pump's log by its number, of a kind (code) of the history screen. */
@Entity(tableName = DiaconnHistoryRecord.TABLE_DIACONN_HISTORY)
public class DiaconnHistoryRecord {
    public static final String TABLE_DIACONN_HISTORY = "diaconnHistory";

    @PrimaryKey public int lognum;
    public long timestamp;
    public int code;
    public double value;
    public int duration;
    @NonNull public String stringValue = "";

    public DiaconnHistoryRecord() {
    }

    public DiaconnHistoryRecord(int lognum, long timestamp) {
        this.lognum = lognum;
        this.timestamp = timestamp;
    }
}
