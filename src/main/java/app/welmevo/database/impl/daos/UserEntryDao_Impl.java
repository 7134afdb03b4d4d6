/*
 * Maps UserEntry objects to rows of the userEntry table and back. An insert binds the entry's
 * seven columns through an insertion adapter and runs it in a transaction. A read binds the lower
 * time bound and returns a Single whose callable runs the query and turns each row into a
 * UserEntry through the cursor converter. One Converters instance turns the action and the value
 * list into strings and back. The column order in the INSERT text must match the positions __bind
 * uses.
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

import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.Converters;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the userEntry table, written by hand in the style of the generated ones. Every
 * read maps a row back into a UserEntry.
 */
@SuppressWarnings("unchecked")
public final class UserEntryDao_Impl implements UserEntryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserEntry> __insertionAdapterOfUserEntry;

    /**
     * The same instance serves both directions: __bind turns the action and the value list into
     * strings, and the cursor converter turns them back.
     */
    private final Converters __converters = new Converters();

    public UserEntryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter holds the INSERT text and calls __bind for each entry it writes, and insert
        // uses it inside a transaction.
        this.__insertionAdapterOfUserEntry = new EntityInsertionAdapter<UserEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `userEntry` (`id`,`timestamp`,`utcOffset`,`action`,`source`,`note`,`values`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntry value) {
                __bind(stmt, value);
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, UserEntry value) {
        // An id of 0 becomes NULL through nullif in the INSERT, so the table picks the new id. Any
        // other id is stored as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getUtcOffset());
        // A null from the converter is bound as SQL NULL, because bindString does not take null.
        final String _tmp = __converters.fromUserEntryAction(value.getAction());
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
        if (value.getSource() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSource());
        }
        if (value.getNote() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getNote());
        }
        final String _tmp_1 = __converters.fromListOfValueWithUnit(value.getValues());
        if (_tmp_1 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp_1);
        }
    }

    @Override
    public long insert(final UserEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If a constraint fails, OR ABORT makes the insert throw. setTransactionSuccessful is
            // then skipped and endTransaction rolls the write back. Otherwise the row id is
            // returned.
            final long _result = __insertionAdapterOfUserEntry.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<UserEntry>> getUserEntryDataFromTime(final long from) {
        // Rows are ordered by id, not by timestamp, so newest here means stored last. For example,
        // with from 1000 the rows with timestamp 1000 and above are kept.
        final String _sql = "SELECT * FROM userEntry WHERE timestamp >= ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        // The query runs only when the Single is subscribed, and again on each subscription. No
        // match emits an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<UserEntry>>() {
            @Override
            public List<UserEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<UserEntry> _result = new ArrayList<UserEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appWelmevoDatabaseEntitiesUserEntry(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released to Room's pool only when the callable is garbage
                // collected, because every subscription binds and reuses it.
                _statement.release();
            }
        });
    }

    private UserEntry __entityCursorConverter_appWelmevoDatabaseEntitiesUserEntry(Cursor _cursor) {
        // Columns are found by name, not by position, so SELECT * works whatever order the table's
        // columns have. A missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final UserEntry.Action _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
            // A null action still goes through the converter instead of being set to null
            // directly, so the converter decides what a stored NULL becomes.
            _tmpAction = __converters.toUserEntryAction(null);
        } else {
            _tmpAction = __converters.toUserEntryAction(_cursor.getString(_cursorIndexOfAction));
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
        } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
        } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final List<ValueWithUnit> _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
            _tmpValues = __converters.toListOfValueWithUnit(null);
        } else {
            _tmpValues = __converters.toListOfValueWithUnit(_cursor.getString(_cursorIndexOfValues));
        }
        // The arguments follow the UserEntry constructor's order, which differs from nothing in
        // the table but must be kept in step with it.
        return new UserEntry(_tmpId,_tmpTimestamp,_tmpUtcOffset,_tmpAction,_tmpSource,_tmpNote,_tmpValues);
    }

    /** Converters is created here as a field, so none has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
