package info.lorbelio.androidaps.plugins.pump.medtronic.data.dto;

import info.lorbelio.androidaps.plugins.pump.medtronic.defs.BatteryType;

/** The pump's battery: whether it reports it low, and its voltage. */
public class BatteryStatusDTO {
    public final boolean low;
    public final double voltage;

    public BatteryStatusDTO(boolean low, double voltage) {
        this.low = low;
        this.voltage = voltage;
    }

    /** The charge left, from the voltage between the battery's empty and full, or a guess from low. */
    public int getCalculatedPercent(BatteryType batteryType) {
        if (batteryType == BatteryType.None) return low ? 18 : 70;
        double percent = (voltage - batteryType.lowVoltage) / (batteryType.highVoltage - batteryType.lowVoltage) * 100;
        return (int) Math.max(0, Math.min(100, Math.round(percent)));
    }
}
