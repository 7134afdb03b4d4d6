/*
 * Declares the 27 task kinds as enum constants, with no fields or methods of their own.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

/**
 * values() and ordinal() follow declaration order, so inserting a constant mid-list shifts the
 * ordinal of every constant after it.
 */
public enum TaskFunc {
    START_BOND,
    GET_PATCH_INFO,
    SELF_TEST,
    PRIMING,
    NEEDLE_SENSING,
    ACTIVATE,
    DEACTIVATE,
    UPDATE_CONNECTION,
    START_NORMAL_BASAL,
    START_TEMP_BASAL,
    STOP_TEMP_BASAL,
    RESUME_BASAL,
    PAUSE_BASAL,
    STOP_BASAL,
    STOP_NOW_BOLUS,
    STOP_EXT_BOLUS,
    STOP_COMBO_BOLUS,
    START_QUICK_BOLUS,
    START_CALC_BOLUS,
    SYNC_BASAL_HISTORY,
    READ_BOLUS_FINISH_TIME,
    READ_TEMP_BASAL_FINISH_TIME,
    FETCH_ALARM,
    LOW_RESERVOIR,
    SET_GLOBAL_TIME,
    INFO_REMINDER,
    INTERNAL_SUSPEND
}
