package app.welmevo.core.interfaces.pump;

/** A pump driver. */
public interface Pump {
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
