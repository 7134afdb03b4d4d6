package info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** The Eros pod's history; reads and writes block, so they run off the main thread. */
@Dao
public interface ErosHistoryRecordDao {
    @Insert
    long insert(ErosHistoryRecordEntity record);

    @Query("SELECT * FROM historyrecords WHERE date >= :since ORDER BY date DESC")
    List<ErosHistoryRecordEntity> allSince(long since);
}
