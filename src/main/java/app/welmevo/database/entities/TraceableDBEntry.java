package app.welmevo.database.entities;

import androidx.room.Embedded;
import androidx.room.PrimaryKey;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/**
 * A record whose changes are kept. An update keeps the row and its id, raises its version and
 * stores the old values as a new row whose referenceId points back to it; the current row has a
 * null referenceId. A record is removed by marking it not valid.
 */
public abstract class TraceableDBEntry implements DBEntry {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int version;
    private long dateCreated;
    private boolean isValid;
    private Long referenceId;
    @Embedded
    private InterfaceIDs interfaceIDs_backing;

    protected TraceableDBEntry(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs) {
        this.id = id;
        this.version = version;
        this.dateCreated = dateCreated;
        this.isValid = isValid;
        this.referenceId = referenceId;
        this.interfaceIDs_backing = interfaceIDs;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public Long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }

    /** The stored ids, null when the row has none. */
    public InterfaceIDs getInterfaceIDs_backing() {
        return interfaceIDs_backing;
    }
}
