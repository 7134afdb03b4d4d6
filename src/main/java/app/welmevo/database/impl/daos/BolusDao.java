package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.Bolus;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the boluses table. */
@Dao
public interface BolusDao extends TraceableDao<Bolus> {
    /** Valid current boluses from the time on, oldest first. */
    Single<List<Bolus>> getBolusesFromTime(long from);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<Bolus>> getBolusesIncludingInvalidFromTime(long from);
}
