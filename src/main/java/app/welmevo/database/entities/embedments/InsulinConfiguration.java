package app.welmevo.database.entities.embedments;

/** The insulin a record was made with: its label, how long it acts and when it peaks (ms). */
public class InsulinConfiguration {
    private final String insulinLabel;
    private final long insulinEndTime;
    private final long peak;

    public InsulinConfiguration(String insulinLabel, long insulinEndTime, long peak) {
        this.insulinLabel = insulinLabel;
        this.insulinEndTime = insulinEndTime;
        this.peak = peak;
    }

    public String getInsulinLabel() {
        return insulinLabel;
    }

    public long getInsulinEndTime() {
        return insulinEndTime;
    }

    public long getPeak() {
        return peak;
    }
}
