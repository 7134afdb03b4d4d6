package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.TotalDailyDose;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the totalDailyDoses table. */
@Dao
public interface TotalDailyDoseDao extends TraceableDao<TotalDailyDose> {
    /** The count newest valid days, newest first. */
    Single<List<TotalDailyDose>> getLastTotalDailyDoses(int count);
}
