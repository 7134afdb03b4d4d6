package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.HeartRate;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the heartRate table. */
@Dao
public interface HeartRateDao extends TraceableDao<HeartRate> {
    /** All records from timestamp on, oldest first, invalid ones included. */
    Single<List<HeartRate>> getFromTime(long timestamp);

    List<HeartRate> getFromTimeToTime(long startMillis, long endMillis);

    List<HeartRate> getNewEntriesSince(long since, long until, int limit, int offset);
}
