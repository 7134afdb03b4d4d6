package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.UserEntry;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the userEntry table, whose rows keep no history. */
@Dao
public interface UserEntryDao {
    long insert(UserEntry entry);

    /** The entries from the time on, newest first. */
    Single<List<UserEntry>> getUserEntryDataFromTime(long from);
}
