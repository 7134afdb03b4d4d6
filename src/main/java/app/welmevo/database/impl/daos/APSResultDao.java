/*
 * Declares, beyond the TraceableDao operations for APSResult, one paged read taking since, until,
 * limit and offset.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.APSResult;

import java.util.List;

/** Reads and writes the apsResults table. */
@Dao
public interface APSResultDao extends TraceableDao<APSResult> {
    List<APSResult> getNewEntriesSince(long since, long until, int limit, int offset);
}
