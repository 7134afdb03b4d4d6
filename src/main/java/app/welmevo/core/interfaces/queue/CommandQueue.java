package app.welmevo.core.interfaces.queue;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;

/**
 * The pump's work list: commands run one at a time on the active pump, in the order queued, by the
 * queue's own thread, which connects to the pump first. Each reports through its callback (which
 * may be null). A temp basal, extended bolus, profile, status or history command replaces one of
 * its kind that still waits; the replaced one's callback reports that it did not run. A method
 * returns false when the command was not queued.
 */
public interface CommandQueue {
    /** A bolus, an SMB when its type says so, cut to the constraints before it is queued. */
    boolean bolus(DetailedBolusInfo detailedBolusInfo, Callback callback);

    boolean tempBasalAbsolute(double absoluteRate, int durationInMinutes, Callback callback);

    boolean tempBasalPercent(int percent, int durationInMinutes, Callback callback);

    boolean cancelTempBasal(Callback callback);

    boolean extendedBolus(double insulin, int durationInMinutes, Callback callback);

    boolean cancelExtended(Callback callback);

    boolean setProfile(Profile profile, Callback callback);

    boolean readStatus(String reason, Callback callback);

    boolean loadHistory(byte type, Callback callback);

    boolean loadTDDs(Callback callback);

    boolean loadEvents(Callback callback);

    boolean setUserOptions(Callback callback);

    boolean clearAlarms(Callback callback);

    boolean deactivate(Callback callback);

    boolean startPump(Callback callback);

    boolean stopPump(Callback callback);

    boolean updateTime(Callback callback);

    boolean setTBROverNotification(boolean enable, Callback callback);

    boolean customCommand(CustomCommand customCommand, Callback callback);

    /** Whether a bolus waits in the queue. */
    boolean bolusInQueue();

    /** Drops the waiting boluses, whose callbacks report that they did not run, and stops the one running. */
    void cancelAllBoluses();
}
