/*
 * Maps ExtendedBolus objects to and from the 18-column extendedBoluses table. __bind fills
 * positions 1–18 in column order for both the insert and the update adapter, and the update adds
 * the id again at position 19. One reader turns a cursor row back into an ExtendedBolus with its
 * embedded InterfaceIDs. Deletes reuse shared statements acquired and released per call,
 * single-row lookups give null or an empty Maybe when nothing matches, and the two time-range
 * reads return Singles that query on subscription and emit lists ordered by start time.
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

import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the extendedBoluses table, written by hand in the style of the generated ones. Each
 * write runs in its own transaction; insertNewEntry and updateExistingEntry run the
 * TraceableDao defaults in one. Every read maps a row back into a ExtendedBolus.
 */
@SuppressWarnings("unchecked")
public final class ExtendedBolusDao_Impl implements ExtendedBolusDao {
    /**
     * Every statement, transaction and query in this DAO runs through this database.
     */
    private final RoomDatabase __db;

    /**
     * INSERT adapter whose column list follows the positions __bind fills. Only insert uses it.
     */
    private final EntityInsertionAdapter<ExtendedBolus> __insertionAdapterOfExtendedBolus;

    /**
     * Used only for the pump-type column, both when binding and when reading.
     */
    private final Converters __converters = new Converters();

    /**
     * UPDATE adapter keyed by id. update discards its row count, so an unknown id changes nothing
     * and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<ExtendedBolus> __updateAdapterOfExtendedBolus;

    /**
     * Shared delete statements, each acquired and released within a single call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

    /**
     * Sets up the adapters and statements only. Room compiles each SQL string when its statement
     * is first acquired.
     */
    public ExtendedBolusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With OR ABORT, a row that breaks a table constraint makes the INSERT fail. The exception
        // skips setTransactionSuccessful in insert, so nothing is kept. A nonzero id passes
        // through nullif unchanged.
        this.__insertionAdapterOfExtendedBolus = new EntityInsertionAdapter<ExtendedBolus>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `extendedBoluses` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`duration`,`amount`,`isEmulatingTempBasal`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExtendedBolus value) {
                // The update adapter shares this binder, so both SQL column lists must keep the
                // order of positions 1–18.
                __bind(stmt, value);
            }
        };
        this.__updateAdapterOfExtendedBolus = new EntityDeletionOrUpdateAdapter<ExtendedBolus>(__db) {
            @Override
            public String createQuery() {
                // SET id = ? and WHERE id = ? both receive the entry's id, so the row keeps it.
                // For id 42, positions 1 and 19 are both 42.
                return "UPDATE OR ABORT `extendedBoluses` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`duration` = ?,`amount` = ?,`isEmulatingTempBasal` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExtendedBolus value) {
                __bind(stmt, value);
                // The WHERE id = ? placeholder comes after the 18 columns.
                stmt.bindLong(19, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, including those that carry a referenceId.
                final String _query = "DELETE FROM extendedBoluses";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only start times strictly earlier than the cut-off are deleted, and duration is
                // ignored. With than = 5000, a row starting at 4999 is deleted and one at 5000 is
                // kept, even if the earlier one is still running.
                final String _query = "DELETE FROM extendedBoluses WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows that carry a referenceId, which are the rows the three time-based
                // reads exclude with referenceId IS NULL.
                final String _query = "DELETE FROM extendedBoluses WHERE referenceId IS NOT NULL";
                return _query;
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, ExtendedBolus value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // An absent referenceId must be bound as NULL, because the time-based reads select on
        // referenceId IS NULL.
        if (value.getReferenceId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // Duration is a primitive long and is always bound. Together with timestamp it sets the
        // end that getExtendedBolusActiveAt tests.
        stmt.bindLong(8, value.getDuration());
        // The amount is stored as a double and read back with getDouble.
        stmt.bindDouble(9, value.getAmount());
        final int _tmp_1 = value.isEmulatingTempBasal() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // InterfaceIDs is flattened into columns 11–18. A null object and an object whose eight
        // fields are all null are stored the same way, and both read back as null.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
            if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, _tmpInterfaceIDs.getLorbelioSystemId());
            }
            if (_tmpInterfaceIDs.getLorbelioId() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, _tmpInterfaceIDs.getLorbelioId());
            }
            // Pump type goes through Converters, and a null string from the converter is bound as
            // NULL.
            final String _tmp_2 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
            if (_tmp_2 == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, _tmp_2);
            }
            if (_tmpInterfaceIDs.getPumpSerial() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmpInterfaceIDs.getPumpSerial());
            }
            if (_tmpInterfaceIDs.getTemporaryId() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindLong(15, _tmpInterfaceIDs.getTemporaryId());
            }
            if (_tmpInterfaceIDs.getPumpId() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindLong(16, _tmpInterfaceIDs.getPumpId());
            }
            if (_tmpInterfaceIDs.getStartId() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindLong(17, _tmpInterfaceIDs.getStartId());
            }
            if (_tmpInterfaceIDs.getEndId() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindLong(18, _tmpInterfaceIDs.getEndId());
            }
        } else {
            // All eight positions are bound to NULL explicitly, so a reused statement keeps none
            // of an earlier entry's values.
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
        }
    }

    @Override
    public long insert(final ExtendedBolus entry) {
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id the insert produced, which is the fresh one when the entry's id
            // was 0.
            final long _result = __insertionAdapterOfExtendedBolus.insertAndReturnId(entry);
            // This line is skipped when the insert throws, so endTransaction rolls the insert
            // back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ExtendedBolus entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entry and runs the UPDATE for its id. The returned count is not used.
            __updateAdapterOfExtendedBolus.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertNewEntry(final ExtendedBolus entry) {
        // Wraps the inherited TraceableDao default in one transaction, so every write it makes
        // through this DAO commits or rolls back together.
        __db.beginTransaction();
        try {
            final long _result = ExtendedBolusDao.super.insertNewEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long updateExistingEntry(final ExtendedBolus entry) {
        __db.beginTransaction();
        try {
            // Applies the same transaction wrapping to the update default, and its result is
            // returned as is.
            final long _result = ExtendedBolusDao.super.updateExistingEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, even when the
        // delete throws.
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

    @Override
    public int deleteOlderThan(final long than) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        // The cut-off fills the statement's only placeholder.
        _stmt.bindLong(_argIndex, than);
        __db.beginTransaction();
        try {
            // Number of rows removed, which is 0 when no start time is earlier than the cut-off.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }

    @Override
    public int deleteTrackedChanges() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
        __db.beginTransaction();
        try {
            // Count of removed rows that had a referenceId.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTrackedChanges.release(_stmt);
        }
    }

    @Override
    public ExtendedBolus findById(final long id) {
        final String _sql = "SELECT * FROM extendedBoluses WHERE id = ?";
        // Pooled one-argument query. It is released in finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ExtendedBolus _result;
            // Only the first row is used, and an id with no row gives null.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesExtendedBolus(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Maybe<ExtendedBolus> getExtendedBolusActiveAt(final long timestamp) {
        // A bolus is active when it started at or before t and ends after t, with the end
        // excluded. Example: start 1000 and duration 500. Then t = 1000 and t = 1499 match, but t
        // = 1500 does not. Only valid rows without a referenceId are considered.
        final String _sql = "SELECT * FROM extendedBoluses WHERE timestamp <= ? AND (timestamp + duration) > ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timestamp);
        // Both placeholders get the same timestamp: one for the start test and one for the end
        // test.
        _argIndex = 2;
        _statement.bindLong(_argIndex, timestamp);
        // Runs the query on each subscription. A null result from the callable makes the Maybe
        // complete empty instead of failing.
        return Maybe.fromCallable(new Callable<ExtendedBolus>() {
            @Override
            public ExtendedBolus call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final ExtendedBolus _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_appWelmevoDatabaseEntitiesExtendedBolus(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, so its bound
            // timestamp serves every subscription until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ExtendedBolus>> getExtendedBolusesFromTime(final long from) {
        // Start time has an inclusive lower bound, so rows that began before from are left out
        // even if they are still running. Only valid rows without a referenceId are returned,
        // oldest first.
        final String _sql = "SELECT * FROM extendedBoluses WHERE timestamp >= ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, from);
        // RxRoom.createSingle runs the callable when subscribed. The list is never null, so no
        // match gives an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<ExtendedBolus>>() {
            @Override
            public List<ExtendedBolus> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Capacity comes from the cursor's row count, and rows are added in cursor
                    // order, which the SQL sorts by timestamp.
                    final List<ExtendedBolus> _result = new ArrayList<ExtendedBolus>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesExtendedBolus(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is finalized, so every
            // subscription until then reuses the bound start time.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ExtendedBolus>> getExtendedBolusesIncludingInvalidFromTime(final long from) {
        // Same as getExtendedBolusesFromTime but without the isValid filter. Invalidated rows are
        // included, while rows with a referenceId are still left out.
        final String _sql = "SELECT * FROM extendedBoluses WHERE timestamp >= ? AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, from);
        return RxRoom.createSingle(new Callable<List<ExtendedBolus>>() {
            @Override
            public List<ExtendedBolus> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Builds a fresh list per subscription, so callers never share one result
                    // list.
                    final List<ExtendedBolus> _result = new ArrayList<ExtendedBolus>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesExtendedBolus(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the current cursor row without moving it. getColumnIndexOrThrow throws if any of the
     * 18 columns is absent, and the index lookups repeat for every row in the list reads.
     */
    private ExtendedBolus __entityCursorConverter_appWelmevoDatabaseEntitiesExtendedBolus(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
        final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfIsEmulatingTempBasal = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmulatingTempBasal");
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
        // Any nonzero value reads as true, which matches the 1 or 0 written by __bind.
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
        final Long _tmpReferenceId;
        // isNull is checked first because getLong cannot yield null for a Long field.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
        } else {
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final double _tmpAmount;
        // Amount is read as a double, matching the bindDouble at position 9.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final boolean _tmpIsEmulatingTempBasal;
        _tmpIsEmulatingTempBasal = _cursor.getInt(_cursorIndexOfIsEmulatingTempBasal) != 0;
        final InterfaceIDs _tmpInterfaceIDs;
        // InterfaceIDs is null only when all eight columns are NULL. Otherwise a new InterfaceIDs
        // is built, and its NULL columns are set to null.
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
        // The constructor order differs from the column order: interfaceIDs follows referenceId
        // and comes before timestamp.
        return new ExtendedBolus(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDuration,_tmpAmount,_tmpIsEmulatingTempBasal);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
