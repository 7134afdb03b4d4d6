/*
 * Extends TraceableDao with lookups of single offline events and lists of them, by id, NS id, time
 * or reference id. Methods returning a plain value or list give their result in the call itself,
 * while those returning Maybe or Single hand back a stream for the caller to subscribe to.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.OfflineEvent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the offlineEvents table. */
@Dao
public interface OfflineEventDao extends TraceableDao<OfflineEvent> {
    /**
     * This is a boxed Long, so callers must allow for null before unboxing.
     */
    Long getLastId();

    OfflineEvent findByNSId(String nsId);

    Maybe<OfflineEvent> getOfflineEventActiveAt(long timestamp);

    /** Valid current records with timestamp in [start, end], oldest first. */
    Single<List<OfflineEvent>> getOfflineEventDataFromTimeToTime(long start, long end);

    Single<List<OfflineEvent>> getModifiedFrom(long id);

    Maybe<OfflineEvent> getNextModifiedOrNewAfter(long id);

    Maybe<OfflineEvent> getCurrentFromHistoric(long referenceId);

    List<OfflineEvent> getNewEntriesSince(long since, long until, int limit, int offset);
}
