package info.lorbelio.pump.dana.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The pump's history records; reads and writes block, so they run off the main thread. */
@Dao
public interface DanaHistoryRecordDao {
    @Query("SELECT * FROM " + DanaHistoryRecord.TABLE_DANA_HISTORY
            + " WHERE code = :code AND timestamp >= :from ORDER BY timestamp DESC")
    List<DanaHistoryRecord> allFromByType(long from, int code);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(DanaHistoryRecord record);
}
