package app.welmevo.core.interfaces.pump;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.queue.CustomCommand;

/**
 * A pump driver. The command queue calls it from its own thread, connected first; a driver records
 * what its pump did through PumpSync. An operation that returns null is one the pump lacks: the
 * queue reports it as not supported. By default a pump has no connection to make and lacks every
 * operation.
 */
public interface Pump {
    default boolean isConnected() {
        return true;
    }

    default void connect(String reason) {
    }

    default void disconnect(String reason) {
    }

    /** The queue gave up waiting for the connection. */
    default void stopConnecting() {
    }

    /** Reads the pump's state (reservoir, battery, running basal). */
    default void getPumpStatus(String reason) {
    }

    /** When the pump was last heard from. */
    default long lastDataTime() {
        return 0L;
    }

    default PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        return null;
    }

    /** Stops the bolus being given, where the pump can. */
    default void stopBolusDelivering() {
    }

    default PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        return null;
    }

    default PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        return null;
    }

    default PumpEnactResult cancelTempBasal() {
        return null;
    }

    default PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        return null;
    }

    default PumpEnactResult cancelExtendedBolus() {
        return null;
    }

    default PumpEnactResult setNewBasalProfile(Profile profile) {
        return null;
    }

    default boolean isThisProfileSet(Profile profile) {
        return false;
    }

    default PumpEnactResult loadHistory(byte type) {
        return null;
    }

    default PumpEnactResult loadTDDs() {
        return null;
    }

    default PumpEnactResult loadEvents() {
        return null;
    }

    default PumpEnactResult setUserOptions() {
        return null;
    }

    default PumpEnactResult clearAlarms() {
        return null;
    }

    default PumpEnactResult deactivate() {
        return null;
    }

    /** Resumes delivery. */
    default PumpEnactResult startPump() {
        return null;
    }

    /** Suspends delivery. */
    default PumpEnactResult stopPump() {
        return null;
    }

    /** Sets the pump's clock to the phone's. */
    default PumpEnactResult updateTime() {
        return null;
    }

    default PumpEnactResult setTBROverNotification(boolean enable) {
        return null;
    }

    default PumpEnactResult executeCustomCommand(CustomCommand customCommand) {
        return null;
    }

    /** The phone's time, date or time zone changed: a pump that keeps its own clock follows it. */
    default void timezoneOrDSTChanged(TimeChangeType timeChangeType) {
    }

    /** Insulin left in the reservoir, U. */
    default double getReservoirLevel() {
        return 0.0;
    }

    /** Battery charge, percent; -1 where the pump does not tell it. */
    default int getBatteryLevel() {
        return -1;
    }

    default boolean isTempBasalCapable() {
        return false;
    }

    default boolean isExtendedBolusCapable() {
        return false;
    }

    /** The pump primes and fills its cannula. */
    default boolean isRefillingCapable() {
        return false;
    }

    /** The user changes the pump's battery. */
    default boolean isBatteryReplaceable() {
        return false;
    }

    enum TimeChangeType {
        TIMEZONE_CHANGED,
        DST_STARTED,
        DST_ENDED,
        TIME_CHANGED
    }
}
