/*
 * Reads and writes Food records in the foods table through Room. Two entity adapters write all 23
 * columns: insert and update call them directly, and the interface's default methods run inside
 * one outer transaction. Three shared DELETE statements clear rows, and the query methods rebuild
 * Food objects from cursors. Each write runs synchronously in its own transaction, which commits
 * only if setTransactionSuccessful is reached. The Rx readers defer their query until a subscriber
 * arrives. A Food's nested InterfaceIDs is flattened into eight trailing columns on write, and it
 * is rebuilt on read only when at least one of them holds a value.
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

import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodDao_Impl implements FoodDao {
  // Every statement and query below runs against this database handle. Its transaction calls
  // bracket each write, and the Rx readers capture it so they can use it later, at subscription
  // time.
  private final RoomDatabase __db;

  // Holds the 23-column INSERT used by insert. It is built once in the constructor and reused on
  // every call, binding a fresh Food each time.
  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  // Maps a pump type to and from its stored string form. The insert binder, the update binder and
  // every reader share this one instance, so fromPumpType on write and toPumpType on read act as a
  // pair.
  private final Converters __converters = new Converters();

  // Holds the UPDATE used by update. It binds 23 SET values and then the id once more for the
  // WHERE clause, 24 placeholders in all.
  private final EntityDeletionOrUpdateAdapter<Food> __updateAdapterOfFood;

  // A SharedSQLiteStatement compiles its SQL lazily and hands the same statement to one caller at
  // a time through acquire. Each acquire must be matched by a release, which the delete methods
  // below do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  // Holds the delete by dateCreated cut-off. The cut-off is bound at position 1 on each call to
  // deleteOlderThan.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Holds the parameterless delete of every row whose referenceId is set. It is used only by
  // deleteTrackedChanges.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  // The constructor only creates the adapters and statement holders and runs no SQL. Each
  // createQuery below is consulted when its statement is first acquired.
  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This adapter owns the INSERT text and the binding of a Food to its placeholders.
    // insertAndReturnId uses both on each insert.
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the key for the new row.
        // A non-zero id is stored as given, and under OR ABORT a clash with an existing key throws
        // and undoes this statement.
        return "INSERT OR ABORT INTO `foods` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`name`,`category`,`subCategory`,`portion`,`carbs`,`fat`,`protein`,`energy`,`unit`,`gi`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 23 follow the column list in createQuery one to one, so adding, removing
      // or reordering a column means changing both together. Wrapper-typed getters bind SQL NULL
      // when they return null. id, version, dateCreated, isValid, portion and carbs are bound
      // without a null check.
      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // The boolean is stored as the integer 1 for true and 0 for false. Readers later treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategory());
        }
        // portion is the only column bound as a double. carbs, unlike fat, protein, energy and gi,
        // has no null branch, so it always stores a number.
        stmt.bindDouble(9, value.getPortion());
        stmt.bindLong(10, value.getCarbs());
        // fat, protein, energy and gi are nullable wrappers. A missing value stays NULL in the row
        // instead of becoming 0, and the readers turn it back into null.
        if (value.getFat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFat());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProtein());
        }
        if (value.getEnergy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEnergy());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnit());
        }
        if (value.getGi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGi());
        }
        // The embedded InterfaceIDs spreads over placeholders 16 to 23. A null object and an
        // object whose eight fields are all null produce the same row, and both read back as a
        // null InterfaceIDs.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInterfaceIDs.getLorbelioId());
          }
          // The pump type is stored as whatever String Converters.fromPumpType returns. A null
          // result from the converter is written as SQL NULL.
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_1);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpInterfaceIDs.getEndId());
          }
        } else {
          // With no InterfaceIDs, all eight trailing columns are bound to NULL explicitly. The
          // statement is reused between inserts, and skipping these binds would leave the previous
          // entry's values in place.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // The update adapter shares the database handle. Its handle method acquires the UPDATE, binds
    // one Food, executes the update and releases the statement.
    this.__updateAdapterOfFood = new EntityDeletionOrUpdateAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, and the last placeholder
        // selects the row by that same id, so the key itself never changes. If no row has that id,
        // nothing is written and no error is raised. Under OR ABORT, a constraint failure throws.
        return "UPDATE OR ABORT `foods` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`name` = ?,`category` = ?,`subCategory` = ?,`portion` = ?,`carbs` = ?,`fat` = ?,`protein` = ?,`energy` = ?,`unit` = ?,`gi` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        // Placeholders 1 to 23 repeat the insert binding exactly. Both binders have to stay in
        // step with each other and with the SET list above.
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
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        if (value.getSubCategory() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategory());
        }
        stmt.bindDouble(9, value.getPortion());
        stmt.bindLong(10, value.getCarbs());
        if (value.getFat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFat());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProtein());
        }
        if (value.getEnergy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEnergy());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnit());
        }
        if (value.getGi() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getGi());
        }
        // InterfaceIDs is flattened the same way as in the insert binder: placeholders 16 to 23,
        // all NULL when the object is absent.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInterfaceIDs.getLorbelioId());
          }
          // The same Converters instance turns the pump type into its stored text for the update
          // path.
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_1);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpInterfaceIDs.getEndId());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Placeholder 24 feeds WHERE `id` = ? and repeats placeholder 1. For example, a Food with
        // id 12 rewrites row 12 and no other row.
        stmt.bindLong(24, value.getId());
      }
    };
    // Clears the whole table. The row count that executeUpdateDelete returns is discarded by
    // deleteAllEntries.
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foods";
        return _query;
      }
    };
    // The cut-off value is bound per call; the SQL text here is fixed.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less-than, so a row whose dateCreated equals the cut-off is
        // kept.
        final String _query = "DELETE FROM foods WHERE dateCreated < ?";
        return _query;
      }
    };
    // This statement has no placeholders, so deleteTrackedChanges acquires it and executes it
    // without binding anything.
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // getFoodData and findByNSId only return rows with a NULL referenceId. This delete removes
        // exactly the other rows and leaves every row whose referenceId is NULL.
        final String _query = "DELETE FROM foods WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  // Returns the row id of the new row, which for an entry with id 0 is the key the database just
  // chose. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it
  // back. Called inside an outer transaction, it nests in it, and the outer one decides the final
  // commit.
  @Override
  public long insert(final Food entry) {
    // Throws if the caller is inside a coroutine-based Room transaction, which a blocking call
    // like this must not join from another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the insert statement, binds entry, executes it and releases it.
      // It hands back the row id that SQLite reports.
      final long _result = __insertionAdapterOfFood.insertAndReturnId(entry);
      // Marks the transaction for commit only after the insert returns normally. Without this
      // line, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path and either commits or rolls back, depending on whether
      // the line above was reached.
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has entry's id, in one transaction. The count that handle
  // returns is dropped, so the caller gets no sign of whether a row matched.
  @Override
  public void update(final Food entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle goes through the update adapter: it acquires the statement, binds the 24 values,
      // executes the update and releases the statement.
      __updateAdapterOfFood.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertNewEntry inside one transaction. Its reads and writes
  // through this DAO then commit together, or all roll back if it throws. Unlike insert, it does
  // not call assertNotSuspendingTransaction first. Its long result is passed through unchanged.
  @Override
  public long insertNewEntry(final Food entry) {
    __db.beginTransaction();
    try {
      // FoodDao.super invokes the interface's default body. Any of this DAO's transactional
      // methods it calls nest inside the transaction opened just above.
      long _result = FoodDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default updateExistingEntry the same way: one transaction around the
  // whole default body, committed only if it returns normally, and its long result handed back as
  // is.
  @Override
  public long updateExistingEntry(final Food entry) {
    __db.beginTransaction();
    try {
      // Exceptions from the default body skip setTransactionSuccessful, so the finally block rolls
      // back everything it wrote.
      long _result = FoodDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in a single transaction and reports nothing back. Running it on an empty
  // table is not an error.
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so a failing delete still returns it to the holder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction. Even a rolled-back delete frees the shared
      // statement for the next caller.
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  // Returns the number of rows removed. For example, with rows dated 900, 1000 and 1100 and than =
  // 1000, only the row dated 900 is deleted and the result is 1.
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // Binding before beginTransaction is harmless, because the statement this call acquired
    // belongs to it alone until release.
    _stmt.bindLong(_argIndex, than);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE affected. That count becomes the
      // method's result only if the commit mark is reached.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  // Deletes every row that has a referenceId and returns how many there were. A second call with
  // no writes in between returns 0, because rows with a NULL referenceId are never touched.
  @Override
  public int deleteTrackedChanges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
    __db.beginTransaction();
    try {
      // Like the other deletes, the count is read inside the transaction and is returned only when
      // the commit mark follows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackedChanges.release(_stmt);
    }
  }

  // Runs the lookup synchronously on the calling thread and returns null when no row has that id.
  // The column mapping here is repeated in each reader below.
  @Override
  public Food findById(final long id) {
    final String _sql = "SELECT * FROM foods WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal, so the
    // cursor reads straight from the query result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A column missing from the result
      // throws IllegalArgumentException rather than reading another column's value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // Holds either the single Food rebuilt from the first row or null.
      final Food _result;
      // Only the first row is read. If no row has that id, moveToFirst returns false and the
      // method returns null.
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
        // Any non-zero integer reads as true: 1 and 2 both give true, and only 0 gives false.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        // Each nullable column is checked with isNull first, because getLong or getInt on a NULL
        // column would not produce a Java null.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpSubCategory;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmpSubCategory = null;
        } else {
          _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        }
        final double _tmpPortion;
        // portion and carbs are read without an isNull check, matching the binders, which always
        // write a value for them.
        _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
        final int _tmpCarbs;
        _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
        final Integer _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getInt(_cursorIndexOfFat);
        }
        final Integer _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
        }
        final Integer _tmpEnergy;
        if (_cursor.isNull(_cursorIndexOfEnergy)) {
          _tmpEnergy = null;
        } else {
          _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final Integer _tmpGi;
        if (_cursor.isNull(_cursorIndexOfGi)) {
          _tmpGi = null;
        } else {
          _tmpGi = _cursor.getInt(_cursorIndexOfGi);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // InterfaceIDs is rebuilt only if at least one of its eight columns holds a value; when
        // all eight are NULL the Food gets a null InterfaceIDs. For example, a row with only
        // pumpSerial set yields an InterfaceIDs whose other seven fields are null.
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The stored pump type text goes back through Converters.toPumpType, the counterpart of
          // the fromPumpType call used when binding. A NULL column passes null to the converter.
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
        }
        // The constructor takes InterfaceIDs sixth, right after referenceId, which is not the
        // column order used when binding. Keep this argument order in step with the Food
        // constructor, not with the table.
        _result = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
      } else {
        // No matching row yields null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both happen even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest id in the table, or null when the table is empty. For example, ids 3, 7
  // and 5 give 7. It reads the current maximum, so after the top row is deleted a smaller value
  // comes back.
  @Override
  public Long getLastId() {
    // Sorting by id descending with limit 1 returns only the maximum, so the cursor holds at most
    // one row.
    final String _sql = "SELECT id FROM foods ORDER BY id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column. The isNull check turns a NULL stored there into a
        // null result instead of 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // An empty table produces no row, and that case is reported as null as well.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Food findByNSId(final String nsId) {
    // A null nsId binds NULL, and "lorbelioId = NULL" is never true in SQL, so a null argument
    // always yields null. Only rows without a referenceId can match.
    final String _sql = "SELECT * FROM foods WHERE lorbelioId = ? AND referenceId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nsId);
    }
    // The column mapping below is the same as in findById, so both methods must change together if
    // the table gains a column.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final Food _result;
      // Only the first matching row is used. With no ORDER BY, the row picked among several with
      // the same lorbelioId is not defined.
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpSubCategory;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmpSubCategory = null;
        } else {
          _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
        }
        final double _tmpPortion;
        _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
        final int _tmpCarbs;
        _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
        final Integer _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getInt(_cursorIndexOfFat);
        }
        final Integer _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
        }
        final Integer _tmpEnergy;
        if (_cursor.isNull(_cursorIndexOfEnergy)) {
          _tmpEnergy = null;
        } else {
          _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
        }
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final Integer _tmpGi;
        if (_cursor.isNull(_cursorIndexOfGi)) {
          _tmpGi = null;
        } else {
          _tmpGi = _cursor.getInt(_cursorIndexOfGi);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // The lorbelioId column matched by the WHERE clause is one of these eight and is non-null
        // in any matching row, so a Food found here always has a non-null InterfaceIDs.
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
        }
        // The referenceId passed in here is always null, because the query only selects rows with
        // a NULL referenceId.
        _result = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Single that lists valid rows without a referenceId, newest id first. Nothing runs
  // when this method is called; the query runs on each subscription. An empty table yields an
  // empty list, not an error.
  @Override
  public Single<List<Food>> getFoodData() {
    // The filter compares isValid to exactly 1, the value the binders write for true.
    final String _sql = "SELECT * FROM foods WHERE isValid = 1 AND referenceId IS NULL ORDER BY id DESC";
    // The bound query object lives as long as the returned Single, so repeated subscriptions reuse
    // it. It is released only from the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Food>>() {
      @Override
      public List<Food> call() throws Exception {
        // DBUtil.query goes through RoomDatabase.query, which throws on the main thread unless
        // main-thread queries were allowed. The Single therefore has to be subscribed on a
        // background scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // The list is sized to the cursor's row count up front, so adding the rows does not make
          // it grow.
          final List<Food> _result = new ArrayList<Food>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once, in the ORDER BY
          // order.
          while (_cursor.moveToNext()) {
            final Food _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final double _tmpPortion;
            _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
            final int _tmpCarbs;
            _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
            final Integer _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getInt(_cursorIndexOfFat);
            }
            final Integer _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
            }
            final Integer _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpGi;
            if (_cursor.isNull(_cursorIndexOfGi)) {
              _tmpGi = null;
            } else {
              _tmpGi = _cursor.getInt(_cursorIndexOfGi);
            }
            final InterfaceIDs _tmpInterfaceIDs;
            // A row with all eight interface columns NULL gives a Food whose InterfaceIDs is null,
            // the same rule the synchronous readers apply.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
              }
              // Pump types read here pass through the shared Converters instance, exactly as in
              // the synchronous finders.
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
            }
            // Each row becomes a new Food with InterfaceIDs as the sixth constructor argument, the
            // same argument order findById uses.
            _item = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
            _result.add(_item);
          }
          // Only the cursor is closed here. The query object stays bound so that a later
          // subscription can run it again.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query only when this Callable is garbage-collected. Until
      // then, every subscription to the Single needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists, oldest id first, rows added after id that have no referenceId, plus every row that a
  // row above id points to through its referenceId. For example, with id 10, row 11 with no
  // referenceId is listed, and row 12 with referenceId 4 brings in row 4 even though 4 is below
  // 10. Row 12 itself is not listed unless another row names it.
  @Override
  public Single<List<Food>> getModifiedFrom(final long id) {
    // AND binds tighter than OR, so the filter reads as (id > ? AND referenceId IS NULL) OR id IN
    // (...). A row that qualifies on both sides is still returned only once.
    final String _sql = "SELECT * FROM foods WHERE id > ? AND referenceId IS NULL OR id IN (SELECT DISTINCT referenceId FROM foods WHERE id > ?) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders get the same id. The first limits which new rows are listed directly; the
    // second limits which rows' referenceIds are followed.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<Food>>() {
      @Override
      public List<Food> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // When nothing qualifies, the list stays empty and the Single succeeds with it.
          final List<Food> _result = new ArrayList<Food>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Food _item;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final double _tmpPortion;
            _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
            final int _tmpCarbs;
            _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
            final Integer _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getInt(_cursorIndexOfFat);
            }
            final Integer _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
            }
            final Integer _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpGi;
            if (_cursor.isNull(_cursorIndexOfGi)) {
              _tmpGi = null;
            } else {
              _tmpGi = _cursor.getInt(_cursorIndexOfGi);
            }
            final InterfaceIDs _tmpInterfaceIDs;
            // Interface columns are rebuilt only when one of them is non-null, so referenced rows
            // and new rows follow the same rule.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
              }
              // toPumpType receives null whenever the pumpType column is NULL but another
              // interface column is set.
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
            }
            // Referenced rows appear in the list with their own id and referenceId unchanged, so a
            // caller can tell them apart from the new rows.
            _item = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays bound across subscriptions and is released only when the Callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the smallest id above the argument, whatever its isValid or referenceId, or
  // completes empty when there is none. For example, ids 5, 8 and 9 with id 5 give row 8. Passing
  // back each returned id walks the table in ascending order, one row per call.
  @Override
  public Maybe<Food> getNextModifiedOrNewAfter(final long id) {
    final String _sql = "SELECT * FROM foods WHERE id > ? ORDER BY id ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable runs the Callable on each subscription and treats a null return as
    // completion, not as an error.
    return Maybe.fromCallable(new Callable<Food>() {
      @Override
      public Food call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final Food _result;
          // limit 1 leaves at most one row, so moveToFirst either lands on it or reports an empty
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
            _tmpIsValid = _tmp != 0;
            final Long _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final double _tmpPortion;
            _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
            final int _tmpCarbs;
            _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
            final Integer _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getInt(_cursorIndexOfFat);
            }
            final Integer _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
            }
            final Integer _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpGi;
            if (_cursor.isNull(_cursorIndexOfGi)) {
              _tmpGi = null;
            } else {
              _tmpGi = _cursor.getInt(_cursorIndexOfGi);
            }
            final InterfaceIDs _tmpInterfaceIDs;
            // A row with every interface column NULL gives a Food whose InterfaceIDs is null, so
            // subscribers must allow for it.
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
            }
            // The id of the Food built here is the value a caller passes back to fetch the
            // following row.
            _result = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
          } else {
            // A null result ends the Maybe without a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize keeps the bound query available for every later subscription to this
      // Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up the row whose id equals the given value, so passing a row's referenceId yields the
  // row it points to. It is the deferred Maybe form of findById's query and completes without a
  // value when no row has that id.
  @Override
  public Maybe<Food> getCurrentFromHistoric(final long referenceId) {
    final String _sql = "SELECT * FROM foods WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is matched against the id column, not against referenceId, despite the
    // parameter name.
    _statement.bindLong(_argIndex, referenceId);
    return Maybe.fromCallable(new Callable<Food>() {
      @Override
      public Food call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
          final int _cursorIndexOfPortion = CursorUtil.getColumnIndexOrThrow(_cursor, "portion");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfGi = CursorUtil.getColumnIndexOrThrow(_cursor, "gi");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final Food _result;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSubCategory;
            if (_cursor.isNull(_cursorIndexOfSubCategory)) {
              _tmpSubCategory = null;
            } else {
              _tmpSubCategory = _cursor.getString(_cursorIndexOfSubCategory);
            }
            final double _tmpPortion;
            _tmpPortion = _cursor.getDouble(_cursorIndexOfPortion);
            final int _tmpCarbs;
            _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
            final Integer _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getInt(_cursorIndexOfFat);
            }
            final Integer _tmpProtein;
            if (_cursor.isNull(_cursorIndexOfProtein)) {
              _tmpProtein = null;
            } else {
              _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
            }
            final Integer _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpGi;
            if (_cursor.isNull(_cursorIndexOfGi)) {
              _tmpGi = null;
            } else {
              _tmpGi = _cursor.getInt(_cursorIndexOfGi);
            }
            final InterfaceIDs _tmpInterfaceIDs;
            // The referenced row is rebuilt with the same all-NULL rule for InterfaceIDs as every
            // other reader.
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfPumpType);
              }
              // The pump type is converted back with the shared Converters instance.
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
            }
            _result = new Food(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpName,_tmpCategory,_tmpSubCategory,_tmpPortion,_tmpCarbs,_tmpFat,_tmpProtein,_tmpEnergy,_tmpUnit,_tmpGi);
          } else {
            // No row with that id leaves the result null, and the Maybe then completes empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query object is freed only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the Converters instance is created by this class itself. No
  // converter has to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
