package app.welmevo.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.welmevo.database.entities.data.ValueWithUnit;

import java.util.List;

/** An action of the user, where it was taken, a note and the values it had. */
@Entity(tableName = "userEntry")
public class UserEntry implements DBEntry {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private final long timestamp;
    private final long utcOffset;
    private final Action action;
    private final String source;
    private final String note;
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
        this(0, timestamp, DBEntry.utcOffsetAt(timestamp), action, source, note, values);
    }

    @Override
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
        ACCEPTS_TEMP_BASAL,
        AUTOMATION_REMOVED,
        BG_REMOVED,
        BOLUS,
        BOLUS_ADVISOR,
        BOLUS_CALCULATOR,
        BOLUS_REMOVED,
        CALIBRATION,
        CANCEL_BOLUS,
        CANCEL_EXTENDED_BOLUS,
        CANCEL_TEMP_BASAL,
        CANCEL_TT,
        CARBS,
        CARBS_REMOVED,
        CAREPORTAL,
        CAREPORTAL_NS_REFRESH,
        CAREPORTAL_REMOVED,
        CLEANUP_DATABASES,
        CLEAR_PAIRING_KEYS,
        CLONE_PROFILE,
        CLOSED_LOOP_MODE,
        DELETE_FUTURE_TREATMENTS,
        DELETE_LOGS,
        DISCONNECT,
        ERROR_DIALOG_MUTE,
        ERROR_DIALOG_MUTE_5MIN,
        ERROR_DIALOG_OK,
        EXIT_AAPS,
        EXPORT_CSV,
        EXPORT_DATABASES,
        EXPORT_SETTINGS,
        EXTENDED_BOLUS,
        EXTENDED_BOLUS_REMOVED,
        EXTENDED_CARBS,
        FOOD,
        FOOD_REMOVED,
        HW_PUMP_ALLOWED,
        IMPORT_DATABASES,
        IMPORT_SETTINGS,
        LGS_LOOP_MODE,
        LOOP_CHANGE,
        LOOP_DISABLED,
        LOOP_ENABLED,
        LOOP_REMOVED,
        NEW_PROFILE,
        NS_PAUSED,
        NS_QUEUE_CLEARED,
        NS_RESUME,
        NS_SETTINGS_COPIED,
        OBJECTIVE_STARTED,
        OBJECTIVE_UNSTARTED,
        OBJECTIVES_SKIPPED,
        OPEN_LOOP_MODE,
        OTHER,
        OTP_EXPORT,
        OTP_RESET,
        PLUGIN_DISABLED,
        PLUGIN_ENABLED,
        PRIME_BOLUS,
        PROFILE_REMOVED,
        PROFILE_SWITCH,
        PROFILE_SWITCH_CLONED,
        PROFILE_SWITCH_NS_REFRESH,
        PROFILE_SWITCH_REMOVED,
        RECONNECT,
        RESERVOIR_CHANGE,
        RESET_DATABASES,
        RESTART_EVENTS_REMOVED,
        RESUME,
        SITE_CHANGE,
        START_AAPS,
        STAT_RESET,
        STOP_SMS,
        STORE_PROFILE,
        SUPERBOLUS_TBR,
        SUSPEND,
        TEMP_BASAL,
        TEMP_BASAL_REMOVED,
        TREATMENT,
        TREATMENT_REMOVED,
        TREATMENTS_NS_REFRESH,
        TT,
        TT_NS_REFRESH,
        TT_REMOVED,
        UNKNOWN
    }
}
