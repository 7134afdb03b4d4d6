package app.welmevo.core.interfaces.pump;

/** A pump driver. */
public interface Pump {
    /** Reads the pump's state (reservoir, battery, running basal). */
    default void getPumpStatus(String reason) {
    }

    /** When the pump was last heard from. */
    default long lastDataTime() {
        return 0L;
    }

    /** The phone's time, date or time zone changed: a pump that keeps its own clock follows it. */
    default void timezoneOrDSTChanged(TimeChangeType timeChangeType) {
    }

    enum TimeChangeType {
        TIMEZONE_CHANGED,
        DST_STARTED,
        DST_ENDED,
        TIME_CHANGED
    }
}
