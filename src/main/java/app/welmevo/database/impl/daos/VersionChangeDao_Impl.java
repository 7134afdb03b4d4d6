/*
 * Maps VersionChange objects to rows of the versionChanges table and back. An insert binds seven
 * columns through an insertion adapter inside a transaction. The read of the latest row runs at
 * once on the calling thread, unlike the Single that UserEntryDao_Impl returns. It gives null on
 * an empty table. No converter is needed, because every column is a number or a string.
 */
package app.welmevo.database.impl.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.welmevo.database.entities.VersionChange;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the versionChanges table, written by hand in the style of the generated ones. Every
 * read maps a row back into a VersionChange.
 */
@SuppressWarnings("unchecked")
public final class VersionChangeDao_Impl implements VersionChangeDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT text and calls __bind for each entry, and insert uses it inside a
     * transaction.
     */
    private final EntityInsertionAdapter<VersionChange> __insertionAdapterOfVersionChange;

    public VersionChangeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVersionChange = new EntityInsertionAdapter<VersionChange>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a new entry (id 0) under a fresh id.
                return "INSERT OR ABORT INTO `versionChanges` (`id`,`timestamp`,`utcOffset`,`versionCode`,`versionName`,`gitRemote`,`commitHash`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VersionChange value) {
                __bind(stmt, value);
            }
        };
    }

    /** Binds the columns of the entry in table order, from position 1. */
    private void __bind(SupportSQLiteStatement stmt, VersionChange value) {
        // An id of 0 becomes NULL through nullif in the INSERT, so the table picks the new id. Any
        // other id is stored as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getUtcOffset());
        // The int version code is widened to long for binding and read back with getInt in the
        // cursor converter.
        stmt.bindLong(4, value.getVersionCode());
        if (value.getVersionName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getVersionName());
        }
        if (value.getGitRemote() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getGitRemote());
        }
        if (value.getCommitHash() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCommitHash());
        }
    }

    @Override
    public long insert(final VersionChange entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If a constraint fails, OR ABORT makes the insert throw. setTransactionSuccessful is
            // skipped and endTransaction rolls the write back.
            final long _result = __insertionAdapterOfVersionChange.insertAndReturnId(entry);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public VersionChange getMostRecentVersionChange() {
        // ORDER BY id DESC with LIMIT 1 picks the row with the highest id. For example, with ids
        // 3, 7 and 5 it returns row 7, whatever their timestamps are.
        final String _sql = "SELECT * FROM versionChanges ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread and returns only after the cursor is
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final VersionChange _result;
            // moveToFirst is false when the table is empty, which gives the null result the
            // interface promises.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_appWelmevoDatabaseEntitiesVersionChange(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The release happens in finally, so the statement returns to Room's pool even if
            // reading the row throws.
            _statement.release();
        }
    }

    private VersionChange __entityCursorConverter_appWelmevoDatabaseEntitiesVersionChange(Cursor _cursor) {
        // Columns are found by name, so SELECT * works whatever the table's column order is. A
        // missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfUtcOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "utcOffset");
        final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
        final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
        final int _cursorIndexOfGitRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "gitRemote");
        final int _cursorIndexOfCommitHash = CursorUtil.getColumnIndexOrThrow(_cursor, "commitHash");
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpUtcOffset;
        _tmpUtcOffset = _cursor.getLong(_cursorIndexOfUtcOffset);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
            _tmpVersionName = null;
        } else {
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        final String _tmpGitRemote;
        if (_cursor.isNull(_cursorIndexOfGitRemote)) {
            _tmpGitRemote = null;
        } else {
            _tmpGitRemote = _cursor.getString(_cursorIndexOfGitRemote);
        }
        final String _tmpCommitHash;
        if (_cursor.isNull(_cursorIndexOfCommitHash)) {
            _tmpCommitHash = null;
        } else {
            _tmpCommitHash = _cursor.getString(_cursorIndexOfCommitHash);
        }
        // The arguments follow the VersionChange constructor's order and must be kept in step with
        // it.
        return new VersionChange(_tmpId,_tmpTimestamp,_tmpUtcOffset,_tmpVersionCode,_tmpVersionName,_tmpGitRemote,_tmpCommitHash);
    }

    /** No converter has to be supplied from outside. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
