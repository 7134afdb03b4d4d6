/*
 * One line of the pod's history screen: when a command was sent, which command it was, whether it
 * succeeded, and its amount, rate and minutes where that command has them.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.history;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;

/** A command sent to the pod, as the pod's history screen shows it. */
public class HistoryRecord {
    public final long date;
    public final OmnipodCommandType type;
    public final boolean success;
    /**
     * Amount, rate and minutes are null when the command has no such value.
     */
    public final Double amount;
    public final Double rate;
    public final Integer minutes;

    public HistoryRecord(long date, OmnipodCommandType type, boolean success, Double amount, Double rate,
                         Integer minutes) {
        this.date = date;
        this.type = type;
        this.success = success;
        this.amount = amount;
        this.rate = rate;
        this.minutes = minutes;
    }
}
