package app.welmevo.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.welmevo.database.entities.data.ValueWithUnit;

import java.util.List;

/** An action of the user, where it was taken, a note and the values it had. */
@Entity(tableName = "userEntry")
public class UserEntry implements DBEntry {
    /**
     * Not final because the id Room assigns on insert is set afterwards; with autoGenerate, 0 lets
     * Room pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private final long timestamp;
    private final long utcOffset;
    private final Action action;
    private final String source;
    private final String note;
    /**
     * Kept as the very list passed in and returned as is by getValues, so a change made through
     * either reference shows in the entry.
     */
    private final List<ValueWithUnit> values;

    public UserEntry(long id, long timestamp, long utcOffset, Action action, String source, String note,
            List<ValueWithUnit> values) {
        this.id = id;
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.action = action;
        this.source = source;
        this.note = note;
        this.values = values;
    }

    /** A new user entry, not stored yet; utcOffset is the phone's at timestamp. */
    public UserEntry(long timestamp, Action action, String source, String note, List<ValueWithUnit> values) {
        // id 0 leaves the key to Room's auto-generation when the entry is inserted.
        this(0, timestamp, DBEntry.utcOffsetAt(timestamp), action, source, note, values);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public Action getAction() {
        return action;
    }

    public String getSource() {
        return source;
    }

    public String getNote() {
        return note;
    }

    public List<ValueWithUnit> getValues() {
        return values;
    }

    /** What the user did; each has its text in the uel_ string of its lower-case name. */
    public enum Action {
        BG_REMOVED,
        CAREPORTAL,
        OBJECTIVE_STARTED,
        PLUGIN_DISABLED,
        PLUGIN_ENABLED,
        BOLUS,
        CARBS,
        TREATMENT,
        TEMP_BASAL,
        EXTENDED_BOLUS,
        SITE_CHANGE,
        RESERVOIR_CHANGE,
        TT,
        CANCEL_TT,
        CALIBRATION,
        PROFILE_SWITCH,
        LOOP_DISABLED,
        LOOP_ENABLED,
        CLOSED_LOOP_MODE,
        OPEN_LOOP_MODE,
        LGS_LOOP_MODE,
        SUSPEND,
        RESUME,
        RECONNECT,
        DISCONNECT,
        CANCEL_BOLUS,
        ERROR_DIALOG_OK,
        ERROR_DIALOG_MUTE,
        BOLUS_REMOVED,
        CARBS_REMOVED,
        TEMP_BASAL_REMOVED,
        EXTENDED_BOLUS_REMOVED,
        TT_REMOVED,
        PROFILE_SWITCH_REMOVED,
        CAREPORTAL_REMOVED,
        EXPORT_SETTINGS,
        IMPORT_SETTINGS,
        EXPORT_CSV,
        RESET_DATABASES,
        CLEANUP_DATABASES,
        DELETE_LOGS,
        STORE_PROFILE,
        FOOD_REMOVED,
        OTP_RESET
    }
}
