package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.GlucoseValue;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the glucoseValues table. */
@Dao
public interface GlucoseValueDao extends TraceableDao<GlucoseValue> {
    /** Valid current readings with timestamp in [start, end], oldest first. */
    Single<List<GlucoseValue>> getBgReadingsDataFromTimeToTime(long start, long end);

    /** The current reading (valid or not) taken at timestamp, or null. */
    GlucoseValue findByTimestamp(long timestamp);

    /** The newest valid reading. */
    Maybe<GlucoseValue> getLast();
}
