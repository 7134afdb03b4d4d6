package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.TemporaryBasal;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the temporaryBasals table. */
@Dao
public interface TemporaryBasalDao extends TraceableDao<TemporaryBasal> {
    /** Valid current temporary basals from the time on, oldest first. */
    Single<List<TemporaryBasal>> getTemporaryBasalsFromTime(long from);

    /** The valid temporary basal running at timestamp, the latest if several are. */
    Maybe<TemporaryBasal> getTemporaryBasalActiveAt(long timestamp);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<TemporaryBasal>> getTemporaryBasalsIncludingInvalidFromTime(long from);
}
