/*
 * The constructor builds one insertion adapter, one update adapter and three shared delete
 * statements on the given database. Both adapters fill their statements through __bind, so the
 * column order in their SQL and the positions used in __bind must match. Reads acquire a
 * RoomSQLiteQuery, run it through DBUtil.query and turn each row into a Bolus with the cursor
 * converter, which also rebuilds the embedded InterfaceIDs and InsulinConfiguration from their
 * columns. Direct calls run on the calling thread, while the two time-range reads return Singles
 * that query only when subscribed.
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

import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the boluses table, written by hand in the style of the generated ones. Each
 * write runs in its own transaction; insertNewEntry and updateExistingEntry run the
 * TraceableDao defaults in one. Every read maps a row back into a Bolus.
 */
@SuppressWarnings("unchecked")
public final class BolusDao_Impl implements BolusDao {
    /**
     * The database that every adapter, shared statement and query here runs against; transactions
     * begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Used only by insert; it prepares the INSERT and binds each entry through __bind.
     */
    private final EntityInsertionAdapter<Bolus> __insertionAdapterOfBolus;

    /**
     * Holds no state, so one instance serves every bind and every row read; it turns Bolus.Type
     * and the pump type into their enum names and back.
     */
    private final Converters __converters = new Converters();

    /**
     * Used only by update; it shares __bind for the first 22 positions and adds the id for the
     * WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Bolus> __updateAdapterOfBolus;

    /**
     * Each shared statement is acquired before use and released afterwards, so that a later call
     * can reuse the compiled statement instead of preparing it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

    /**
     * Only builds the adapters and statements; no SQL runs until a method uses them.
     */
    public BolusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBolus = new EntityInsertionAdapter<Bolus>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `boluses` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`amount`,`type`,`notes`,`isBasalInsulin`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`,`insulinLabel`,`insulinEndTime`,`peak`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds through the same routine as the update adapter, so both write the columns in
            // one order.
            @Override
            public void bind(SupportSQLiteStatement stmt, Bolus value) {
                __bind(stmt, value);
            }
        };
        // UPDATE OR ABORT aborts the statement on a constraint conflict, and the surrounding
        // transaction in update then ends without being marked successful.
        this.__updateAdapterOfBolus = new EntityDeletionOrUpdateAdapter<Bolus>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `boluses` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`amount` = ?,`type` = ?,`notes` = ?,`isBasalInsulin` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ?,`insulinLabel` = ?,`insulinEndTime` = ?,`peak` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Bolus value) {
                __bind(stmt, value);
                // The WHERE id = ? placeholder comes after the 22 columns.
                stmt.bindLong(23, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM boluses";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict: with than = 1000, a row at timestamp 999 is deleted
                // and a row at 1000 is kept.
                final String _query = "DELETE FROM boluses WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row that carries a referenceId; the time-range reads below return
                // only rows whose referenceId is null, so these are the rows those reads leave
                // out.
                final String _query = "DELETE FROM boluses WHERE referenceId IS NOT NULL";
                return _query;
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, Bolus value) {
        // Position n is the nth column in both createQuery column lists; the update adapter relies
        // on positions 1 to 22 being the columns so that it can put the id after them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as
        // true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // A null referenceId is stored as SQL NULL, the value the reads filter on with referenceId
        // IS NULL.
        if (value.getReferenceId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        stmt.bindDouble(8, value.getAmount());
        // A null type becomes NULL through the converter; otherwise the constant's name is stored.
        final String _tmp_1 = __converters.fromBolusType(value.getType());
        if (_tmp_1 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_1);
        }
        if (value.getNotes() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getNotes());
        }
        final int _tmp_2 = value.isBasalInsulin() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // The embedded identifiers take columns 12 to 19; with no InterfaceIDs object, all eight
        // are bound as NULL.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
            if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindString(12, _tmpInterfaceIDs.getLorbelioSystemId());
            }
            if (_tmpInterfaceIDs.getLorbelioId() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, _tmpInterfaceIDs.getLorbelioId());
            }
            final String _tmp_3 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
            if (_tmp_3 == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, _tmp_3);
            }
            if (_tmpInterfaceIDs.getPumpSerial() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, _tmpInterfaceIDs.getPumpSerial());
            }
            if (_tmpInterfaceIDs.getTemporaryId() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindLong(16, _tmpInterfaceIDs.getTemporaryId());
            }
            if (_tmpInterfaceIDs.getPumpId() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindLong(17, _tmpInterfaceIDs.getPumpId());
            }
            if (_tmpInterfaceIDs.getStartId() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindLong(18, _tmpInterfaceIDs.getStartId());
            }
            if (_tmpInterfaceIDs.getEndId() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindLong(19, _tmpInterfaceIDs.getEndId());
            }
        } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
        }
        // Columns 20 to 22 hold the insulin configuration. Its end time and peak are primitive
        // longs, so when a configuration exists only the label can be NULL.
        final InsulinConfiguration _tmpInsulinConfiguration = value.getInsulinConfiguration();
        if (_tmpInsulinConfiguration != null) {
            if (_tmpInsulinConfiguration.getInsulinLabel() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, _tmpInsulinConfiguration.getInsulinLabel());
            }
            stmt.bindLong(21, _tmpInsulinConfiguration.getInsulinEndTime());
            stmt.bindLong(22, _tmpInsulinConfiguration.getPeak());
        } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
        }
    }

    /**
     * Returns the row id SQLite assigned. A failure before setTransactionSuccessful leaves the
     * transaction unmarked, and endTransaction then rolls it back.
     */
    @Override
    public long insert(final Bolus entry) {
        // Room's guard against being called inside a suspending transaction, checked before the
        // blocking transaction begins.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfBolus.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The row count from handle is not passed back, so an entry whose id matches no row changes
     * nothing and raises no error.
     */
    @Override
    public void update(final Bolus entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBolus.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Any write the default makes through this DAO opens a nested transaction on the same
     * database. Android's SQLite folds nested transactions into this outer one, so if any of them
     * ends without success, everything the default wrote is rolled back together.
     */
    @Override
    public long insertNewEntry(final Bolus entry) {
        __db.beginTransaction();
        try {
            final long _result = BolusDao.super.insertNewEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns whatever the default returns, committed only if the default finishes without
     * throwing.
     */
    @Override
    public long updateExistingEntry(final Bolus entry) {
        __db.beginTransaction();
        try {
            final long _result = BolusDao.super.updateExistingEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the table inside a transaction; the statement is released in finally after the
     * transaction ends, whether or not the delete succeeds.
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
     * Returns how many rows were removed, zero when none are older than the bound.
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
     * Returns how many rows were removed, zero when no row has a referenceId.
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
     * Runs on the calling thread and returns null when no row has the id. The cursor is closed and
     * the query released in finally, even if mapping the row throws.
     */
    @Override
    public Bolus findById(final long id) {
        final String _sql = "SELECT * FROM boluses WHERE id = ?";
        // The second argument is the number of placeholders the query binds.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Bolus _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesBolus(_cursor);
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
     * Nothing is queried here: RxRoom.createSingle runs the callable on subscription, and each
     * subscription runs it again with the same bound statement. The result is in ascending
     * timestamp order and is an empty list, not an error, when no row matches; the bound is
     * inclusive, so with from = 1000 a row at 1000 is returned.
     */
    @Override
    public Single<List<Bolus>> getBolusesFromTime(final long from) {
        final String _sql = "SELECT * FROM boluses WHERE timestamp >= ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        return RxRoom.createSingle(new Callable<List<Bolus>>() {
            @Override
            public List<Bolus> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The cursor's count sizes the list, so it need not grow while rows are added.
                    final List<Bolus> _result = new ArrayList<Bolus>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesBolus(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is kept for later subscriptions and released only when the
            // callable is collected, so releasing it after the first call would break a
            // resubscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same as the read above without the isValid filter, so invalid rows are included; rows with a
     * referenceId are still left out.
     */
    @Override
    public Single<List<Bolus>> getBolusesIncludingInvalidFromTime(final long from) {
        final String _sql = "SELECT * FROM boluses WHERE timestamp >= ? AND referenceId IS NULL ORDER BY timestamp ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, from);
        return RxRoom.createSingle(new Callable<List<Bolus>>() {
            @Override
            public List<Bolus> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Bolus> _result = new ArrayList<Bolus>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesBolus(_cursor));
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
     * Column indices are looked up by name on each call, so the mapping does not depend on the
     * column order of SELECT *, and a missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException. It reads the row the cursor is on and never moves the cursor.
     */
    private Bolus __entityCursorConverter_appWelmevoDatabaseEntitiesBolus(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
        final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfIsBasalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "isBasalInsulin");
        final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
        final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
        final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
        final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
        final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
        final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
        final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
        final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
        final int _cursorIndexOfInsulinLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinLabel");
        final int _cursorIndexOfInsulinEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insulinEndTime");
        final int _cursorIndexOfPeak = CursorUtil.getColumnIndexOrThrow(_cursor, "peak");
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
        final Long _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
        } else {
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final Bolus.Type _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
            // Passes null through the converter, which returns null.
            _tmpType = __converters.toBolusType(null);
        } else {
            _tmpType = __converters.toBolusType(_cursor.getString(_cursorIndexOfType));
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
        } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final boolean _tmpIsBasalInsulin;
        _tmpIsBasalInsulin = _cursor.getInt(_cursorIndexOfIsBasalInsulin) != 0;
        final InterfaceIDs _tmpInterfaceIDs;
        // The InterfaceIDs object is rebuilt only if at least one of its eight columns holds a
        // value. An InterfaceIDs written with every field null is therefore read back as null, not
        // as an empty object.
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
                // Text that names no PumpType constant makes valueOf throw
                // IllegalArgumentException, failing the whole read.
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
        final InsulinConfiguration _tmpInsulinConfiguration;
        // Same rule for the insulin configuration: null only when all three columns are NULL,
        // which __bind produces only for a missing configuration.
        if (_cursor.isNull(_cursorIndexOfInsulinLabel) && _cursor.isNull(_cursorIndexOfInsulinEndTime) && _cursor.isNull(_cursorIndexOfPeak)) {
            _tmpInsulinConfiguration = null;
        } else {
            final String _tmpInsulinLabel;
            if (_cursor.isNull(_cursorIndexOfInsulinLabel)) {
                _tmpInsulinLabel = null;
            } else {
                _tmpInsulinLabel = _cursor.getString(_cursorIndexOfInsulinLabel);
            }
            final long _tmpInsulinEndTime;
            _tmpInsulinEndTime = _cursor.getLong(_cursorIndexOfInsulinEndTime);
            final long _tmpPeak;
            _tmpPeak = _cursor.getLong(_cursorIndexOfPeak);
            _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel, _tmpInsulinEndTime, _tmpPeak);
        }
        // The constructor takes the embedded InterfaceIDs right after referenceId, so its argument
        // order differs from the column order; a change to either must keep the two aligned.
        return new Bolus(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpAmount,_tmpType,_tmpNotes,_tmpIsBasalInsulin,_tmpInsulinConfiguration);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
