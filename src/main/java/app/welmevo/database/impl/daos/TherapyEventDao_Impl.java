/*
 * Maps TherapyEvent objects to and from rows of the therapyEvents table through Room's SQLite
 * layer. A single __bind helper fills the twenty-two column placeholders in table order for both
 * the insert adapter and the update adapter. One cursor converter turns a row back into an entity,
 * including its nullable note, glucose fields and optional embedded InterfaceIDs. The delete
 * statements are built in the constructor and are borrowed and handed back around each call.
 * findById queries at once on the calling thread, while the newest-by-type lookup returns a Maybe
 * and the two list queries return Singles, each running its already-bound query only when
 * subscribed.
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

import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the therapyEvents table, written by hand in the style of the generated ones. Each
 * write runs in its own transaction; insertNewEntry and updateExistingEntry run the
 * TraceableDao defaults in one. Every read maps a row back into a TherapyEvent.
 */
@SuppressWarnings("unchecked")
public final class TherapyEventDao_Impl implements TherapyEventDao {
    /**
     * Shared by every adapter and statement built in the constructor; the transactions opened on
     * it cover whatever those adapters run on the same thread.
     */
    private final RoomDatabase __db;

    /**
     * Its bind callback delegates to __bind, so the placeholder order always follows the INSERT
     * column list.
     */
    private final EntityInsertionAdapter<TherapyEvent> __insertionAdapterOfTherapyEvent;

    /**
     * One instance converts the event type, meter type, glucose unit and pump type to stored
     * strings and back, for both writing and reading.
     */
    private final Converters __converters = new Converters();

    /**
     * Fills the same 22 placeholders as the insert, plus the id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<TherapyEvent> __updateAdapterOfTherapyEvent;

    /**
     * These statements are compiled on first acquire and then reused, so every acquire must be
     * matched by a release, which the delete methods do in finally blocks.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    /**
     * Removes only rows that carry a referenceId, which are the rows that both list queries and
     * the lookup by type skip.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

    /**
     * Only builds the adapters and statements and runs no SQL yet; Room calls each createQuery
     * when that statement is first needed.
     */
    public TherapyEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTherapyEvent = new EntityInsertionAdapter<TherapyEvent>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `therapyEvents` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`duration`,`type`,`note`,`enteredBy`,`glucose`,`glucoseType`,`glucoseUnit`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TherapyEvent value) {
                // Every placeholder is bound on each call, NULLs included, so no value from an
                // earlier use of the reused statement carries into this row.
                __bind(stmt, value);
            }
        };
        this.__updateAdapterOfTherapyEvent = new EntityDeletionOrUpdateAdapter<TherapyEvent>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `therapyEvents` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`duration` = ?,`type` = ?,`note` = ?,`enteredBy` = ?,`glucose` = ?,`glucoseType` = ?,`glucoseUnit` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TherapyEvent value) {
                // Because the insert uses the same helper, the SET list must keep the INSERT
                // column order; a new column has to be added to both queries, to __bind and to the
                // cursor converter.
                __bind(stmt, value);
                // The WHERE id = ? placeholder comes after the 22 columns.
                stmt.bindLong(23, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM therapyEvents";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The strict < keeps a row stamped exactly at the cutoff: with a cutoff of 1000, a
                // row at 999 is deleted and a row at 1000 stays.
                final String _query = "DELETE FROM therapyEvents WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM therapyEvents WHERE referenceId IS NOT NULL";
                return _query;
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, TherapyEvent value) {
        // The id takes position 1 for both queries; the insert turns 0 into NULL, and the update
        // binds it a second time at position 23 to find the row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // Booleans are stored as 1 or 0, and the cursor converter reads any non-zero value back as
        // true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null referenceId becomes SQL NULL, which is what the read queries other than findById
        // select on.
        if (value.getReferenceId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        stmt.bindLong(8, value.getDuration());
        // The type is stored as the converter's string; a null result is written as NULL, and such
        // a row can never match getLastTherapyEventByType.
        final String _tmp_1 = __converters.fromTherapyEventType(value.getType());
        if (_tmp_1 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_1);
        }
        // The note and enteredBy are optional text, so a null is bound as NULL instead of an empty
        // string.
        if (value.getNote() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getNote());
        }
        if (value.getEnteredBy() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getEnteredBy());
        }
        // Glucose is a boxed Double, so a missing reading stays NULL rather than being stored as
        // 0.0.
        if (value.getGlucose() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindDouble(12, value.getGlucose());
        }
        final String _tmp_2 = __converters.fromTherapyEventMeterType(value.getGlucoseType());
        if (_tmp_2 == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, _tmp_2);
        }
        // The unit is stored through the ProfileSwitch glucose unit converter, the same one the
        // cursor converter uses to read it back.
        final String _tmp_3 = __converters.fromProfileSwitchGlucoseUnit(value.getGlucoseUnit());
        if (_tmp_3 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, _tmp_3);
        }
        // The embedded ids may be null; either way positions 15 to 22 each receive a value.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
            if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, _tmpInterfaceIDs.getLorbelioSystemId());
            }
            if (_tmpInterfaceIDs.getLorbelioId() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, _tmpInterfaceIDs.getLorbelioId());
            }
            final String _tmp_4 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
            if (_tmp_4 == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, _tmp_4);
            }
            if (_tmpInterfaceIDs.getPumpSerial() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, _tmpInterfaceIDs.getPumpSerial());
            }
            if (_tmpInterfaceIDs.getTemporaryId() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindLong(19, _tmpInterfaceIDs.getTemporaryId());
            }
            if (_tmpInterfaceIDs.getPumpId() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, _tmpInterfaceIDs.getPumpId());
            }
            if (_tmpInterfaceIDs.getStartId() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindLong(21, _tmpInterfaceIDs.getStartId());
            }
            if (_tmpInterfaceIDs.getEndId() == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindLong(22, _tmpInterfaceIDs.getEndId());
            }
        } else {
            // With no embedded ids, all eight positions become NULL, so the row reads back with a
            // null InterfaceIDs rather than an empty one.
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
        }
    }

    /**
     * Returns the id from insertAndReturnId. A failure such as an ABORT on a constraint throws
     * before setTransactionSuccessful, so endTransaction rolls the row back.
     */
    @Override
    public long insert(final TherapyEvent entry) {
        // Room's guard that throws when the calling thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfTherapyEvent.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Handle's count of changed rows is dropped, so an entry whose id matches no row changes
     * nothing and raises no error.
     */
    @Override
    public void update(final TherapyEvent entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfTherapyEvent.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertNewEntry(final TherapyEvent entry) {
        // Any writes the TraceableDao default makes, along with any transactions they open
        // themselves, nest inside this one and commit together or not at all.
        __db.beginTransaction();
        try {
            final long _result = TherapyEventDao.super.insertNewEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long updateExistingEntry(final TherapyEvent entry) {
        // Same wrapping as insertNewEntry: the default's writes are kept only if it returns
        // without throwing.
        __db.beginTransaction();
        try {
            final long _result = TherapyEventDao.super.updateExistingEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns to reuse even when the delete throws.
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
     * Returns the number of rows removed, which is 0 when no row is older than the cutoff.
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
     * Returns how many rows with a referenceId were deleted.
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
     * Applies no isValid or referenceId filter and returns null when no row has that id.
     */
    @Override
    public TherapyEvent findById(final long id) {
        final String _sql = "SELECT * FROM therapyEvents WHERE id = ?";
        // Borrows a pooled query object sized for one argument; it goes back in finally once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false flag means the cursor is not copied into memory first, so it has to be read
        // before it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final TherapyEvent _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesTherapyEvent(_cursor);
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
     * Binds the type now and queries on subscription. Sorting by timestamp descending with LIMIT 1
     * picks the newest valid current event; when two events share the newest timestamp, SQL
     * defines no order between them.
     */
    @Override
    public Maybe<TherapyEvent> getLastTherapyEventByType(final TherapyEvent.Type type) {
        final String _sql = "SELECT * FROM therapyEvents WHERE type = ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The type goes through the same converter as in __bind, so it matches the stored text. If
        // the result is null, NULL is bound, and because type = NULL is never true in SQL the
        // Maybe is empty.
        final String _tmp = __converters.fromTherapyEventType(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Maybe.fromCallable treats a null result as empty, so a missing row completes the Maybe
        // without a value instead of signalling an error.
        return Maybe.fromCallable(new Callable<TherapyEvent>() {
            @Override
            public TherapyEvent call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final TherapyEvent _result;
                    // Only the first row is read, which is the single row that LIMIT 1 leaves.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_appWelmevoDatabaseEntitiesTherapyEvent(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query object is handed back only when this callable is garbage collected,
            // because each subscription reruns the bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Keeps valid current rows with timestamp at or after from, oldest first: with from = 1000, a
     * row at 1000 is included and one at 999 is not. No match gives an empty list, not an error.
     */
    @Override
    public Single<List<TherapyEvent>> getTherapyEventsFromTime(final long from) {
        final String _sql = "SELECT * FROM therapyEvents WHERE timestamp >= ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, from);
        return RxRoom.createSingle(new Callable<List<TherapyEvent>>() {
            @Override
            public List<TherapyEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list up front; rows are added in cursor order, which is
                    // ascending by timestamp.
                    final List<TherapyEvent> _result = new ArrayList<TherapyEvent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesTherapyEvent(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<TherapyEvent>> getTherapyEventsIncludingInvalidFromTime(final long from) {
        // Drops the isValid filter of getTherapyEventsFromTime, so invalidated rows come back too;
        // rows with a referenceId are still left out.
        final String _sql = "SELECT * FROM therapyEvents WHERE timestamp >= ? AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, from);
        return RxRoom.createSingle(new Callable<List<TherapyEvent>>() {
            @Override
            public List<TherapyEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TherapyEvent> _result = new ArrayList<TherapyEvent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesTherapyEvent(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the cursor's current row. Column indexes are looked up by name for each row, and a
     * missing column throws; every caller here selects *, so all the columns are present.
     */
    private TherapyEvent __entityCursorConverter_appWelmevoDatabaseEntitiesTherapyEvent(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
        final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
        final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
        final int _cursorIndexOfGlucoseType = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseType");
        final int _cursorIndexOfGlucoseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseUnit");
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
        // Any non-zero value counts as true, to match the 1 or 0 written by __bind.
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
        final Long _tmpReferenceId;
        // A NULL stays null instead of becoming 0, so this field agrees with the IS NULL filters
        // in the queries.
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
        final TherapyEvent.Type _tmpType;
        // A NULL type, meter type or unit is still passed to its converter, as null, and whatever
        // that converter returns is used unchanged.
        if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = __converters.toTherapyEventType(null);
        } else {
            _tmpType = __converters.toTherapyEventType(_cursor.getString(_cursorIndexOfType));
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
        } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpEnteredBy;
        if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
            _tmpEnteredBy = null;
        } else {
            _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
        }
        final Double _tmpGlucose;
        // Checking isNull first keeps a missing reading as null; getDouble on its own would return
        // 0.0.
        if (_cursor.isNull(_cursorIndexOfGlucose)) {
            _tmpGlucose = null;
        } else {
            _tmpGlucose = _cursor.getDouble(_cursorIndexOfGlucose);
        }
        final TherapyEvent.MeterType _tmpGlucoseType;
        if (_cursor.isNull(_cursorIndexOfGlucoseType)) {
            _tmpGlucoseType = __converters.toTherapyEventMeterType(null);
        } else {
            _tmpGlucoseType = __converters.toTherapyEventMeterType(_cursor.getString(_cursorIndexOfGlucoseType));
        }
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(null);
        } else {
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_cursor.getString(_cursorIndexOfGlucoseUnit));
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // The embedded object is built only if at least one of the eight id columns holds a value.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
            _tmpInterfaceIDs = null;
        } else {
            // For example, a row with only pumpSerial set gives an InterfaceIDs holding that
            // serial, with its other seven fields null.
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
        // The constructor takes the interface ids right after referenceId and before timestamp,
        // which differs from the column order, so arguments must be matched by meaning whenever
        // columns change.
        return new TherapyEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDuration,_tmpType,_tmpNote,_tmpEnteredBy,_tmpGlucose,_tmpGlucoseType,_tmpGlucoseUnit);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
