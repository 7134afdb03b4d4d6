/*
 * Stores and loads GlucoseValue rows in SQLite through Room. The constructor prepares an insertion
 * adapter, an update adapter and three shared delete statements on the given database. Both
 * adapters bind through __bind, whose twenty positions match the column lists. Every read turns
 * rows back into entities with the cursor converter, which looks columns up by name. Blocking
 * reads acquire a query and release it in finally, while the Single and Maybe reads run the query
 * on each subscription and release it only when their callable is finalized. The one Converters
 * instance serves both directions.
 */
package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the glucoseValues table, written by hand in the style of the generated ones. Each
 * write runs in its own transaction; insertNewEntry and updateExistingEntry run the
 * TraceableDao defaults in one. Every read maps a row back into a GlucoseValue.
 */
@SuppressWarnings("unchecked")
public final class GlucoseValueDao_Impl implements GlucoseValueDao {
    /**
     * The database that owns every adapter, shared statement and query here; all transactions
     * begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT below once and reuses it; insert() calls insertAndReturnId on it inside
     * a transaction.
     */
    private final EntityInsertionAdapter<GlucoseValue> __insertionAdapterOfGlucoseValue;

    /**
     * Turns trend arrow, sensor source and pump type values into strings for binding and back
     * again when reading; __bind and the cursor converter share this one instance.
     */
    private final Converters __converters = new Converters();

    /**
     * Runs the UPDATE below for one entity; update() calls handle on it and does not pass on the
     * count of changed rows.
     */
    private final EntityDeletionOrUpdateAdapter<GlucoseValue> __updateAdapterOfGlucoseValue;

    /**
     * Shared statements are acquired for one call and released in finally, so each delete reuses
     * one compiled statement rather than building a new one per call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    /**
     * Bound with the cutoff timestamp before each execution in deleteOlderThan.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

    /**
     * No SQL is executed here; the adapters and statements only run when one of the methods below
     * uses them.
     */
    public GlucoseValueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGlucoseValue = new EntityInsertionAdapter<GlucoseValue>(__db) {
            // With OR ABORT, an insert that breaks a table constraint aborts just that statement
            // and insert throws, leaving the stored row as it was.
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `glucoseValues` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`raw`,`value`,`trendArrow`,`noise`,`sourceSensor`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Insert and update share __bind, so both fill positions 1 to 20 in the same column
            // order as their SQL.
            @Override
            public void bind(SupportSQLiteStatement stmt, GlucoseValue value) {
                __bind(stmt, value);
            }
        };
        this.__updateAdapterOfGlucoseValue = new EntityDeletionOrUpdateAdapter<GlucoseValue>(__db) {
            @Override
            public String createQuery() {
                // SET also writes id, but with the same value as the WHERE clause, so the row
                // keeps its id: for an entry with id 42 this is SET id = 42 ... WHERE id = 42, and
                // if no row has id 42 nothing changes.
                return "UPDATE OR ABORT `glucoseValues` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`raw` = ?,`value` = ?,`trendArrow` = ?,`noise` = ?,`sourceSensor` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GlucoseValue value) {
                __bind(stmt, value);
                // The WHERE id = ? placeholder comes after the 20 columns.
                stmt.bindLong(21, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, whether its referenceId is null or not.
                final String _query = "DELETE FROM glucoseValues";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict: with a cutoff of 1000, a reading at 999 is deleted and
                // one at 1000 is kept.
                final String _query = "DELETE FROM glucoseValues WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with a null referenceId, the ones the read queries treat as current, are
                // left in place.
                final String _query = "DELETE FROM glucoseValues WHERE referenceId IS NOT NULL";
                return _query;
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, GlucoseValue value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // The boolean is stored as 1 or 0, and the cursor converter reads any nonzero value back
        // as true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Nullable wrapper values become SQL NULL instead of being unboxed, which would throw on
        // null.
        if (value.getReferenceId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        if (value.getRaw() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindDouble(8, value.getRaw());
        }
        stmt.bindDouble(9, value.getValue());
        // The converter may return null, which is then bound as NULL instead of a string.
        final String _tmp_1 = __converters.fromTrendArrow(value.getTrendArrow());
        if (_tmp_1 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp_1);
        }
        if (value.getNoise() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindDouble(11, value.getNoise());
        }
        final String _tmp_2 = __converters.fromSourceSensor(value.getSourceSensor());
        if (_tmp_2 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp_2);
        }
        // With no InterfaceIDs, all eight embedded columns 13 to 20 are set to NULL. Reading
        // reverses this only when every one of them is NULL, so an InterfaceIDs whose fields are
        // all null is stored the same way and comes back as null.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
            if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, _tmpInterfaceIDs.getLorbelioSystemId());
            }
            if (_tmpInterfaceIDs.getLorbelioId() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmpInterfaceIDs.getLorbelioId());
            }
            // Pump type is stored as the converter's string and read back with toPumpType.
            final String _tmp_3 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
            if (_tmp_3 == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, _tmp_3);
            }
            if (_tmpInterfaceIDs.getPumpSerial() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, _tmpInterfaceIDs.getPumpSerial());
            }
            if (_tmpInterfaceIDs.getTemporaryId() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindLong(17, _tmpInterfaceIDs.getTemporaryId());
            }
            if (_tmpInterfaceIDs.getPumpId() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindLong(18, _tmpInterfaceIDs.getPumpId());
            }
            if (_tmpInterfaceIDs.getStartId() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindLong(19, _tmpInterfaceIDs.getStartId());
            }
            if (_tmpInterfaceIDs.getEndId() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, _tmpInterfaceIDs.getEndId());
            }
        } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
        }
    }

    /**
     * Returns the row id SQLite reports for the new row; for an entry with id 0 that is the
     * freshly assigned one. If insertAndReturnId throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the insert back.
     */
    @Override
    public long insert(final GlucoseValue entry) {
        // Blocking methods refuse to run while a suspending Room transaction is open on this
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfGlucoseValue.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Matches the stored row by id and overwrites all twenty columns in one transaction.
     */
    @Override
    public void update(final GlucoseValue entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGlucoseValue.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the TraceableDao default inside this transaction, so any insert or update it calls
     * opens a nested transaction here; if any step throws, endTransaction without success rolls
     * back all of them together.
     */
    @Override
    public long insertNewEntry(final GlucoseValue entry) {
        __db.beginTransaction();
        try {
            final long _result = GlucoseValueDao.super.insertNewEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same wrapping as insertNewEntry, returning whatever the default returns once the transaction
     * is marked successful.
     */
    @Override
    public long updateExistingEntry(final GlucoseValue entry) {
        __db.beginTransaction();
        try {
            final long _result = GlucoseValueDao.super.updateExistingEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction begins and released after it ends, in
     * finally, so the shared slot is freed even when the delete throws.
     */
    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEntries.release(_stmt);
        }
    }

    /**
     * Returns how many rows executeUpdateDelete removed, which is 0 when no reading is older than
     * the cutoff.
     */
    @Override
    public int deleteOlderThan(final long than) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, than);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }

    /**
     * Returns the number of rows removed, 0 if none had a referenceId.
     */
    @Override
    public int deleteTrackedChanges() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTrackedChanges.release(_stmt);
        }
    }

    /**
     * Unlike the other reads, this filters neither on isValid nor on referenceId, so it can return
     * invalid or historic rows; it gives null when no row has the id.
     */
    @Override
    public GlucoseValue findById(final long id) {
        final String _sql = "SELECT * FROM glucoseValues WHERE id = ?";
        // The 1 reserves room for one bound argument; the release in finally returns the query to
        // Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final GlucoseValue _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesGlucoseValue(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both bounds are inclusive: with start 100 and end 200, readings at 100 and at 200 are
     * included, and a start greater than end gives an empty list.
     */
    @Override
    public Single<List<GlucoseValue>> getBgReadingsDataFromTimeToTime(final long start, final long end) {
        final String _sql = "SELECT * FROM glucoseValues WHERE timestamp >= ? AND timestamp <= ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // createSingle defers the query to subscription time, so each subscriber gets a fresh read
        // of the table.
        return RxRoom.createSingle(new Callable<List<GlucoseValue>>() {
            @Override
            public List<GlucoseValue> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sizing the list by getCount avoids growing it while rows are added.
                    final List<GlucoseValue> _result = new ArrayList<GlucoseValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesGlucoseValue(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement stays bound while the Single exists, so it can be subscribed again; it
            // returns to the pool only when this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public GlucoseValue findByTimestamp(final long timestamp) {
        // There is no ORDER BY, so if several current rows share the timestamp the query does not
        // fix which one comes back.
        final String _sql = "SELECT * FROM glucoseValues WHERE timestamp = ? AND referenceId IS NULL LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, timestamp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty cursor yields null rather than an exception.
            return _cursor.moveToFirst() ? __entityCursorConverter_appWelmevoDatabaseEntitiesGlucoseValue(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<GlucoseValue> getLast() {
        final String _sql = "SELECT * FROM glucoseValues WHERE isValid = 1 AND referenceId IS NULL ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maybe.fromCallable completes without a value when the callable returns null, so an empty
        // table, or one with no valid current row, gives an empty Maybe.
        return Maybe.fromCallable(new Callable<GlucoseValue>() {
            @Override
            public GlucoseValue call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final GlucoseValue _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_appWelmevoDatabaseEntitiesGlucoseValue(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the Single read, the query is released only when the callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps the row under the cursor to a GlucoseValue. Columns are found by name, so any query
     * selecting all of them works in any column order, and getColumnIndexOrThrow throws if one is
     * missing.
     */
    private GlucoseValue __entityCursorConverter_appWelmevoDatabaseEntitiesGlucoseValue(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
        final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfRaw = CursorUtil.getColumnIndexOrThrow(_cursor, "raw");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfTrendArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "trendArrow");
        final int _cursorIndexOfNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "noise");
        final int _cursorIndexOfSourceSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceSensor");
        final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
        final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
        final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
        final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
        final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
        final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
        final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
        final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
        final Long _tmpReferenceId;
        // Nullable columns are checked with isNull first, because getLong and getDouble return
        // primitives and cannot yield null.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
        } else {
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final Double _tmpRaw;
        if (_cursor.isNull(_cursorIndexOfRaw)) {
            _tmpRaw = null;
        } else {
            _tmpRaw = _cursor.getDouble(_cursorIndexOfRaw);
        }
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final GlucoseValue.TrendArrow _tmpTrendArrow;
        if (_cursor.isNull(_cursorIndexOfTrendArrow)) {
            // A NULL column is still passed through the converter, so toTrendArrow decides what a
            // missing value becomes.
            _tmpTrendArrow = __converters.toTrendArrow(null);
        } else {
            _tmpTrendArrow = __converters.toTrendArrow(_cursor.getString(_cursorIndexOfTrendArrow));
        }
        final Double _tmpNoise;
        if (_cursor.isNull(_cursorIndexOfNoise)) {
            _tmpNoise = null;
        } else {
            _tmpNoise = _cursor.getDouble(_cursorIndexOfNoise);
        }
        final GlucoseValue.SourceSensor _tmpSourceSensor;
        if (_cursor.isNull(_cursorIndexOfSourceSensor)) {
            // As for the trend arrow, toSourceSensor receives null for a NULL column.
            _tmpSourceSensor = __converters.toSourceSensor(null);
        } else {
            _tmpSourceSensor = __converters.toSourceSensor(_cursor.getString(_cursorIndexOfSourceSensor));
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // The embedded object is created only if at least one of its eight columns is non-NULL;
        // otherwise the entity gets a null InterfaceIDs.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
            _tmpInterfaceIDs = null;
        } else {
            _tmpInterfaceIDs = new InterfaceIDs();
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId)) {
                _tmpInterfaceIDs.setLorbelioSystemId(null);
            } else {
                _tmpInterfaceIDs.setLorbelioSystemId(_cursor.getString(_cursorIndexOfLorbelioSystemId));
            }
            if (_cursor.isNull(_cursorIndexOfLorbelioId)) {
                _tmpInterfaceIDs.setLorbelioId(null);
            } else {
                _tmpInterfaceIDs.setLorbelioId(_cursor.getString(_cursorIndexOfLorbelioId));
            }
            if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmpInterfaceIDs.setPumpType(null);
            } else {
                _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_cursor.getString(_cursorIndexOfPumpType)));
            }
            if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
                _tmpInterfaceIDs.setPumpSerial(null);
            } else {
                _tmpInterfaceIDs.setPumpSerial(_cursor.getString(_cursorIndexOfPumpSerial));
            }
            if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
                _tmpInterfaceIDs.setTemporaryId(null);
            } else {
                _tmpInterfaceIDs.setTemporaryId(_cursor.getLong(_cursorIndexOfTemporaryId));
            }
            if (_cursor.isNull(_cursorIndexOfPumpId)) {
                _tmpInterfaceIDs.setPumpId(null);
            } else {
                _tmpInterfaceIDs.setPumpId(_cursor.getLong(_cursorIndexOfPumpId));
            }
            if (_cursor.isNull(_cursorIndexOfStartId)) {
                _tmpInterfaceIDs.setStartId(null);
            } else {
                _tmpInterfaceIDs.setStartId(_cursor.getLong(_cursorIndexOfStartId));
            }
            if (_cursor.isNull(_cursorIndexOfEndId)) {
                _tmpInterfaceIDs.setEndId(null);
            } else {
                _tmpInterfaceIDs.setEndId(_cursor.getLong(_cursorIndexOfEndId));
            }
        }
        // Constructor order differs from column order: InterfaceIDs comes right after referenceId,
        // before timestamp.
        return new GlucoseValue(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpRaw,_tmpValue,_tmpTrendArrow,_tmpNoise,_tmpSourceSensor);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
