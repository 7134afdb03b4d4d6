package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.PreferenceChange;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the preferenceChanges table, whose rows keep no history. */
@Dao
public interface PreferenceChangeDao {
    long insert(PreferenceChange entry);

    /** The changes from the time on, oldest first. */
    Single<List<PreferenceChange>> getPreferenceChangesFromTime(long from);
}
