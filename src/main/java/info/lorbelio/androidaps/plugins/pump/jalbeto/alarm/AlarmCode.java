package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;

/**
 * The patch's alarms (A: it stopped delivering for good, the patch must be changed) and alerts
 * (B: a reminder; delivery goes on). An alarm's number is the type the patch reports it by.
 */
public enum AlarmCode {
    A002(R.string.string_a002),
    A005(R.string.string_a005),
    B001(R.string.string_b001),
    B003(R.string.string_b003),
    B005(R.string.string_b005);

    public final int resId;

    AlarmCode(int resId) {
        this.resId = resId;
    }

    public boolean isAlarm() {
        return name().charAt(0) == 'A';
    }

    /** The alarm the patch reports by type, or null for one the driver does not know. */
    public static AlarmCode fromAeValue(int aeValue) {
        for (AlarmCode code : values())
            if (code.isAlarm() && Integer.parseInt(code.name().substring(1)) == aeValue) return code;
        return null;
    }
}
