package info.lorbelio.androidaps.plugins.pump.medtronic.defs;

import info.lorbelio.androidaps.plugins.pump.medtronic.R;

/** The pump's battery as set in the preferences (their value is the key), with its empty and full voltage. */
public enum BatteryType {
    None(R.string.key_medtronic_pump_battery_no, 0, 0),
    Alkaline(R.string.key_medtronic_pump_battery_alkaline, 1.20, 1.47),
    Lithium(R.string.key_medtronic_pump_battery_lithium, 1.22, 1.64),
    NiZn(R.string.key_medtronic_pump_battery_nizn, 1.40, 1.70),
    NiMH(R.string.key_medtronic_pump_battery_nimh, 1.10, 1.40);

    public final int key;
    public final double lowVoltage;
    public final double highVoltage;

    BatteryType(int key, double lowVoltage, double highVoltage) {
        this.key = key;
        this.lowVoltage = lowVoltage;
        this.highVoltage = highVoltage;
    }
}
