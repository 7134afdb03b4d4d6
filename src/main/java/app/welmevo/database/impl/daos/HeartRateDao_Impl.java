/*
 * Stores and reads HeartRate records in the heartRate table through Room on SQLite. Each record's
 * optional InterfaceIDs is flattened into eight nullable columns next to its ten scalar columns.
 * Writes go through a reusable insert adapter, a reusable update adapter and three shared delete
 * statements, and each runs in its own transaction that commits only if the statement finishes
 * without throwing. Reads bind a pooled query and map each cursor row back into a HeartRate, using
 * the same column-to-field rules the writers use, then close the cursor and release the query. One
 * Converters instance turns the pump type into text on write and back on read, so both directions
 * must stay in step with the column lists in the SQL strings.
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

import app.welmevo.database.entities.HeartRate;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HeartRateDao against a single RoomDatabase. Every adapter and shared statement below
 * is tied to that database in the constructor and lives as long as this object does.
 */
@SuppressWarnings("unchecked")
public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * The database every method runs against. It also owns the transactions that the write methods
   * begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity. It is kept so that each insert call reuses the
   * same SQL instead of rebuilding it.
   */
  private final EntityInsertionAdapter<HeartRate> __insertionAdapterOfHeartRate;

  /**
   * Shared by writers and readers for the pump type. The bind code calls fromPumpType and the read
   * code calls toPumpType, so a value reads back unchanged only if it survives that round trip.
   */
  private final Converters __converters = new Converters();

  /**
   * Binds one entity to an UPDATE that finds its row by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRate> __updateAdapterOfHeartRate;

  /**
   * Shared compiled statement that empties the table. It is acquired and released around each call
   * to deleteAllEntries.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  /**
   * Shared compiled statement with one placeholder for the timestamp cutoff. It must be bound
   * again on every acquire, because a value from an earlier call may still be attached.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Shared compiled statement with no placeholders. It removes the rows that carry a referenceId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  /**
   * Only builds SQL text and binding callbacks. Nothing touches the database until one of the DAO
   * methods runs.
   */
  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRate = new EntityInsertionAdapter<HeartRate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets the database assign the id, while any
        // other id is stored as given. For example, id 0 inserts NULL and id 42 inserts 42. OR
        // ABORT makes a constraint clash throw and undo only this statement.
        return "INSERT OR ABORT INTO `heartRate` (`id`,`duration`,`timestamp`,`beatsPerMinute`,`device`,`utcOffset`,`version`,`dateCreated`,`isValid`,`referenceId`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // Placeholders are bound by position, so this order must match the column list in
        // createQuery: 1 is id through 10 referenceId, and 11 to 18 hold the InterfaceIDs fields.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDuration());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getBeatsPerMinute());
        // Nullable values get an explicit bindNull. bindString rejects null, and passing a null
        // Long to bindLong would fail when it is unboxed.
        if (value.getDevice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevice());
        }
        stmt.bindLong(6, value.getUtcOffset());
        stmt.bindLong(7, value.getVersion());
        stmt.bindLong(8, value.getDateCreated());
        // Booleans are stored as integers, true as 1 and false as 0. The read code turns any
        // non-zero value back into true.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getReferenceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReferenceId());
        }
        // When the embedded object is null, all eight of its columns are written as NULL. That is
        // the exact shape the read code turns back into a null InterfaceIDs.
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
          // The converter's string is what gets stored for the pump type. If the converter returns
          // null, the column is written as NULL.
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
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
          // Every embedded column is bound even when there is nothing to write, so no placeholder
          // keeps a value from an earlier use of this reused statement.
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
    };
    this.__updateAdapterOfHeartRate = new EntityDeletionOrUpdateAdapter<HeartRate>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all eighteen columns, id included, on the row whose id matches. If no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `heartRate` SET `id` = ?,`duration` = ?,`timestamp` = ?,`beatsPerMinute` = ?,`device` = ?,`utcOffset` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRate value) {
        // Positions 1 to 18 follow the same order as the insert binding. Any column added to one
        // binder must be added to the other and to both SQL strings.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDuration());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindDouble(4, value.getBeatsPerMinute());
        if (value.getDevice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDevice());
        }
        stmt.bindLong(6, value.getUtcOffset());
        stmt.bindLong(7, value.getVersion());
        stmt.bindLong(8, value.getDateCreated());
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getReferenceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReferenceId());
        }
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
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_1);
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
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The 19th placeholder is the WHERE id. It comes from the same getId call as placeholder
        // 1, so the SET clause writes the row's id back unchanged.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no filter, so every row in the table is deleted.
        final String _query = "DELETE FROM heartRate";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so a row whose timestamp equals the bound value is
        // kept.
        final String _query = "DELETE FROM heartRate WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that have a referenceId. Rows where referenceId is NULL stay.
        final String _query = "DELETE FROM heartRate WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the new row. If the insert throws,
   * setTransactionSuccessful is skipped, and endTransaction in finally rolls the insert back.
   */
  @Override
  public long insert(final HeartRate entry) {
    // Fails fast if a suspending Room transaction is active, because this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHeartRate.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count that handle returns is discarded. Callers therefore cannot tell whether any row
   * matched the entry's id.
   */
  @Override
  public void update(final HeartRate entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHeartRate.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertNewEntry inside one transaction. Any writes it makes
   * through this DAO then commit or roll back together: their own begin and end calls nest inside
   * this outer transaction, and only this outer end commits.
   */
  @Override
  public long insertNewEntry(final HeartRate entry) {
    __db.beginTransaction();
    try {
      long _result = HeartRateDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default updateExistingEntry inside one transaction and returns whatever
   * long that default method produces. If it throws, all changes it made through this DAO are
   * rolled back.
   */
  @Override
  public long updateExistingEntry(final HeartRate entry) {
    __db.beginTransaction();
    try {
      long _result = HeartRateDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing is returned, so callers do not learn how many rows were removed.
   */
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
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
   * Returns the number of rows deleted. For example, with rows at 100, 200 and 300 and a cutoff of
   * 200, only the row at 100 is removed and the method returns 1.
   */
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // Binding happens right after acquire and before the transaction, so this call's cutoff
    // replaces any value left from an earlier call.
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
   * Returns how many rows with a non-null referenceId were removed, which is 0 when there were
   * none.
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
   * Returns the row with the given id, built field by field from the cursor, or null when no row
   * has that id.
   */
  @Override
  public HeartRate findById(final long id) {
    final String _sql = "SELECT * FROM heartRate WHERE id = ?";
    // Borrows a query from Room's pool with room for one argument. It is released in finally so
    // the pool gets it back even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and the null means no
    // cancellation signal is used. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. A missing column throws here rather than producing wrong
      // fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBeatsPerMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "beatsPerMinute");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final HeartRate _result;
      // Only the first row is read. When no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final InterfaceIDs _tmpInterfaceIDs;
        // If all eight embedded columns are NULL, InterfaceIDs is null. If any one of them holds a
        // value, the object is created and every column is copied, with NULL columns left as null.
        // As a result, an embedded object stored entirely as NULLs reads back as null, not as an
        // empty object.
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPumpType);
          }
          // toPumpType receives null when the column is NULL, so the converter decides what a
          // missing pump type becomes.
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp));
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
        final long _tmpId;
        // Primitive fields are read without an isNull check. A NULL in one of these columns would
        // be read as 0 instead of raising an error.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final double _tmpBeatsPerMinute;
        _tmpBeatsPerMinute = _cursor.getDouble(_cursorIndexOfBeatsPerMinute);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
        // Any non-zero integer counts as valid, which matches the 1 and 0 the binders write.
        _tmpIsValid = _tmp_1 != 0;
        final Long _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        // The constructor arguments are positional, so this order must match the HeartRate
        // constructor, with the embedded object passed last.
        _result = new HeartRate(_tmpId,_tmpDuration,_tmpTimestamp,_tmpBeatsPerMinute,_tmpDevice,_tmpUtcOffset,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs);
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
   * Returns a Single that runs the query only when it is subscribed, on the subscriber's thread.
   * It emits every row with a timestamp at or after the bound value, in ascending timestamp order.
   * For example, a bound value of 500 returns rows at 500 and 900 but not one at 499.
   */
  @Override
  public Single<List<HeartRate>> getFromTime(final long timestamp) {
    final String _sql = "SELECT * FROM heartRate WHERE timestamp >= ? ORDER BY timestamp";
    // The argument is bound once, here and not per subscription, so every subscription to this
    // Single queries with the same timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // RxRoom.createSingle wraps the Callable, so each subscription runs call again and opens a
    // fresh cursor against the current table contents.
    return RxRoom.createSingle(new Callable<List<HeartRate>>() {
      @Override
      public List<HeartRate> call() throws Exception {
        // The cursor is closed in finally after each run. The bound query stays open so that later
        // subscriptions can use it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBeatsPerMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "beatsPerMinute");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // The list's capacity comes from the cursor's row count, so it never has to grow while
          // filling. An empty result gives an empty list, which the Single emits as a normal
          // value, not as an error.
          final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HeartRate _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final double _tmpBeatsPerMinute;
            _tmpBeatsPerMinute = _cursor.getDouble(_cursorIndexOfBeatsPerMinute);
            final String _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            }
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp != 0;
            final Long _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            }
            // Follows the same all-NULL rule as findById. Here the embedded object is built after
            // the scalar fields, which makes no difference to the result.
            final InterfaceIDs _tmpInterfaceIDs;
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
            _item = new HeartRate(_tmpId,_tmpDuration,_tmpTimestamp,_tmpBeatsPerMinute,_tmpDevice,_tmpUtcOffset,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, not after
        // each run. A Single that is subscribed several times needs the same bound query each
        // time.
        _statement.release();
      }
    });
  }

  /**
   * BETWEEN includes both ends. For example, a start of 1000 and an end of 2000 match rows at
   * 1000, 1500 and 2000 but not one at 2001. If start is greater than end, nothing matches and an
   * empty list is returned.
   */
  @Override
  public List<HeartRate> getFromTimeToTime(final long startMillis, final long endMillis) {
    final String _sql = "SELECT * FROM heartRate WHERE timestamp BETWEEN ? AND ? ORDER BY timestamp";
    // Borrows a query from the pool with room for two arguments, bound in the order the
    // placeholders appear. It is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBeatsPerMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "beatsPerMinute");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // The list is sized from the cursor's row count. Rows are added in the order of the SQL,
      // which is ascending timestamp.
      final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRate _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final double _tmpBeatsPerMinute;
        _tmpBeatsPerMinute = _cursor.getDouble(_cursorIndexOfBeatsPerMinute);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        // The embedded object is rebuilt with the same all-NULL rule as findById, so write and
        // read stay symmetric.
        final InterfaceIDs _tmpInterfaceIDs;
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
        _item = new HeartRate(_tmpId,_tmpDuration,_tmpTimestamp,_tmpBeatsPerMinute,_tmpDevice,_tmpUtcOffset,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The lower bound is exclusive and the upper bound inclusive. With since 1000 and until 2000, a
   * row at 1000 is skipped and a row at 2000 is returned, so consecutive windows such as
   * (1000,2000] and (2000,3000] never overlap or leave a gap.
   */
  @Override
  public List<HeartRate> getNewEntriesSince(final long since, final long until, final int limit,
      final int offset) {
    // There is no ORDER BY clause, so LIMIT and OFFSET count through the matching rows in whatever
    // order SQLite produces them.
    final String _sql = "SELECT * FROM heartRate WHERE timestamp > ? AND timestamp <= ? LIMIT ? OFFSET ?";
    // Four arguments are bound in placeholder order: since, until, limit, then offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset are widened to long for binding. For example, a limit of 50 and an offset
    // of 100 skip the first 100 matching rows and return at most 50. In SQLite, a negative LIMIT
    // removes the upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBeatsPerMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "beatsPerMinute");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // The list is sized from the number of rows left after LIMIT and OFFSET, which is never more
      // than limit when limit is not negative.
      final List<HeartRate> _result = new ArrayList<HeartRate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRate _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final double _tmpBeatsPerMinute;
        _tmpBeatsPerMinute = _cursor.getDouble(_cursorIndexOfBeatsPerMinute);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        // Uses the same embedded mapping as the other readers. A row with all eight embedded
        // columns NULL yields a null InterfaceIDs.
        final InterfaceIDs _tmpInterfaceIDs;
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
        // Each row becomes its own HeartRate with its own InterfaceIDs. No embedded object is
        // shared between list items.
        _item = new HeartRate(_tmpId,_tmpDuration,_tmpTimestamp,_tmpBeatsPerMinute,_tmpDevice,_tmpUtcOffset,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so the database supplies no converter instances to this DAO, which
   * creates its own Converters in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
