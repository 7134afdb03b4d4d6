package app.welmevo.database.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** The state of the loop, pump and phone at one time, as JSON texts, for upload. */
@Entity(tableName = "deviceStatus")
public class DeviceStatus implements DBEntry {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new row id on insert; id is
     * the only non-final field, and setId lets a caller put that id back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Room flattens the fields of InterfaceIDs into columns of this table, and when all of them
     * read as null it leaves this field null.
     */
    @Embedded
    private InterfaceIDs interfaceIDs_backing;
    private final long timestamp;
    private final long utcOffset;
    private final String device;
    private final String pump;
    private final String enacted;
    private final String suggested;
    private final String iob;
    /**
     * A primitive int, so it always holds a number, while isCharging is a Boolean that can be
     * null.
     */
    private final int uploaderBattery;
    private final Boolean isCharging;
    private final String configuration;

    public DeviceStatus(long id, InterfaceIDs interfaceIDs, long timestamp, long utcOffset, String device, String pump,
            String enacted, String suggested, String iob, int uploaderBattery, Boolean isCharging,
            String configuration) {
        this.id = id;
        this.interfaceIDs_backing = interfaceIDs;
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.device = device;
        this.pump = pump;
        this.enacted = enacted;
        this.suggested = suggested;
        this.iob = iob;
        this.uploaderBattery = uploaderBattery;
        this.isCharging = isCharging;
        this.configuration = configuration;
    }

    /** A new device status, not stored yet; utcOffset is the phone's at timestamp. */
    public DeviceStatus(long timestamp, String device, String pump, String enacted, String suggested, String iob,
            int uploaderBattery, Boolean isCharging, String configuration) {
        this(0, null, timestamp, DBEntry.utcOffsetAt(timestamp), device, pump, enacted, suggested, iob,
                uploaderBattery, isCharging, configuration);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The stored ids, null when the row has none. */
    public InterfaceIDs getInterfaceIDs_backing() {
        return interfaceIDs_backing;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public String getDevice() {
        return device;
    }

    public String getPump() {
        return pump;
    }

    public String getEnacted() {
        return enacted;
    }

    public String getSuggested() {
        return suggested;
    }

    public String getIob() {
        return iob;
    }

    public int getUploaderBattery() {
        return uploaderBattery;
    }

    public Boolean isCharging() {
        return isCharging;
    }

    public String getConfiguration() {
        return configuration;
    }
}
