/*
 * Stores PreferenceChange rows and reads them back through Room. insert runs the entry through one
 * insertion adapter inside its own transaction and returns the row id.
 * getPreferenceChangesFromTime prepares a bound query up front and runs it each time the returned
 * Single is subscribed, turning each row into a PreferenceChange with the cursor converter. The
 * two paths share only the RoomDatabase handle.
 */
package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.PreferenceChange;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the preferenceChanges table, written by hand in the style of the generated ones. Every
 * read maps a row back into a PreferenceChange.
 */
@SuppressWarnings("unchecked")
public final class PreferenceChangeDao_Impl implements PreferenceChangeDao {
    /**
     * Every statement, transaction and query in this class goes through this handle.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor; its createQuery and bind define the INSERT that insert runs.
     */
    private final EntityInsertionAdapter<PreferenceChange> __insertionAdapterOfPreferenceChange;

    public PreferenceChangeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPreferenceChange = new EntityInsertionAdapter<PreferenceChange>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `preferenceChanges` (`id`,`timestamp`,`utcOffset`,`key`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreferenceChange value) {
                __bind(stmt, value);
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, PreferenceChange value) {
        // Any id other than 0, e.g. 7, is inserted as given, and INSERT OR ABORT makes a clash
        // with an existing row throw instead of replacing it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getUtcOffset());
        // A null key or value is stored as SQL NULL and read back as null by the converter.
        if (value.getKey() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getKey());
        }
        if (value.getValue() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getValue());
        }
    }

    @Override
    public long insert(final PreferenceChange entry) {
        // Throws if this thread is inside a coroutine-managed transaction, which this blocking
        // write must not join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives back the SQLite row id, so a new entry learns the id the
            // database picked for it.
            final long _result = __insertionAdapterOfPreferenceChange.insertAndReturnId(entry);
            // Only a transaction marked successful commits; if the insert throws, endTransaction
            // in finally rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<PreferenceChange>> getPreferenceChangesFromTime(final long from) {
        final String _sql = "SELECT * FROM preferenceChanges WHERE timestamp >= ? ORDER BY timestamp ASC";
        // The statement is taken from Room's pool and bound now, but nothing runs until the Single
        // is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        // createSingle runs the callable on each subscription, so every subscriber gets a fresh
        // read of the table.
        return RxRoom.createSingle(new Callable<List<PreferenceChange>>() {
            @Override
            public List<PreferenceChange> call() throws Exception {
                // false asks for no copied cursor, and null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized from the row count. With no rows at or after from, the loop never runs
                    // and an empty list is emitted; for from 1000, a row at 1000 is included and
                    // one at 999 is not.
                    final List<PreferenceChange> _result = new ArrayList<PreferenceChange>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesPreferenceChange(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is garbage-collected, so the bound statement
                // stays usable across repeated subscriptions.
                _statement.release();
            }
        });
    }

    /**
     * Looks up column indices by name for every row, so a missing column throws rather than
     * reading the wrong one.
     */
    private PreferenceChange __entityCursorConverter_appWelmevoDatabaseEntitiesPreferenceChange(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
        } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
        } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // Constructor arguments follow the table's column order.
        return new PreferenceChange(_tmpId,_tmpTimestamp,_tmpUtcOffset,_tmpKey,_tmpValue);
    }

    /** No converter has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
