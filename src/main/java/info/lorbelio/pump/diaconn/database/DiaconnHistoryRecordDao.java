package info.lorbelio.pump.diaconn.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The pump's log as read; reads and writes block, so they run off the main thread. */
@Dao
public interface DiaconnHistoryRecordDao {
    @Query("SELECT * FROM " + DiaconnHistoryRecord.TABLE_DIACONN_HISTORY
            + " WHERE code = :code AND timestamp >= :from ORDER BY timestamp DESC, lognum DESC")
    List<DiaconnHistoryRecord> allFromByType(long from, int code);

    /** The number of the last entry read, 0 when none was. */
    @Query("SELECT IFNULL(MAX(lognum), 0) FROM " + DiaconnHistoryRecord.TABLE_DIACONN_HISTORY)
    int lastLogNumber();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void createOrUpdate(DiaconnHistoryRecord record);
}
