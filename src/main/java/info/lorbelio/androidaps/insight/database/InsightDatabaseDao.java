package info.lorbelio.androidaps.insight.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** The driver's records; Room's compiler checks the queries, the first commit holds their implementation. */
@Dao
public abstract class InsightDatabaseDao {
    /** The bolus of the pump's id within three days of the time. */
    @Query("SELECT * from insightBolusIDs WHERE pumpSerial = :pumpSerial AND timestamp >= :timestamp - 259200000"
            + " AND timestamp <= :timestamp + 259200000 AND bolusID = :bolusID")
    public abstract InsightBolusID getInsightBolusID(String pumpSerial, int bolusID, long timestamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void createOrUpdate(InsightBolusID insightBolusID);

    @Query("SELECT * from insightHistoryOffsets WHERE pumpSerial = :pumpSerial")
    public abstract InsightHistoryOffset getInsightHistoryOffset(String pumpSerial);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void createOrUpdate(InsightHistoryOffset insightHistoryOffset);

    /** The latest stop or pause of the pump before the time. */
    @Query("SELECT * from insightPumpIDs WHERE pumpSerial = :pumpSerial AND (eventType = :pumpStopped"
            + " OR eventType = :pumpPaused) AND timestamp < :timestamp  ORDER BY timestamp DESC")
    public abstract InsightPumpID getPumpStoppedEvent(String pumpSerial, long timestamp,
                                                      InsightPumpID.EventType pumpStopped,
                                                      InsightPumpID.EventType pumpPaused);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void createOrUpdate(InsightPumpID insightPumpID);
}
