package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.ExtendedBolus;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/** Reads and writes the extendedBoluses table. */
@Dao
public interface ExtendedBolusDao extends TraceableDao<ExtendedBolus> {
    /** The valid extended bolus running at timestamp, the latest if several are. */
    Maybe<ExtendedBolus> getExtendedBolusActiveAt(long timestamp);

    /** Valid current records from the time on, oldest first. */
    Single<List<ExtendedBolus>> getExtendedBolusesFromTime(long from);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<ExtendedBolus>> getExtendedBolusesIncludingInvalidFromTime(long from);
}
