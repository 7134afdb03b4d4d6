package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** Links an APS result to the SMB and the temporary basal it led to. */
@Entity(tableName = "apsResultLinks")
public class APSResultLink extends TraceableDBEntry {
    private final long apsResultId;
    private final Long smbId;
    private final Long tbrId;

    public APSResultLink(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long apsResultId, Long smbId, Long tbrId) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.apsResultId = apsResultId;
        this.smbId = smbId;
        this.tbrId = tbrId;
    }

    /** A new APS result link, not stored yet. */
    public APSResultLink(long apsResultId, Long smbId, Long tbrId) {
        this(0, 0, -1, true, null, null, apsResultId, smbId, tbrId);
    }

    public long getApsResultId() {
        return apsResultId;
    }

    public Long getSmbId() {
        return smbId;
    }

    public Long getTbrId() {
        return tbrId;
    }
}
