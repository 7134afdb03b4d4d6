/*
 * Maps MultiwaveBolusLink objects to rows of the multiwaveBolusLinks table and back, using the
 * Room runtime on the RoomDatabase passed to the constructor. Writes go through two adapters,
 * which bind an entry's fifteen columns, and through three reusable delete statements. The eight
 * columns taken from the entry's InterfaceIDs are flattened into the row alongside the others.
 * Each write runs inside its own database transaction, which commits only when the work finishes
 * without throwing. Reads build one-shot queries, map cursor rows into new entries column by
 * column, and always close the cursor and return the query to its pool; the one Converters
 * instance is shared by both adapters and both readers to translate pumpType to and from text.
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

import app.welmevo.database.entities.MultiwaveBolusLink;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MultiwaveBolusLinkDao_Impl implements MultiwaveBolusLinkDao {
  // Database handle used for every transaction and query here; all adapters and shared statements
  // are built against it.
  private final RoomDatabase __db;

  // Insert adapter created once in the constructor; it holds a reusable INSERT statement that is
  // bound afresh for each entry.
  private final EntityInsertionAdapter<MultiwaveBolusLink> __insertionAdapterOfMultiwaveBolusLink;

  // Update adapter that rewrites every column of the row whose id matches the entry's id.
  private final EntityDeletionOrUpdateAdapter<MultiwaveBolusLink> __updateAdapterOfMultiwaveBolusLink;

  // Each shared statement is acquired before use and released afterwards, so its compiled form can
  // be reused by later calls on this object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  // Translates pumpType to text when binding and back when reading; it is initialized before the
  // constructor body runs, so the adapters can use it.
  private final Converters __converters = new Converters();

  public MultiwaveBolusLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both adapters subclass Room's statement helpers: createQuery supplies the SQL text and bind
    // fills its parameters for one entry at a time.
    this.__insertionAdapterOfMultiwaveBolusLink = new EntityInsertionAdapter<MultiwaveBolusLink>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entry whose id is still 0 is inserted
        // without an explicit key and SQLite assigns one when id is the integer primary key. OR
        // ABORT makes a constraint violation throw, which leaves the enclosing transaction
        // unmarked so it rolls back.
        return "INSERT OR ABORT INTO `multiwaveBolusLinks` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`bolusId`,`extendedBolusId`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiwaveBolusLink value) {
        // Parameter indexes 1 to 15 follow the column list of the INSERT text; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // SQLite has no boolean type, so validity is stored as 1 or 0.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // referenceId is a nullable Long; it must be tested before bindLong, because unboxing null
        // would throw NullPointerException.
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getBolusId());
        stmt.bindLong(7, value.getExtendedBolusId());
        // The embedded InterfaceIDs has no table of its own; its eight fields are flattened into
        // columns 8 to 15, each bound as NULL when absent.
        final InterfaceIDs _tmpInterfaceIDs_backing = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs_backing != null) {
          if (_tmpInterfaceIDs_backing.getLorbelioSystemId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpInterfaceIDs_backing.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs_backing.getLorbelioId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpInterfaceIDs_backing.getLorbelioId());
          }
          // The converter's output is checked for null rather than the pump type itself, so
          // whatever text fromPumpType returns is what gets stored.
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs_backing.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_1);
          }
          if (_tmpInterfaceIDs_backing.getPumpSerial() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpInterfaceIDs_backing.getPumpSerial());
          }
          if (_tmpInterfaceIDs_backing.getTemporaryId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpInterfaceIDs_backing.getTemporaryId());
          }
          if (_tmpInterfaceIDs_backing.getPumpId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpInterfaceIDs_backing.getPumpId());
          }
          if (_tmpInterfaceIDs_backing.getStartId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpInterfaceIDs_backing.getStartId());
          }
          if (_tmpInterfaceIDs_backing.getEndId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpInterfaceIDs_backing.getEndId());
          }
        } else {
          // With no InterfaceIDs object at all, every flattened column is stored as NULL, the same
          // row shape as an object whose fields are all null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__updateAdapterOfMultiwaveBolusLink = new EntityDeletionOrUpdateAdapter<MultiwaveBolusLink>(__db) {
      @Override
      public String createQuery() {
        // The sixteenth parameter is the WHERE key, and SET id receives that same id, so the key
        // itself never changes. An entry whose id matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `multiwaveBolusLinks` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`bolusId` = ?,`extendedBolusId` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MultiwaveBolusLink value) {
        // Parameters 1 to 15 are bound exactly as in the insert adapter; a change to one binding
        // block must be copied to the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getBolusId());
        stmt.bindLong(7, value.getExtendedBolusId());
        final InterfaceIDs _tmpInterfaceIDs_backing = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs_backing != null) {
          if (_tmpInterfaceIDs_backing.getLorbelioSystemId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpInterfaceIDs_backing.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs_backing.getLorbelioId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpInterfaceIDs_backing.getLorbelioId());
          }
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs_backing.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_1);
          }
          if (_tmpInterfaceIDs_backing.getPumpSerial() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpInterfaceIDs_backing.getPumpSerial());
          }
          if (_tmpInterfaceIDs_backing.getTemporaryId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpInterfaceIDs_backing.getTemporaryId());
          }
          if (_tmpInterfaceIDs_backing.getPumpId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpInterfaceIDs_backing.getPumpId());
          }
          if (_tmpInterfaceIDs_backing.getStartId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpInterfaceIDs_backing.getStartId());
          }
          if (_tmpInterfaceIDs_backing.getEndId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpInterfaceIDs_backing.getEndId());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Binds the WHERE key. For an entry with id 42, parameters 1 and 16 are both 42, so only
        // row 42 is rewritten.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM multiwaveBolusLinks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a bound cutoff of 1000, a row whose dateCreated is 999 is
        // deleted, while one at exactly 1000 is kept.
        final String _query = "DELETE FROM multiwaveBolusLinks WHERE dateCreated < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row that carries a referenceId and keeps rows whose referenceId is NULL.
        final String _query = "DELETE FROM multiwaveBolusLinks WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MultiwaveBolusLink entry) {
    // Room's check that this blocking call is not made on a thread holding a suspending
    // transaction; in that case it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id reported by SQLite. An OR ABORT failure throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfMultiwaveBolusLink.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception, so the transaction is always closed; without a prior
      // setTransactionSuccessful it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MultiwaveBolusLink entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but update discards it, so callers cannot tell
      // whether a row with the entry's id existed.
      __updateAdapterOfMultiwaveBolusLink.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertNewEntry(final MultiwaveBolusLink entry) {
    // Wraps the interface's default insertNewEntry in one transaction, so whatever database calls
    // it makes commit together or roll back together.
    __db.beginTransaction();
    try {
      final long _result = MultiwaveBolusLinkDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long updateExistingEntry(final MultiwaveBolusLink entry) {
    __db.beginTransaction();
    try {
      // The same single-transaction wrapping applies to the interface's default
      // updateExistingEntry, whose result is passed through unchanged.
      final long _result = MultiwaveBolusLinkDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is never handed back while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so a failing delete still returns the
      // statement for reuse.
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    // The cutoff is bound on the acquired statement before the transaction begins; it is the
    // DELETE's single parameter.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, than);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which becomes the result; it is 0
      // when no row is older than the cutoff.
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
      // Returns how many rows had a non-null referenceId and were removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackedChanges.release(_stmt);
    }
  }

  @Override
  public MultiwaveBolusLink findById(final long id) {
    final String _sql = "SELECT * FROM multiwaveBolusLinks WHERE id = ?";
    // Takes a query object sized for one argument from Room's pool; it is released in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any explicit transaction. false asks for no in-memory copy of the
    // cursor, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfBolusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusId");
      final int _cursorIndexOfExtendedBolusId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedBolusId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final MultiwaveBolusLink _result;
      // Only the first row is read. When no row has this id, moveToFirst is false and the method
      // returns null rather than throwing.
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
        // Any nonzero stored value counts as valid, so both 1 and 2 read back as true.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpBolusId;
        _tmpBolusId = _cursor.getLong(_cursorIndexOfBolusId);
        final long _tmpExtendedBolusId;
        _tmpExtendedBolusId = _cursor.getLong(_cursorIndexOfExtendedBolusId);
        final InterfaceIDs _tmpInterfaceIDs;
        // The InterfaceIDs object is rebuilt only when at least one of its eight columns holds a
        // value. When all eight are NULL the entry gets a null InterfaceIDs, so an object written
        // with every field null reads back as null.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
          _tmpInterfaceIDs = new InterfaceIDs();
          final String _tmpTmpLorbelioSystemId;
          if (_cursor.isNull(_cursorIndexOfLorbelioSystemId)) {
            _tmpTmpLorbelioSystemId = null;
          } else {
            _tmpTmpLorbelioSystemId = _cursor.getString(_cursorIndexOfLorbelioSystemId);
          }
          _tmpInterfaceIDs.setLorbelioSystemId(_tmpTmpLorbelioSystemId);
          final String _tmpTmpLorbelioId;
          if (_cursor.isNull(_cursorIndexOfLorbelioId)) {
            _tmpTmpLorbelioId = null;
          } else {
            _tmpTmpLorbelioId = _cursor.getString(_cursorIndexOfLorbelioId);
          }
          _tmpInterfaceIDs.setLorbelioId(_tmpTmpLorbelioId);
          final String _tmpTmp;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmpTmp = null;
          } else {
            _tmpTmp = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The stored text, or null for a NULL column, goes through the shared converter to
          // restore the pump type.
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmpTmp));
          final String _tmpTmpPumpSerial;
          if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
            _tmpTmpPumpSerial = null;
          } else {
            _tmpTmpPumpSerial = _cursor.getString(_cursorIndexOfPumpSerial);
          }
          _tmpInterfaceIDs.setPumpSerial(_tmpTmpPumpSerial);
          final Long _tmpTmpTemporaryId;
          if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
            _tmpTmpTemporaryId = null;
          } else {
            _tmpTmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
          }
          _tmpInterfaceIDs.setTemporaryId(_tmpTmpTemporaryId);
          final Long _tmpTmpPumpId;
          if (_cursor.isNull(_cursorIndexOfPumpId)) {
            _tmpTmpPumpId = null;
          } else {
            _tmpTmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
          }
          _tmpInterfaceIDs.setPumpId(_tmpTmpPumpId);
          final Long _tmpTmpStartId;
          if (_cursor.isNull(_cursorIndexOfStartId)) {
            _tmpTmpStartId = null;
          } else {
            _tmpTmpStartId = _cursor.getLong(_cursorIndexOfStartId);
          }
          _tmpInterfaceIDs.setStartId(_tmpTmpStartId);
          final Long _tmpTmpEndId;
          if (_cursor.isNull(_cursorIndexOfEndId)) {
            _tmpTmpEndId = null;
          } else {
            _tmpTmpEndId = _cursor.getLong(_cursorIndexOfEndId);
          }
          _tmpInterfaceIDs.setEndId(_tmpTmpEndId);
        }
        // The constructor's argument order differs from the column order: InterfaceIDs comes
        // before bolusId and extendedBolusId.
        _result = new MultiwaveBolusLink(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpBolusId,_tmpExtendedBolusId);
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
  public List<MultiwaveBolusLink> getNewEntriesSince(final long since, final long until,
      final int limit, final int offset) {
    // The window is half-open: with since 100 and until 200, a row created at 100 is skipped and
    // one created at 200 is included.
    final String _sql = "SELECT * FROM multiwaveBolusLinks WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset page through the matches: limit 50 with offset 100 skips the first 100
    // matching rows and returns at most the next 50. SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfBolusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusId");
      final int _cursorIndexOfExtendedBolusId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedBolusId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // Pre-sizes the list to the row count; an empty window yields an empty list, never null.
      final List<MultiwaveBolusLink> _result = new ArrayList<MultiwaveBolusLink>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; the mapping
      // below matches findById column for column.
      while (_cursor.moveToNext()) {
        final MultiwaveBolusLink _item;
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
        final long _tmpBolusId;
        _tmpBolusId = _cursor.getLong(_cursorIndexOfBolusId);
        final long _tmpExtendedBolusId;
        _tmpExtendedBolusId = _cursor.getLong(_cursorIndexOfExtendedBolusId);
        final InterfaceIDs _tmpInterfaceIDs;
        // Same all-NULL rule as in findById: a row with none of the eight interface columns set
        // gets a null InterfaceIDs.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
          _tmpInterfaceIDs = new InterfaceIDs();
          final String _tmpTmpLorbelioSystemId;
          if (_cursor.isNull(_cursorIndexOfLorbelioSystemId)) {
            _tmpTmpLorbelioSystemId = null;
          } else {
            _tmpTmpLorbelioSystemId = _cursor.getString(_cursorIndexOfLorbelioSystemId);
          }
          _tmpInterfaceIDs.setLorbelioSystemId(_tmpTmpLorbelioSystemId);
          final String _tmpTmpLorbelioId;
          if (_cursor.isNull(_cursorIndexOfLorbelioId)) {
            _tmpTmpLorbelioId = null;
          } else {
            _tmpTmpLorbelioId = _cursor.getString(_cursorIndexOfLorbelioId);
          }
          _tmpInterfaceIDs.setLorbelioId(_tmpTmpLorbelioId);
          final String _tmpTmp;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmpTmp = null;
          } else {
            _tmpTmp = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmpTmp));
          final String _tmpTmpPumpSerial;
          if (_cursor.isNull(_cursorIndexOfPumpSerial)) {
            _tmpTmpPumpSerial = null;
          } else {
            _tmpTmpPumpSerial = _cursor.getString(_cursorIndexOfPumpSerial);
          }
          _tmpInterfaceIDs.setPumpSerial(_tmpTmpPumpSerial);
          final Long _tmpTmpTemporaryId;
          if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
            _tmpTmpTemporaryId = null;
          } else {
            _tmpTmpTemporaryId = _cursor.getLong(_cursorIndexOfTemporaryId);
          }
          _tmpInterfaceIDs.setTemporaryId(_tmpTmpTemporaryId);
          final Long _tmpTmpPumpId;
          if (_cursor.isNull(_cursorIndexOfPumpId)) {
            _tmpTmpPumpId = null;
          } else {
            _tmpTmpPumpId = _cursor.getLong(_cursorIndexOfPumpId);
          }
          _tmpInterfaceIDs.setPumpId(_tmpTmpPumpId);
          final Long _tmpTmpStartId;
          if (_cursor.isNull(_cursorIndexOfStartId)) {
            _tmpTmpStartId = null;
          } else {
            _tmpTmpStartId = _cursor.getLong(_cursorIndexOfStartId);
          }
          _tmpInterfaceIDs.setStartId(_tmpTmpStartId);
          final Long _tmpTmpEndId;
          if (_cursor.isNull(_cursorIndexOfEndId)) {
            _tmpTmpEndId = null;
          } else {
            _tmpTmpEndId = _cursor.getLong(_cursorIndexOfEndId);
          }
          _tmpInterfaceIDs.setEndId(_tmpTmpEndId);
        }
        _item = new MultiwaveBolusLink(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpBolusId,_tmpExtendedBolusId);
        _result.add(_item);
      }
      // finally then closes the cursor and returns the query to its pool, even when mapping a row
      // throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that the database must supply, since this class creates its own
  // Converters instance in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
