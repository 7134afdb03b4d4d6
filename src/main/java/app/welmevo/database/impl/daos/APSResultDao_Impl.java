/*
 * Maps APSResult entities to and from rows of the apsResults table on a RoomDatabase. Writes go
 * through prebuilt statements: an insertion adapter and an update adapter bind the same 24 columns
 * in the same order, and three shared delete statements are acquired, run and released around a
 * transaction. Reads bind parameters to pooled queries, look up column indices by name and rebuild
 * each entity, with the embedded InterfaceIDs spread over eight columns. Every write runs inside a
 * transaction on __db that commits only if setTransactionSuccessful is reached. The adapters and
 * both readers share one Converters instance for the algorithm and pump type strings.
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

import app.welmevo.database.entities.APSResult;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of APSResultDao. Column names are matched by name when reading, but placeholders
 * are matched by position when writing, so the SQL strings and bind calls below must stay in step
 * with each other and with the apsResults table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class APSResultDao_Impl implements APSResultDao {
  // Database that every statement and transaction runs on; set once by the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Holds the INSERT built in the constructor and binds an entity to it; insert uses it to get
  // back the new row id.
  private final EntityInsertionAdapter<APSResult> __insertionAdapterOfAPSResult;

  // Holds the UPDATE built in the constructor, which matches the target row by the entity's id.
  private final EntityDeletionOrUpdateAdapter<APSResult> __updateAdapterOfAPSResult;

  // Each SharedSQLiteStatement hands out one compiled statement that is reused while it is not in
  // use, so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  // Shared statement with one placeholder for the timestamp cutoff, bound anew on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Shared statement with no placeholders, removing rows that carry a referenceId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  // One converter instance that turns Algorithm and PumpType values into stored strings and back;
  // because it is created here, getRequiredConverters can stay empty.
  private final Converters __converters = new Converters();

  // Only builds the adapters and shared statements; each createQuery is called when its statement
  // is first acquired, so no SQL is compiled inside the constructor itself.
  public APSResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPSResult = new EntityInsertionAdapter<APSResult>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used in bind: id is 1 and endId is 24.
        // nullif(?, 0) stores NULL when the bound id is 0, so an entity whose id is still 0 does
        // not write the key 0. OR ABORT makes a constraint conflict, such as an id that already
        // exists, throw and abort the statement.
        return "INSERT OR ABORT INTO `apsResults` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`algorithm`,`glucoseStatusJson`,`currentTempJson`,`iobDataJson`,`profileJson`,`autosensDataJson`,`mealDataJson`,`isMicroBolusAllowed`,`resultJson`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APSResult value) {
        // Binding order must follow the column list above; shifting one index would write every
        // later field into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // isValid is stored as 1 for true and 0 for false.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // referenceId is a nullable Long and is bound as SQL NULL when absent;
        // deleteTrackedChanges depends on this NULL versus non-NULL split.
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // The algorithm is bound as the string the converter returns, or as NULL when the
        // converter yields null.
        final String _tmp_1 = __converters.fromAlgorithm(value.getAlgorithm());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Each JSON payload is stored as text just as the entity holds it, and as NULL when the
        // entity has none.
        if (value.getGlucoseStatusJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGlucoseStatusJson());
        }
        if (value.getCurrentTempJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentTempJson());
        }
        if (value.getIobDataJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIobDataJson());
        }
        if (value.getProfileJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileJson());
        }
        if (value.getAutosensDataJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAutosensDataJson());
        }
        if (value.getMealDataJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMealDataJson());
        }
        // isMicroBolusAllowed is a nullable Boolean, so it is stored in three states: NULL, 1 for
        // true and 0 for false; both readers restore all three.
        final Integer _tmp_2;
        if (value.isMicroBolusAllowed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isMicroBolusAllowed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getResultJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResultJson());
        }
        // The embedded InterfaceIDs fills columns 17 to 24; each of its fields is bound on its
        // own, with NULL for any field that is null.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInterfaceIDs.getLorbelioId());
          }
          // Pump type goes through the converter like the algorithm, binding NULL when the
          // converted string is null.
          final String _tmp_3 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpInterfaceIDs.getEndId());
          }
        } else {
          // With no InterfaceIDs object, all eight of its columns are bound as NULL, so the row is
          // written with no interface IDs at all.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Built on the same database; handle binds one entity and runs this UPDATE for it.
    this.__updateAdapterOfAPSResult = new EntityDeletionOrUpdateAdapter<APSResult>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the entity and uses a 25th placeholder for the
        // WHERE id match; if no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `apsResults` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`algorithm` = ?,`glucoseStatusJson` = ?,`currentTempJson` = ?,`iobDataJson` = ?,`profileJson` = ?,`autosensDataJson` = ?,`mealDataJson` = ?,`isMicroBolusAllowed` = ?,`resultJson` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APSResult value) {
        // Placeholders 1 to 24 are bound exactly as in the insertion adapter, so a change to one
        // binding has to be made in both adapters.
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
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        final String _tmp_1 = __converters.fromAlgorithm(value.getAlgorithm());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getGlucoseStatusJson() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGlucoseStatusJson());
        }
        if (value.getCurrentTempJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrentTempJson());
        }
        if (value.getIobDataJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIobDataJson());
        }
        if (value.getProfileJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProfileJson());
        }
        if (value.getAutosensDataJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAutosensDataJson());
        }
        if (value.getMealDataJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMealDataJson());
        }
        final Integer _tmp_2;
        if (value.isMicroBolusAllowed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isMicroBolusAllowed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getResultJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResultJson());
        }
        // Same handling of the embedded IDs as on insert: a null object clears all eight columns.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInterfaceIDs.getLorbelioId());
          }
          final String _tmp_3 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpInterfaceIDs.getEndId());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Placeholder 25 is the WHERE id. Position 1 receives the same id, so the key of the
        // matched row stays the same.
        stmt.bindLong(25, value.getId());
      }
    };
    // Removes every row of apsResults, with no condition.
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM apsResults";
        return _query;
      }
    };
    // Cutoff statement used by deleteOlderThan; its single placeholder takes the timestamp limit.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with than = 1000 a row at timestamp 999 is deleted and a row at 1000
        // is kept.
        final String _query = "DELETE FROM apsResults WHERE timestamp < ?";
        return _query;
      }
    };
    // Statement used by deleteTrackedChanges to clear rows that point at another entry through
    // referenceId.
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose referenceId is set are deleted; rows where it is NULL are kept.
        final String _query = "DELETE FROM apsResults WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  // Runs one insertion in its own transaction and returns the id reported by insertAndReturnId. If
  // the insert throws, endTransaction runs without setTransactionSuccessful, so the transaction is
  // rolled back and the exception reaches the caller.
  @Override
  public long insert(final APSResult entry) {
    // Throws if a suspending transaction is active on this database; the check comes before the
    // blocking transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAPSResult.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the entity over the row with the same id inside a transaction; handle returns a count
  // of updated rows, but it is dropped here, so a missing row is not reported to the caller.
  @Override
  public void update(final APSResult entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAPSResult.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default insertNewEntry in one transaction, so all the statements it runs
  // commit together or are rolled back together. If it calls transactional methods of this class,
  // their transactions nest inside this one and commit only with it. Unlike insert, it makes no
  // check against a suspending transaction.
  @Override
  public long insertNewEntry(final APSResult entry) {
    __db.beginTransaction();
    try {
      // The work itself is done by the default method on the interface; this class only supplies
      // the transaction around it.
      long _result = APSResultDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertNewEntry: the default updateExistingEntry runs inside one transaction
  // and its long result is passed through unchanged.
  @Override
  public long updateExistingEntry(final APSResult entry) {
    __db.beginTransaction();
    try {
      long _result = APSResultDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it only after
  // endTransaction, in the finally block, so the statement goes back for reuse even when the
  // delete throws.
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, since this method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  // Deletes rows whose timestamp is strictly below than and returns the number removed, as
  // reported by executeUpdateDelete.
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    // than is bound to the only placeholder, index 1, before the transaction begins; the next call
    // binds over it, since the statement is reused.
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

  // Returns how many rows had a referenceId and were removed, which is 0 when none had one.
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

  // Returns the entity whose id matches, or null when no row has that id.
  @Override
  public APSResult findById(final long id) {
    final String _sql = "SELECT * FROM apsResults WHERE id = ?";
    // Pooled query object sized for one argument; it has to be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed; it is closed in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read, and the lookup throws
      // if the result lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
      final int _cursorIndexOfGlucoseStatusJson = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseStatusJson");
      final int _cursorIndexOfCurrentTempJson = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTempJson");
      final int _cursorIndexOfIobDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "iobDataJson");
      final int _cursorIndexOfProfileJson = CursorUtil.getColumnIndexOrThrow(_cursor, "profileJson");
      final int _cursorIndexOfAutosensDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "autosensDataJson");
      final int _cursorIndexOfMealDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mealDataJson");
      final int _cursorIndexOfIsMicroBolusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMicroBolusAllowed");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resultJson");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final APSResult _result;
      // Only the first row is read and any further rows are ignored; an empty result gives null.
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
        // Any non-zero stored value reads as true, for example 1 or 2, so only 0 gives false.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        // getLong would turn NULL into 0, so isNull is checked first to keep an absent referenceId
        // as null.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final APSResult.Algorithm _tmpAlgorithm;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAlgorithm);
        }
        // The stored string, or null, is passed to the converter to rebuild the Algorithm.
        _tmpAlgorithm = __converters.toAlgorithm(_tmp_1);
        final String _tmpGlucoseStatusJson;
        if (_cursor.isNull(_cursorIndexOfGlucoseStatusJson)) {
          _tmpGlucoseStatusJson = null;
        } else {
          _tmpGlucoseStatusJson = _cursor.getString(_cursorIndexOfGlucoseStatusJson);
        }
        final String _tmpCurrentTempJson;
        if (_cursor.isNull(_cursorIndexOfCurrentTempJson)) {
          _tmpCurrentTempJson = null;
        } else {
          _tmpCurrentTempJson = _cursor.getString(_cursorIndexOfCurrentTempJson);
        }
        final String _tmpIobDataJson;
        if (_cursor.isNull(_cursorIndexOfIobDataJson)) {
          _tmpIobDataJson = null;
        } else {
          _tmpIobDataJson = _cursor.getString(_cursorIndexOfIobDataJson);
        }
        final String _tmpProfileJson;
        if (_cursor.isNull(_cursorIndexOfProfileJson)) {
          _tmpProfileJson = null;
        } else {
          _tmpProfileJson = _cursor.getString(_cursorIndexOfProfileJson);
        }
        final String _tmpAutosensDataJson;
        if (_cursor.isNull(_cursorIndexOfAutosensDataJson)) {
          _tmpAutosensDataJson = null;
        } else {
          _tmpAutosensDataJson = _cursor.getString(_cursorIndexOfAutosensDataJson);
        }
        final String _tmpMealDataJson;
        if (_cursor.isNull(_cursorIndexOfMealDataJson)) {
          _tmpMealDataJson = null;
        } else {
          _tmpMealDataJson = _cursor.getString(_cursorIndexOfMealDataJson);
        }
        final Boolean _tmpIsMicroBolusAllowed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsMicroBolusAllowed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMicroBolusAllowed);
        }
        // Rebuilds the three-state flag: NULL stays null, 0 becomes false and any other value
        // becomes true.
        if (_tmp_2 == null) {
          _tmpIsMicroBolusAllowed = null;
        } else {
          _tmpIsMicroBolusAllowed = _tmp_2 != 0;
        }
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // An InterfaceIDs object is built only when at least one of its eight columns is not NULL;
        // when all eight are NULL the entity gets null. An entity saved with an InterfaceIDs whose
        // fields all bind as NULL therefore reads back with null instead of an empty object.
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The pump type string goes back through the same Converters instance that produced it
          // when binding.
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_3));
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
        // The constructor argument order is not the column order: the interface IDs come sixth,
        // right after referenceId and before timestamp.
        _result = new APSResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpAlgorithm,_tmpGlucoseStatusJson,_tmpCurrentTempJson,_tmpIobDataJson,_tmpProfileJson,_tmpAutosensDataJson,_tmpMealDataJson,_tmpIsMicroBolusAllowed,_tmpResultJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool whether or not reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of rows whose dateCreated lies in the range (since, until]. For since = 100,
  // until = 200, limit = 50 and offset = 50, rows created from 101 through 200 qualify and the
  // second group of up to 50 of them is returned; a row at exactly 100 is left out and one at 200
  // is included.
  @Override
  public List<APSResult> getNewEntriesSince(final long since, final long until, final int limit,
      final int offset) {
    final String _sql = "SELECT * FROM apsResults WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    // Four arguments, bound by position in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset are ints widened to long for binding; SQLite treats a negative LIMIT as no
    // limit.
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
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
      final int _cursorIndexOfGlucoseStatusJson = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseStatusJson");
      final int _cursorIndexOfCurrentTempJson = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTempJson");
      final int _cursorIndexOfIobDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "iobDataJson");
      final int _cursorIndexOfProfileJson = CursorUtil.getColumnIndexOrThrow(_cursor, "profileJson");
      final int _cursorIndexOfAutosensDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "autosensDataJson");
      final int _cursorIndexOfMealDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "mealDataJson");
      final int _cursorIndexOfIsMicroBolusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMicroBolusAllowed");
      final int _cursorIndexOfResultJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resultJson");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // The list is sized to the cursor's row count; a range with no rows gives an empty list,
      // never null.
      final List<APSResult> _result = new ArrayList<APSResult>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once.
      while (_cursor.moveToNext()) {
        final APSResult _item;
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
        final APSResult.Algorithm _tmpAlgorithm;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAlgorithm);
        }
        _tmpAlgorithm = __converters.toAlgorithm(_tmp_1);
        final String _tmpGlucoseStatusJson;
        if (_cursor.isNull(_cursorIndexOfGlucoseStatusJson)) {
          _tmpGlucoseStatusJson = null;
        } else {
          _tmpGlucoseStatusJson = _cursor.getString(_cursorIndexOfGlucoseStatusJson);
        }
        final String _tmpCurrentTempJson;
        if (_cursor.isNull(_cursorIndexOfCurrentTempJson)) {
          _tmpCurrentTempJson = null;
        } else {
          _tmpCurrentTempJson = _cursor.getString(_cursorIndexOfCurrentTempJson);
        }
        final String _tmpIobDataJson;
        if (_cursor.isNull(_cursorIndexOfIobDataJson)) {
          _tmpIobDataJson = null;
        } else {
          _tmpIobDataJson = _cursor.getString(_cursorIndexOfIobDataJson);
        }
        final String _tmpProfileJson;
        if (_cursor.isNull(_cursorIndexOfProfileJson)) {
          _tmpProfileJson = null;
        } else {
          _tmpProfileJson = _cursor.getString(_cursorIndexOfProfileJson);
        }
        final String _tmpAutosensDataJson;
        if (_cursor.isNull(_cursorIndexOfAutosensDataJson)) {
          _tmpAutosensDataJson = null;
        } else {
          _tmpAutosensDataJson = _cursor.getString(_cursorIndexOfAutosensDataJson);
        }
        final String _tmpMealDataJson;
        if (_cursor.isNull(_cursorIndexOfMealDataJson)) {
          _tmpMealDataJson = null;
        } else {
          _tmpMealDataJson = _cursor.getString(_cursorIndexOfMealDataJson);
        }
        final Boolean _tmpIsMicroBolusAllowed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsMicroBolusAllowed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMicroBolusAllowed);
        }
        if (_tmp_2 == null) {
          _tmpIsMicroBolusAllowed = null;
        } else {
          _tmpIsMicroBolusAllowed = _tmp_2 != 0;
        }
        final String _tmpResultJson;
        if (_cursor.isNull(_cursorIndexOfResultJson)) {
          _tmpResultJson = null;
        } else {
          _tmpResultJson = _cursor.getString(_cursorIndexOfResultJson);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // Same rule as in findById: when every interface column is NULL, the entity gets a null
        // InterfaceIDs.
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_3));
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
        // Built with the same argument order as in findById, interface IDs sixth.
        _item = new APSResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpAlgorithm,_tmpGlucoseStatusJson,_tmpCurrentTempJson,_tmpIobDataJson,_tmpProfileJson,_tmpAutosensDataJson,_tmpMealDataJson,_tmpIsMicroBolusAllowed,_tmpResultJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if building an item throws part-way
      // through the list.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database has no converter instances to supply; the only
  // converter is created directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
