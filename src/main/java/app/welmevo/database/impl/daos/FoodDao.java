/*
 * Declares Room access to Food rows on top of the TraceableDao operations: two blocking lookups,
 * plus RxJava reads that return either a list through Single or at most one row through Maybe.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.Food;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the foods table. */
@Dao
public interface FoodDao extends TraceableDao<Food> {
    Long getLastId();

    Food findByNSId(String nsId);

    /** Valid current foods, newest first. */
    Single<List<Food>> getFoodData();

    Single<List<Food>> getModifiedFrom(long id);

    Maybe<Food> getNextModifiedOrNewAfter(long id);

    Maybe<Food> getCurrentFromHistoric(long referenceId);
}
