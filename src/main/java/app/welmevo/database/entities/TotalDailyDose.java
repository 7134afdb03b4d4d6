/*
 * Holds the pump's totals for one day as an immutable row of the totalDailyDoses table, with the
 * versioning columns of TraceableDBEntry. totalAmount is stored as given and not computed from
 * basalAmount and bolusAmount, so the three need not add up. The table keeps pump ids, so
 * AppRepository.findByPumpIds can find the current row a pump record maps to.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** The insulin (units) and carbs (g) of one day, as the pump counted them. */
@Entity(tableName = "totalDailyDoses")
public class TotalDailyDose extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final double basalAmount;
    private final double bolusAmount;
    private final double totalAmount;
    private final double carbs;

    public TotalDailyDose(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, double basalAmount,
            double bolusAmount, double totalAmount, double carbs) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.basalAmount = basalAmount;
        this.bolusAmount = bolusAmount;
        this.totalAmount = totalAmount;
        this.carbs = carbs;
    }

    /** A new total daily dose, not stored yet; utcOffset is the phone's at timestamp. */
    public TotalDailyDose(long timestamp, double basalAmount, double bolusAmount, double totalAmount, double carbs) {
        // id 0 marks the dose as new for insertOrUpdate; version 0, dateCreated -1, valid, and
        // null referenceId and interface ids fill the rest.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), basalAmount,
                bolusAmount, totalAmount, carbs);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public double getBasalAmount() {
        return basalAmount;
    }

    public double getBolusAmount() {
        return bolusAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getCarbs() {
        return carbs;
    }
}
