package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.EffectiveProfileSwitch;

import io.reactivex.rxjava3.core.Maybe;

/** Reads and writes the effectiveProfileSwitches table. */
@Dao
public interface EffectiveProfileSwitchDao extends TraceableDao<EffectiveProfileSwitch> {
    /** The latest valid switch at or before timestamp. */
    Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(long timestamp);
}
