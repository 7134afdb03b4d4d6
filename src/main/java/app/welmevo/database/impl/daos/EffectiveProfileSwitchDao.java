package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.EffectiveProfileSwitch;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Reads and writes the effectiveProfileSwitches table. */
@Dao
public interface EffectiveProfileSwitchDao extends TraceableDao<EffectiveProfileSwitch> {
    /** Valid current switches from the time on, oldest first. */
    Single<List<EffectiveProfileSwitch>> getEffectiveProfileSwitchesFromTime(long from);

    /** The latest valid switch at or before timestamp. */
    Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(long timestamp);
}
