package app.welmevo.core.interfaces.rx.events;

/** The phone's charger was plugged in or out; batteryLevel is in percent (-1 when unknown). */
public class EventChargingState extends Event {
    public final boolean isCharging;
    public final int batteryLevel;

    public EventChargingState(boolean isCharging, int batteryLevel) {
        this.isCharging = isCharging;
        this.batteryLevel = batteryLevel;
    }
}
