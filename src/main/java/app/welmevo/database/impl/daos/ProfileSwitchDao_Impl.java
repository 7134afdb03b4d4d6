/*
 * Stores ProfileSwitch entities as rows of the profileSwitches table in a Room database and
 * rebuilds them from those rows. The constructor compiles the write statements once: an insert
 * adapter, an update adapter and three shared delete statements. Each write method then runs its
 * statement inside its own transaction, which commits only if the statement returns without
 * throwing. Reads either run at once on the caller's thread or are wrapped in RxJava Maybe or
 * Single sources that run the query only when subscribed. Every read finds columns by name and
 * converts them back into an entity field by field. Most lookups keep only rows whose referenceId
 * is NULL; the id-based, paging and change-tracking reads see every row.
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

import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProfileSwitchDao over the profileSwitches table. The embedded
 * InterfaceIDs fills the columns lorbelioSystemId through endId, and InsulinConfiguration fills
 * insulinLabel through peak, so one row holds the whole entity. Every read below rebuilds the
 * entity column by column and must stay in step with the insert and update bindings.
 */
public final class ProfileSwitchDao_Impl implements ProfileSwitchDao {
  /**
   * The database that owns every transaction and query in this class. The adapters and shared
   * statements are tied to it in the constructor, so one instance serves exactly one database.
   */
  private final RoomDatabase __db;

  /**
   * A single Converters instance shared by both adapters and by every read. It turns block lists,
   * target blocks, the glucose unit and the pump type into column text and back. The write and
   * read directions must stay paired, because a value written by one conversion is later parsed by
   * its opposite.
   */
  private final Converters __converters = new Converters();

  /**
   * Insert adapter created in the constructor. Its column list fixes binding positions 1 to 27,
   * and the update adapter and the cursor reads depend on that same set of columns.
   */
  private final EntityInsertionAdapter<ProfileSwitch> __insertionAdapterOfProfileSwitch;

  /**
   * Update adapter. It binds the same 27 values as the insert, then binds the id a second time for
   * its WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ProfileSwitch> __updateAdapterOfProfileSwitch;

  /**
   * Shared statement that removes every row. acquire and release let repeated calls reuse one
   * compiled statement instead of compiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  /**
   * Shared statement with one placeholder for a timestamp cutoff. deleteOlderThan binds the cutoff
   * on each call before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Shared statement with no parameters that removes every row carrying a non-NULL referenceId,
   * whatever its timestamp or validity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  /**
   * Builds every write statement up front, so later calls only bind values and execute. Nothing
   * runs against the database until one of the methods below is called. The anonymous classes
   * capture the database passed in and use the shared converter field.
   */
  public ProfileSwitchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to compile the INSERT, then calls bind once for each entity passed to
    // insertAndReturnId.
    this.__insertionAdapterOfProfileSwitch = new EntityInsertionAdapter<ProfileSwitch>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: a constraint clash, such as an id that already exists, aborts this
        // statement and throws. Because the exception leaves insert before
        // setTransactionSuccessful, the surrounding transaction rolls back. nullif turns an id of
        // 0 into NULL, so an entity with id 0 is not stored under the literal key 0; any other id
        // is written as given.
        return "INSERT OR ABORT INTO `profileSwitches` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`timestamp`,`utcOffset`,`basalBlocks`,`isfBlocks`,`icBlocks`,`targetBlocks`,`glucoseUnit`,`profileName`,`timeshift`,`percentage`,`duration`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`,`insulinLabel`,`insulinEndTime`,`peak`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 27 follow the column list of the INSERT one for one. A column added,
      // removed or moved there must be changed here, in the update adapter and in every cursor
      // read at the same time, or values land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSwitch value) {
        // The id goes through nullif at position 1. Only a value of exactly 0 is replaced; a
        // negative id is stored as it is.
        stmt.bindLong(1, value.getId());
        // version and dateCreated are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getDateCreated());
        // The boolean is stored as integer 1 or 0. Reads turn any nonzero value back into true,
        // and the queries that keep only valid rows test for isValid = 1.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // referenceId is a nullable Long. Rows bound with NULL here are the ones selected by every
        // query that filters on referenceId IS NULL.
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        // timestamp and utcOffset are primitives bound directly. timestamp is the column that the
        // time-based queries and deleteOlderThan compare against.
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // A block list becomes text through Converters. When the converter returns null, the
        // column is set to SQL NULL rather than a string, and reads pass that null back to the
        // opposite converter.
        final String _tmp_1 = __converters.fromListOfBlocks(value.getBasalBlocks());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The isf block list is converted the same way as the basal list, at its own position 9.
        final String _tmp_2 = __converters.fromListOfBlocks(value.getIsfBlocks());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The ic block list goes to position 10 through the same converter, so the basal, isf and
        // ic columns all share one text format.
        final String _tmp_3 = __converters.fromListOfBlocks(value.getIcBlocks());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // Target blocks have their own converter pair, fromListOfTargetBlocks here and
        // toListOfTargetBlocks in the reads.
        final String _tmp_4 = __converters.fromListOfTargetBlocks(value.getTargetBlocks());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // The glucose unit is stored as the text that Converters produces, and a null result binds
        // NULL.
        final String _tmp_5 = __converters.fromProfileSwitchGlucoseUnit(value.getGlucoseUnit());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // profileName is bound as plain text, or as NULL when it is absent; no converter is
        // involved.
        if (value.getProfileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileName());
        }
        // timeshift, percentage and duration are primitives bound directly. duration is added to
        // timestamp by the temporary active-at query and compared with 0 by the permanent one.
        stmt.bindLong(14, value.getTimeshift());
        stmt.bindLong(15, value.getPercentage());
        stmt.bindLong(16, value.getDuration());
        // A null InterfaceIDs sets all eight columns 17 to 24 to NULL. Reads turn eight NULLs back
        // into a null InterfaceIDs, so an InterfaceIDs whose fields are all null also reads back
        // as null rather than as an empty object.
        final InterfaceIDs _tmpInterfaceIDs = value.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          // Each field is nullable and checked on its own, so a partly filled InterfaceIDs keeps
          // its set values and stores NULL for the rest.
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
          // The pump type goes through Converters like the other enum-like values; a null result
          // becomes NULL at position 19.
          final String _tmp_6 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpInterfaceIDs.getPumpSerial());
          }
          // The four numeric ids at positions 21 to 24 are nullable Longs, bound as integers or as
          // NULL.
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
          // Explicit NULLs are needed here because a compiled statement is reused for each entity,
          // and it must not keep the values bound for a previous entity.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // InsulinConfiguration fills positions 25 to 27. When it is null, all three are NULL.
        // Otherwise the label may be NULL, but end time and peak are primitives and are always
        // bound as numbers.
        final InsulinConfiguration _tmpInsulinConfiguration = value.getInsulinConfiguration();
        if (_tmpInsulinConfiguration != null) {
          if (_tmpInsulinConfiguration.getInsulinLabel() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpInsulinConfiguration.getInsulinLabel());
          }
          stmt.bindLong(26, _tmpInsulinConfiguration.getInsulinEndTime());
          stmt.bindLong(27, _tmpInsulinConfiguration.getPeak());
        } else {
          // As with InterfaceIDs, all three positions are set explicitly so that none keeps a
          // value from an earlier binding.
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // The update adapter's handle binds an entity and runs the UPDATE once; update discards the
    // count of rows it changes.
    this.__updateAdapterOfProfileSwitch = new EntityDeletionOrUpdateAdapter<ProfileSwitch>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT writes every column, id included. The WHERE clause matches the entity's
        // own id, so the key itself does not change. An entity whose id has no row changes nothing
        // and raises no error, while a constraint clash aborts the statement and throws.
        return "UPDATE OR ABORT `profileSwitches` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`timestamp` = ?,`utcOffset` = ?,`basalBlocks` = ?,`isfBlocks` = ?,`icBlocks` = ?,`targetBlocks` = ?,`glucoseUnit` = ?,`profileName` = ?,`timeshift` = ?,`percentage` = ?,`duration` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ?,`insulinLabel` = ?,`insulinEndTime` = ?,`peak` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileSwitch value) {
        // Positions 1 to 27 use the same order as the insert; position 1 is bound plainly here
        // because the UPDATE has no nullif.
        stmt.bindLong(1, value.getId());
        // The version is written exactly as the entity holds it; nothing in this statement
        // increments it.
        stmt.bindLong(2, value.getVersion());
        // dateCreated is overwritten as well, so an entity carrying a changed creation time moves
        // within getNewEntriesSince ranges after the update.
        stmt.bindLong(3, value.getDateCreated());
        // Clearing the flag to 0 removes the row from every query that requires isValid = 1,
        // although the row itself stays in the table.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Setting a referenceId moves the row out of the queries that keep only rows with a NULL
        // referenceId, and makes it a target of deleteTrackedChanges.
        if (value.getReferenceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReferenceId());
        }
        // A new timestamp changes which time-window, from-time and cutoff queries match the row.
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.getUtcOffset());
        // The three block lists are re-serialized in full. A list the entity holds as null
        // overwrites the stored text with NULL.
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
        // Target blocks are rewritten the same way, through their own converter.
        final String _tmp_4 = __converters.fromListOfTargetBlocks(value.getTargetBlocks());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        // The glucose unit is re-converted on every update, even when only another field changed.
        final String _tmp_5 = __converters.fromProfileSwitchGlucoseUnit(value.getGlucoseUnit());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        if (value.getProfileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileName());
        }
        // duration changes can move a row between the temporary and permanent active-at queries,
        // since the permanent one requires exactly 0.
        stmt.bindLong(14, value.getTimeshift());
        stmt.bindLong(15, value.getPercentage());
        stmt.bindLong(16, value.getDuration());
        // An entity whose InterfaceIDs is null at update time sets all eight id columns to NULL,
        // replacing whatever was stored before.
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
          // The pump type is written through the same converter as on insert.
          final String _tmp_6 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_6 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_6);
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
          // Eight explicit NULLs, one for each InterfaceIDs column at positions 17 to 24.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The same rule holds for InsulinConfiguration: a null value blanks label, end time and
        // peak in the stored row.
        final InsulinConfiguration _tmpInsulinConfiguration = value.getInsulinConfiguration();
        if (_tmpInsulinConfiguration != null) {
          if (_tmpInsulinConfiguration.getInsulinLabel() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpInsulinConfiguration.getInsulinLabel());
          }
          stmt.bindLong(26, _tmpInsulinConfiguration.getInsulinEndTime());
          stmt.bindLong(27, _tmpInsulinConfiguration.getPeak());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Position 28 feeds WHERE id = ? and carries the same id as position 1, so the statement
        // targets the row it rewrites.
        stmt.bindLong(28, value.getId());
      }
    };
    // The shared statement for deleteAllEntries. Its SQL has no WHERE clause, so it removes
    // history and current rows alike.
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileSwitches";
        return _query;
      }
    };
    // The shared statement for deleteOlderThan. The comparison is strict, so rows exactly at the
    // cutoff survive.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileSwitches WHERE timestamp < ?";
        return _query;
      }
    };
    // The shared statement for deleteTrackedChanges. It selects only on referenceId, not on time
    // or validity.
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileSwitches WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction and returns the new row's id as reported by the
   * insert. For an entity with id 0 that is the key the database chose; for a nonzero id it is
   * normally that same id.
   */
  @Override
  public long insert(final ProfileSwitch entry) {
    // Room's check that this blocking call is not made from inside a coroutine-based suspending
    // transaction; in that case it throws before touching the database.
    __db.assertNotSuspendingTransaction();
    // beginTransaction nests inside any transaction the caller already holds, so this insert
    // commits only when the outermost transaction does.
    __db.beginTransaction();
    try {
      // Binds the entity through the insert adapter and runs the INSERT OR ABORT. An abort throws
      // here, skipping the success mark below.
      final long _result = __insertionAdapterOfProfileSwitch.insertAndReturnId(entry);
      // Without this mark, endTransaction rolls back. Placing it after the insert means only a
      // completed statement is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure, so the transaction is always closed. If the success mark
      // was never set, the insert is undone.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id matches the entity, in its own transaction. A
   * missing id is not reported to the caller.
   */
  @Override
  public void update(final ProfileSwitch entry) {
    // The same suspending-transaction guard as insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 28 positions and runs the UPDATE. The count of changed rows it returns is
      // not used.
      __updateAdapterOfProfileSwitch.handle(entry);
      // The success mark comes after handle, so a thrown constraint error leaves the update rolled
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertNewEntry inside one transaction, so all database work that
   * method does either commits together or rolls back together. Unlike insert, it makes no
   * suspending-transaction check.
   */
  @Override
  public long insertNewEntry(final ProfileSwitch entry) {
    final long _result;
    __db.beginTransaction();
    try {
      // The call goes to the interface's own default body, not to an override in this class. Any
      // exception skips the success mark and rolls back its work.
      _result = ProfileSwitchDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always closes the transaction this method opened, committing only if the success mark was
      // set.
      __db.endTransaction();
    }
  }

  /**
   * The same transaction wrapper as insertNewEntry, around the interface's default
   * updateExistingEntry, whose long result is passed through unchanged.
   */
  @Override
  public long updateExistingEntry(final ProfileSwitch entry) {
    final long _result;
    __db.beginTransaction();
    try {
      // The default body runs with the transaction already open, so its statements share one
      // commit.
      _result = ProfileSwitchDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row from profileSwitches inside a transaction and reports nothing.
   */
  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction begins and given back only after the
    // transaction ends, so another caller cannot reuse it while it is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEntries.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction lets the next call reuse the compiled DELETE.
      __preparedStmtOfDeleteAllEntries.release(_stmt);
    }
  }

  /**
   * Deletes rows whose timestamp is strictly below the argument and returns how many went.
   * Example: with a cutoff of 1000, rows at 999 and 10 are removed, while a row at exactly 1000 is
   * kept. History and invalid rows are removed on the same terms.
   */
  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction starts. The shared statement is not handed to
    // another caller until it is released below, so the binding cannot be overwritten in between.
    _stmt.bindLong(_argIndex, than);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, 0 when none were older.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  /**
   * Removes every row that has a non-NULL referenceId and returns the count. Rows with a NULL
   * referenceId are untouched whatever their timestamp.
   */
  @Override
  public int deleteTrackedChanges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackedChanges.acquire();
    __db.beginTransaction();
    try {
      // The count is taken inside the transaction and returned only after the commit in the
      // finally block.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackedChanges.release(_stmt);
    }
  }

  /**
   * Loads the row whose id equals the argument, with no filter on referenceId or isValid, and
   * returns it as an entity, or null when no row has that id. The query runs at once on the
   * calling thread.
   */
  @Override
  public ProfileSwitch findById(final long id) {
    final String _sql = "SELECT * FROM profileSwitches WHERE id = ?";
    // Takes a pooled query object sized for one argument. The finally block releases it, so
    // nothing may use it after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder as an integer.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly: false asks for the live cursor rather than an in-memory copy, and
    // null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name rather than assumed, so these reads keep working if the
      // table's column order changes. A missing column throws here, before any row is read.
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
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
      final ProfileSwitch _result;
      // moveToFirst is false on an empty result, which is how a missing id turns into a null
      // return. Only the first row the cursor yields is read.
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
        // Any nonzero stored value reads as true, matching the 1 or 0 that the adapters bind.
        _tmpIsValid = _tmp != 0;
        final Long _tmpReferenceId;
        // isNull is checked before getLong because a primitive long cannot express NULL.
        // referenceId stays null for rows that carry no reference.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
        }
        // The stored text, or null, goes through the same Converters instance that produced it on
        // write, so the two directions must stay in step.
        _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
        final List<Block> _tmpIsfBlocks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
        }
        _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
        final List<Block> _tmpIcBlocks;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
        }
        _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
        final List<TargetBlock> _tmpTargetBlocks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
        }
        _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
        }
        // The glucose unit text goes back through toProfileSwitchGlucoseUnit, the counterpart of
        // the converter used when binding position 12.
        _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final long _tmpTimeshift;
        _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
        final int _tmpPercentage;
        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // InterfaceIDs stays null only when all eight of its columns are NULL, mirroring the eight
        // NULLs bound for a null InterfaceIDs. A single non-NULL column, such as pumpSerial alone,
        // produces an object whose other seven fields are null.
        if (_cursor.isNull(_cursorIndexOfLorbelioSystemId) && _cursor.isNull(_cursorIndexOfLorbelioId) && _cursor.isNull(_cursorIndexOfPumpType) && _cursor.isNull(_cursorIndexOfPumpSerial) && _cursor.isNull(_cursorIndexOfTemporaryId) && _cursor.isNull(_cursorIndexOfPumpId) && _cursor.isNull(_cursorIndexOfStartId) && _cursor.isNull(_cursorIndexOfEndId)) {
          _tmpInterfaceIDs = null;
        } else {
          // The object is built empty and filled through setters, unlike InsulinConfiguration
          // below, which takes its three values through its constructor.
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
          final InterfaceIDs.PumpType _tmpPumpType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
          }
          // The pump type text is converted back by toPumpType before it is set.
          _tmpPumpType = __converters.toPumpType(_tmp_6);
          _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
        // No all-NULL test is made for these three columns, so every entity returned here carries
        // an InsulinConfiguration built from whatever the row holds.
        final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
        // Constructor arguments follow the entity's own order, not the column order: interfaceIDs
        // comes sixth, right after referenceId, while its columns sit after duration. Reordering
        // either side means updating every read in this class.
        _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
      } else {
        // No row for the id gives null, which callers must test before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the conversion succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest id in the table, or null when the table is empty. Rows with a referenceId
   * count too, since no filter is applied.
   */
  @Override
  public Long getLastId() {
    // ORDER BY id DESC with limit 1 keeps only the largest id. For stored ids 3, 7 and 5 the
    // result is 7.
    final String _sql = "SELECT id FROM profileSwitches ORDER BY id DESC limit 1";
    // This query has no placeholders, so the pooled object is acquired with an argument count of
    // 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Only one column is selected, so it is read at index 0 rather than looked up by name.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // The null check keeps a NULL cell from reading as a number.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        // An empty table yields no row and so null rather than 0, which lets callers tell an empty
        // table from a real id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row whose timestamp equals the argument exactly and whose referenceId is NULL, or
   * returns null. isValid is not tested, so an invalidated row can be returned.
   */
  @Override
  public ProfileSwitch findByTimestamp(final long timestamp) {
    // There is no ORDER BY. When several rows with a NULL referenceId share the same timestamp,
    // which one comes first is left to SQLite.
    final String _sql = "SELECT * FROM profileSwitches WHERE timestamp = ? AND referenceId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp must match to the exact unit stored; a value one unit off finds nothing.
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    // The blocking query runs on the caller's thread after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
      final ProfileSwitch _result;
      // Only the first matching row is converted, and any further matches are ignored.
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
        // Because the query requires referenceId IS NULL, this branch always yields null here. The
        // shared conversion still reads the column the same way as every other read.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
        }
        _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
        final List<Block> _tmpIsfBlocks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
        }
        _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
        final List<Block> _tmpIcBlocks;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
        }
        _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
        final List<TargetBlock> _tmpTargetBlocks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
        }
        _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
        }
        // A glucose unit stored as NULL is handed to toProfileSwitchGlucoseUnit as null, so that
        // converter decides what a missing unit becomes.
        _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final long _tmpTimeshift;
        _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
        final int _tmpPercentage;
        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // The eight isNull checks are joined by &&, so evaluation stops at the first non-NULL
        // column, and the InterfaceIDs object is then built.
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
          final InterfaceIDs.PumpType _tmpPumpType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpPumpType = __converters.toPumpType(_tmp_6);
          _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
        // Label, end time and peak become the configuration in the same order the constructor
        // declares them.
        final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
        // The assembled entity has the same shape as in findById; only the row selection differs.
        _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
      } else {
        // No exact match yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally also covers an exception thrown by one of the converters.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by its lorbelioId column, keeping only rows whose referenceId is NULL, and
   * returns null when none matches. isValid is not tested.
   */
  @Override
  public ProfileSwitch findByNSId(final String nsId) {
    // unlikely and likely are SQLite hints to the query planner about how often each term is true;
    // they do not change which rows match. There is no ORDER BY, so if several rows share the
    // value, the first one SQLite returns is used.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(lorbelioId = ?) AND likely(referenceId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nsId binds NULL, and lorbelioId = NULL is never true in SQL, so the call then
    // returns null.
    if (nsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The value is bound as text and compared with the stored string as given; no trimming or
      // case change is applied before the compare.
      _statement.bindString(_argIndex, nsId);
    }
    __db.assertNotSuspendingTransaction();
    // As in the other blocking reads, the cursor is the live one and the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
      final ProfileSwitch _result;
      // At most one entity is built, from the first matching row.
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
        // Matching rows always have a NULL referenceId here, so the entity's referenceId comes
        // back null.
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
        }
        _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
        final List<Block> _tmpIsfBlocks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
        }
        _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
        final List<Block> _tmpIcBlocks;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
        }
        _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
        final List<TargetBlock> _tmpTargetBlocks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
        }
        _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
        }
        _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final long _tmpTimeshift;
        _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
        final int _tmpPercentage;
        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // The lorbelioId column is one of the eight checked here. Every row this query returns has
        // a matched, non-NULL lorbelioId, so InterfaceIDs is always built for those rows.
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
            // This is the value that was matched by the WHERE clause, read back from the row.
            _tmpLorbelioId = _cursor.getString(_cursorIndexOfLorbelioId);
          }
          _tmpInterfaceIDs.setLorbelioId(_tmpLorbelioId);
          final InterfaceIDs.PumpType _tmpPumpType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpPumpType = __converters.toPumpType(_tmp_6);
          _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
        // The configuration is built unconditionally, as in the other reads.
        final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
        _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
      } else {
        // No row with that value gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest valid row with a NULL referenceId whose time window covers the given
   * moment. The result is a Maybe that runs the query only when subscribed and completes empty
   * when no row covers the moment.
   */
  @Override
  public Maybe<ProfileSwitch> getTemporaryProfileSwitchActiveAt(final long timestamp) {
    // A row covers t when timestamp <= t < timestamp + duration. Example: timestamp 1000 and
    // duration 600 cover t from 1000 through 1599, and at t = 1600 the row no longer matches. A
    // row with duration 0 never matches, since t would have to be both at least and below its
    // timestamp. Among several covering rows, ORDER BY timestamp DESC LIMIT 1 keeps the one that
    // started last.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(timestamp <= ?) AND unlikely((timestamp + duration) > ?) AND likely(referenceId IS NULL) AND likely(isValid = 1) ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same moment fills both placeholders, one for each bound of the window. Both are bound
    // now, when the Maybe is built, not when it is subscribed.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    // Maybe.fromCallable calls call() on each subscription, on whatever thread the subscriber runs
    // it, and turns a null return into an empty completion rather than an error.
    return Maybe.fromCallable(new Callable<ProfileSwitch>() {
      @Override
      public ProfileSwitch call() throws Exception {
        // Unlike the blocking reads, this path makes no suspending-transaction check before
        // querying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          final ProfileSwitch _result;
          // An empty cursor gives a null result, which the Maybe reports as completion with no
          // item.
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
            // Only rows with isValid = 1 reach this point, so the flag always reads true here.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            // The duration read back is the one that defined the window matched above.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // The InterfaceIDs rule is the same as in the blocking reads: eight NULL columns give
            // a null object.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // The entity is returned to the Maybe, which emits it as its single item.
            _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
          } else {
            // With no covering row, null becomes an empty completion for the subscriber.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive so that later
          // subscriptions can run it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, not after
      // call(). Every resubscription can therefore rerun the same bound query, but the pool slot
      // stays taken until collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the newest valid row with a NULL referenceId and a duration of 0 that started at or
   * before the given moment. The result is a lazy Maybe that completes empty when no such row
   * exists.
   */
  @Override
  public Maybe<ProfileSwitch> getPermanentProfileSwitchActiveAt(final long timestamp) {
    // A row with duration 0 has no end, so only its start is tested. Example: such rows at 500 and
    // 900 with t = 1000 give the row at 900; t = 700 gives the row at 500; t = 400 completes
    // empty. Rows with a nonzero duration are ignored here however recent they are.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(timestamp <= ?) AND unlikely(duration = 0) AND likely(referenceId IS NULL) AND likely(isValid = 1) ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A single moment is bound, since the query has no end bound to test.
    _statement.bindLong(_argIndex, timestamp);
    // The query runs on each subscription, with the moment bound when this method was called.
    return Maybe.fromCallable(new Callable<ProfileSwitch>() {
      @Override
      public ProfileSwitch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          final ProfileSwitch _result;
          // At most one row arrives because of LIMIT 1, and it is converted only if present.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            // Every row this query selects has duration 0, so the entity's duration field is
            // always 0 here.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // The same eight-column test decides whether the entity carries an InterfaceIDs or a
            // null.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            // Even these rows get an InsulinConfiguration built from the three stored columns.
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
          } else {
            // No permanent row at or before the moment yields an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing on collection rather than in call() keeps the bound query usable for repeated
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every valid row with a NULL referenceId, newest timestamp first, as a Single list. A
   * table with no such rows emits an empty list rather than failing.
   */
  @Override
  public Single<List<ProfileSwitch>> getAllProfileSwitches() {
    // There is no time filter, so the whole set of current valid rows is read into memory at once.
    final String _sql = "SELECT * FROM profileSwitches WHERE referenceId IS NULL AND isValid = 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle defers the query to subscription time, like the Maybe reads above, and
    // emits the returned list as its value.
    return RxRoom.createSingle(new Callable<List<ProfileSwitch>>() {
      @Override
      public List<ProfileSwitch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          // getCount sizes the list up front. Rows are then appended in cursor order, which is the
          // ORDER BY of the query.
          final List<ProfileSwitch> _result = new ArrayList<ProfileSwitch>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, the first
          // included, and an empty cursor skips the loop entirely.
          while (_cursor.moveToNext()) {
            final ProfileSwitch _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            // The query keeps only rows with isValid = 1, so every entity in this list reads true.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // The eight-column InterfaceIDs test runs again for each row, so one list can mix
            // entities with and without InterfaceIDs.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // Each row produces a new entity with its own converted lists, so no list is shared
            // between entities.
            _item = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
            // Appending keeps the descending timestamp order of the cursor.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after the whole result has been copied into the list.
          _cursor.close();
        }
      }

      // As with the Maybe reads, the pooled query outlives each call and is released only on
      // collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row with a NULL referenceId whose timestamp is at or after the given moment,
   * invalid rows included, oldest first.
   */
  @Override
  public Single<List<ProfileSwitch>> getProfileSwitchDataIncludingInvalidFromTime(
      final long timestamp) {
    // The bound is inclusive: with 1000, rows at 1000 and 1200 are returned and a row at 999 is
    // not. Compared with getProfileSwitchDataFromTime, only the isValid filter is missing.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(timestamp >= ?) AND likely(referenceId IS NULL) ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The moment is fixed when the Single is built; every subscription queries from the same
    // point.
    _statement.bindLong(_argIndex, timestamp);
    // Nothing reaches the database until the Single is subscribed.
    return RxRoom.createSingle(new Callable<List<ProfileSwitch>>() {
      @Override
      public List<ProfileSwitch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          // The capacity comes from the full match count, which can include invalid rows.
          final List<ProfileSwitch> _result = new ArrayList<ProfileSwitch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileSwitch _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            // Invalid rows appear in this list, so the flag read back can be false, and callers
            // must check it themselves.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // A missing InterfaceIDs is represented by null in the entity, not by an object with
            // empty fields.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // Entities are built in ascending timestamp order and appended in that order.
            _item = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
            _result.add(_item);
          }
          // No matching row emits an empty list.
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
   * Emits valid rows with a NULL referenceId whose timestamp is at or after the argument, in
   * ascending timestamp order.
   */
  @Override
  public Single<List<ProfileSwitch>> getProfileSwitchDataFromTime(final long timestamp) {
    // Example: with valid rows at 900, 1000 and 1500 and an invalid one at 1200, an argument of
    // 1000 returns the rows at 1000 and 1500. The invalid row is skipped here, but
    // getProfileSwitchDataIncludingInvalidFromTime returns it.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(timestamp >= ?) AND likely(isValid = 1) AND likely(referenceId IS NULL) ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The lower bound is bound once and reused by every subscription.
    _statement.bindLong(_argIndex, timestamp);
    return RxRoom.createSingle(new Callable<List<ProfileSwitch>>() {
      @Override
      public List<ProfileSwitch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          // The list is sized to the number of matching rows before any entity is built.
          final List<ProfileSwitch> _result = new ArrayList<ProfileSwitch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileSwitch _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final boolean _tmpIsValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsValid);
            // Every row passed the isValid = 1 filter, so this flag is true throughout.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // All eight NULL checks must pass for the InterfaceIDs to stay null.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // Each entity keeps the glucose unit, profile name and blocks exactly as the
            // converters return them.
            _item = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
            _result.add(_item);
          }
          // An empty list is emitted when no row qualifies.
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
   * Emits, in ascending id order, the rows that changed after a given id: new rows with no
   * reference above it, plus rows that a newer row refers to.
   */
  @Override
  public Single<List<ProfileSwitch>> getModifiedFrom(final long id) {
    // AND binds tighter than OR, so a row is returned when either (id > x and referenceId IS NULL)
    // holds or its id is the referenceId of some row with id > x. Example with x = 10: row 12 with
    // no reference is returned; row 13 with referenceId 4 is not itself returned, but row 4 is;
    // row 8 with no reference is returned only if a newer row refers to it.
    final String _sql = "SELECT * FROM profileSwitches WHERE unlikely(id > ?) AND likely(referenceId IS NULL) OR id IN (SELECT DISTINCT referenceId FROM profileSwitches WHERE id > ?) ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders take the same id, the first for the direct test and the second inside the
    // subquery.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<ProfileSwitch>>() {
      @Override
      public List<ProfileSwitch> call() throws Exception {
        // One query evaluates the subquery and the outer selection together, so both parts of the
        // OR come from the same read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          // The list can mix rows above and below the given id, since referenced rows can be
          // older.
          final List<ProfileSwitch> _result = new ArrayList<ProfileSwitch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileSwitch _item;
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
            // A referenced row returned through the IN clause can have its own referenceId set, so
            // this field is not always null here.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // isValid is not filtered, so referenced rows come back with whatever flag they hold.
            _item = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
            _result.add(_item);
          }
          // Rows come out in ascending id order because of the query's ORDER BY.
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
   * Emits the row with the smallest id above the argument, with no filter on referenceId or
   * isValid, or completes empty when there is no larger id.
   */
  @Override
  public Maybe<ProfileSwitch> getNextModifiedOrNewAfter(final long id) {
    // Example: stored ids 4, 9 and 12 with an argument of 5 give 9; with an argument of 12 the
    // Maybe completes empty. Feeding each returned id back in visits every later row one at a
    // time.
    final String _sql = "SELECT * FROM profileSwitches WHERE id > ? ORDER BY id ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The starting id is bound when the Maybe is built and does not move between subscriptions.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ProfileSwitch>() {
      @Override
      public ProfileSwitch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          final ProfileSwitch _result;
          // The single row above the argument, if any, is converted in full, history rows
          // included.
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
            // Because invalid rows are not filtered, this flag can read false.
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
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // A row whose eight id columns are all NULL returns with a null InterfaceIDs.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // The row is returned whether or not it has a referenceId, so callers can tell history
            // rows from current ones by that field.
            _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
          } else {
            // No larger id gives an empty completion, which marks the end of the table.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row whose id equals the argument, lazily as a Maybe. The argument is matched against
   * the id column, not against referenceId.
   */
  @Override
  public Maybe<ProfileSwitch> getCurrentFromHistoric(final long referenceId) {
    // This is the same SQL as findById; only the delivery differs. Passing the referenceId of a
    // history row reaches the row it refers to, and that row may itself carry any referenceId or
    // validity.
    final String _sql = "SELECT * FROM profileSwitches WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once, so every subscription looks up the same id.
    _statement.bindLong(_argIndex, referenceId);
    return Maybe.fromCallable(new Callable<ProfileSwitch>() {
      @Override
      public ProfileSwitch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
          final ProfileSwitch _result;
          // Only the first row is read; a missing id yields null and so an empty completion.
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
              // The returned row's own referenceId is read as stored, so it can be set.
              _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpUtcOffset;
            _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
            final List<Block> _tmpBasalBlocks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
            }
            _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
            final List<Block> _tmpIsfBlocks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
            }
            _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
            final List<Block> _tmpIcBlocks;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
            }
            _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
            final List<TargetBlock> _tmpTargetBlocks;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
            }
            _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
            final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
            }
            _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final long _tmpTimeshift;
            _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
            final int _tmpPercentage;
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final InterfaceIDs _tmpInterfaceIDs;
            // The same all-NULL test as elsewhere decides whether InterfaceIDs is built.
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
              final InterfaceIDs.PumpType _tmpPumpType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPumpType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
              }
              _tmpPumpType = __converters.toPumpType(_tmp_6);
              _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
            final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
            // The entity is assembled exactly as in findById, so both return the same values for
            // the same id.
            _result = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
          } else {
            // No row with that id: the Maybe completes without an item.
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
   * Returns one page of rows whose dateCreated falls in a half-open range, read on the calling
   * thread, with no referenceId or isValid filter.
   */
  @Override
  public List<ProfileSwitch> getNewEntriesSince(final long since, final long until, final int limit,
      final int offset) {
    // since is excluded and until included: with since 100 and until 200, rows created at 101 and
    // 200 match, while one created at 100 does not. LIMIT and OFFSET slice the matches, so limit
    // 50 with offset 50 gives the second page of 50. There is no ORDER BY, so which rows fall on
    // which page is left to SQLite.
    final String _sql = "SELECT * FROM profileSwitches WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The four values fill the placeholders strictly in their written order: since, until, limit,
    // offset.
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
    // limit and offset are bound as integers. In SQLite a negative LIMIT means no upper bound, and
    // OFFSET 0 starts at the first match.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // As with the other blocking reads, the query runs at once after the suspending-transaction
    // check.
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
      final int _cursorIndexOfBasalBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "basalBlocks");
      final int _cursorIndexOfIsfBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "isfBlocks");
      final int _cursorIndexOfIcBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "icBlocks");
      final int _cursorIndexOfTargetBlocks = CursorUtil.getColumnIndexOrThrow(_cursor, "targetBlocks");
      final int _cursorIndexOfGlucoseUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseUnit");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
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
      // The list is sized from the page's row count, which is at most limit.
      final List<ProfileSwitch> _result = new ArrayList<ProfileSwitch>(_cursor.getCount());
      // Every row of the page is converted, history and invalid rows included.
      while (_cursor.moveToNext()) {
        final ProfileSwitch _item;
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
          // Rows in this range can carry a referenceId, so this value may be set.
          _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final List<Block> _tmpBasalBlocks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBasalBlocks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBasalBlocks);
        }
        _tmpBasalBlocks = __converters.toListOfBlocks(_tmp_1);
        final List<Block> _tmpIsfBlocks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsfBlocks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIsfBlocks);
        }
        _tmpIsfBlocks = __converters.toListOfBlocks(_tmp_2);
        final List<Block> _tmpIcBlocks;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIcBlocks)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIcBlocks);
        }
        _tmpIcBlocks = __converters.toListOfBlocks(_tmp_3);
        final List<TargetBlock> _tmpTargetBlocks;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTargetBlocks)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTargetBlocks);
        }
        _tmpTargetBlocks = __converters.toListOfTargetBlocks(_tmp_4);
        final ProfileSwitch.GlucoseUnit _tmpGlucoseUnit;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGlucoseUnit)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGlucoseUnit);
        }
        _tmpGlucoseUnit = __converters.toProfileSwitchGlucoseUnit(_tmp_5);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final long _tmpTimeshift;
        _tmpTimeshift = _cursor.getLong(_cursorIndexOfTimeshift);
        final int _tmpPercentage;
        _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final InterfaceIDs _tmpInterfaceIDs;
        // The InterfaceIDs rule is unchanged here: eight NULL columns give a null object, and
        // anything else builds one.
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
          final InterfaceIDs.PumpType _tmpPumpType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpPumpType = __converters.toPumpType(_tmp_6);
          _tmpInterfaceIDs.setPumpType(_tmpPumpType);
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
        final InsulinConfiguration _tmpInsulinConfiguration = new InsulinConfiguration(_tmpInsulinLabel,_tmpInsulinEndTime,_tmpPeak);
        // Each page entity carries the same fields as in the single-row reads.
        _item = new ProfileSwitch(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpTimestamp,_tmpUtcOffset,_tmpBasalBlocks,_tmpIsfBlocks,_tmpIcBlocks,_tmpTargetBlocks,_tmpGlucoseUnit,_tmpProfileName,_tmpTimeshift,_tmpPercentage,_tmpDuration,_tmpInsulinConfiguration);
        _result.add(_item);
      }
      // An empty range or an offset past the last match returns an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released once the page has been built, so it can serve the next call.
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for the database to supply; the only converter used here is the
   * Converters field, which this class creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
