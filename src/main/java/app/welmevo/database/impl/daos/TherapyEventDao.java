package app.welmevo.database.impl.daos;

import androidx.room.Dao;

import app.welmevo.database.entities.TherapyEvent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/** Reads and writes the therapyEvents table. */
@Dao
public interface TherapyEventDao extends TraceableDao<TherapyEvent> {
    /** The newest valid event of the type. */
    Maybe<TherapyEvent> getLastTherapyEventByType(TherapyEvent.Type type);

    /** Valid current records from the time on, oldest first. */
    Single<List<TherapyEvent>> getTherapyEventsFromTime(long from);

    /** Current records from the time on, valid or not, oldest first. */
    Single<List<TherapyEvent>> getTherapyEventsIncludingInvalidFromTime(long from);
}
