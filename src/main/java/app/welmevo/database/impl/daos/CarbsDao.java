package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.Carbs;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the carbs table. */
@Dao
public interface CarbsDao extends TraceableDao<Carbs> {
    /** Valid current carbs from the time on, oldest first. */
    Single<List<Carbs>> getCarbsFromTime(long from);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<Carbs>> getCarbsIncludingInvalidFromTime(long from);
}
