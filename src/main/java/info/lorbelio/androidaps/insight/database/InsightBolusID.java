package info.lorbelio.androidaps.insight.database;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A bolus of the pump, known by the pump's bolus id near its time, with the numbers of the
 * history events of its start and end. Its own id is the pump id of its records.
 */
@Entity(tableName = "insightBolusIDs", indices = {@Index({"pumpSerial", "bolusID", "timestamp"})})
public class InsightBolusID {
    private final long timestamp;
    private final String pumpSerial;
    private final Integer bolusID;
    private Long startID;
    private Long endID;
    @PrimaryKey(autoGenerate = true)
    private long id = 0;

    public InsightBolusID(long timestamp, String pumpSerial, Integer bolusID, Long startID, Long endID) {
        this.timestamp = timestamp;
        this.pumpSerial = pumpSerial;
        this.bolusID = bolusID;
        this.startID = startID;
        this.endID = endID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPumpSerial() {
        return pumpSerial;
    }

    public Integer getBolusID() {
        return bolusID;
    }

    public Long getStartID() {
        return startID;
    }

    public void setStartID(Long startID) {
        this.startID = startID;
    }

    public Long getEndID() {
        return endID;
    }

    public void setEndID(Long endID) {
        this.endID = endID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
