/*
 * Maps EffectiveProfileSwitch objects to and from the 29-column effectiveProfileSwitches table.
 * One binder, __bind, fills positions 1–29 in column order for both the insert and the update
 * adapter, and the update adds the id again at position 30 for its WHERE clause. A single reader
 * rebuilds the object from named columns, including the embedded InterfaceIDs and
 * InsulinConfiguration groups. Delete statements are prepared once per DAO and are acquired and
 * released around each call. The point-in-time lookup binds its argument at once but queries only
 * when its Maybe is subscribed.
 */
package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the effectiveProfileSwitches table, written by hand in the style of the generated ones. Each
 * write runs in its own transaction; insertNewEntry and updateExistingEntry run the
 * TraceableDao defaults in one. Every read maps a row back into a EffectiveProfileSwitch.
 */
@SuppressWarnings("unchecked")
public final class EffectiveProfileSwitchDao_Impl implements EffectiveProfileSwitchDao {
    /**
     * Every statement, transaction and query in this DAO goes through this database.
     */
    private final RoomDatabase __db;

    /**
     * Compiled INSERT whose column list follows the positions __bind fills. Only insert uses it
     * directly.
     */
    private final EntityInsertionAdapter<EffectiveProfileSwitch> __insertionAdapterOfEffectiveProfileSwitch;

    /**
     * A single instance serves both writing and reading, so the block-list, glucose-unit and
     * pump-type columns round-trip through the same Converters object.
     */
    private final Converters __converters = new Converters();

    /**
     * UPDATE keyed by id. Only update uses it, and update drops the row count, so an id with no
     * row changes nothing and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<EffectiveProfileSwitch> __updateAdapterOfEffectiveProfileSwitch;

    /**
     * Reused statements for the fixed-text deletes. Each one is acquired for a single call and
     * released in that call's finally block, so it goes back even when the delete throws.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

    /**
     * Only records the database and sets up the adapters. Room compiles each SQL string when its
     * statement is first acquired, not here.
     */
    public EffectiveProfileSwitchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With OR ABORT, a row that breaks a table constraint makes the INSERT fail. The exception
        // skips setTransactionSuccessful in insert, so the transaction rolls back. A nonzero id
        // passes through nullif unchanged and is stored as given.
        this.__insertionAdapterOfEffectiveProfileSwitch = new EntityInsertionAdapter<EffectiveProfileSwitch>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `effectiveProfileSwitches` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`basalBlocks`,`isfBlocks`,`icBlocks`,`targetBlocks`,`glucoseUnit`,`originalProfileName`,`originalCustomizedName`,`originalTimeshift`,`originalPercentage`,`originalDuration`,`originalEnd`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`,`insulinLabel`,`insulinEndTime`,`peak`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EffectiveProfileSwitch value) {
                // The insert and update adapters share this binder, so both SQL column lists must
                // keep the order of positions 1–29.
                __bind(stmt, value);
            }
        };
        this.__updateAdapterOfEffectiveProfileSwitch = new EntityDeletionOrUpdateAdapter<EffectiveProfileSwitch>(__db) {
            @Override
            public String createQuery() {
                // SET id = ? gets the entry's own id from __bind and WHERE id = ? gets it again,
                // so the row keeps its id. For id 7, positions 1 and 30 are both 7.
                return "UPDATE OR ABORT `effectiveProfileSwitches` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`basalBlocks` = ?,`isfBlocks` = ?,`icBlocks` = ?,`targetBlocks` = ?,`glucoseUnit` = ?,`originalProfileName` = ?,`originalCustomizedName` = ?,`originalTimeshift` = ?,`originalPercentage` = ?,`originalDuration` = ?,`originalEnd` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ?,`insulinLabel` = ?,`insulinEndTime` = ?,`peak` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EffectiveProfileSwitch value) {
                __bind(stmt, value);
                // The WHERE id = ? placeholder comes after the 29 columns.
                stmt.bindLong(30, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row, including those that carry a referenceId.
                final String _query = "DELETE FROM effectiveProfileSwitches";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strictly earlier. With than = 1000, a row at 999 is deleted
                // and a row at 1000 is kept.
                final String _query = "DELETE FROM effectiveProfileSwitches WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only rows that point at another row through referenceId, which
                // getEffectiveProfileSwitchActiveAt already skips.
                final String _query = "DELETE FROM effectiveProfileSwitches WHERE referenceId IS NOT NULL";
                return _query;
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, EffectiveProfileSwitch value) {
        // The id is bound as given. For a new entry that is 0, which the INSERT turns into NULL;
        // the UPDATE uses the value unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // Validity is stored as 1 or 0, and the reader treats any nonzero value as true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // An absent referenceId must be stored as SQL NULL, because the active-at query and
        // deleteTrackedChanges both select on whether referenceId is NULL.
        if (value.getReferenceId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // Block lists are stored as the string Converters returns. A null from the converter is
        // bound as NULL instead of being passed to bindString.
        final String _tmp_1 = __converters.fromListOfBlocks(value.getBasalBlocks());
        if (_tmp_1 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListOfBlocks(value.getIsfBlocks());
        if (_tmp_2 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListOfBlocks(value.getIcBlocks());
        if (_tmp_3 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, _tmp_3);
        }
        // Target blocks use their own converter, which the reader matches with
        // toListOfTargetBlocks.
        final String _tmp_4 = __converters.fromListOfTargetBlocks(value.getTargetBlocks());
        if (_tmp_4 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, _tmp_4);
        }
        // The glucose unit is stored as the converter's string and read back through
        // toProfileSwitchGlucoseUnit.
        final String _tmp_5 = __converters.fromProfileSwitchGlucoseUnit(value.getGlucoseUnit());
        if (_tmp_5 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, _tmp_5);
        }
        // Both name columns may be NULL, and the reader maps NULL back to a null String.
        if (value.getOriginalProfileName() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getOriginalProfileName());
        }
        if (value.getOriginalCustomizedName() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getOriginalCustomizedName());
        }
        // The four original values are primitives, so they are always bound and never NULL.
        stmt.bindLong(15, value.getOriginalTimeshift());
        stmt.bindLong(16, value.getOriginalPercentage());
        stmt.bindLong(17, value.getOriginalDuration());
        stmt.bindLong(18, value.getOriginalEnd());
        // InterfaceIDs is flattened into columns 19–26. A null object and an object whose eight
        // fields are all null are stored identically, and both read back as a null InterfaceIDs.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
            if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, _tmpInterfaceIDs.getLorbelioSystemId());
            }
            if (_tmpInterfaceIDs.getLorbelioId() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, _tmpInterfaceIDs.getLorbelioId());
            }
            // Pump type is written through fromPumpType and read back through toPumpType.
            final String _tmp_6 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
            if (_tmp_6 == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, _tmp_6);
            }
            if (_tmpInterfaceIDs.getPumpSerial() == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, _tmpInterfaceIDs.getPumpSerial());
            }
            if (_tmpInterfaceIDs.getTemporaryId() == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindLong(23, _tmpInterfaceIDs.getTemporaryId());
            }
            if (_tmpInterfaceIDs.getPumpId() == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindLong(24, _tmpInterfaceIDs.getPumpId());
            }
            if (_tmpInterfaceIDs.getStartId() == null) {
                stmt.bindNull(25);
            } else {
                stmt.bindLong(25, _tmpInterfaceIDs.getStartId());
            }
            if (_tmpInterfaceIDs.getEndId() == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindLong(26, _tmpInterfaceIDs.getEndId());
            }
        } else {
            // All eight positions are bound to NULL explicitly, so a reused statement keeps none
            // of an earlier entry's values.
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
        }
        // InsulinConfiguration fills positions 27–29, all NULL when the object is null. The reader
        // always builds a new InsulinConfiguration, so a null here does not come back as null.
        final InsulinConfiguration _tmpInsulinConfiguration = value.getInsulinConfiguration();
        if (_tmpInsulinConfiguration != null) {
            if (_tmpInsulinConfiguration.getInsulinLabel() == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindString(27, _tmpInsulinConfiguration.getInsulinLabel());
            }
            // End time and peak are primitives and are always bound.
            stmt.bindLong(28, _tmpInsulinConfiguration.getInsulinEndTime());
            stmt.bindLong(29, _tmpInsulinConfiguration.getPeak());
        } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
        }
    }

    @Override
    public long insert(final EffectiveProfileSwitch entry) {
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before the transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id the insert produced, which is the freshly assigned one when the
            // entry's id was 0.
            final long _result = __insertionAdapterOfEffectiveProfileSwitch.insertAndReturnId(entry);
            // This line is reached only if the insert did not throw; otherwise endTransaction
            // rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EffectiveProfileSwitch entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds through the update adapter and runs the UPDATE. The changed-row count
            // it returns is dropped.
            __updateAdapterOfEffectiveProfileSwitch.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertNewEntry(final EffectiveProfileSwitch entry) {
        // Runs the inherited TraceableDao default inside one transaction, so every write it makes
        // through this DAO commits or rolls back together.
        __db.beginTransaction();
        try {
            // The interface default is called explicitly because this override exists only to add
            // the transaction around it.
            final long _result = EffectiveProfileSwitchDao.super.insertNewEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long updateExistingEntry(final EffectiveProfileSwitch entry) {
        __db.beginTransaction();
        try {
            // Applies the same transaction wrapping to the update default and passes its return
            // value through unchanged.
            final long _result = EffectiveProfileSwitchDao.super.updateExistingEntry(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so it is returned on both success and failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, because this method returns nothing.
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
        // The cut-off fills the statement's only placeholder before the transaction starts.
        _stmt.bindLong(_argIndex, than);
        __db.beginTransaction();
        try {
            // Passes back the number of rows removed, which is 0 when no timestamp is earlier than
            // the cut-off.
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
            // Returns how many rows that had a referenceId were removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTrackedChanges.release(_stmt);
        }
    }

    @Override
    public EffectiveProfileSwitch findById(final long id) {
        final String _sql = "SELECT * FROM effectiveProfileSwitches WHERE id = ?";
        // Pooled query with one argument slot. It is released in finally after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed and no cursor copy is requested, so the cursor is read
        // in place.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final EffectiveProfileSwitch _result;
            // Only the first row is read. When no row matches, the result is null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesEffectiveProfileSwitch(_cursor);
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
    public Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(final long timestamp) {
        // Picks the latest valid row without a referenceId whose start is at or before the
        // timestamp. Example: valid rows at 100 and 300 and an invalid row at 200. A timestamp of
        // 250 gives the row at 100, and 300 gives the row at 300, because <= is inclusive.
        final String _sql = "SELECT * FROM effectiveProfileSwitches WHERE timestamp <= ? AND isValid = 1 AND referenceId IS NULL ORDER BY timestamp DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument is bound now, but the query runs only when the Maybe is subscribed, and it
        // runs again on each subscription.
        _statement.bindLong(_argIndex, timestamp);
        // Maybe.fromCallable completes empty when the callable returns null, so no match gives an
        // empty Maybe, not an error.
        return Maybe.fromCallable(new Callable<EffectiveProfileSwitch>() {
            @Override
            public EffectiveProfileSwitch call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final EffectiveProfileSwitch _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_appWelmevoDatabaseEntitiesEffectiveProfileSwitch(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, so it stays bound
            // and reusable for repeated subscriptions until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the cursor's current row without moving it. Column indexes are looked up by name on
     * every call, and getColumnIndexOrThrow throws if any of the 29 columns is missing from the
     * result.
     */
    private EffectiveProfileSwitch __entityCursorConverter_appWelmevoDatabaseEntitiesEffectiveProfileSwitch(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
        final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
        final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfBasalBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "basalBlocks");
        final int _cursorIndexOfIsfBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "isfBlocks");
        final int _cursorIndexOfIcBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "icBlocks");
        final int _cursorIndexOfTargetBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBlocks");
        final int _cursorIndexOfGlucoseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseUnit");
        final int _cursorIndexOfOriginalProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalProfileName");
        final int _cursorIndexOfOriginalCustomizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCustomizedName");
        final int _cursorIndexOfOriginalTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTimeshift");
        final int _cursorIndexOfOriginalPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPercentage");
        final int _cursorIndexOfOriginalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDuration");
        final int _cursorIndexOfOriginalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "originalEnd");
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
        // Any nonzero value reads as true, which matches the 1 or 0 written by __bind.
        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
        final Long _tmpReferenceId;
        // Each nullable column is checked with isNull first, because getLong cannot yield null for
        // a Long field.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
            _tmpReferenceId = null;
        } else {
            _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final List<Block> _tmpBasalBlocks;
        // A NULL column is still passed to the converter, as null, so the converter decides what a
        // missing list becomes.
        if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
            _tmpBasalBlocks = __converters.toListOfBlocks(null);
        } else {
            _tmpBasalBlocks = __converters.toListOfBlocks(_cursor.getString(_cursorIndexOfBasalBlocks));
        }
        final List<Block> _tmpIsfBlocks;
        if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
            _tmpIsfBlocks = __converters.toListOfBlocks(null);
        } else {
            _tmpIsfBlocks = __converters.toListOfBlocks(_cursor.getString(_cursorIndexOfIsfBlocks));
        }
        final List<Block> _tmpIcBlocks;
        if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
            _tmpIcBlocks = __converters.toListOfBlocks(null);
        } else {
            _tmpIcBlocks = __converters.toListOfBlocks(_cursor.getString(_cursorIndexOfIcBlocks));
        }
        final List<TargetBlock> _tmpTargetBlocks;
        if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(null);
        } else {
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_cursor.getString(_cursorIndexOfTargetBlocks));
        }
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(null);
        } else {
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_cursor.getString(_cursorIndexOfGlucoseUnit));
        }
        final String _tmpOriginalProfileName;
        if (_cursor.isNull(_cursorIndexOfOriginalProfileName)) {
            _tmpOriginalProfileName = null;
        } else {
            _tmpOriginalProfileName = _cursor.getString(_cursorIndexOfOriginalProfileName);
        }
        final String _tmpOriginalCustomizedName;
        if (_cursor.isNull(_cursorIndexOfOriginalCustomizedName)) {
            _tmpOriginalCustomizedName = null;
        } else {
            _tmpOriginalCustomizedName = _cursor.getString(_cursorIndexOfOriginalCustomizedName);
        }
        final long _tmpOriginalTimeshift;
        _tmpOriginalTimeshift = _cursor.getLong(_cursorIndexOfOriginalTimeshift);
        final int _tmpOriginalPercentage;
        _tmpOriginalPercentage = _cursor.getInt(_cursorIndexOfOriginalPercentage);
        final long _tmpOriginalDuration;
        _tmpOriginalDuration = _cursor.getLong(_cursorIndexOfOriginalDuration);
        final long _tmpOriginalEnd;
        _tmpOriginalEnd = _cursor.getLong(_cursorIndexOfOriginalEnd);
        final InterfaceIDs _tmpInterfaceIDs;
        // InterfaceIDs is null only when all eight of its columns are NULL. If any one holds a
        // value, a new object is built and the NULL columns are set to null.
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
        // Unlike InterfaceIDs, the insulin group has no all-NULL check and is always built from
        // its three columns.
        final InsulinConfiguration _tmpInsulinConfiguration;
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
        // The constructor order differs from the column order: interfaceIDs comes right after
        // referenceId, and insulinConfiguration comes last.
        return new EffectiveProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpOriginalProfileName,_tmpOriginalCustomizedName,_tmpOriginalTimeshift,_tmpOriginalPercentage,_tmpOriginalDuration,_tmpOriginalEnd,_tmpInsulinConfiguration);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
