package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** The Dash pod's history; reads and writes block, so they run off the main thread. */
@Dao
public interface HistoryRecordDao {
    @Insert
    long save(HistoryRecordEntity record);

    @Query("SELECT * FROM historyrecords WHERE createdAt >= :since ORDER BY createdAt DESC")
    List<HistoryRecordEntity> allSince(long since);
}
