package info.lorbelio.pump.medtrum.comm.enums;

import info.lorbelio.pump.medtrum.R;

/** The patch's alarms, one bit each in its alarm flags, in this order. */
public enum AlarmState {
    PUMP_LOW_BATTERY(R.string.alarm_pump_low_battery),
    PUMP_LOW_RESERVOIR(R.string.alarm_pump_low_reservoir),
    PUMP_EXPIRES_SOON(R.string.alarm_pump_expires_soon),
    LOWBG_SUSPENDED(R.string.alarm_low_bg_suspended),
    LOWBG_SUSPENDED2(R.string.alarm_low_bg_suspended2),
    AUTO_SUSPENDED(R.string.alarm_auto_suspended),
    HOURLY_MAX_SUSPENDED(R.string.alarm_hourly_max_suspended),
    DAILY_MAX_SUSPENDED(R.string.alarm_daily_max_suspended),
    SUSPENDED(R.string.alarm_suspended),
    PAUSED(R.string.alarm_paused),
    OCCLUSION(R.string.alarm_occlusion),
    EXPIRED(R.string.alarm_expired),
    RESERVOIR_EMPTY(R.string.alarm_reservoir_empty),
    PATCH_FAULT(R.string.alarm_patch_fault),
    PATCH_FAULT2(R.string.alarm_patch_fault2),
    BASE_FAULT(R.string.alarm_base_fault),
    BATTERY_OUT(R.string.alarm_battery_out),
    NO_CALIBRATION(R.string.alarm_no_calibration);

    public final int resId;

    AlarmState(int resId) {
        this.resId = resId;
    }

    /** Only an alarm that suspends delivery for a while can be cleared; a fault ends the patch. */
    public boolean isClearable() {
        return ordinal() >= LOWBG_SUSPENDED.ordinal() && ordinal() <= PAUSED.ordinal();
    }
}
