package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.VersionChange;

/** Reads and writes the versionChanges table, whose rows keep no history. */
@Dao
public interface VersionChangeDao {
    long insert(VersionChange entry);

    /** The version change stored last, null if none is. */
    VersionChange getMostRecentVersionChange();
}
