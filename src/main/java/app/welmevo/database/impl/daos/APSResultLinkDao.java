/*
 * Declares, beyond the TraceableDao operations for APSResultLink, one paged read taking since,
 * until, limit and offset.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.APSResultLink;

import java.util.List;

/** Reads and writes the apsResultLinks table. */
@Dao
public interface APSResultLinkDao extends TraceableDao<APSResultLink> {
    List<APSResultLink> getNewEntriesSince(long since, long until, int limit, int offset);
}
