/*
 * Implements the Room database that stores pod command history in one table, historyrecords, at
 * schema version 4. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * checks the table, then passes that callback to the SQLite helper factory from the configuration.
 * The invalidation tracker watches historyrecords, so queries that observe it are told when it
 * changes. historyRecordDao() builds the DAO lazily, at most once per database object, and
 * clearAllTables deletes every row, then checkpoints the log and compacts the file.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashHistoryDatabase_Impl extends DashHistoryDatabase {
  // Volatile so the unlocked read in historyRecordDao() sees a fully built DAO that another thread
  // published inside the synchronized block.
  private volatile HistoryRecordDao _historyRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to the delegate is compared with the stored database version to decide
    // between create, migrate and open. The first hash string passed after the delegate equals the
    // one written to room_master_table in createAllTables, and Room compares the two to detect a
    // changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns marked NOT NULL here must match the notNull flags in onValidateSchema, or every
        // open of an existing database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `historyrecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `date` INTEGER NOT NULL, `commandType` TEXT NOT NULL, `initialResult` TEXT NOT NULL, `totalAmountDelivered` REAL, `resolvedResult` TEXT, `resolvedAt` INTEGER, `tempBasalRecord_duration` INTEGER, `tempBasalRecord_rate` REAL, `bolusRecord_amout` REAL, `bolusRecord_bolusType` TEXT, `basalprofile_segments` TEXT)");
        // The index name, column and order must stay identical to the Index built in
        // onValidateSchema, because TableInfo comparison includes indices.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_historyrecords_createdAt` ON `historyrecords` (`createdAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running the creation step again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd315e03c4c86912292f5b23089daef67')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only historyrecords is dropped; room_master_table stays and is rewritten by
        // createAllTables, which Room runs after a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `historyrecords`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized because the tracker
        // works on this open database; user callbacks run last so they see a fully prepared
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected schema; the map capacity of 13 matches the 13 columns. In each
        // Column, the boolean is notNull and the number is the primary-key position, 1 for id and
        // 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsHistoryrecords = new HashMap<String, TableInfo.Column>(13);
        _columnsHistoryrecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("commandType", new TableInfo.Column("commandType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("initialResult", new TableInfo.Column("initialResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("totalAmountDelivered", new TableInfo.Column("totalAmountDelivered", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("resolvedResult", new TableInfo.Column("resolvedResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("resolvedAt", new TableInfo.Column("resolvedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("tempBasalRecord_duration", new TableInfo.Column("tempBasalRecord_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("tempBasalRecord_rate", new TableInfo.Column("tempBasalRecord_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("bolusRecord_amout", new TableInfo.Column("bolusRecord_amout", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("bolusRecord_bolusType", new TableInfo.Column("bolusRecord_bolusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryrecords.put("basalprofile_segments", new TableInfo.Column("basalprofile_segments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected; an empty set still has to equal what TableInfo.read finds,
        // so adding one in the table would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryrecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryrecords = new HashSet<TableInfo.Index>(1);
        _indicesHistoryrecords.add(new TableInfo.Index("index_historyrecords_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        final TableInfo _infoHistoryrecords = new TableInfo("historyrecords", _columnsHistoryrecords, _foreignKeysHistoryrecords, _indicesHistoryrecords);
        // Reads the schema actually on disk; on mismatch the result carries both the expected and
        // found descriptions, and Room refuses to open the database with that message.
        final TableInfo _existingHistoryrecords = TableInfo.read(db, "historyrecords");
        if (! _infoHistoryrecords.equals(_existingHistoryrecords)) {
          return new RoomOpenHelper.ValidationResult(false, "historyrecords(info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordEntity).\n"
                  + " Expected:\n" + _infoHistoryrecords + "\n"
                  + " Found:\n" + _existingHistoryrecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d315e03c4c86912292f5b23089daef67", "fcc37712b71ca336d2f2d01c78ca7400");
    // The name from the configuration selects the database file, and the callback built above is
    // what runs creation, migration and validation when the helper opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the database has no shadow (FTS) tables and no views, so
    // historyrecords is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "historyrecords");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows and vacuuming can block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the table and its index; because id is AUTOINCREMENT, SQLite does not reuse
      // old ids, so new records keep numbering above the deleted ones.
      _db.execSQL("DELETE FROM `historyrecords`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even if the delete throws;
      // without setTransactionSuccessful it rolls back.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before compaction, so the
      // VACUUM below can reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so Room can check that the configuration supplies
    // each one before the DAO is used.
    _typeConvertersMap.put(HistoryRecordDao.class, HistoryRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so any version change must be handled by migrations supplied
    // through the database configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public HistoryRecordDao historyRecordDao() {
    // Fast path without a lock; after the first call it returns the cached DAO.
    if (_historyRecordDao != null) {
      return _historyRecordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that, when two threads race past the first check, only
        // one HistoryRecordDao_Impl is created and both get the same object.
        if(_historyRecordDao == null) {
          _historyRecordDao = new HistoryRecordDao_Impl(this);
        }
        return _historyRecordDao;
      }
    }
  }
}
