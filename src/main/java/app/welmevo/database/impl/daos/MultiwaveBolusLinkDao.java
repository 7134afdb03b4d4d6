/*
 * Adds to the TraceableDao methods one read bounded by since, until, limit and offset, returned as
 * a plain list rather than an Rx stream.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.MultiwaveBolusLink;

import java.util.List;

/** Reads and writes the multiwaveBolusLinks table. */
@Dao
public interface MultiwaveBolusLinkDao extends TraceableDao<MultiwaveBolusLink> {
    List<MultiwaveBolusLink> getNewEntriesSince(long since, long until, int limit, int offset);
}
