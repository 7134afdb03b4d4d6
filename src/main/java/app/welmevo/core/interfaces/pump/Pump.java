package app.welmevo.core.interfaces.pump;

import app.welmevo.database.entities.embedments.PumpType;

/**
 * A pump driver. The command queue calls the commands on its own thread with the pump connected;
 * they may block and read the database.
 */
public interface Pump {
    boolean isInitialized();

    boolean isConnected();

    boolean isSuspended();

    boolean isBusy();

    /** Starts connecting; the command queue waits until isConnected(). */
    void connect(String reason);

    void disconnect(String reason);

    /** Reads the pump's state (reservoir, battery, running basal); called by the queue while connected. */
    void getPumpStatus(String reason);

    /** When the pump's state was last read, milliseconds since the epoch. */
    long lastDataTime();

    /** The basal rate the pump runs now without a temporary basal, U/h. */
    double getBaseBasalRate();

    /** Units of insulin left. */
    double getReservoirLevel();

    /** Percent. */
    int getBatteryLevel();

    PumpType pumpType();

    String serialNumber();

    /** Delivers the bolus of the treatment; the carbs are only passed on. */
    PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo);

    /** Starts a temporary basal in U/h; enforceNew replaces a running one with the same rate too. */
    PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes, boolean enforceNew);

    /** Starts a temporary basal in percent of the base basal rate. */
    PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes, boolean enforceNew);

    /** Ends the running temporary basal, if any. */
    PumpEnactResult cancelTempBasal(boolean enforceNew);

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
