package info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump;

import java.util.Locale;

/**
 * A record of the pump's history, decoded: its time (the pump's clock, in the phone's time zone)
 * and its values. Its pump id is its time.
 */
public class PumpHistoryEntry {
    public final PumpHistoryEntryType entryType;
    public final long dateTime;
    /** Units for a bolus, U/h or percent for a temp basal rate. */
    public double amount;
    /** Minutes of an extended bolus or a temp basal duration. */
    public int durationMinutes;
    public boolean isPercent;

    public PumpHistoryEntry(PumpHistoryEntryType entryType, long dateTime) {
        this.entryType = entryType;
        this.dateTime = dateTime;
    }

    public long getPumpId() {
        return dateTime;
    }

    public String getDisplayableValue() {
        switch (entryType) {
            case Bolus:
                return String.format(Locale.getDefault(), "%.2f U", amount);
            case TempBasalRate:
                return isPercent ? String.format(Locale.getDefault(), "%.0f %%", amount)
                        : String.format(Locale.getDefault(), "%.3f U/h", amount);
            default:
                return durationMinutes + " min";
        }
    }

    /** The same record read twice. */
    public boolean isSame(PumpHistoryEntry other) {
        return entryType == other.entryType && dateTime == other.dateTime && amount == other.amount
                && durationMinutes == other.durationMinutes;
    }
}
