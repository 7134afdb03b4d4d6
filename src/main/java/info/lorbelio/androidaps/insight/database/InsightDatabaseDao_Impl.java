/*
 * Stores and looks up three kinds of pump records in a Room SQLite database: bolus identifiers,
 * one history offset per pump serial, and pump event identifiers. The constructor builds one
 * insertion adapter per table, each pairing an INSERT OR REPLACE statement with a bind method that
 * maps entity getters to numbered placeholders and binds SQL NULL for null references. Each
 * createOrUpdate runs one adapter insert inside its own transaction. Each getter acquires a pooled
 * query, binds its parameters, turns only the first cursor row into a new entity or returns null,
 * and always closes the cursor and releases the query in a finally block.
 */
package info.lorbelio.androidaps.insight.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class InsightDatabaseDao_Impl extends InsightDatabaseDao {
    /**
     * Shared EventType mapping used both when binding pump ID rows and when reading them back in
     * getPumpStoppedEvent, so the string stored in eventType and the string queried for come from
     * the same conversion.
     */
    private final Converters __converters = new Converters();
    /**
     * Every statement, transaction and query in this class runs against this database; the
     * adapters below are bound to it in the constructor.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<InsightBolusID> __insertionAdapterOfInsightBolusID;
    private final EntityInsertionAdapter<InsightHistoryOffset> __insertionAdapterOfInsightHistoryOffset;
    private final EntityInsertionAdapter<InsightPumpID> __insertionAdapterOfInsightPumpID;

    public InsightDatabaseDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfInsightBolusID = new EntityInsertionAdapter<InsightBolusID>(roomDatabase) {
            @Override
            public String createQuery() {
                // The sixth value goes through nullif, so an entity whose id is 0 is inserted with
                // a NULL id and the database chooses the key, while a nonzero id lets OR REPLACE
                // overwrite the row that already has that key.
                return "INSERT OR REPLACE INTO `insightBolusIDs` (`timestamp`,`pumpSerial`,`bolusID`,`startID`,`endID`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InsightBolusID insightBolusID) {
                supportSQLiteStatement.bindLong(1, insightBolusID.getTimestamp());
                if (insightBolusID.getPumpSerial() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, insightBolusID.getPumpSerial());
                }
                if (insightBolusID.getBolusID() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    // bolusID is held as an Integer; its int value is widened to long because
                    // SQLite binding only takes long for integers.
                    supportSQLiteStatement.bindLong(3, insightBolusID.getBolusID().intValue());
                }
                if (insightBolusID.getStartID() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, insightBolusID.getStartID());
                }
                if (insightBolusID.getEndID() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, insightBolusID.getEndID());
                }
                // The id is always bound, including 0, because the nullif in the statement is what
                // turns 0 into NULL.
                supportSQLiteStatement.bindLong(6, insightBolusID.getId());
            }
        };
        this.__insertionAdapterOfInsightHistoryOffset = new EntityInsertionAdapter<InsightHistoryOffset>(roomDatabase) {
            @Override
            public String createQuery() {
                // One offset row per pump serial; writing again for the same serial replaces the
                // stored offset when the serial is the table key.
                return "INSERT OR REPLACE INTO `insightHistoryOffsets` (`pumpSerial`,`offset`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InsightHistoryOffset insightHistoryOffset) {
                if (insightHistoryOffset.getPumpSerial() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, insightHistoryOffset.getPumpSerial());
                }
                supportSQLiteStatement.bindLong(2, insightHistoryOffset.getOffset());
            }
        };
        this.__insertionAdapterOfInsightPumpID = new EntityInsertionAdapter<InsightPumpID>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `insightPumpIDs` (`timestamp`,`eventType`,`pumpSerial`,`eventID`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InsightPumpID insightPumpID) {
                supportSQLiteStatement.bindLong(1, insightPumpID.getTimestamp());
                // The event type is stored as text from the converter; a null result is written as
                // NULL rather than a string.
                String fromEventType = InsightDatabaseDao_Impl.this.__converters.fromEventType(insightPumpID.getEventType());
                if (fromEventType == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, fromEventType);
                }
                if (insightPumpID.getPumpSerial() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, insightPumpID.getPumpSerial());
                }
                // eventID is a primitive long, so it is always bound and never NULL.
                supportSQLiteStatement.bindLong(4, insightPumpID.getEventID());
            }
        };
    }

    @Override
    public void createOrUpdate(final InsightBolusID insightBolusID) {
        // Room refuses a blocking call while a coroutine transaction is open on this thread, so
        // the check comes before starting a new transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInsightBolusID.insert(insightBolusID);
            // Marked successful only after insert returns; if insert throws, endTransaction in the
            // finally block rolls the insert back instead of committing it.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void createOrUpdate(final InsightHistoryOffset insightHistoryOffset) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInsightHistoryOffset.insert(insightHistoryOffset);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void createOrUpdate(final InsightPumpID insightPumpID) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfInsightPumpID.insert(insightPumpID);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public InsightBolusID getInsightBolusID(String pumpSerial, int bolusID, long timestamp) {
        InsightBolusID insightBolusID;
        // 259200000 ms is 72 hours, so rows match within three days either side of the given time.
        // For a timestamp of 1000000000000 the window is 999740800000 to 1000259200000, both ends
        // inclusive. There is no ORDER BY, so when several rows match the query does not fix which
        // one moveToFirst returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from insightBolusIDs WHERE pumpSerial = ? AND timestamp >= ? - 259200000 AND timestamp <= ? + 259200000 AND bolusID = ?", 4);
        if (pumpSerial == null) {
            // A null serial is bound as NULL, and in SQL "pumpSerial = NULL" is never true, so the
            // lookup then finds no row and returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, pumpSerial);
        }
        // The timestamp is bound twice because each placeholder in the window needs its own value.
        query.bindLong(2, timestamp);
        query.bindLong(3, timestamp);
        query.bindLong(4, bolusID);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Columns are looked up by name, so reading does not depend on the column order of
            // SELECT *; a missing column throws instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "pumpSerial");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "bolusID");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "startID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "endID");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                long rowTimestamp = cursor.getLong(columnIndexOrThrow);
                String rowPumpSerial = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                // Starts as null and is only replaced when the endID column holds a value,
                // matching how the other nullable columns are read.
                Long endID = null;
                Integer rowBolusID = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                Long startID = cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4));
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    endID = Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                }
                insightBolusID = new InsightBolusID(rowTimestamp, rowPumpSerial, rowBolusID, startID, endID);
                // The id is not a constructor argument, so it is set after construction so that a
                // later createOrUpdate replaces this row rather than adding one.
                insightBolusID.setId(cursor.getLong(columnIndexOrThrow6));
            } else {
                insightBolusID = null;
            }
            return insightBolusID;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public InsightHistoryOffset getInsightHistoryOffset(String pumpSerial) {
        InsightHistoryOffset insightHistoryOffset;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from insightHistoryOffsets WHERE pumpSerial = ?", 1);
        if (pumpSerial == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pumpSerial);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "pumpSerial");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "offset");
            if (cursor.moveToFirst()) {
                // The row serial is read back as stored, null when the column is NULL; offset is
                // read as a primitive long.
                insightHistoryOffset = new InsightHistoryOffset(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2));
            } else {
                insightHistoryOffset = null;
            }
            return insightHistoryOffset;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public InsightPumpID getPumpStoppedEvent(String pumpSerial, long timestamp, InsightPumpID.EventType pumpStopped, InsightPumpID.EventType pumpPaused) {
        InsightPumpID insightPumpID;
        // Selects events of either given type that happened strictly before the timestamp, newest
        // first, so the first row is the latest stop or pause. With events at 100 and 200 and a
        // timestamp of 200, only the event at 100 qualifies and is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from insightPumpIDs WHERE pumpSerial = ? AND (eventType = ? OR eventType = ?) AND timestamp < ?  ORDER BY timestamp DESC", 4);
        if (pumpSerial == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pumpSerial);
        }
        // Both event types go through the same converter used when writing, so the strings
        // compared in SQL match the stored ones; a null conversion binds NULL, which matches no
        // row.
        String fromEventType = this.__converters.fromEventType(pumpStopped);
        if (fromEventType == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, fromEventType);
        }
        String fromEventType2 = this.__converters.fromEventType(pumpPaused);
        if (fromEventType2 == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, fromEventType2);
        }
        query.bindLong(4, timestamp);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "pumpSerial");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "eventID");
            if (cursor.moveToFirst()) {
                long rowTimestamp = cursor.getLong(columnIndexOrThrow);
                InsightPumpID.EventType rowEventType = this.__converters.toEventType(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                // The event type is converted back from its stored string, with a NULL column
                // handed to the converter as null.
                insightPumpID = new InsightPumpID(rowTimestamp, rowEventType, cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getLong(columnIndexOrThrow4));
            } else {
                insightPumpID = null;
            }
            return insightPumpID;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns an empty list, so Room is told of no type converters that callers must supply; the
     * Converters instance here is created by the class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
