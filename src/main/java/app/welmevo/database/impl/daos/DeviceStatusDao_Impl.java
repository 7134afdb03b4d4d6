/*
 * Stores and loads DeviceStatus objects in the deviceStatus SQLite table through Room,
 * implementing DeviceStatusDao. The constructor builds every write statement once: an insert
 * adapter and an update adapter that bind nineteen columns in a fixed order, and three shared
 * delete statements that each call acquires, runs inside a transaction and releases. Reads bind a
 * pooled query, look up all nineteen column indices by name and rebuild each row into a
 * DeviceStatus. The eight InterfaceIDs columns become a nested object only when at least one of
 * them holds a value. The synchronous methods run on the caller's thread, while getModifiedFrom
 * and getNextModifiedOrNewAfter bind their argument at once but query only when the returned
 * RxJava source is subscribed.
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

import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance keeps one set of adapters and statements for its whole life and reuses them on
 * every call, so all instances built on the same database share that database's transactions but
 * not each other's statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceStatusDao_Impl implements DeviceStatusDao {
    // Every statement, query and transaction in this class runs against this database; the write
    // methods call beginTransaction and endTransaction on it directly rather than through a
    // helper.
    private final RoomDatabase __db;

    // Holds the INSERT text and the binding of one entity; insert() is its only user and wraps it
    // in a transaction so a failed insert leaves nothing behind.
    private final EntityInsertionAdapter<DeviceStatus> __insertionAdapterOfDeviceStatus;

    // One instance serves both bind methods and all four readers, turning the embedded pumpType to
    // a text column on write and back on read; it is created here, in the field initializer.
    private final Converters __converters = new Converters();

    // Holds the UPDATE text and the binding that fills all nineteen columns plus the WHERE id;
    // update() is its only user.
    private final EntityDeletionOrUpdateAdapter<DeviceStatus> __updateAdapterOfDeviceStatus;

    // Shared statements are compiled objects reused across calls; each user acquires one, runs it
    // and must release it, or the next acquire cannot reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

    // Takes one bound parameter, the cutoff timestamp, which deleteOlderThan binds after acquiring
    // it and before running it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    // Needs no parameters; the subquery inside picks the row to keep each time it runs.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntriesExceptLast;

    // Only builds the adapter and statement objects; no SQL is run against the database here, so
    // construction does not touch the table.
    public DeviceStatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceStatus = new EntityInsertionAdapter<DeviceStatus>(__db) {
            @Override
            public String createQuery() {
                // The id goes through nullif, so an entity whose id is 0 is written with a NULL id
                // and the key is left to SQLite, while any other id is stored as given. OR ABORT
                // makes a constraint conflict abort this statement with an exception. The nineteen
                // placeholders follow the column list in order, and bind must fill them in that
                // same order.
                return "INSERT OR ABORT INTO `deviceStatus` (`id`,`timestamp`,`utcOffset`,`device`,`pump`,`enacted`,`suggested`,`iob`,`uploaderBattery`,`isCharging`,`configuration`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
                // The raw id is bound here, including 0; the nullif in the SQL, not this code, is
                // what turns 0 into NULL.
                stmt.bindLong(1, value.getId());
                // Primitive fields such as timestamp and utcOffset are bound without a null check,
                // since they can never be null; the nullable String fields below use bindNull
                // instead.
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindLong(3, value.getUtcOffset());
                // Each nullable String field follows the same pattern: a null value becomes SQL
                // NULL, anything else is bound as text. The same applies to pump, enacted,
                // suggested, iob and configuration.
                if (value.getDevice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDevice());
                }
                if (value.getPump() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPump());
                }
                if (value.getEnacted() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnacted());
                }
                if (value.getSuggested() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSuggested());
                }
                if (value.getIob() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIob());
                }
                // The int battery value is widened to long for bindLong, so any int fits without
                // loss.
                stmt.bindLong(9, value.getUploaderBattery());
                final Integer _tmp;
                // isCharging is a three-state Boolean stored as an integer: true becomes 1, false
                // becomes 0 and null becomes SQL NULL. The readers reverse this, so all three
                // states survive a round trip.
                if (value.isCharging() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isCharging() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (value.getConfiguration() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getConfiguration());
                }
                // A null InterfaceIDs writes NULL to all eight of its columns in the else branch
                // further down; otherwise each of its fields is bound on its own, with null fields
                // written as NULL.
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
                    // pumpType is not bound directly but first converted to text by the shared
                    // converter; whatever that returns is null-checked like any other nullable
                    // string.
                    final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
                    if (_tmp_1 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_1);
                    }
                    if (_tmpInterfaceIDs.getPumpSerial() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpInterfaceIDs.getPumpSerial());
                    }
                    // The four Long identifiers are boxed and may be null; they are unboxed for
                    // bindLong only after the null check, so a null never reaches the unboxing.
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
                    // Writing NULL to all eight columns gives the same row as an InterfaceIDs
                    // whose fields are all null, so readers cannot tell the two apart and return
                    // null for both.
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
            }
        };
        // Binds exactly like the insert adapter for positions 1 to 19, then adds the id once more
        // for the WHERE clause.
        this.__updateAdapterOfDeviceStatus = new EntityDeletionOrUpdateAdapter<DeviceStatus>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten from the entity, so fields left null in
                // the object are stored as NULL. OR ABORT turns a constraint conflict into an
                // exception instead of a silent skip.
                return "UPDATE OR ABORT `deviceStatus` SET `id` = ?,`timestamp` = ?,`utcOffset` = ?,`device` = ?,`pump` = ?,`enacted` = ?,`suggested` = ?,`iob` = ?,`uploaderBattery` = ?,`isCharging` = ?,`configuration` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
                // Unlike the insert, no nullif applies here, so an entity with id 0 is written
                // with id 0 and matches only a row whose id is already 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTimestamp());
                stmt.bindLong(3, value.getUtcOffset());
                if (value.getDevice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDevice());
                }
                if (value.getPump() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPump());
                }
                if (value.getEnacted() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEnacted());
                }
                if (value.getSuggested() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSuggested());
                }
                if (value.getIob() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIob());
                }
                stmt.bindLong(9, value.getUploaderBattery());
                final Integer _tmp;
                if (value.isCharging() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isCharging() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                if (value.getConfiguration() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getConfiguration());
                }
                // The embedded object is handled exactly as in the insert adapter: null writes
                // NULL to columns 12 through 19.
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
                    final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
                    if (_tmp_1 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_1);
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
                // The WHERE parameter receives the same id as position 1, so the matched row keeps
                // its id and only the other eighteen columns change in effect.
                stmt.bindLong(20, value.getId());
            }
        };
        // Removes every row with no condition; on an empty table it simply changes nothing.
        this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM deviceStatus";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict: with a cutoff of 1000, a row stamped 999 is deleted
                // and one stamped 1000 is kept.
                final String _query = "DELETE FROM deviceStatus WHERE timestamp < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllEntriesExceptLast = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the row with the largest id. With ids 3, 7 and 9, rows 3 and 7 are
                // deleted and 9 stays. On an empty table MAX returns NULL, the NOT IN test is
                // never true and nothing is deleted.
                final String _query = "DELETE FROM deviceStatus WHERE id NOT IN (SELECT MAX(id) FROM deviceStatus)";
                return _query;
            }
        };
    }

    // Returns the row id SQLite reports for the new row, which for an entity with id 0 is the id
    // SQLite chose for it.
    @Override
    public long insert(final DeviceStatus entry) {
        // Room's check that this blocking call is not made from within a suspending transaction;
        // it runs before any transaction is opened, so a rejected call changes nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful
            // is skipped and the finally block ends the transaction without committing.
            long _result = __insertionAdapterOfDeviceStatus.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if the transaction was marked successful and otherwise
            // rolls it back; being in finally, it always runs, so the transaction is never left
            // open.
            __db.endTransaction();
        }
    }

    // handle returns the number of rows changed, which is dropped here; an entity whose id matches
    // no row changes nothing and raises no error.
    @Override
    public void update(final DeviceStatus entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDeviceStatus.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllEntries() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // so no other caller can get this same compiled statement while it is in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction inside finally, so the statement goes back to the
            // shared object even when the delete throws.
            __preparedStmtOfDeleteAllEntries.release(_stmt);
        }
    }

    @Override
    public int deleteOlderThan(final long than) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        // The cutoff is bound before the transaction opens, which is safe because the acquired
        // statement belongs to this call until it is released.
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

    @Override
    public void deleteAllEntriesExceptLast() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as deleteAllEntries; only the SQL, with its
        // MAX(id) subquery, differs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntriesExceptLast.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEntriesExceptLast.release(_stmt);
        }
    }

    // Returns the row with the given id, or null when there is none; no transaction is opened for
    // this read.
    @Override
    public DeviceStatus findById(final long id) {
        final String _sql = "SELECT * FROM deviceStatus WHERE id = ?";
        // A pooled query with one argument slot; it is released in the finally block along with
        // the cursor, so it must not be used after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly on the caller's thread; the false and null arguments ask for
        // no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is looked up by name before any row is read, so a table lacking
            // one of these nineteen columns fails with an exception even when the query finds no
            // row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfPump = CursorUtil.getColumnIndexOrThrow(_cursor, "pump");
            final int _cursorIndexOfEnacted = CursorUtil.getColumnIndexOrThrow(_cursor, "enacted");
            final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
            final int _cursorIndexOfIob = CursorUtil.getColumnIndexOrThrow(_cursor, "iob");
            final int _cursorIndexOfUploaderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderBattery");
            final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
            final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
            final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
            final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
            final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
            final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
            final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
            final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
            final DeviceStatus _result;
            // Only the first row is read; an empty result makes the method return null rather than
            // throw.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // Primitive columns are read without an isNull check, so they always give a number
                // even when the column holds NULL.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final long _tmpUtcOffset;
                _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
                final String _tmpDevice;
                // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
                // null rather than whatever getString would give.
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpPump;
                if (_cursor.isNull(_cursorIndexOfPump)) {
                    _tmpPump = null;
                } else {
                    _tmpPump = _cursor.getString(_cursorIndexOfPump);
                }
                final String _tmpEnacted;
                if (_cursor.isNull(_cursorIndexOfEnacted)) {
                    _tmpEnacted = null;
                } else {
                    _tmpEnacted = _cursor.getString(_cursorIndexOfEnacted);
                }
                final String _tmpSuggested;
                if (_cursor.isNull(_cursorIndexOfSuggested)) {
                    _tmpSuggested = null;
                } else {
                    _tmpSuggested = _cursor.getString(_cursorIndexOfSuggested);
                }
                final String _tmpIob;
                if (_cursor.isNull(_cursorIndexOfIob)) {
                    _tmpIob = null;
                } else {
                    _tmpIob = _cursor.getString(_cursorIndexOfIob);
                }
                final int _tmpUploaderBattery;
                // getInt narrows the stored integer to an int, the reverse of the bindLong used
                // when writing.
                _tmpUploaderBattery = _cursor.getInt(_cursorIndexOfUploaderBattery);
                final Boolean _tmpIsCharging;
                final Integer _tmp;
                // Decoding of the stored flag: NULL gives null, 0 gives false and any other value
                // gives true, so a stored 2 also reads as true.
                if (_cursor.isNull(_cursorIndexOfIsCharging)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCharging);
                }
                if (_tmp == null) {
                    _tmpIsCharging = null;
                } else {
                    _tmpIsCharging = _tmp != 0;
                }
                final String _tmpConfiguration;
                if (_cursor.isNull(_cursorIndexOfConfiguration)) {
                    _tmpConfiguration = null;
                } else {
                    _tmpConfiguration = _cursor.getString(_cursorIndexOfConfiguration);
                }
                final InterfaceIDs _tmpInterfaceIDs;
                // The nested object is built only when at least one of the eight columns is not
                // NULL. A row with just pumpSerial set gets an InterfaceIDs holding that serial
                // and nulls elsewhere; a row with all eight NULL gets a null InterfaceIDs.
                if (!(_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId))) {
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
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPumpType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
                    }
                    // The raw text, possibly null, goes through the converter, and its result is
                    // set as is, with no further null check here.
                    _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_1));
                    if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
                        _tmpInterfaceIDs.setPumpSerial(null);
                    } else {
                        _tmpInterfaceIDs.setPumpSerial(_cursor.getString(_cursorIndexOfPumpSerial));
                    }
                    // The four identifier columns are read into boxed Longs so that NULL stays
                    // null instead of becoming 0.
                    final Long _tmpTemporaryId;
                    if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
                        _tmpTemporaryId = null;
                    } else {
                        _tmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
                    }
                    _tmpInterfaceIDs.setTemporaryId(_tmpTemporaryId);
                    final Long _tmpPumpId;
                    if (_cursor.isNull(_cursorIndexOfPumpId)) {
                        _tmpPumpId = null;
                    } else {
                        _tmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
                    }
                    _tmpInterfaceIDs.setPumpId(_tmpPumpId);
                    final Long _tmpStartId;
                    if (_cursor.isNull(_cursorIndexOfStartId)) {
                        _tmpStartId = null;
                    } else {
                        _tmpStartId = _cursor.getLong(_cursorIndexOfStartId);
                    }
                    _tmpInterfaceIDs.setStartId(_tmpStartId);
                    final Long _tmpEndId;
                    if (_cursor.isNull(_cursorIndexOfEndId)) {
                        _tmpEndId = null;
                    } else {
                        _tmpEndId = _cursor.getLong(_cursorIndexOfEndId);
                    }
                    _tmpInterfaceIDs.setEndId(_tmpEndId);
                } else {
                    _tmpInterfaceIDs = null;
                }
                // The constructor takes the id, then the embedded InterfaceIDs, then the remaining
                // fields, an order that differs from the column order; the arguments must stay in
                // this sequence.
                _result = new DeviceStatus(_tmpId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDevice,_tmpPump,_tmpEnacted,_tmpSuggested,_tmpIob,_tmpUploaderBattery,_tmpIsCharging,_tmpConfiguration);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the pooled query is released, on both the normal and the
            // exception path.
            _statement.release();
        }
    }

    // Returns the largest id in the table, or null when the table is empty.
    @Override
    public Long getLastId() {
        // Sorting by id descending with a limit of one yields at most one row, which holds the
        // largest id.
        final String _sql = "SELECT id FROM deviceStatus ORDER BY id DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                // The column is checked for NULL before getLong, so a NULL id comes back as null
                // instead of being read as a number.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                // An empty table yields no row at all, and this branch turns that into a null
                // result instead of an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a row by its lorbelioId column, with the same pooled-query lifetime and row
    // decoding as findById.
    @Override
    public DeviceStatus findByNSId(final String nsId) {
        final String _sql = "SELECT * FROM deviceStatus WHERE lorbelioId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null nsId is bound as NULL, and "lorbelioId = NULL" is never true in SQL. A null
        // argument therefore always yields null here, even when rows without a lorbelioId exist.
        if (nsId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nsId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // As in findById, all nineteen column indices are resolved before the first row is
            // read, so a missing column fails before any row is looked at.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfPump = CursorUtil.getColumnIndexOrThrow(_cursor, "pump");
            final int _cursorIndexOfEnacted = CursorUtil.getColumnIndexOrThrow(_cursor, "enacted");
            final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
            final int _cursorIndexOfIob = CursorUtil.getColumnIndexOrThrow(_cursor, "iob");
            final int _cursorIndexOfUploaderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderBattery");
            final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
            final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
            final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
            final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
            final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
            final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
            final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
            final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
            final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
            final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
            final DeviceStatus _result;
            // Only the first matching row is read. The query has no ORDER BY, so if several rows
            // share a lorbelioId, which one comes back is up to SQLite. No match gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final long _tmpUtcOffset;
                _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpPump;
                if (_cursor.isNull(_cursorIndexOfPump)) {
                    _tmpPump = null;
                } else {
                    _tmpPump = _cursor.getString(_cursorIndexOfPump);
                }
                final String _tmpEnacted;
                if (_cursor.isNull(_cursorIndexOfEnacted)) {
                    _tmpEnacted = null;
                } else {
                    _tmpEnacted = _cursor.getString(_cursorIndexOfEnacted);
                }
                final String _tmpSuggested;
                if (_cursor.isNull(_cursorIndexOfSuggested)) {
                    _tmpSuggested = null;
                } else {
                    _tmpSuggested = _cursor.getString(_cursorIndexOfSuggested);
                }
                final String _tmpIob;
                if (_cursor.isNull(_cursorIndexOfIob)) {
                    _tmpIob = null;
                } else {
                    _tmpIob = _cursor.getString(_cursorIndexOfIob);
                }
                final int _tmpUploaderBattery;
                _tmpUploaderBattery = _cursor.getInt(_cursorIndexOfUploaderBattery);
                final Boolean _tmpIsCharging;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsCharging)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsCharging);
                }
                if (_tmp == null) {
                    _tmpIsCharging = null;
                } else {
                    _tmpIsCharging = _tmp != 0;
                }
                final String _tmpConfiguration;
                if (_cursor.isNull(_cursorIndexOfConfiguration)) {
                    _tmpConfiguration = null;
                } else {
                    _tmpConfiguration = _cursor.getString(_cursorIndexOfConfiguration);
                }
                final InterfaceIDs _tmpInterfaceIDs;
                // The same all-NULL rule applies, so the matched row always has a non-null
                // InterfaceIDs, because its lorbelioId is set.
                if (!(_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId))) {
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
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfPumpType)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
                    }
                    _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_1));
                    if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
                        _tmpInterfaceIDs.setPumpSerial(null);
                    } else {
                        _tmpInterfaceIDs.setPumpSerial(_cursor.getString(_cursorIndexOfPumpSerial));
                    }
                    final Long _tmpTemporaryId;
                    if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
                        _tmpTemporaryId = null;
                    } else {
                        _tmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
                    }
                    _tmpInterfaceIDs.setTemporaryId(_tmpTemporaryId);
                    final Long _tmpPumpId;
                    if (_cursor.isNull(_cursorIndexOfPumpId)) {
                        _tmpPumpId = null;
                    } else {
                        _tmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
                    }
                    _tmpInterfaceIDs.setPumpId(_tmpPumpId);
                    final Long _tmpStartId;
                    if (_cursor.isNull(_cursorIndexOfStartId)) {
                        _tmpStartId = null;
                    } else {
                        _tmpStartId = _cursor.getLong(_cursorIndexOfStartId);
                    }
                    _tmpInterfaceIDs.setStartId(_tmpStartId);
                    final Long _tmpEndId;
                    if (_cursor.isNull(_cursorIndexOfEndId)) {
                        _tmpEndId = null;
                    } else {
                        _tmpEndId = _cursor.getLong(_cursorIndexOfEndId);
                    }
                    _tmpInterfaceIDs.setEndId(_tmpEndId);
                } else {
                    _tmpInterfaceIDs = null;
                }
                // Same argument order as in findById: id, InterfaceIDs, then the remaining fields.
                _result = new DeviceStatus(_tmpId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDevice,_tmpPump,_tmpEnacted,_tmpSuggested,_tmpIob,_tmpUploaderBattery,_tmpIsCharging,_tmpConfiguration);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released here because, unlike the Rx methods below, this query is
            // run once and then finished with.
            _statement.release();
        }
    }

    // Binds the id right away and returns a Single that runs the query anew on each subscription,
    // so the list reflects the table at subscribe time, not at call time.
    @Override
    public Single<List<DeviceStatus>> getModifiedFrom(final long id) {
        // Returns rows with an id strictly greater than the argument that have no lorbelioId, in
        // ascending id order. Passing the id of the last row handled resumes right after it
        // without returning that row again.
        final String _sql = "SELECT * FROM deviceStatus WHERE id > ? AND lorbelioId IS NULL ORDER BY id ASC";
        // This pooled query outlives the method: it stays bound inside the Callable and is
        // released only in that Callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // RxRoom.createSingle calls the Callable on subscription and delivers its result as the
        // Single's value.
        return RxRoom.createSingle(new Callable<List<DeviceStatus>>() {
            @Override
            public List<DeviceStatus> call() throws Exception {
                // No transaction and no suspending-transaction check are used here; each run is a
                // single SELECT on whatever thread subscribes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfPump = CursorUtil.getColumnIndexOrThrow(_cursor, "pump");
                    final int _cursorIndexOfEnacted = CursorUtil.getColumnIndexOrThrow(_cursor, "enacted");
                    final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
                    final int _cursorIndexOfIob = CursorUtil.getColumnIndexOrThrow(_cursor, "iob");
                    final int _cursorIndexOfUploaderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderBattery");
                    final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
                    final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
                    final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
                    final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
                    final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
                    final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
                    final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
                    final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
                    final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
                    final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
                    // The list is sized from the cursor's row count; with no matching rows the
                    // Single emits an empty list, never null.
                    final List<DeviceStatus> _result = new ArrayList<DeviceStatus>(_cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits every row
                    // once, in the ascending id order the query sets.
                    while (_cursor.moveToNext()) {
                        final DeviceStatus _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpUtcOffset;
                        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
                        final String _tmpDevice;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmpDevice = null;
                        } else {
                            _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final String _tmpPump;
                        if (_cursor.isNull(_cursorIndexOfPump)) {
                            _tmpPump = null;
                        } else {
                            _tmpPump = _cursor.getString(_cursorIndexOfPump);
                        }
                        final String _tmpEnacted;
                        if (_cursor.isNull(_cursorIndexOfEnacted)) {
                            _tmpEnacted = null;
                        } else {
                            _tmpEnacted = _cursor.getString(_cursorIndexOfEnacted);
                        }
                        final String _tmpSuggested;
                        if (_cursor.isNull(_cursorIndexOfSuggested)) {
                            _tmpSuggested = null;
                        } else {
                            _tmpSuggested = _cursor.getString(_cursorIndexOfSuggested);
                        }
                        final String _tmpIob;
                        if (_cursor.isNull(_cursorIndexOfIob)) {
                            _tmpIob = null;
                        } else {
                            _tmpIob = _cursor.getString(_cursorIndexOfIob);
                        }
                        final int _tmpUploaderBattery;
                        _tmpUploaderBattery = _cursor.getInt(_cursorIndexOfUploaderBattery);
                        final Boolean _tmpIsCharging;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsCharging)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsCharging);
                        }
                        if (_tmp == null) {
                            _tmpIsCharging = null;
                        } else {
                            _tmpIsCharging = _tmp != 0;
                        }
                        final String _tmpConfiguration;
                        if (_cursor.isNull(_cursorIndexOfConfiguration)) {
                            _tmpConfiguration = null;
                        } else {
                            _tmpConfiguration = _cursor.getString(_cursorIndexOfConfiguration);
                        }
                        final InterfaceIDs _tmpInterfaceIDs;
                        // Rows whose InterfaceIDs was null when written match lorbelioId IS NULL
                        // too, and they come back here with a null InterfaceIDs.
                        if (!(_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId))) {
                            _tmpInterfaceIDs = new InterfaceIDs();
                            final String _tmpLorbelioSystemId;
                            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId)) {
                                _tmpLorbelioSystemId = null;
                            } else {
                                _tmpLorbelioSystemId = _cursor.getString(_cursorIndexOfLorbelioSystemId);
                            }
                            _tmpInterfaceIDs.setLorbelioSystemId(_tmpLorbelioSystemId);
                            final String _tmpLorbelioId;
                            if (_cursor.isNull(_cursorIndexOfLorbelioId)) {
                                _tmpLorbelioId = null;
                            } else {
                                _tmpLorbelioId = _cursor.getString(_cursorIndexOfLorbelioId);
                            }
                            _tmpInterfaceIDs.setLorbelioId(_tmpLorbelioId);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfPumpType)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
                            }
                            _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_1));
                            final String _tmpPumpSerial;
                            if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
                                _tmpPumpSerial = null;
                            } else {
                                _tmpPumpSerial = _cursor.getString(_cursorIndexOfPumpSerial);
                            }
                            _tmpInterfaceIDs.setPumpSerial(_tmpPumpSerial);
                            final Long _tmpTemporaryId;
                            if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
                                _tmpTemporaryId = null;
                            } else {
                                _tmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
                            }
                            _tmpInterfaceIDs.setTemporaryId(_tmpTemporaryId);
                            final Long _tmpPumpId;
                            if (_cursor.isNull(_cursorIndexOfPumpId)) {
                                _tmpPumpId = null;
                            } else {
                                _tmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
                            }
                            _tmpInterfaceIDs.setPumpId(_tmpPumpId);
                            final Long _tmpStartId;
                            if (_cursor.isNull(_cursorIndexOfStartId)) {
                                _tmpStartId = null;
                            } else {
                                _tmpStartId = _cursor.getLong(_cursorIndexOfStartId);
                            }
                            _tmpInterfaceIDs.setStartId(_tmpStartId);
                            final Long _tmpEndId;
                            if (_cursor.isNull(_cursorIndexOfEndId)) {
                                _tmpEndId = null;
                            } else {
                                _tmpEndId = _cursor.getLong(_cursorIndexOfEndId);
                            }
                            _tmpInterfaceIDs.setEndId(_tmpEndId);
                        } else {
                            _tmpInterfaceIDs = null;
                        }
                        // Built with the same constructor argument order as the single-row
                        // readers.
                        _item = new DeviceStatus(_tmpId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDevice,_tmpPump,_tmpEnacted,_tmpSuggested,_tmpIob,_tmpUploaderBattery,_tmpIsCharging,_tmpConfiguration);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the bound query stays open so a
                    // later subscription can run it again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released when the Callable is garbage collected, not when a
                // subscription ends.
                _statement.release();
            }
        });
    }

    // Returns at most one row: the one with the smallest id above the argument that has no
    // lorbelioId.
    @Override
    public Maybe<DeviceStatus> getNextModifiedOrNewAfter(final long id) {
        // With rows 4 (lorbelioId set), 5 and 8 (both unset), an argument of 3 or 4 yields 5, 5
        // yields 8, and 8 yields nothing.
        final String _sql = "SELECT * FROM deviceStatus WHERE id > ? AND lorbelioId IS NULL ORDER BY id ASC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Maybe.fromCallable turns a null return into an empty completion, so the Maybe completes
        // without a value when no row matches, rather than failing.
        return Maybe.fromCallable(new Callable<DeviceStatus>() {
            @Override
            public DeviceStatus call() throws Exception {
                // Runs on whichever thread subscribes, since no scheduler is set on this Maybe;
                // the query reads the table as it stands at subscribe time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfPump = CursorUtil.getColumnIndexOrThrow(_cursor, "pump");
                    final int _cursorIndexOfEnacted = CursorUtil.getColumnIndexOrThrow(_cursor, "enacted");
                    final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "suggested");
                    final int _cursorIndexOfIob = CursorUtil.getColumnIndexOrThrow(_cursor, "iob");
                    final int _cursorIndexOfUploaderBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderBattery");
                    final int _cursorIndexOfIsCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "isCharging");
                    final int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
                    final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
                    final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
                    final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
                    final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
                    final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
                    final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
                    final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
                    final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
                    final DeviceStatus _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpUtcOffset;
                        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
                        final String _tmpDevice;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmpDevice = null;
                        } else {
                            _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final String _tmpPump;
                        if (_cursor.isNull(_cursorIndexOfPump)) {
                            _tmpPump = null;
                        } else {
                            _tmpPump = _cursor.getString(_cursorIndexOfPump);
                        }
                        final String _tmpEnacted;
                        if (_cursor.isNull(_cursorIndexOfEnacted)) {
                            _tmpEnacted = null;
                        } else {
                            _tmpEnacted = _cursor.getString(_cursorIndexOfEnacted);
                        }
                        final String _tmpSuggested;
                        if (_cursor.isNull(_cursorIndexOfSuggested)) {
                            _tmpSuggested = null;
                        } else {
                            _tmpSuggested = _cursor.getString(_cursorIndexOfSuggested);
                        }
                        final String _tmpIob;
                        if (_cursor.isNull(_cursorIndexOfIob)) {
                            _tmpIob = null;
                        } else {
                            _tmpIob = _cursor.getString(_cursorIndexOfIob);
                        }
                        final int _tmpUploaderBattery;
                        _tmpUploaderBattery = _cursor.getInt(_cursorIndexOfUploaderBattery);
                        final Boolean _tmpIsCharging;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsCharging)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsCharging);
                        }
                        if (_tmp == null) {
                            _tmpIsCharging = null;
                        } else {
                            _tmpIsCharging = _tmp != 0;
                        }
                        final String _tmpConfiguration;
                        if (_cursor.isNull(_cursorIndexOfConfiguration)) {
                            _tmpConfiguration = null;
                        } else {
                            _tmpConfiguration = _cursor.getString(_cursorIndexOfConfiguration);
                        }
                        final InterfaceIDs _tmpInterfaceIDs;
                        if (!(_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId))) {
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
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfPumpType)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
                            }
                            _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_1));
                            if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
                                _tmpInterfaceIDs.setPumpSerial(null);
                            } else {
                                _tmpInterfaceIDs.setPumpSerial(_cursor.getString(_cursorIndexOfPumpSerial));
                            }
                            final Long _tmpTemporaryId;
                            if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
                                _tmpTemporaryId = null;
                            } else {
                                _tmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
                            }
                            _tmpInterfaceIDs.setTemporaryId(_tmpTemporaryId);
                            final Long _tmpPumpId;
                            if (_cursor.isNull(_cursorIndexOfPumpId)) {
                                _tmpPumpId = null;
                            } else {
                                _tmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
                            }
                            _tmpInterfaceIDs.setPumpId(_tmpPumpId);
                            final Long _tmpStartId;
                            if (_cursor.isNull(_cursorIndexOfStartId)) {
                                _tmpStartId = null;
                            } else {
                                _tmpStartId = _cursor.getLong(_cursorIndexOfStartId);
                            }
                            _tmpInterfaceIDs.setStartId(_tmpStartId);
                            final Long _tmpEndId;
                            if (_cursor.isNull(_cursorIndexOfEndId)) {
                                _tmpEndId = null;
                            } else {
                                _tmpEndId = _cursor.getLong(_cursorIndexOfEndId);
                            }
                            _tmpInterfaceIDs.setEndId(_tmpEndId);
                        } else {
                            _tmpInterfaceIDs = null;
                        }
                        _result = new DeviceStatus(_tmpId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpDevice,_tmpPump,_tmpEnacted,_tmpSuggested,_tmpIob,_tmpUploaderBattery,_tmpIsCharging,_tmpConfiguration);
                    } else {
                        // This null is what makes the Maybe complete empty rather than emit a
                        // value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, while the bound query is kept for later
                    // subscriptions.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As with getModifiedFrom, the pooled query is released only when this Callable is
                // garbage collected.
                _statement.release();
            }
        });
    }

    // Reports no converter classes; the only converter this class uses is the instance its own
    // field initializer creates.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
