package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.APSResultLink;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class APSResultLinkDao_Impl implements APSResultLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APSResultLink> __insertionAdapterOfAPSResultLink;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<APSResultLink> __updateAdapterOfAPSResultLink;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackedChanges;

  public APSResultLinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPSResultLink = new EntityInsertionAdapter<APSResultLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `apsResultLinks` (`id`,`version`,`dateCreated`,`isValid`,`referenceId`,`apsResultId`,`smbId`,`tbrId`,`lorbelioSystemId`,`lorbelioId`,`pumpType`,`pumpSerial`,`temporaryId`,`pumpId`,`startId`,`endId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final APSResultLink entity) {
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
        statement.bindLong(6, entity.getApsResultId());
        if (entity.getSmbId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSmbId());
        }
        if (entity.getTbrId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTbrId());
        }
        final InterfaceIDs _tmpInterfaceIDs = entity.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpInterfaceIDs.getLorbelioId());
          }
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpInterfaceIDs.getEndId());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__updateAdapterOfAPSResultLink = new EntityDeletionOrUpdateAdapter<APSResultLink>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `apsResultLinks` SET `id` = ?,`version` = ?,`dateCreated` = ?,`isValid` = ?,`referenceId` = ?,`apsResultId` = ?,`smbId` = ?,`tbrId` = ?,`lorbelioSystemId` = ?,`lorbelioId` = ?,`pumpType` = ?,`pumpSerial` = ?,`temporaryId` = ?,`pumpId` = ?,`startId` = ?,`endId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final APSResultLink entity) {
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
        statement.bindLong(6, entity.getApsResultId());
        if (entity.getSmbId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSmbId());
        }
        if (entity.getTbrId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTbrId());
        }
        final InterfaceIDs _tmpInterfaceIDs = entity.getInterfaceIDs_backing();
        if (_tmpInterfaceIDs != null) {
          if (_tmpInterfaceIDs.getLorbelioSystemId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpInterfaceIDs.getLorbelioSystemId());
          }
          if (_tmpInterfaceIDs.getLorbelioId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpInterfaceIDs.getLorbelioId());
          }
          final String _tmp_1 = __converters.fromPumpType(_tmpInterfaceIDs.getPumpType());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          if (_tmpInterfaceIDs.getPumpSerial() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpInterfaceIDs.getPumpSerial());
          }
          if (_tmpInterfaceIDs.getTemporaryId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpInterfaceIDs.getTemporaryId());
          }
          if (_tmpInterfaceIDs.getPumpId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpInterfaceIDs.getPumpId());
          }
          if (_tmpInterfaceIDs.getStartId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpInterfaceIDs.getStartId());
          }
          if (_tmpInterfaceIDs.getEndId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpInterfaceIDs.getEndId());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        statement.bindLong(17, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM apsResultLinks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM apsResultLinks WHERE dateCreated < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrackedChanges = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM apsResultLinks WHERE referenceId IS NOT NULL";
        return _query;
      }
    };
  }

  @Override
  public long insert(@NonNull final APSResultLink entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAPSResultLink.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final APSResultLink entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAPSResultLink.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertNewEntry(@NonNull final APSResultLink entry) {
    __db.beginTransaction();
    try {
      final long _result = APSResultLinkDao.super.insertNewEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long updateExistingEntry(@NonNull final APSResultLink entry) {
    __db.beginTransaction();
    try {
      final long _result = APSResultLinkDao.super.updateExistingEntry(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEntries() {
    __db.assertNotSuspendingTransaction();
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

  @Override
  public int deleteOlderThan(final long than) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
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

  @Override
  @Nullable
  public APSResultLink findById(final long id) {
    final String _sql = "SELECT * FROM apsResultLinks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfApsResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "apsResultId");
      final int _cursorIndexOfSmbId = CursorUtil.getColumnIndexOrThrow(_cursor, "smbId");
      final int _cursorIndexOfTbrId = CursorUtil.getColumnIndexOrThrow(_cursor, "tbrId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final APSResultLink _result;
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
        final long _tmpApsResultId;
        _tmpApsResultId = _cursor.getLong(_cursorIndexOfApsResultId);
        final Long _tmpSmbId;
        if (_cursor.isNull(_cursorIndexOfSmbId)) {
          _tmpSmbId = null;
        } else {
          _tmpSmbId = _cursor.getLong(_cursorIndexOfSmbId);
        }
        final Long _tmpTbrId;
        if (_cursor.isNull(_cursorIndexOfTbrId)) {
          _tmpTbrId = null;
        } else {
          _tmpTbrId = _cursor.getLong(_cursorIndexOfTbrId);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        final boolean _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfLorbelioSystemId);
        final boolean _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfLorbelioId);
        final boolean _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfPumpType);
        final boolean _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfPumpSerial);
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfTemporaryId);
        final boolean _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfPumpId);
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfStartId);
        final boolean _tmp_8;
        _tmp_8 = _cursor.isNull(_cursorIndexOfEndId);
        if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8) {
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
          final app.welmevo.database.entities.embedments.PumpType _tmpPumpType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpPumpType = __converters.toPumpType(_tmp_9);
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
        _result = new APSResultLink(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpApsResultId,_tmpSmbId,_tmpTbrId);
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
  public @NonNull List<APSResultLink> getNewEntriesSince(final long since, final long until,
      final int limit, final int offset) {
    final String _sql = "SELECT * FROM apsResultLinks WHERE dateCreated > ? AND dateCreated <= ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex = 2;
    _statement.bindLong(_argIndex, until);
    _argIndex = 3;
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
      final int _cursorIndexOfApsResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "apsResultId");
      final int _cursorIndexOfSmbId = CursorUtil.getColumnIndexOrThrow(_cursor, "smbId");
      final int _cursorIndexOfTbrId = CursorUtil.getColumnIndexOrThrow(_cursor, "tbrId");
      final int _cursorIndexOfLorbelioSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioSystemId");
      final int _cursorIndexOfLorbelioId = CursorUtil.getColumnIndexOrThrow(_cursor, "lorbelioId");
      final int _cursorIndexOfPumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpType");
      final int _cursorIndexOfPumpSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpSerial");
      final int _cursorIndexOfTemporaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryId");
      final int _cursorIndexOfPumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "pumpId");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfEndId = CursorUtil.getColumnIndexOrThrow(_cursor, "endId");
      final List<APSResultLink> _result = new ArrayList<APSResultLink>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final APSResultLink _item;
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
        final long _tmpApsResultId;
        _tmpApsResultId = _cursor.getLong(_cursorIndexOfApsResultId);
        final Long _tmpSmbId;
        if (_cursor.isNull(_cursorIndexOfSmbId)) {
          _tmpSmbId = null;
        } else {
          _tmpSmbId = _cursor.getLong(_cursorIndexOfSmbId);
        }
        final Long _tmpTbrId;
        if (_cursor.isNull(_cursorIndexOfTbrId)) {
          _tmpTbrId = null;
        } else {
          _tmpTbrId = _cursor.getLong(_cursorIndexOfTbrId);
        }
        final InterfaceIDs _tmpInterfaceIDs;
        final boolean _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfLorbelioSystemId);
        final boolean _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfLorbelioId);
        final boolean _tmp_3;
        _tmp_3 = _cursor.isNull(_cursorIndexOfPumpType);
        final boolean _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfPumpSerial);
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfTemporaryId);
        final boolean _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfPumpId);
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfStartId);
        final boolean _tmp_8;
        _tmp_8 = _cursor.isNull(_cursorIndexOfEndId);
        if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8) {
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
          final app.welmevo.database.entities.embedments.PumpType _tmpPumpType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfPumpType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfPumpType);
          }
          _tmpPumpType = __converters.toPumpType(_tmp_9);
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
        _item = new APSResultLink(_tmpId,_tmpVersion,_tmpDateCreated,_tmpIsValid,_tmpReferenceId,_tmpInterfaceIDs,_tmpApsResultId,_tmpSmbId,_tmpTbrId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
