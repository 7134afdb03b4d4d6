package info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A command sent to the Eros pod: when, what, whether the pod did it, and its amounts. */
@Entity(tableName = "historyrecords")
public class ErosHistoryRecordEntity {
    @PrimaryKey(autoGenerate = true) public long id;
    public long date;
    @NonNull public String podEntryTypeCode = "";
    public boolean success;
    public Double amount;
    public Double rate;
    public Integer minutes;
}
