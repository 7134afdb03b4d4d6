package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.ProfileSwitch;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the profileSwitches table. */
@Dao
public interface ProfileSwitchDao extends TraceableDao<ProfileSwitch> {
    Long getLastId();

    ProfileSwitch findByTimestamp(long timestamp);

    ProfileSwitch findByNSId(String nsId);

    /** The valid switch with a duration that covers timestamp, the latest if several do. */
    Maybe<ProfileSwitch> getTemporaryProfileSwitchActiveAt(long timestamp);

    /** The latest valid switch without a duration at or before timestamp. */
    Maybe<ProfileSwitch> getPermanentProfileSwitchActiveAt(long timestamp);

    Single<List<ProfileSwitch>> getAllProfileSwitches();

    Single<List<ProfileSwitch>> getProfileSwitchDataIncludingInvalidFromTime(long timestamp);

    /** Valid current records from timestamp on, oldest first. */
    Single<List<ProfileSwitch>> getProfileSwitchDataFromTime(long timestamp);

    Single<List<ProfileSwitch>> getModifiedFrom(long id);

    Maybe<ProfileSwitch> getNextModifiedOrNewAfter(long id);

    Maybe<ProfileSwitch> getCurrentFromHistoric(long referenceId);

    List<ProfileSwitch> getNewEntriesSince(long since, long until, int limit, int offset);
}
