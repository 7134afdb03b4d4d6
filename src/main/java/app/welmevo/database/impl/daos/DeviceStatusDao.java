/*
 * Declares blocking insert, update, delete and single-row lookup calls on device status rows. It
 * also declares two RxJava reads that take a row id: one emits a list through a Single, the other
 * at most one row through a Maybe.
 */
package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.DeviceStatus;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the deviceStatus table, whose rows keep no history. */
@Dao
public interface DeviceStatusDao {
    long insert(DeviceStatus entry);

    void update(DeviceStatus entry);

    void deleteAllEntries();

    int deleteOlderThan(long than);

    void deleteAllEntriesExceptLast();

    DeviceStatus findById(long id);

    Long getLastId();

    DeviceStatus findByNSId(String nsId);

    Single<List<DeviceStatus>> getModifiedFrom(long id);

    Maybe<DeviceStatus> getNextModifiedOrNewAfter(long id);
}
