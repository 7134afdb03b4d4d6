/*
 * Declares, beyond the TraceableDao operations for BolusCalculatorResult, plain lookups by last
 * id, timestamp and NS id, and reads wrapped in RxJava types. Single wraps lists taken from a time
 * or from an id on, and Maybe wraps reads that yield at most one record. A paged read taking
 * since, until, limit and offset completes the set.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.BolusCalculatorResult;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the bolusCalculatorResults table. */
@Dao
public interface BolusCalculatorResultDao extends TraceableDao<BolusCalculatorResult> {
    Long getLastId();

    BolusCalculatorResult findByTimestamp(long timestamp);

    BolusCalculatorResult findByNSId(String nsId);

    /** Valid current records from timestamp on, newest first. */
    Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(long timestamp);

    Single<List<BolusCalculatorResult>> getBolusCalculatorResultsIncludingInvalidFromTime(long timestamp);

    Single<List<BolusCalculatorResult>> getModifiedFrom(long id);

    Maybe<BolusCalculatorResult> getNextModifiedOrNewAfter(long id);

    Maybe<BolusCalculatorResult> getCurrentFromHistoric(long referenceId);

    List<BolusCalculatorResult> getNewEntriesSince(long since, long until, int limit, int offset);
}
