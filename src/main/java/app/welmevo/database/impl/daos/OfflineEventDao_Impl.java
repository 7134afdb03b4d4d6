/*
 * Stores OfflineEvent objects in the offlineEvents SQLite table through Room and reads them back.
 * Writes use an insertion adapter, an update adapter and three reusable DELETE statements. Each
 * write runs inside a transaction on the shared RoomDatabase, so a statement that throws ends the
 * transaction before it is marked successful. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it, and map each cursor row column by column. The one Converters instance
 * handles the reason and pump type text columns, and the embedded InterfaceIDs is rebuilt from
 * eight nullable columns. Blocking reads release their query right away, while the RxJava reads
 * keep theirs bound until the callable object is finalized.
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

import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OfflineEventDao on top of one RoomDatabase. The adapters and shared statements are
 * built once in the constructor and reused by every call, so this object holds pooled statement
 * state that all callers share.
 */
public final class OfflineEventDao_Impl implements OfflineEventDao {
  /**
   * The database every statement runs against; its beginTransaction and endTransaction calls
   * bracket each write, and every read cursor comes from it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the bind logic for one entity; insertAndReturnId runs it and returns
   * the row id that SQLite reports.
   */
  private final EntityInsertionAdapter<OfflineEvent> __insertionAdapterOfOfflineEvent;

  /**
   * Holds the full-row UPDATE keyed on id; handle binds one entity and runs it.
   */
  private final EntityDeletionOrUpdateAdapter<OfflineEvent> __updateAdapterOfOfflineEvent;

  /**
   * One converter instance serves both adapters and every row mapper. It turns the reason and pump
   * type values into text columns on write and back into values on read.
   */
  private final Converters __converters = new Converters();

  /**
   * A shared statement compiles its SQL once and is lent out through acquire; each method gives it
   * back with release in a finally block, so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  /**
   * Reusable DELETE with a single timestamp argument, bound again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Reusable DELETE with no arguments that removes only rows carrying a referenceId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  /**
   * Ties every adapter and shared statement to the given database; all queries in this class run
   * only against the offlineEvents table of that database.
   */
  public OfflineEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineEvent = new EntityInsertionAdapter<OfflineEvent>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 17, so bind must follow the same order.
        // nullif(?, 0) binds NULL in place of an id of 0 and leaves the key to the table's own
        // assignment, while any other id is written as given. OR ABORT makes a constraint
        // conflict, such as an id already in use, fail the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `offlineEvents` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`reason`,`duration`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity with a fresh statement; every one of the 17 positions is
      // bound on every path, so no argument from an earlier entity is left behind.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineEvent value) {
        // Positions follow createQuery: 1 id, 2 version, 3 dateCreated, 4 isValid, 5 referenceId,
        // 6 timestamp, 7 utcOffset, 8 reason, 9 duration, then 10 to 17 for the embedded
        // identifiers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        final int _tmp;
        // SQLite has no boolean type, so isValid is stored as 1 or 0; the row mappers turn it back
        // with a != 0 test.
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // referenceId is a boxed Long. Passing a null to bindLong would unbox it and throw a
        // NullPointerException, so a null is bound as SQL NULL instead.
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // The reason is stored as the converter's string; when the converter gives back null, the
        // column is set to NULL.
        final String _tmp_1 = __converters.fromOfflineEventReason(value.getReason());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getDuration());
        // The embedded InterfaceIDs spans columns 10 to 17; when present, each of its fields is
        // bound on its own and may be null independently of the others.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpInterfaceIDs.getLorbelioId());
          }
          // The pump type is written as text through the same converter instance that handles the
          // reason.
          final String _tmp_2 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpInterfaceIDs.getPumpSerial());
          }
          // The four numeric identifiers are boxed Longs, so each is checked for null before
          // bindLong, for the same unboxing reason as referenceId.
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpInterfaceIDs.getEndId());
          }
        } else {
          // A null InterfaceIDs writes NULL into all eight of its columns. The readers map eight
          // NULLs back to a null InterfaceIDs, so an InterfaceIDs whose fields are all null also
          // reads back as null rather than as an empty object.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Same bindings as the insertion adapter, plus the key for the WHERE clause.
    this.__updateAdapterOfOfflineEvent = new EntityDeletionOrUpdateAdapter<OfflineEvent>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, including id, and WHERE id = ? picks the row. Both take the
        // same entity id, so the key never changes through this statement. An entity whose id
        // matches no row changes nothing and raises no error here.
        return "UPDATE OR ABORT `offlineEvents` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`reason` = ?,`duration` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      // Positions 1 to 17 must stay identical to the insertion adapter's bind; only position 18 is
      // extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineEvent value) {
        // Same order as the insert: id first, then version and dateCreated, with the embedded
        // columns from position 10.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        final String _tmp_1 = __converters.fromOfflineEventReason(value.getReason());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getDuration());
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        // As on insert, a missing InterfaceIDs clears all eight embedded columns rather than
        // keeping the values already stored.
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpInterfaceIDs.getLorbelioId());
          }
          final String _tmp_2 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpInterfaceIDs.getEndId());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The WHERE argument comes last, at position 18, after the seventeen SET values.
        stmt.bindLong(18, value.getId());
      }
    };
    // The statement text takes no arguments, so one compiled statement serves every call without
    // rebinding.
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table and has no WHERE clause.
        final String _query = "DELETE FROM offlineEvents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is strictly less-than. With a bound value of 5000, a row with timestamp 4999 is
        // removed and a row with timestamp 5000 stays.
        final String _query = "DELETE FROM offlineEvents WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that point at another row through referenceId; rows with a NULL
        // referenceId stay.
        final String _query = "DELETE FROM offlineEvents WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  /**
   * Writes one entity and returns its row id.
   */
  @Override
  public long insert(final OfflineEvent entry) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of going ahead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or received. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
      // transaction back.
      final long _result = __insertionAdapterOfOfflineEvent.insertAndReturnId(entry);
      // Success is marked only after the insert has returned, and endTransaction commits only when
      // this call ran.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the entity's id, inside its own transaction.
   */
  @Override
  public void update(final OfflineEvent entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE; its count of affected rows is dropped, so a caller
      // cannot tell whether any row matched.
      __updateAdapterOfOfflineEvent.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertNewEntry inside one transaction, so every write it makes
   * through this DAO commits or rolls back together. A begin and end pair opened by insert during
   * the call nests inside this outer transaction. Unlike insert, no assertNotSuspendingTransaction
   * check is made here.
   */
  @Override
  public long insertNewEntry(final OfflineEvent entry) {
    __db.beginTransaction();
    try {
      // The value is whatever the default method computes. It is passed on only if that method
      // returns without throwing; an exception leaves the transaction unmarked and endTransaction
      // rolls it back.
      long _result = OfflineEventDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the interface's default updateExistingEntry in one transaction in the same way as
   * insertNewEntry, so its writes land together or not at all.
   */
  @Override
  public long updateExistingEntry(final OfflineEvent entry) {
    __db.beginTransaction();
    try {
      // The default method's result is returned unchanged once the transaction has been marked
      // successful.
      long _result = OfflineEventDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction.
   */
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is discarded because
      // this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  /**
   * Deletes rows whose timestamp is below the given value and returns how many were removed.
   */
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; the next call rebinds it before running,
    // so a value left from an earlier call is never used.
    _stmt.bindLong(_argIndex, than);
    __db.beginTransaction();
    try {
      // The count of deleted rows, which is 0 when no row is older than the given value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  /**
   * Removes every row that has a referenceId and returns how many went.
   */
  @Override
  public int deleteTrackedChanges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of referencing rows removed; rows with a NULL referenceId are left in
      // place.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackedChanges.release(_stmt);
    }
  }

  /**
   * Looks up one row by id, whatever its referenceId or isValid, and returns null when no row has
   * that id.
   */
  @Override
  public OfflineEvent findById(final long id) {
    final String _sql = "SELECT * FROM offlineEvents WHERE id = ?";
    // acquire takes the SQL and its argument count. The query object is pooled, so it is released
    // in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor as the database returns it instead of copying it into
    // memory, which is why it must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column that the mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final OfflineEvent _result;
      // moveToFirst returns false on an empty cursor; that is how an unknown id becomes a null
      // result.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        // Any non-zero value reads as true, so a stored 2 would also map to a valid event.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        // Nullable columns are tested with isNull first, because getLong on a NULL column returns
        // a number instead of null. Without the test, a missing referenceId would turn into a real
        // value.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final OfflineEvent.Reason _tmpReason;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReason);
        }
        // The converter receives the raw string or null; what it returns for text it does not
        // recognise is up to Converters.
        _tmpReason = __converters.toOfflineEventReason(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // InterfaceIDs is null only when all eight embedded columns are NULL. A single non-null
        // column is enough to build the object, with the other fields set to null.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The stored pump type text is turned back into its value by the same converter used on
          // write.
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
        }
        // The constructor's argument order differs from the column order: interfaceIDs comes
        // sixth, ahead of timestamp, utcOffset, reason and duration.
        _result = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen in finally even
      // if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest id in the table, or null when the table is empty.
   */
  @Override
  public Long getLastId() {
    // Descending order with limit 1 leaves only the largest id. The query selects that single
    // column, so it is read by position 0 instead of by name.
    final String _sql = "SELECT id FROM offlineEvents ORDER BY id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // A NULL in the column is kept as null instead of being read as a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // An empty table gives no row at all, which also yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only the first row of the cursor is mapped; any further rows with the same lorbelioId and a
   * NULL referenceId are ignored.
   */
  @Override
  public OfflineEvent findByNSId(final String nsId) {
    // unlikely and likely are SQLite query-planner hints and do not change which rows match. Only
    // rows with a NULL referenceId are searched, so a referencing row sharing the same
    // lorbelioId is never returned.
    final String _sql = "SELECT * FROM offlineEvents WHERE unlikely(lorbelioId = ?) AND likely(referenceId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nsId binds NULL, and lorbelioId = NULL is never true in SQL, so the result is then
    // always null.
    if (nsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final OfflineEvent _result;
      // An empty cursor, including the case of a null nsId, gives a null result.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final OfflineEvent.Reason _tmpReason;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReason);
        }
        _tmpReason = __converters.toOfflineEventReason(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // The embedded identifiers follow the same all-NULL rule as findById, so the returned
        // InterfaceIDs is never null here when lorbelioId matched.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
        }
        _result = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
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
   * Emits the valid, non-referencing event whose span from timestamp up to timestamp plus duration
   * contains the given time, or completes empty. For an event with timestamp 1000 and duration
   * 500, the times 1000 and 1200 match, but 1500 does not, because 1500 > 1500 is false. When
   * spans overlap, the one that starts latest wins.
   */
  @Override
  public Maybe<OfflineEvent> getOfflineEventActiveAt(final long timestamp) {
    final String _sql = "SELECT * FROM offlineEvents WHERE unlikely(timestamp <= ?) AND unlikely((timestamp + duration) > ?) AND likely(referenceId IS NULL) AND likely(isValid = 1) ORDER BY timestamp DESC LIMIT 1";
    // Arguments are bound now, when the Maybe is built, not when it is subscribed. The same time
    // goes into both placeholders: once for the start test and once for the end test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    // Maybe.fromCallable runs call on each subscription, on the subscribing thread unless a
    // scheduler is chosen. It completes without a value when call returns null.
    return Maybe.fromCallable(new Callable<OfflineEvent>() {
      @Override
      public OfflineEvent call() throws Exception {
        // No assertNotSuspendingTransaction check is made on this path; the query runs at
        // subscription time, not when the method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final OfflineEvent _result;
          // ORDER BY timestamp DESC LIMIT 1 leaves at most one row, so moveToFirst either finds
          // the chosen event or reports that none is active.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final OfflineEvent.Reason _tmpReason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReason);
            }
            _tmpReason = __converters.toOfflineEventReason(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
              _tmpInterfaceIDs = null;
            } else {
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
            }
            // The mapped event is emitted as the Maybe's value; the null branch below becomes an
            // empty completion.
            _result = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the bound statement must survive for later
          // subscriptions.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is finalized. Until then, every subscription
      // reuses the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists valid, non-referencing events whose timestamp lies between start and end, ends included,
   * oldest first. With start 100 and end 200, timestamps 100 and 200 are both included and 201 is
   * not. Only the start time is tested, so an event that begins before start and runs into the
   * range is left out. A start greater than end matches nothing.
   */
  @Override
  public Single<List<OfflineEvent>> getOfflineEventDataFromTimeToTime(final long start,
      final long end) {
    final String _sql = "SELECT * FROM offlineEvents WHERE unlikely(timestamp BETWEEN ? AND ?) AND likely(isValid = 1) AND likely(referenceId IS NULL) ORDER BY timestamp ASC";
    // The query takes two arguments, bound in order as start then end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // RxRoom.createSingle wraps the callable in a Single. The callable always returns a list,
    // which is empty when nothing matches, so the Single never has to deal with a null.
    return RxRoom.createSingle(new Callable<List<OfflineEvent>>() {
      @Override
      public List<OfflineEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // The list is sized from getCount, so it does not grow while rows are added.
          final List<OfflineEvent> _result = new ArrayList<OfflineEvent>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once, in the order set by
          // ORDER BY timestamp ASC.
          while(_cursor.moveToNext()) {
            final OfflineEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final OfflineEvent.Reason _tmpReason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReason);
            }
            _tmpReason = __converters.toOfflineEventReason(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
              _tmpInterfaceIDs = null;
            } else {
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
            }
            _item = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the other reactive reads, the cursor is closed per run, while the statement
          // stays alive for later subscriptions.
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
   * Because AND binds tighter than OR, the WHERE clause reads as (id > ? AND referenceId IS NULL)
   * OR id IN (the referenceIds of rows with id > ?). Take rows 3 and 5 with NULL referenceId, row
   * 8 with referenceId 3, and an argument of 4. Row 5 matches the first branch, row 3 matches
   * because row 8 points to it, and row 8 matches neither, so the result is rows 3 and 5.
   */
  @Override
  public Single<List<OfflineEvent>> getModifiedFrom(final long id) {
    final String _sql = "SELECT * FROM offlineEvents WHERE unlikely(id > ?) AND likely(referenceId IS NULL) OR id IN (SELECT DISTINCT referenceId FROM offlineEvents WHERE id > ?) ORDER BY id ASC";
    // Both placeholders receive the same id: one for the direct test and one inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<OfflineEvent>>() {
      @Override
      public List<OfflineEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // An empty result still produces an empty list, never null, which the Single then emits.
          final List<OfflineEvent> _result = new ArrayList<OfflineEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final OfflineEvent.Reason _tmpReason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReason);
            }
            _tmpReason = __converters.toOfflineEventReason(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
              _tmpInterfaceIDs = null;
            } else {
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
            }
            _item = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
            // Rows are added in ascending id order, so rows pulled in through the subquery are
            // mixed in among the direct matches by id.
            _result.add(_item);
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
   * Emits the row with the smallest id greater than the given id, with no filter on referenceId or
   * isValid, or completes empty. With ids 3, 5 and 8, passing 5 emits row 8 and passing 8
   * completes empty. Passing each emitted id back in visits every row once, in id order.
   */
  @Override
  public Maybe<OfflineEvent> getNextModifiedOrNewAfter(final long id) {
    // The ascending order with limit 1 picks the nearest higher id, not just any higher one.
    final String _sql = "SELECT * FROM offlineEvents WHERE id > ? ORDER BY id ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<OfflineEvent>() {
      @Override
      public OfflineEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final OfflineEvent _result;
          // No row means the given id is at or above the highest stored id, and the Maybe
          // completes without a value.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final OfflineEvent.Reason _tmpReason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReason);
            }
            _tmpReason = __converters.toOfflineEventReason(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
              _tmpInterfaceIDs = null;
            } else {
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
            }
            _result = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the bound id until the callable is collected, so resubscribing repeats the lookup
        // for the same id.
        _statement.release();
      }
    });
  }

  /**
   * Looks up the row whose id equals the given value. It runs the same query as findById but
   * defers it into a Maybe. Passing a row's referenceId yields the row that it points to; an
   * unknown id completes empty.
   */
  @Override
  public Maybe<OfflineEvent> getCurrentFromHistoric(final long referenceId) {
    final String _sql = "SELECT * FROM offlineEvents WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The method's argument is compared with the id column, not with the referenceId column.
    _statement.bindLong(_argIndex, referenceId);
    return Maybe.fromCallable(new Callable<OfflineEvent>() {
      @Override
      public OfflineEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final OfflineEvent _result;
          // At most one row can match the id; a missing row becomes a null result and so an empty
          // Maybe.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final OfflineEvent.Reason _tmpReason;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReason);
            }
            _tmpReason = __converters.toOfflineEventReason(_tmp_1);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
              _tmpInterfaceIDs = null;
            } else {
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
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
            }
            _result = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
          } else {
            _result = null;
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
   * Returns one page of rows whose dateCreated falls after since and up to until, blocking the
   * caller. With since 1000 and until 2000, a dateCreated of 1000 is excluded and 2000 is
   * included. LIMIT and OFFSET choose the page: limit 50 with offset 100 skips 100 matches and
   * returns up to the next 50. There is no filter on referenceId or isValid.
   */
  @Override
  public List<OfflineEvent> getNewEntriesSince(final long since, final long until, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM offlineEvents WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset are ints widened to long for binding. In SQLite, a negative LIMIT means no
    // upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Unlike the reactive reads, this one checks for a suspending transaction and runs on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // A page past the last match comes back as an empty list, not null.
      final List<OfflineEvent> _result = new ArrayList<OfflineEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineEvent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final OfflineEvent.Reason _tmpReason;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReason);
        }
        _tmpReason = __converters.toOfflineEventReason(_tmp_1);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_2));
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
        }
        _item = new OfflineEvent(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpReason,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after the cursor closes, since this read is not reused.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, because the only converter used here is the Converters instance that
   * this class creates itself in __converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
