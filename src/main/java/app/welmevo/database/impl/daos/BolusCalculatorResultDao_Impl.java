/*
 * Stores BolusCalculatorResult entries in the bolusCalculatorResults table of a Room database and
 * reads them back. Writes go through an insertion adapter and an update adapter, which bind the
 * same 44 columns in the same order, and through three shared delete statements. Each write runs
 * in its own transaction that commits only when no exception escapes. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, find every column index by name and rebuild each row field by
 * field, turning 0 and 1 back into booleans and eight nullable columns into an embedded
 * InterfaceIDs. Blocking reads run at once, while the Single and Maybe reads bind arguments when
 * called but query only when subscribed. A row with a non-null referenceId names another row's id,
 * and several lookups leave such rows out.
 */
package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The annotation silences unchecked and deprecation warnings for the whole class and has no effect
 * at run time. The class implements each abstract query of BolusCalculatorResultDao with
 * hand-bound SQL. It overrides the interface's two default write methods only to run them inside a
 * transaction. Every method works on the single RoomDatabase passed to the constructor, and the
 * adapters and shared statements belong to this instance alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BolusCalculatorResultDao_Impl implements BolusCalculatorResultDao {
  // This is the database behind every statement, query and transaction in the class. The adapters
  // and shared statements receive the same instance in the constructor, so writes through them and
  // the begin and end transaction calls in each method act on one database.
  private final RoomDatabase __db;

  // Holds the INSERT text and the code that binds one entity to its 44 positions. insert() uses it
  // through insertAndReturnId, which runs the statement and hands back the rowid of the new row.
  private final EntityInsertionAdapter<BolusCalculatorResult> __insertionAdapterOfBolusCalculatorResult;

  // This single converter is used by both adapters and by every read method. It turns the pump
  // type into the text stored in the pumpType column and turns that text back into a pump type. It
  // is created here with new rather than obtained from the database.
  private final Converters __converters = new Converters();

  // Holds the UPDATE text and its binding for update(). It binds the same 44 values as the
  // insertion adapter, then binds the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<BolusCalculatorResult> __updateAdapterOfBolusCalculatorResult;

  // Reusable DELETE with no WHERE clause. deleteAllEntries empties the whole table through it,
  // including rows with a referenceId and rows without one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  // Reusable DELETE with one placeholder for a timestamp cut-off. deleteOlderThan binds that
  // placeholder again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  // Reusable DELETE that takes no arguments and removes only rows with a non-null referenceId.
  // Every row whose referenceId is NULL stays in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  // The constructor keeps the database and builds the adapters and shared statements; it runs no
  // SQL. Each anonymous class supplies its SQL through createQuery. In the two adapters the bind
  // code must follow the same column order as the SQL text.
  public BolusCalculatorResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind() position N fills the Nth column named in the INSERT below. Adding or moving a column
    // therefore means changing the SQL and renumbering every bind call after that point.
    this.__insertionAdapterOfBolusCalculatorResult = new EntityInsertionAdapter<BolusCalculatorResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement with an exception instead
        // of replacing the existing row. nullif(?, 0) turns an id of 0 into NULL, which leaves the
        // choice of id to SQLite. Any other id, for example 7, is written as 7.
        return "INSERT OR ABORT INTO `bolusCalculatorResults` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`targetBGLow`,`targetBGHigh`,`isf`,`ic`,`bolusIOB`,`wasBolusIOBUsed`,`basalIOB`,`wasBasalIOBUsed`,`glucoseValue`,`wasGlucoseUsed`,`glucoseDifference`,`glucoseInsulin`,`glucoseTrend`,`wasTrendUsed`,`trendInsulin`,`cob`,`wasCOBUsed`,`cobInsulin`,`carbs`,`wereCarbsUsed`,`carbsInsulin`,`otherCorrection`,`wasSuperbolusUsed`,`superbolusInsulin`,`wasTempTargetUsed`,`totalInsulin`,`percentageCorrection`,`profileName`,`note`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity on the reused statement. It fills all 44 positions on every call,
      // and a nullable value that is null goes in through bindNull.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BolusCalculatorResult entity) {
        // Position 1 feeds nullif(?, 0), so an entity whose getId() is 0 never reaches the table
        // with 0 as its id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getDateCreated());
        // A boolean goes in as 1 for true and 0 for false, and the read methods turn any nonzero
        // value back into true. The eight was and were flags below follow the same pattern.
        final int _tmp = entity.isValid() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // referenceId is a nullable Long. Passing a null straight to bindLong would unbox it and
        // throw NullPointerException, so null is written as SQL NULL instead. The referenceId IS
        // NULL filters in the queries below look for exactly that NULL.
        if (entity.getReferenceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReferenceId());
        }
        // timestamp and utcOffset are stored as integers. deleteOlderThan, findByTimestamp and the
        // FromTime queries compare against timestamp, while getNewEntriesSince uses dateCreated.
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getUtcOffset());
        // The targets, isf and ic at positions 8 to 11 are bound with bindDouble and have no null
        // branch, so these columns always receive a number from the entity.
        statement.bindDouble(8, entity.getTargetBGLow());
        statement.bindDouble(9, entity.getTargetBGHigh());
        statement.bindDouble(10, entity.getIsf());
        statement.bindDouble(11, entity.getIc());
        // bolusIOB at position 12 is followed by its flag at 13. basalIOB at 14 and its flag at 15
        // follow the same value-then-flag order. The SQL column list pairs them the same way, so a
        // column added between a value and its flag shifts both places.
        statement.bindDouble(12, entity.getBolusIOB());
        final int _tmp_1 = entity.getWasBolusIOBUsed() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindDouble(14, entity.getBasalIOB());
        final int _tmp_2 = entity.getWasBasalIOBUsed() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // glucoseValue at 16 is followed by its wasGlucoseUsed flag at 17, in the same
        // value-then-flag order as the IOB pairs above.
        statement.bindDouble(16, entity.getGlucoseValue());
        final int _tmp_3 = entity.getWasGlucoseUsed() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        // glucoseDifference, glucoseInsulin and glucoseTrend fill positions 18 to 20 with no flag
        // between them. The trend flag comes at 21, after the trend value, and trendInsulin
        // follows at 22.
        statement.bindDouble(18, entity.getGlucoseDifference());
        statement.bindDouble(19, entity.getGlucoseInsulin());
        statement.bindDouble(20, entity.getGlucoseTrend());
        final int _tmp_4 = entity.getWasTrendUsed() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        statement.bindDouble(22, entity.getTrendInsulin());
        // cob at 23 and its flag at 24 come before cobInsulin at 25. Likewise carbs at 26 and
        // wereCarbsUsed at 27 come before carbsInsulin at 28.
        statement.bindDouble(23, entity.getCob());
        final int _tmp_5 = entity.getWasCOBUsed() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        statement.bindDouble(25, entity.getCobInsulin());
        statement.bindDouble(26, entity.getCarbs());
        final int _tmp_6 = entity.getWereCarbsUsed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        statement.bindDouble(28, entity.getCarbsInsulin());
        statement.bindDouble(29, entity.getOtherCorrection());
        // At this point the order flips: wasSuperbolusUsed at 30 comes before superbolusInsulin at
        // 31. wasTempTargetUsed at 32 has no value column of its own.
        final int _tmp_7 = entity.getWasSuperbolusUsed() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        statement.bindDouble(31, entity.getSuperbolusInsulin());
        final int _tmp_8 = entity.getWasTempTargetUsed() ? 1 : 0;
        statement.bindLong(32, _tmp_8);
        // totalInsulin at 33 is stored as a double, while percentageCorrection at 34 goes in
        // through bindLong.
        statement.bindDouble(33, entity.getTotalInsulin());
        // percentageCorrection is written with bindLong but the read methods fetch it with getInt,
        // so only values in int range come back unchanged.
        statement.bindLong(34, entity.getPercentageCorrection());
        // profileName and note are the only nullable text fields outside the embedded ids. A null
        // becomes SQL NULL and reads back as null.
        if (entity.getProfileName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getProfileName());
        }
        if (entity.getNote() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getNote());
        }
        // The embedded ids are taken from their backing field, which may be null. Positions 37 to
        // 44 hold its eight fields in this order: lorbelioSystemId, lorbelioId, pumpType,
        // pumpSerial, temporaryId, pumpId, startId, endId.
        final InterfaceIDs _tmpInterfaceIDs = entity.getInterfaceIDs_backing();
        // Both branches of this test set all of positions 37 to 44, so each of the 44 placeholders
        // gets a value on every call.
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpInterfaceIDs.getLorbelioId());
          }
          // The shared converter first turns the pump type into text. Whatever string it returns
          // is bound, and a null result is bound as NULL.
          final String _tmp_9 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_9 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_9);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpInterfaceIDs.getPumpSerial());
          }
          // The four numeric ids are nullable Longs. Each one is bound as NULL when absent, and a
          // missing one does not stop the others from being stored.
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpInterfaceIDs.getEndId());
          }
        } else {
          // When there are no embedded ids, all eight columns get NULL. The read methods treat a
          // row whose eight columns are all NULL as having no InterfaceIDs. An entity saved with
          // null ids therefore reads back with null. So does an entity saved with an InterfaceIDs
          // whose eight fields are all null; it does not come back as an empty object.
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
      }
    };
    // Binds an entity to the UPDATE below. Positions 1 to 44 repeat the insertion adapter's order
    // exactly, and position 45 is the key used in the WHERE clause.
    this.__updateAdapterOfBolusCalculatorResult = new EntityDeletionOrUpdateAdapter<BolusCalculatorResult>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The UPDATE rewrites every column of the row whose id equals the entity's id, including
        // id itself, which gets the same value. If no such row exists it changes nothing and
        // raises no error. UPDATE OR ABORT still fails the statement when a constraint conflict
        // occurs.
        return "UPDATE OR ABORT `bolusCalculatorResults` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`targetBGLow` = ?,`targetBGHigh` = ?,`isf` = ?,`ic` = ?,`bolusIOB` = ?,`wasBolusIOBUsed` = ?,`basalIOB` = ?,`wasBasalIOBUsed` = ?,`glucoseValue` = ?,`wasGlucoseUsed` = ?,`glucoseDifference` = ?,`glucoseInsulin` = ?,`glucoseTrend` = ?,`wasTrendUsed` = ?,`trendInsulin` = ?,`cob` = ?,`wasCOBUsed` = ?,`cobInsulin` = ?,`carbs` = ?,`wereCarbsUsed` = ?,`carbsInsulin` = ?,`otherCorrection` = ?,`wasSuperbolusUsed` = ?,`superbolusInsulin` = ?,`wasTempTargetUsed` = ?,`totalInsulin` = ?,`percentageCorrection` = ?,`profileName` = ?,`note` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BolusCalculatorResult entity) {
        // Here the id is bound as it is, with no nullif. Position 45 repeats the same value, so
        // SET id = ? leaves the key of the matched row unchanged.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getDateCreated());
        final int _tmp = entity.isValid() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getReferenceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReferenceId());
        }
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getUtcOffset());
        statement.bindDouble(8, entity.getTargetBGLow());
        statement.bindDouble(9, entity.getTargetBGHigh());
        statement.bindDouble(10, entity.getIsf());
        statement.bindDouble(11, entity.getIc());
        statement.bindDouble(12, entity.getBolusIOB());
        final int _tmp_1 = entity.getWasBolusIOBUsed() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindDouble(14, entity.getBasalIOB());
        final int _tmp_2 = entity.getWasBasalIOBUsed() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        statement.bindDouble(16, entity.getGlucoseValue());
        final int _tmp_3 = entity.getWasGlucoseUsed() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        statement.bindDouble(18, entity.getGlucoseDifference());
        statement.bindDouble(19, entity.getGlucoseInsulin());
        statement.bindDouble(20, entity.getGlucoseTrend());
        final int _tmp_4 = entity.getWasTrendUsed() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        statement.bindDouble(22, entity.getTrendInsulin());
        statement.bindDouble(23, entity.getCob());
        final int _tmp_5 = entity.getWasCOBUsed() ? 1 : 0;
        statement.bindLong(24, _tmp_5);
        statement.bindDouble(25, entity.getCobInsulin());
        statement.bindDouble(26, entity.getCarbs());
        final int _tmp_6 = entity.getWereCarbsUsed() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        statement.bindDouble(28, entity.getCarbsInsulin());
        statement.bindDouble(29, entity.getOtherCorrection());
        final int _tmp_7 = entity.getWasSuperbolusUsed() ? 1 : 0;
        statement.bindLong(30, _tmp_7);
        statement.bindDouble(31, entity.getSuperbolusInsulin());
        final int _tmp_8 = entity.getWasTempTargetUsed() ? 1 : 0;
        statement.bindLong(32, _tmp_8);
        statement.bindDouble(33, entity.getTotalInsulin());
        statement.bindLong(34, entity.getPercentageCorrection());
        if (entity.getProfileName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getProfileName());
        }
        if (entity.getNote() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getNote());
        }
        // The embedded ids are split the same way as in the insertion adapter. A non-null object
        // fills positions 37 to 44 field by field, and a null object fills all eight with NULL.
        final InterfaceIDs _tmpInterfaceIDs = entity.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpInterfaceIDs.getLorbelioId());
          }
          // The pump type goes through the same converter instance as on insert, so a row keeps
          // one text form for its pump type across inserts and updates.
          final String _tmp_9 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_9 == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmp_9);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpInterfaceIDs.getEndId());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // Position 45 is the WHERE id, and the row to rewrite is chosen by this value alone. If it
        // were left unbound, SQLite would treat it as NULL, and id = NULL matches no row.
        statement.bindLong(45, entity.getId());
      }
    };
    // The delete-all statement takes no arguments, so acquire needs no binding before it runs.
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bolusCalculatorResults";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is a strict less-than. With a cut-off of 1000, a row at timestamp 999 is
        // removed and a row at 1000 stays.
        final String _query = "DELETE FROM bolusCalculatorResults WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches every row that names another row, whatever its validity or timestamp. Rows
        // with a NULL referenceId are never touched.
        final String _query = "DELETE FROM bolusCalculatorResults WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  // Inserts one entry in its own transaction and returns the new rowid. If the insert throws, for
  // example on a conflict under OR ABORT, setTransactionSuccessful is skipped. endTransaction then
  // rolls the insert back before the exception reaches the caller.
  @Override
  public long insert(final BolusCalculatorResult entry) {
    // Room's guard against running this blocking call while the thread is inside a suspending
    // transaction. It runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the insert and returns the rowid SQLite
      // reports for the new row.
      final long _result = __insertionAdapterOfBolusCalculatorResult.insertAndReturnId(entry);
      // Marking the transaction successful has to come after the write and before the finally
      // block. Without it, endTransaction would roll the insert back even though no exception
      // occurred.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id matches the entry, inside its own transaction. A missing row is not
  // an error, and the caller is not told how many rows changed.
  @Override
  public void update(final BolusCalculatorResult entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound UPDATE and returns the number of rows changed, which is dropped
      // here. That number is 1 when the id exists and 0 when it does not.
      __updateAdapterOfBolusCalculatorResult.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insertNewEntry inside one transaction. All database work that
  // body does commits together, or rolls back together if it throws. Unlike insert(), this method
  // does not call assertNotSuspendingTransaction first.
  @Override
  public long insertNewEntry(final BolusCalculatorResult entry) {
    __db.beginTransaction();
    try {
      // Calls the default body declared on BolusCalculatorResultDao. Its result is returned only
      // after the transaction has been marked successful and ended.
      final long _result = BolusCalculatorResultDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the default body threw. If setTransactionSuccessful was not reached,
      // all work done inside the transaction is rolled back.
      __db.endTransaction();
    }
  }

  // Wraps the interface's default updateExistingEntry the same way insertNewEntry is wrapped. The
  // long it returns comes straight from that default body.
  @Override
  public long updateExistingEntry(final BolusCalculatorResult entry) {
    __db.beginTransaction();
    try {
      final long _result = BolusCalculatorResultDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is acquired before the transaction
  // starts and released only after it ends, so this call holds the statement for the whole delete.
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded here. deleteOlderThan and deleteTrackedChanges
      // return that number instead.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and inside finally, so the statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  // Deletes rows whose timestamp is below the argument and returns how many were removed; rows
  // with an equal timestamp stay. The argument is bound before the transaction opens, so the
  // statement is ready when it runs.
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in this shared DELETE. Binding it on each call replaces
    // the value left from the previous call.
    _stmt.bindLong(_argIndex, than);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. For example, it returns 3 when
      // three rows had timestamps below the cut-off and 0 when none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  // Removes every row that carries a referenceId and returns how many were removed. Afterwards,
  // getModifiedFrom's subquery finds no referenceId values to follow.
  @Override
  public int deleteTrackedChanges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
    __db.beginTransaction();
    try {
      // The count covers only rows with a non-null referenceId. It is 0 when every row's
      // referenceId is NULL, and also when the table is empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackedChanges.release(_stmt);
    }
  }

  // Returns null when no row has this id. Unlike the timestamp and lorbelio lookups, it does not
  // filter on referenceId, so rows pointing at another row are found too.
  @Override
  public BolusCalculatorResult findById(final long id) {
    // The lookup is by primary-key equality, with no isValid filter, so an invalid entry is
    // returned just like a valid one.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE id = ?";
    // Takes a pooled query object with one argument slot. The finally block hands it back after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread. The false argument asks for the cursor as
    // returned rather than a copy, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of columns produced by SELECT * does not matter.
      // A column missing from the table makes getColumnIndexOrThrow throw IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
      final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
      final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
      final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
      final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
      final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
      final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
      final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
      final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
      final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
      final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
      final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
      final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
      final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
      final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
      final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
      final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
      final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
      final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
      final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
      final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
      final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
      final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
      final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
      final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final BolusCalculatorResult _result;
      // moveToFirst returns false on an empty result, which leads to the null below. Only the
      // first row is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // id, dateCreated, timestamp and utcOffset are read as long, while version and
        // percentageCorrection are read as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpDateCreated;
        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        // Any nonzero stored value counts as true. A stored 1 or 2 both read as true, and only 0
        // reads as false.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        // isNull is checked first because getLong on a NULL column cannot be told apart from a
        // stored number. referenceId has to stay null for rows that name no other row.
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final double _tmpTargetBGLow;
        _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
        final double _tmpTargetBGHigh;
        _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
        final double _tmpIsf;
        _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
        final double _tmpIc;
        _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
        final double _tmpBolusIOB;
        _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
        final boolean _tmpWasBolusIOBUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
        _tmpWasBolusIOBUsed = _tmp_1 != 0;
        final double _tmpBasalIOB;
        _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
        final boolean _tmpWasBasalIOBUsed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
        _tmpWasBasalIOBUsed = _tmp_2 != 0;
        final double _tmpGlucoseValue;
        _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
        final boolean _tmpWasGlucoseUsed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
        _tmpWasGlucoseUsed = _tmp_3 != 0;
        final double _tmpGlucoseDifference;
        _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
        final double _tmpGlucoseInsulin;
        _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
        final double _tmpGlucoseTrend;
        _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
        final boolean _tmpWasTrendUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
        _tmpWasTrendUsed = _tmp_4 != 0;
        final double _tmpTrendInsulin;
        _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
        final double _tmpCob;
        _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
        final boolean _tmpWasCOBUsed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
        _tmpWasCOBUsed = _tmp_5 != 0;
        final double _tmpCobInsulin;
        _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final boolean _tmpWereCarbsUsed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
        _tmpWereCarbsUsed = _tmp_6 != 0;
        final double _tmpCarbsInsulin;
        _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
        final double _tmpOtherCorrection;
        _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
        final boolean _tmpWasSuperbolusUsed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
        _tmpWasSuperbolusUsed = _tmp_7 != 0;
        final double _tmpSuperbolusInsulin;
        _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
        final boolean _tmpWasTempTargetUsed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
        _tmpWasTempTargetUsed = _tmp_8 != 0;
        final double _tmpTotalInsulin;
        _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
        final int _tmpPercentageCorrection;
        _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
        final String _tmpProfileName;
        // A text column is read only when it is not NULL, so a NULL profileName comes back as null
        // and is passed to the constructor as null.
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // The embedded object exists only if at least one of its eight columns holds a value. For
        // example, a row with pumpSerial set and the other seven NULL yields an InterfaceIDs with
        // pumpSerial set and the other seven fields null. A row with all eight NULL yields no
        // InterfaceIDs at all.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
          // The object is built empty and then filled through setters, one per column. Each field
          // is set explicitly, to null when its column is NULL.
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
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The stored text, or null, is handed to the shared converter. What comes back for null
          // depends on that converter.
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
        }
        // The constructor takes the embedded ids as its sixth argument, right after referenceId,
        // even though their columns come last in the table. Every read method in this class calls
        // the constructor in this same argument order. A change to the constructor's parameter
        // order has to be repeated at each of those calls.
        _result = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
      } else {
        // No row with that id gives null, which callers have to check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query object inside finally frees both, even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest id in the table, whether or not that row has a referenceId, or null when
  // the table is empty. For example, rows with ids 3, 8 and 5 give 8.
  @Override
  public Long getLastId() {
    final String _sql = "SELECT id FROM bolusCalculatorResults ORDER BY id DESC limit 1";
    // The query has no placeholders, so the pooled object is acquired with 0 argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is id, the only column selected. A NULL there also yields null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // An empty table produces no row, so moveToFirst fails and the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds an entry by exact timestamp among rows with no referenceId, and returns null when none
  // match. When several rows share the timestamp, only the first row the cursor yields is mapped.
  @Override
  public BolusCalculatorResult findByTimestamp(final long timestamp) {
    // likely and unlikely are SQLite planner hints that return their argument unchanged. The
    // filter therefore means simply timestamp = ? AND referenceId IS NULL.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE unlikely(timestamp = ?) AND likely(referenceId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // Unlike the Rx queries further down, this lookup checks for a suspending transaction and runs
    // on the caller's thread.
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
      final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
      final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
      final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
      final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
      final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
      final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
      final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
      final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
      final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
      final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
      final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
      final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
      final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
      final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
      final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
      final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
      final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
      final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
      final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
      final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
      final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
      final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
      final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
      final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
      final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final BolusCalculatorResult _result;
      // A timestamp with no match leaves the cursor empty, and the method returns null. A row that
      // names another row is never returned here, even when its timestamp matches.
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
        // Because the filter is an equality, the timestamp read back always equals the argument
        // that was searched for.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final double _tmpTargetBGLow;
        _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
        final double _tmpTargetBGHigh;
        _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
        final double _tmpIsf;
        _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
        final double _tmpIc;
        _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
        final double _tmpBolusIOB;
        _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
        final boolean _tmpWasBolusIOBUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
        _tmpWasBolusIOBUsed = _tmp_1 != 0;
        final double _tmpBasalIOB;
        _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
        final boolean _tmpWasBasalIOBUsed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
        _tmpWasBasalIOBUsed = _tmp_2 != 0;
        final double _tmpGlucoseValue;
        _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
        final boolean _tmpWasGlucoseUsed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
        _tmpWasGlucoseUsed = _tmp_3 != 0;
        final double _tmpGlucoseDifference;
        _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
        final double _tmpGlucoseInsulin;
        _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
        final double _tmpGlucoseTrend;
        _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
        final boolean _tmpWasTrendUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
        _tmpWasTrendUsed = _tmp_4 != 0;
        final double _tmpTrendInsulin;
        _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
        final double _tmpCob;
        _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
        final boolean _tmpWasCOBUsed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
        _tmpWasCOBUsed = _tmp_5 != 0;
        final double _tmpCobInsulin;
        _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final boolean _tmpWereCarbsUsed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
        _tmpWereCarbsUsed = _tmp_6 != 0;
        final double _tmpCarbsInsulin;
        _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
        final double _tmpOtherCorrection;
        _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
        final boolean _tmpWasSuperbolusUsed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
        _tmpWasSuperbolusUsed = _tmp_7 != 0;
        final double _tmpSuperbolusInsulin;
        _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
        final boolean _tmpWasTempTargetUsed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
        _tmpWasTempTargetUsed = _tmp_8 != 0;
        final double _tmpTotalInsulin;
        _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
        final int _tmpPercentageCorrection;
        _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
        }
        _result = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on lorbelioId among rows with a NULL referenceId and returns the first hit, or null
  // when there is none.
  @Override
  public BolusCalculatorResult findByNSId(final String nsId) {
    // The isValid column is not tested, so an invalid entry with a matching lorbelioId is returned
    // as well.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE unlikely(lorbelioId = ?) AND likely(referenceId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nsId is bound as NULL. In SQL, lorbelioId = NULL is never true, so this returns
    // null and never matches rows whose lorbelioId is NULL.
    if (nsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nsId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after the argument has been bound, whether that was the nsId text or
    // NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
      final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
      final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
      final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
      final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
      final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
      final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
      final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
      final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
      final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
      final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
      final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
      final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
      final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
      final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
      final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
      final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
      final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
      final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
      final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
      final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
      final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
      final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
      final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
      final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
      final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final BolusCalculatorResult _result;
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
        final double _tmpTargetBGLow;
        _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
        final double _tmpTargetBGHigh;
        _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
        final double _tmpIsf;
        _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
        final double _tmpIc;
        _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
        final double _tmpBolusIOB;
        _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
        final boolean _tmpWasBolusIOBUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
        _tmpWasBolusIOBUsed = _tmp_1 != 0;
        final double _tmpBasalIOB;
        _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
        final boolean _tmpWasBasalIOBUsed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
        _tmpWasBasalIOBUsed = _tmp_2 != 0;
        final double _tmpGlucoseValue;
        _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
        final boolean _tmpWasGlucoseUsed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
        _tmpWasGlucoseUsed = _tmp_3 != 0;
        final double _tmpGlucoseDifference;
        _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
        final double _tmpGlucoseInsulin;
        _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
        final double _tmpGlucoseTrend;
        _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
        final boolean _tmpWasTrendUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
        _tmpWasTrendUsed = _tmp_4 != 0;
        final double _tmpTrendInsulin;
        _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
        final double _tmpCob;
        _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
        final boolean _tmpWasCOBUsed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
        _tmpWasCOBUsed = _tmp_5 != 0;
        final double _tmpCobInsulin;
        _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final boolean _tmpWereCarbsUsed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
        _tmpWereCarbsUsed = _tmp_6 != 0;
        final double _tmpCarbsInsulin;
        _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
        final double _tmpOtherCorrection;
        _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
        final boolean _tmpWasSuperbolusUsed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
        _tmpWasSuperbolusUsed = _tmp_7 != 0;
        final double _tmpSuperbolusInsulin;
        _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
        final boolean _tmpWasTempTargetUsed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
        _tmpWasTempTargetUsed = _tmp_8 != 0;
        final double _tmpTotalInsulin;
        _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
        final int _tmpPercentageCorrection;
        _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        // For a row found by lorbelioId, the lorbelioId column is non-null. This test is therefore
        // false here, and an InterfaceIDs is always built.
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
            // This sets lorbelioId to the stored text, which is the nsId the row was matched on.
            _tmpInterfaceIDs.setLorbelioId(_cursor.getString(_cursorIndexOfLorbelioId));
          }
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
        }
        _result = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Single of valid entries with no referenceId and a timestamp at or after the
  // argument, newest id first. The query object is bound now, but the SQL runs only when the
  // Single is subscribed, and it runs again on each new subscription.
  @Override
  public Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(
      final long timestamp) {
    // isValid = 1 matches only rows stored with exactly 1, which is what the adapters write for
    // true. For example, with timestamp 1000, a valid row at 1000 with a NULL referenceId is
    // included, a row at 999 is not, and an invalid row at 2000 is left out.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE likely(isValid = 1) AND unlikely(timestamp >= ?) AND likely(referenceId IS NULL) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // RxRoom.createSingle wraps the callable, so nothing is read from the database before
    // subscription. The query then runs on the subscribing thread, or on the scheduler chosen with
    // subscribeOn.
    return RxRoom.createSingle(new Callable<List<BolusCalculatorResult>>() {
      @Override
      @NonNull
      public List<BolusCalculatorResult> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike in the blocking reads. The
        // cursor comes from the query object that was bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
          final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
          final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
          final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
          final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
          final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
          final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
          final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
          final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
          final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
          final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
          final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
          final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
          final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
          final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
          final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
          final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
          final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
          final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
          final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
          final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // The list is sized from the cursor's row count. An empty result gives an empty list,
          // never null, so a successful query always yields a list.
          final List<BolusCalculatorResult> _result = new ArrayList<BolusCalculatorResult>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is mapped once and appended in
          // id-descending order.
          while (_cursor.moveToNext()) {
            final BolusCalculatorResult _item;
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
            final double _tmpTargetBGLow;
            _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
            final double _tmpTargetBGHigh;
            _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
            final double _tmpIsf;
            _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
            final double _tmpIc;
            _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
            final double _tmpBolusIOB;
            _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
            final boolean _tmpWasBolusIOBUsed;
            final int _tmp_1;
            // Each flag is read right after its value, mirroring the bind order. On reading, that
            // order does not matter, because every index was found by name.
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
            _tmpWasBolusIOBUsed = _tmp_1 != 0;
            final double _tmpBasalIOB;
            _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
            final boolean _tmpWasBasalIOBUsed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
            _tmpWasBasalIOBUsed = _tmp_2 != 0;
            final double _tmpGlucoseValue;
            _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
            final boolean _tmpWasGlucoseUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
            _tmpWasGlucoseUsed = _tmp_3 != 0;
            final double _tmpGlucoseDifference;
            _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
            final double _tmpGlucoseInsulin;
            _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
            final double _tmpGlucoseTrend;
            _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
            final boolean _tmpWasTrendUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
            _tmpWasTrendUsed = _tmp_4 != 0;
            final double _tmpTrendInsulin;
            _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
            final double _tmpCob;
            _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
            final boolean _tmpWasCOBUsed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
            _tmpWasCOBUsed = _tmp_5 != 0;
            final double _tmpCobInsulin;
            _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
            final double _tmpCarbs;
            _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
            final boolean _tmpWereCarbsUsed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
            _tmpWereCarbsUsed = _tmp_6 != 0;
            final double _tmpCarbsInsulin;
            _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
            final double _tmpOtherCorrection;
            _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
            final boolean _tmpWasSuperbolusUsed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
            _tmpWasSuperbolusUsed = _tmp_7 != 0;
            final double _tmpSuperbolusInsulin;
            _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
            final boolean _tmpWasTempTargetUsed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
            _tmpWasTempTargetUsed = _tmp_8 != 0;
            final double _tmpTotalInsulin;
            _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
            final int _tmpPercentageCorrection;
            _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
            }
            // Each item is a new object. Nothing is cached between rows or between subscriptions.
            _item = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object has to outlive this call, because it
          // is released in finalize below.
          _cursor.close();
        }
      }

      // The pooled query object is released only when the callable is garbage-collected, not after
      // call(). A resubscription runs call() again with the same bound statement, so an earlier
      // release would leave it nothing to run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like getBolusCalculatorResultsFromTime but without the isValid filter, so invalid
  // entries are included. Results still come newest id first and still skip rows that carry a
  // referenceId.
  @Override
  public Single<List<BolusCalculatorResult>> getBolusCalculatorResultsIncludingInvalidFromTime(
      final long timestamp) {
    // For example, with timestamp 1000, rows at 1000 and at 2000 both come back whatever their
    // isValid value, unless they name another row.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE unlikely(timestamp >= ?) AND likely(referenceId IS NULL) ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createSingle(new Callable<List<BolusCalculatorResult>>() {
      @Override
      @NonNull
      public List<BolusCalculatorResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
          final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
          final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
          final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
          final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
          final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
          final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
          final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
          final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
          final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
          final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
          final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
          final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
          final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
          final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
          final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
          final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
          final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
          final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
          final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
          final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final List<BolusCalculatorResult> _result = new ArrayList<BolusCalculatorResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BolusCalculatorResult _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            // isValid is still read into each object, so callers can tell the invalid entries
            // apart after they are returned.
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
            final double _tmpTargetBGLow;
            _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
            final double _tmpTargetBGHigh;
            _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
            final double _tmpIsf;
            _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
            final double _tmpIc;
            _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
            final double _tmpBolusIOB;
            _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
            final boolean _tmpWasBolusIOBUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
            _tmpWasBolusIOBUsed = _tmp_1 != 0;
            final double _tmpBasalIOB;
            _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
            final boolean _tmpWasBasalIOBUsed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
            _tmpWasBasalIOBUsed = _tmp_2 != 0;
            final double _tmpGlucoseValue;
            _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
            final boolean _tmpWasGlucoseUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
            _tmpWasGlucoseUsed = _tmp_3 != 0;
            final double _tmpGlucoseDifference;
            _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
            final double _tmpGlucoseInsulin;
            _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
            final double _tmpGlucoseTrend;
            _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
            final boolean _tmpWasTrendUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
            _tmpWasTrendUsed = _tmp_4 != 0;
            final double _tmpTrendInsulin;
            _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
            final double _tmpCob;
            _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
            final boolean _tmpWasCOBUsed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
            _tmpWasCOBUsed = _tmp_5 != 0;
            final double _tmpCobInsulin;
            _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
            final double _tmpCarbs;
            _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
            final boolean _tmpWereCarbsUsed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
            _tmpWereCarbsUsed = _tmp_6 != 0;
            final double _tmpCarbsInsulin;
            _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
            final double _tmpOtherCorrection;
            _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
            final boolean _tmpWasSuperbolusUsed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
            _tmpWasSuperbolusUsed = _tmp_7 != 0;
            final double _tmpSuperbolusInsulin;
            _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
            final boolean _tmpWasTempTargetUsed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
            _tmpWasTempTargetUsed = _tmp_8 != 0;
            final double _tmpTotalInsulin;
            _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
            final int _tmpPercentageCorrection;
            _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
            }
            _item = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This release follows the same rule as the other Single queries: the query object lives
        // as long as the callable that may still run it.
        _statement.release();
      }
    });
  }

  // Returns, in ascending id order, the rows with no referenceId that were added after the given
  // id, together with every row that some newer row names. A newer row that has a referenceId is
  // not returned itself; the row it names is returned in its place.
  @Override
  public Single<List<BolusCalculatorResult>> getModifiedFrom(final long id) {
    // AND binds tighter than OR, so this reads as (id > ? AND referenceId IS NULL) OR id IN (the
    // referenceIds of rows with id > ?). For example, with id 10, row 12 with a NULL referenceId
    // is returned. Row 13 with referenceId 4 is not returned, but row 4 is, even though 4 is below
    // 10. NULL referenceIds in the subquery match nothing.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE unlikely(id > ?) AND likely(referenceId IS NULL) OR id IN (SELECT DISTINCT referenceId FROM bolusCalculatorResults WHERE id > ?) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders take the same id. The first filters the rows themselves; the second picks
    // which rows' referenceId values are followed.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<BolusCalculatorResult>>() {
      @Override
      @NonNull
      public List<BolusCalculatorResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
          final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
          final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
          final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
          final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
          final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
          final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
          final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
          final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
          final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
          final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
          final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
          final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
          final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
          final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
          final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
          final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
          final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
          final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
          final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
          final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          // A row appears once even when several newer rows name it, because IN only tests
          // membership.
          final List<BolusCalculatorResult> _result = new ArrayList<BolusCalculatorResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BolusCalculatorResult _item;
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
            final double _tmpTargetBGLow;
            _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
            final double _tmpTargetBGHigh;
            _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
            final double _tmpIsf;
            _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
            final double _tmpIc;
            _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
            final double _tmpBolusIOB;
            _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
            final boolean _tmpWasBolusIOBUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
            _tmpWasBolusIOBUsed = _tmp_1 != 0;
            final double _tmpBasalIOB;
            _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
            final boolean _tmpWasBasalIOBUsed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
            _tmpWasBasalIOBUsed = _tmp_2 != 0;
            final double _tmpGlucoseValue;
            _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
            final boolean _tmpWasGlucoseUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
            _tmpWasGlucoseUsed = _tmp_3 != 0;
            final double _tmpGlucoseDifference;
            _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
            final double _tmpGlucoseInsulin;
            _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
            final double _tmpGlucoseTrend;
            _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
            final boolean _tmpWasTrendUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
            _tmpWasTrendUsed = _tmp_4 != 0;
            final double _tmpTrendInsulin;
            _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
            final double _tmpCob;
            _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
            final boolean _tmpWasCOBUsed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
            _tmpWasCOBUsed = _tmp_5 != 0;
            final double _tmpCobInsulin;
            _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
            final double _tmpCarbs;
            _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
            final boolean _tmpWereCarbsUsed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
            _tmpWereCarbsUsed = _tmp_6 != 0;
            final double _tmpCarbsInsulin;
            _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
            final double _tmpOtherCorrection;
            _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
            final boolean _tmpWasSuperbolusUsed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
            _tmpWasSuperbolusUsed = _tmp_7 != 0;
            final double _tmpSuperbolusInsulin;
            _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
            final boolean _tmpWasTempTargetUsed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
            _tmpWasTempTargetUsed = _tmp_8 != 0;
            final double _tmpTotalInsulin;
            _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
            final int _tmpPercentageCorrection;
            _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
              // Like every other field, endId keeps null when its column is NULL and is never
              // replaced by 0.
              if (_cursor.isNull(_cursorIndexOfEndId)) {
                _tmpEndId = null;
              } else {
                _tmpEndId = _cursor.getLong(_cursorIndexOfEndId);
              }
              _tmpInterfaceIDs.setEndId(_tmpEndId);
            }
            _item = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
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

  // Returns the first row after the given id, in id order, as a Maybe. Unlike the queries for rows
  // without a referenceId, this one has no referenceId filter, so the result may be a row that
  // names another row. For example, with id 10 and rows 11 and 12, row 11 comes back. If there is
  // no row above 10, the Maybe completes empty.
  @Override
  public Maybe<BolusCalculatorResult> getNextModifiedOrNewAfter(final long id) {
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE id > ? ORDER BY id ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes empty when call() returns null, which is how a missing row is
    // reported. This method does not go through RxRoom, yet the query still runs only on
    // subscription.
    return Maybe.fromCallable(new Callable<BolusCalculatorResult>() {
      @Override
      @Nullable
      public BolusCalculatorResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
          final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
          final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
          final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
          final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
          final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
          final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
          final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
          final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
          final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
          final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
          final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
          final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
          final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
          final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
          final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
          final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
          final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
          final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
          final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
          final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final BolusCalculatorResult _result;
          // LIMIT 1 leaves at most one row, so moveToFirst alone decides between a result and
          // null.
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
            final double _tmpTargetBGLow;
            _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
            final double _tmpTargetBGHigh;
            _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
            final double _tmpIsf;
            _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
            final double _tmpIc;
            _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
            final double _tmpBolusIOB;
            _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
            final boolean _tmpWasBolusIOBUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
            _tmpWasBolusIOBUsed = _tmp_1 != 0;
            final double _tmpBasalIOB;
            _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
            final boolean _tmpWasBasalIOBUsed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
            _tmpWasBasalIOBUsed = _tmp_2 != 0;
            final double _tmpGlucoseValue;
            _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
            final boolean _tmpWasGlucoseUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
            _tmpWasGlucoseUsed = _tmp_3 != 0;
            final double _tmpGlucoseDifference;
            _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
            final double _tmpGlucoseInsulin;
            _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
            final double _tmpGlucoseTrend;
            _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
            final boolean _tmpWasTrendUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
            _tmpWasTrendUsed = _tmp_4 != 0;
            final double _tmpTrendInsulin;
            _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
            final double _tmpCob;
            _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
            final boolean _tmpWasCOBUsed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
            _tmpWasCOBUsed = _tmp_5 != 0;
            final double _tmpCobInsulin;
            _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
            final double _tmpCarbs;
            _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
            final boolean _tmpWereCarbsUsed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
            _tmpWereCarbsUsed = _tmp_6 != 0;
            final double _tmpCarbsInsulin;
            _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
            final double _tmpOtherCorrection;
            _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
            final boolean _tmpWasSuperbolusUsed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
            _tmpWasSuperbolusUsed = _tmp_7 != 0;
            final double _tmpSuperbolusInsulin;
            _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
            final boolean _tmpWasTempTargetUsed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
            _tmpWasTempTargetUsed = _tmp_8 != 0;
            final double _tmpTotalInsulin;
            _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
            final int _tmpPercentageCorrection;
            _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
            }
            _result = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in the Single queries: each subscription
      // reruns call() with this bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up the row whose id equals a referenceId taken from another row, which gives the row
  // that other row names. The result is not filtered by referenceId or isValid. A missing id makes
  // the Maybe complete empty. For example, for a row with referenceId 4, passing 4 returns row 4.
  @Override
  public Maybe<BolusCalculatorResult> getCurrentFromHistoric(final long referenceId) {
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is compared against the id column, not against the referenceId column.
    _statement.bindLong(_argIndex, referenceId);
    return Maybe.fromCallable(new Callable<BolusCalculatorResult>() {
      @Override
      @Nullable
      public BolusCalculatorResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
          final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
          final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
          final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
          final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
          final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
          final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
          final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
          final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
          final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
          final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
          final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
          final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
          final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
          final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
          final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
          final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
          final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
          final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
          final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
          final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
          final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
          final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
          final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
          final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
          final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
          final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
          final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
          final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
          final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
          final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
          final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
          final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
          final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
          final BolusCalculatorResult _result;
          // A target that no longer exists or never existed gives no row. For example, 4 after
          // deleteAllEntries leads to an empty Maybe.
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
            final double _tmpTargetBGLow;
            _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
            final double _tmpTargetBGHigh;
            _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
            final double _tmpIsf;
            _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
            final double _tmpIc;
            _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
            final double _tmpBolusIOB;
            _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
            final boolean _tmpWasBolusIOBUsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
            _tmpWasBolusIOBUsed = _tmp_1 != 0;
            final double _tmpBasalIOB;
            _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
            final boolean _tmpWasBasalIOBUsed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
            _tmpWasBasalIOBUsed = _tmp_2 != 0;
            final double _tmpGlucoseValue;
            _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
            final boolean _tmpWasGlucoseUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
            _tmpWasGlucoseUsed = _tmp_3 != 0;
            final double _tmpGlucoseDifference;
            _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
            final double _tmpGlucoseInsulin;
            _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
            final double _tmpGlucoseTrend;
            _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
            final boolean _tmpWasTrendUsed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
            _tmpWasTrendUsed = _tmp_4 != 0;
            final double _tmpTrendInsulin;
            _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
            final double _tmpCob;
            _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
            final boolean _tmpWasCOBUsed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
            _tmpWasCOBUsed = _tmp_5 != 0;
            final double _tmpCobInsulin;
            _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
            final double _tmpCarbs;
            _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
            final boolean _tmpWereCarbsUsed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
            _tmpWereCarbsUsed = _tmp_6 != 0;
            final double _tmpCarbsInsulin;
            _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
            final double _tmpOtherCorrection;
            _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
            final boolean _tmpWasSuperbolusUsed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
            _tmpWasSuperbolusUsed = _tmp_7 != 0;
            final double _tmpSuperbolusInsulin;
            _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
            final boolean _tmpWasTempTargetUsed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
            _tmpWasTempTargetUsed = _tmp_8 != 0;
            final double _tmpTotalInsulin;
            _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
            final int _tmpPercentageCorrection;
            _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
            }
            _result = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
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

  // Blocks the caller while it pages through rows whose dateCreated lies after since and up to
  // until, inclusive at the top. For example, since 100 and until 200 take rows created at 101
  // through 200 but not at 100. A limit of 50 with an offset of 100 skips the first 100 matching
  // rows and returns at most the next 50.
  @Override
  public List<BolusCalculatorResult> getNewEntriesSince(final long since, final long until,
      final int limit, final int offset) {
    // Rows with and without a referenceId are both included, since neither referenceId nor isValid
    // is tested. In SQLite a negative LIMIT means no upper bound, so a limit of -1 returns every
    // remaining match.
    final String _sql = "SELECT * FROM bolusCalculatorResults WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset are ints bound through bindLong, filling the third and fourth placeholders
    // in that order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // The same guard as in the other blocking reads runs before the query executes on the caller's
    // thread.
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
      final int _cursorIndexOfTargetBGLow = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGLow");
      final int _cursorIndexOfTargetBGHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBGHigh");
      final int _cursorIndexOfIsf = CursorUtil.getColumnIndexOrThrow(_cursor, "isf");
      final int _cursorIndexOfIc = CursorUtil.getColumnIndexOrThrow(_cursor, "ic");
      final int _cursorIndexOfBolusIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusIOB");
      final int _cursorIndexOfWasBolusIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBolusIOBUsed");
      final int _cursorIndexOfBasalIOB = CursorUtil.getColumnIndexOrThrow(_cursor, "basalIOB");
      final int _cursorIndexOfWasBasalIOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasBasalIOBUsed");
      final int _cursorIndexOfGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseValue");
      final int _cursorIndexOfWasGlucoseUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasGlucoseUsed");
      final int _cursorIndexOfGlucoseDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseDifference");
      final int _cursorIndexOfGlucoseInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseInsulin");
      final int _cursorIndexOfGlucoseTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseTrend");
      final int _cursorIndexOfWasTrendUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTrendUsed");
      final int _cursorIndexOfTrendInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "trendInsulin");
      final int _cursorIndexOfCob = CursorUtil.getColumnIndexOrThrow(_cursor, "cob");
      final int _cursorIndexOfWasCOBUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasCOBUsed");
      final int _cursorIndexOfCobInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "cobInsulin");
      final int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
      final int _cursorIndexOfWereCarbsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wereCarbsUsed");
      final int _cursorIndexOfCarbsInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "carbsInsulin");
      final int _cursorIndexOfOtherCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCorrection");
      final int _cursorIndexOfWasSuperbolusUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSuperbolusUsed");
      final int _cursorIndexOfSuperbolusInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "superbolusInsulin");
      final int _cursorIndexOfWasTempTargetUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wasTempTargetUsed");
      final int _cursorIndexOfTotalInsulin = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInsulin");
      final int _cursorIndexOfPercentageCorrection = CursorUtil.getColumnIndexOrThrow(_cursor, "percentageCorrection");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      // The list is presized from the row count. No match gives an empty list, not null.
      final List<BolusCalculatorResult> _result = new ArrayList<BolusCalculatorResult>(_cursor.getCount());
      // Every row in the page is mapped in full, including its embedded ids, before the next row
      // is read.
      while (_cursor.moveToNext()) {
        final BolusCalculatorResult _item;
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
        final double _tmpTargetBGLow;
        _tmpTargetBGLow = _cursor.getDouble(_cursorIndexOfTargetBGLow);
        final double _tmpTargetBGHigh;
        _tmpTargetBGHigh = _cursor.getDouble(_cursorIndexOfTargetBGHigh);
        final double _tmpIsf;
        _tmpIsf = _cursor.getDouble(_cursorIndexOfIsf);
        final double _tmpIc;
        _tmpIc = _cursor.getDouble(_cursorIndexOfIc);
        final double _tmpBolusIOB;
        _tmpBolusIOB = _cursor.getDouble(_cursorIndexOfBolusIOB);
        final boolean _tmpWasBolusIOBUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWasBolusIOBUsed);
        _tmpWasBolusIOBUsed = _tmp_1 != 0;
        final double _tmpBasalIOB;
        _tmpBasalIOB = _cursor.getDouble(_cursorIndexOfBasalIOB);
        final boolean _tmpWasBasalIOBUsed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWasBasalIOBUsed);
        _tmpWasBasalIOBUsed = _tmp_2 != 0;
        final double _tmpGlucoseValue;
        _tmpGlucoseValue = _cursor.getDouble(_cursorIndexOfGlucoseValue);
        final boolean _tmpWasGlucoseUsed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWasGlucoseUsed);
        _tmpWasGlucoseUsed = _tmp_3 != 0;
        final double _tmpGlucoseDifference;
        _tmpGlucoseDifference = _cursor.getDouble(_cursorIndexOfGlucoseDifference);
        final double _tmpGlucoseInsulin;
        _tmpGlucoseInsulin = _cursor.getDouble(_cursorIndexOfGlucoseInsulin);
        final double _tmpGlucoseTrend;
        _tmpGlucoseTrend = _cursor.getDouble(_cursorIndexOfGlucoseTrend);
        final boolean _tmpWasTrendUsed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWasTrendUsed);
        _tmpWasTrendUsed = _tmp_4 != 0;
        final double _tmpTrendInsulin;
        _tmpTrendInsulin = _cursor.getDouble(_cursorIndexOfTrendInsulin);
        final double _tmpCob;
        _tmpCob = _cursor.getDouble(_cursorIndexOfCob);
        final boolean _tmpWasCOBUsed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWasCOBUsed);
        _tmpWasCOBUsed = _tmp_5 != 0;
        final double _tmpCobInsulin;
        _tmpCobInsulin = _cursor.getDouble(_cursorIndexOfCobInsulin);
        final double _tmpCarbs;
        _tmpCarbs = _cursor.getDouble(_cursorIndexOfCarbs);
        final boolean _tmpWereCarbsUsed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfWereCarbsUsed);
        _tmpWereCarbsUsed = _tmp_6 != 0;
        final double _tmpCarbsInsulin;
        _tmpCarbsInsulin = _cursor.getDouble(_cursorIndexOfCarbsInsulin);
        final double _tmpOtherCorrection;
        _tmpOtherCorrection = _cursor.getDouble(_cursorIndexOfOtherCorrection);
        final boolean _tmpWasSuperbolusUsed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfWasSuperbolusUsed);
        _tmpWasSuperbolusUsed = _tmp_7 != 0;
        final double _tmpSuperbolusInsulin;
        _tmpSuperbolusInsulin = _cursor.getDouble(_cursorIndexOfSuperbolusInsulin);
        final boolean _tmpWasTempTargetUsed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfWasTempTargetUsed);
        _tmpWasTempTargetUsed = _tmp_8 != 0;
        final double _tmpTotalInsulin;
        _tmpTotalInsulin = _cursor.getDouble(_cursorIndexOfTotalInsulin);
        final int _tmpPercentageCorrection;
        _tmpPercentageCorrection = _cursor.getInt(_cursorIndexOfPercentageCorrection);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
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
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpInterfaceIDs.setPumpType(__converters.toPumpType(_tmp_9));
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
        }
        _item = new BolusCalculatorResult(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpTargetBGLow,_tmpTargetBGHigh,_tmpIsf,_tmpIc,_tmpBolusIOB,_tmpWasBolusIOBUsed,_tmpBasalIOB,_tmpWasBasalIOBUsed,_tmpGlucoseValue,_tmpWasGlucoseUsed,_tmpGlucoseDifference,_tmpGlucoseInsulin,_tmpGlucoseTrend,_tmpWasTrendUsed,_tmpTrendInsulin,_tmpCob,_tmpWasCOBUsed,_tmpCobInsulin,_tmpCarbs,_tmpWereCarbsUsed,_tmpCarbsInsulin,_tmpOtherCorrection,_tmpWasSuperbolusUsed,_tmpSuperbolusInsulin,_tmpWasTempTargetUsed,_tmpTotalInsulin,_tmpPercentageCorrection,_tmpProfileName,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released here, because the results have been
      // fully copied into the list before it is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter types for the database to supply. The only converter used in this class
  // is the Converters instance it creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
