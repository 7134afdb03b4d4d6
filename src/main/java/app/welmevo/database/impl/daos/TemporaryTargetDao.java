package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.TemporaryTarget;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the temporaryTargets table. */
@Dao
public interface TemporaryTargetDao extends TraceableDao<TemporaryTarget> {
    /** Valid current temporary targets from the time on, oldest first. */
    Single<List<TemporaryTarget>> getTemporaryTargetsFromTime(long from);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<TemporaryTarget>> getTemporaryTargetsIncludingInvalidFromTime(long from);
}
