/*
 * Implements HistoryRecordDao over a RoomDatabase. save binds the thirteen fields of an entity to
 * an INSERT and returns the new row id. allSince runs a bound SELECT and copies each cursor row
 * into a new HistoryRecordEntity. The column names appear in three places: the INSERT text, the
 * bind order and the cursor lookups. A column renamed in HistoryRecordEntity's annotations must
 * change in all three. Nullable boxed fields are written as SQL NULL and are read back as null by
 * checking isNull first.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the historyrecords table, in the form Room writes: the insertion runs in its own
 * transaction, the query binds its argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryRecordDao_Impl implements HistoryRecordDao {
  // Both methods run against this database, and save opens its transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor, so every save reuses the same insert statement.
  private final EntityInsertionAdapter<HistoryRecordEntity> __insertionAdapterOfHistoryRecordEntity;

  public HistoryRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryRecordEntity = new EntityInsertionAdapter<HistoryRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the default of a new entity, into NULL, so SQLite assigns
        // the next rowid, for example 17, which save returns. With OR ABORT, a conflict such as an
        // id that already exists makes the insert fail.
        return "INSERT OR ABORT INTO `historyrecords` (`id`,`createdAt`,`date`,`commandType`,`initialResult`,`totalAmountDelivered`,`resolvedResult`,`resolvedAt`,`tempBasalRecord_duration`,`tempBasalRecord_rate`,`bolusRecord_amout`,`bolusRecord_bolusType`,`basalprofile_segments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRecordEntity value) {
        // Placeholders start at 1 and follow the order of the column list above.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.createdAt);
        stmt.bindLong(3, value.date);
        // commandType and initialResult are bound without a null check, so they must be non-null
        // when saved.
        stmt.bindString(4, value.commandType);
        stmt.bindString(5, value.initialResult);
        bindDouble(stmt, 6, value.totalAmountDelivered);
        bindString(stmt, 7, value.resolvedResult);
        // resolvedAt is a boxed Long, and unboxing null would throw, so a null value binds NULL
        // instead.
        if (value.resolvedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.resolvedAt);
        }
        if (value.tempBasalDuration == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.tempBasalDuration);
        }
        bindDouble(stmt, 10, value.tempBasalRate);
        bindDouble(stmt, 11, value.bolusAmount);
        bindString(stmt, 12, value.bolusType);
        bindString(stmt, 13, value.basalProfileSegments);
      }
    };
  }

  // Binds NULL for a null Double, so the nullable numeric fields never unbox null.
  private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The insert runs in its own transaction. setTransactionSuccessful is reached only if the insert
  // returns normally. endTransaction in finally then commits, or rolls back when the insert threw.
  @Override
  public long save(final HistoryRecordEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHistoryRecordEntity.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryRecordEntity> allSince(final long since) {
    final String _sql = "SELECT * FROM historyrecords WHERE createdAt >= ? ORDER BY createdAt DESC";
    // Takes a query object from Room's pool with one argument slot. It goes back to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, since);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "commandType");
      final int _cursorIndexOfInitialResult = CursorUtil.getColumnIndexOrThrow(_cursor, "initialResult");
      final int _cursorIndexOfTotalAmountDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountDelivered");
      final int _cursorIndexOfResolvedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "resolvedResult");
      final int _cursorIndexOfResolvedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "resolvedAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBasalRecord_duration");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBasalRecord_rate");
      final int _cursorIndexOfAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusRecord_amout");
      final int _cursorIndexOfBolusType = CursorUtil.getColumnIndexOrThrow(_cursor, "bolusRecord_bolusType");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "basalprofile_segments");
      // The list is sized to the row count, so adding rows does not have to grow it.
      final List<HistoryRecordEntity> _result = new ArrayList<HistoryRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryRecordEntity _item = new HistoryRecordEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        // These two columns are read without an isNull check; a NULL value comes back as null.
        _item.commandType = _cursor.getString(_cursorIndexOfCommandType);
        _item.initialResult = _cursor.getString(_cursorIndexOfInitialResult);
        _item.totalAmountDelivered = _cursor.isNull(_cursorIndexOfTotalAmountDelivered) ? null : _cursor.getDouble(_cursorIndexOfTotalAmountDelivered);
        _item.resolvedResult = _cursor.isNull(_cursorIndexOfResolvedResult) ? null : _cursor.getString(_cursorIndexOfResolvedResult);
        _item.resolvedAt = _cursor.isNull(_cursorIndexOfResolvedAt) ? null : _cursor.getLong(_cursorIndexOfResolvedAt);
        // The duration is read as an int to match the Integer field.
        _item.tempBasalDuration = _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration);
        _item.tempBasalRate = _cursor.isNull(_cursorIndexOfRate) ? null : _cursor.getDouble(_cursorIndexOfRate);
        _item.bolusAmount = _cursor.isNull(_cursorIndexOfAmout) ? null : _cursor.getDouble(_cursorIndexOfAmout);
        _item.bolusType = _cursor.isNull(_cursorIndexOfBolusType) ? null : _cursor.getString(_cursorIndexOfBolusType);
        _item.basalProfileSegments = _cursor.isNull(_cursorIndexOfSegments) ? null : _cursor.getString(_cursorIndexOfSegments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, because every column maps to a plain SQL type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
