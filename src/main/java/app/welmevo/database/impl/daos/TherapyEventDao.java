package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.TherapyEvent;

import io.reactivex.rxjava3.core.Maybe;

/** Reads and writes the therapyEvents table. */
@Dao
public interface TherapyEventDao extends TraceableDao<TherapyEvent> {
    /** The newest valid event of the type. */
    Maybe<TherapyEvent> getLastTherapyEventByType(TherapyEvent.Type type);
}
