/*
 * Joins a bolus and an extended bolus by their row ids as an immutable row of multiwaveBolusLinks.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** Links the normal and the extended part of a multiwave bolus. */
@Entity(tableName = "multiwaveBolusLinks")
public class MultiwaveBolusLink extends TraceableDBEntry {
    /**
     * Plain long ids, and no foreign key is declared on this entity, so the database does not
     * check that those rows exist; both ids are final and must be known when the link is built.
     */
    private final long bolusId;
    private final long extendedBolusId;

    public MultiwaveBolusLink(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long bolusId, long extendedBolusId) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.bolusId = bolusId;
        this.extendedBolusId = extendedBolusId;
    }

    /** A new multiwave bolus link, not stored yet. */
    public MultiwaveBolusLink(long bolusId, long extendedBolusId) {
        this(0, 0, -1, true, null, null, bolusId, extendedBolusId);
    }

    public long getBolusId() {
        return bolusId;
    }

    public long getExtendedBolusId() {
        return extendedBolusId;
    }
}
