package app.welmevo.core.interfaces.alerts;

/**
 * The phone's own alarms for a pump that can't be reached and for glucose readings that stop coming.
 * After an alarm, the next one waits the alarm's threshold (its snooze). Each is raised only while its switch is on.
 */
public interface LocalAlertUtils {
    /** Brings a snooze longer than the current threshold back to the threshold. */
    void shortenSnoozeInterval();

    /** Gives the app time to connect after it starts before either alarm may sound. */
    void preSnoozeAlarms();

    /** The pump answered: its unreachable alarm waits a full threshold from now. */
    void notifyPumpStatusRead();

    /**
     * Raises the pump-unreachable alarm, and sends it by SMS when the SMS communicator and its report are on, when
     * the pump has not been read for its threshold and no alarm is snoozed.
     */
    void checkPumpUnreachableAlarm();

    /** Raises the missed-readings alarm when the last reading is older than its threshold and no alarm is snoozed. */
    void checkStaleBGAlert();
}
