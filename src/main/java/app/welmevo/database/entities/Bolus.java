/*
 * Immutable record of one bolus: when it was given, its amount and type, free-text notes, whether
 * it was basal insulin, and the insulin configuration used. Built through the short constructor
 * for a new entry or the full one that also carries the base fields.
 */
package app.welmevo.database.entities;

import androidx.room.Embedded;
import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;

/** A bolus (units) given by the pump, with the insulin it was given with. */
@Entity(tableName = "boluses")
public class Bolus extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final double amount;
    private final Type type;
    private final String notes;
    private final boolean isBasalInsulin;
    /**
     * The insulin configuration's own fields are stored as columns of the bolus row rather than in
     * a table of their own.
     */
    @Embedded
    private final InsulinConfiguration insulinConfiguration;

    public Bolus(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, double amount, Type type,
            String notes, boolean isBasalInsulin, InsulinConfiguration insulinConfiguration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.amount = amount;
        this.type = type;
        this.notes = notes;
        this.isBasalInsulin = isBasalInsulin;
        this.insulinConfiguration = insulinConfiguration;
    }

    /** A new bolus, not stored yet; utcOffset is the phone's at timestamp. */
    public Bolus(long timestamp, double amount, Type type, String notes, boolean isBasalInsulin,
            InsulinConfiguration insulinConfiguration) {
        // Same fixed base values as the other new entries: id 0, version 0, dateCreated -1, valid,
        // no reference and no interface IDs.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), amount, type, notes,
                isBasalInsulin, insulinConfiguration);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public double getAmount() {
        return amount;
    }

    public Type getType() {
        return type;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isBasalInsulin() {
        return isBasalInsulin;
    }

    public InsulinConfiguration getInsulinConfiguration() {
        return insulinConfiguration;
    }

    /**
     * Kind of bolus; PRIMING, NORMAL and SMB are the only values.
     */
    public enum Type {
        PRIMING,
        NORMAL,
        SMB
    }
}
