/*
 * One row of the Dash history table. HistoryMapper fills it, HistoryRecordDao_Impl binds and reads
 * it, and every column can be found by createdAt through its index.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A command sent to the Dash pod: when, what, its result, and its amounts. */
@Entity(tableName = "historyrecords", indices = {@Index("createdAt")})
public class HistoryRecordEntity {
    // A new entity keeps id 0, and the insert turns 0 into NULL so that SQLite assigns the key.
    @PrimaryKey(autoGenerate = true) public long id;
    // This is the indexed column that allSince filters and sorts on.
    public long createdAt;
    public long date;
    public String commandType;
    public String initialResult;
    public Double totalAmountDelivered;
    public String resolvedResult;
    public Long resolvedAt;
    // The names given here are the exact column names that the DAO's SQL and cursor lookups use.
    @ColumnInfo(name = "tempBasalRecord_duration") public Integer tempBasalDuration;
    @ColumnInfo(name = "tempBasalRecord_rate") public Double tempBasalRate;
    @ColumnInfo(name = "bolusRecord_amout") public Double bolusAmount;
    @ColumnInfo(name = "bolusRecord_bolusType") public String bolusType;
    @ColumnInfo(name = "basalprofile_segments") public String basalProfileSegments;
}
