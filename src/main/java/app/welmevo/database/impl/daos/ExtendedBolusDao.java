package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.ExtendedBolus;

import io.reactivex.rxjava3.core.Maybe;

/** Reads and writes the extendedBoluses table. */
@Dao
public interface ExtendedBolusDao extends TraceableDao<ExtendedBolus> {
    /** The valid extended bolus running at timestamp, the latest if several are. */
    Maybe<ExtendedBolus> getExtendedBolusActiveAt(long timestamp);
}
