/*
 * Passes each of the driver's reads and writes straight to the one DAO it is given. The only thing
 * it adds is the fixed pair of event types for the stop query.
 */
package info.lorbelio.androidaps.insight.database;

/** The driver's access to its records; called off the main thread. */
public class InsightDbHelper {
    private final InsightDatabaseDao insightDatabaseDao;

    public InsightDbHelper(InsightDatabaseDao insightDatabaseDao) {
        this.insightDatabaseDao = insightDatabaseDao;
    }

    /**
     * Inserts with REPLACE, so a row with the same primary key is overwritten; an id of 0 is
     * treated as unset and gets a generated one.
     */
    public void createOrUpdate(InsightBolusID insightBolusID) {
        insightDatabaseDao.createOrUpdate(insightBolusID);
    }

    /**
     * Matches rows within 259200000 ms, three days, either side of the time. With several matches
     * Room returns the first row, and with none it returns null.
     */
    public InsightBolusID getInsightBolusID(String pumpSerial, int bolusID, long timestamp) {
        return insightDatabaseDao.getInsightBolusID(pumpSerial, bolusID, timestamp);
    }

    public void createOrUpdate(InsightHistoryOffset insightHistoryOffset) {
        insightDatabaseDao.createOrUpdate(insightHistoryOffset);
    }

    public InsightHistoryOffset getInsightHistoryOffset(String pumpSerial) {
        return insightDatabaseDao.getInsightHistoryOffset(pumpSerial);
    }

    public void createOrUpdate(InsightPumpID insightPumpID) {
        insightDatabaseDao.createOrUpdate(insightPumpID);
    }

    /** The last stop or pause of the pump before the time. */
    public InsightPumpID getPumpStoppedEvent(String pumpSerial, long timestamp) {
        // The query sorts matches newest first and Room returns the first row, so the result is
        // the latest one, or null when there is none.
        return insightDatabaseDao.getPumpStoppedEvent(pumpSerial, timestamp, InsightPumpID.EventType.PumpStopped,
                InsightPumpID.EventType.PumpPaused);
    }
}
