/*
 * Immutable snapshot of one bolus calculation: the targets used, each input that can change the
 * insulin paired with a flag saying whether it counted, the insulin each part produced, and the
 * total with its percentage. The class only stores what it is given; no total is recomputed or
 * checked against its parts here. The short constructor fills the base fields for a new entry, and
 * the long one also takes them.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** The inputs and parts of a bolus the bolus calculator worked out (insulin in units, glucose in mg/dl). */
@Entity(tableName = "bolusCalculatorResults")
public class BolusCalculatorResult extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    /**
     * targetBGLow and targetBGHigh are independent values; no order between them is enforced here.
     */
    private final double targetBGLow;
    private final double targetBGHigh;
    private final double isf;
    private final double ic;
    /**
     * Each value and its used flag are stored separately: the value is kept even when the flag
     * says it did not count, so a reader must test the flag before adding the value in.
     */
    private final double bolusIOB;
    private final boolean wasBolusIOBUsed;
    private final double basalIOB;
    private final boolean wasBasalIOBUsed;
    private final double glucoseValue;
    private final boolean wasGlucoseUsed;
    /**
     * These hold values the caller derived from the glucose reading and its trend; the class
     * stores them exactly as passed and derives nothing from glucoseValue.
     */
    private final double glucoseDifference;
    private final double glucoseInsulin;
    private final double glucoseTrend;
    private final boolean wasTrendUsed;
    private final double trendInsulin;
    private final double cob;
    private final boolean wasCOBUsed;
    private final double cobInsulin;
    private final double carbs;
    private final boolean wereCarbsUsed;
    private final double carbsInsulin;
    /**
     * otherCorrection has no matching used flag.
     */
    private final double otherCorrection;
    private final boolean wasSuperbolusUsed;
    private final double superbolusInsulin;
    /**
     * A flag with no value beside it; the targets above are whatever the calculation used.
     */
    private final boolean wasTempTargetUsed;
    /**
     * Stored as given and not summed from the parts in this class.
     */
    private final double totalInsulin;
    /**
     * Stored as an int, so a fractional percentage cannot be kept.
     */
    private final int percentageCorrection;
    /**
     * profileName and note are plain strings that may be null; nothing here checks them.
     */
    private final String profileName;
    private final String note;

    /**
     * The parameter order must match the order of the short constructor's delegating call; many
     * neighbours share a type, so swapping two doubles or two booleans compiles without any error.
     */
    public BolusCalculatorResult(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, double targetBGLow,
            double targetBGHigh, double isf, double ic, double bolusIOB, boolean wasBolusIOBUsed,
            double basalIOB, boolean wasBasalIOBUsed, double glucoseValue, boolean wasGlucoseUsed,
            double glucoseDifference, double glucoseInsulin, double glucoseTrend, boolean wasTrendUsed,
            double trendInsulin, double cob, boolean wasCOBUsed, double cobInsulin, double carbs,
            boolean wereCarbsUsed, double carbsInsulin, double otherCorrection, boolean wasSuperbolusUsed,
            double superbolusInsulin, boolean wasTempTargetUsed, double totalInsulin,
            int percentageCorrection, String profileName, String note) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.targetBGLow = targetBGLow;
        this.targetBGHigh = targetBGHigh;
        this.isf = isf;
        this.ic = ic;
        this.bolusIOB = bolusIOB;
        this.wasBolusIOBUsed = wasBolusIOBUsed;
        this.basalIOB = basalIOB;
        this.wasBasalIOBUsed = wasBasalIOBUsed;
        this.glucoseValue = glucoseValue;
        this.wasGlucoseUsed = wasGlucoseUsed;
        this.glucoseDifference = glucoseDifference;
        this.glucoseInsulin = glucoseInsulin;
        this.glucoseTrend = glucoseTrend;
        this.wasTrendUsed = wasTrendUsed;
        this.trendInsulin = trendInsulin;
        this.cob = cob;
        this.wasCOBUsed = wasCOBUsed;
        this.cobInsulin = cobInsulin;
        this.carbs = carbs;
        this.wereCarbsUsed = wereCarbsUsed;
        this.carbsInsulin = carbsInsulin;
        this.otherCorrection = otherCorrection;
        this.wasSuperbolusUsed = wasSuperbolusUsed;
        this.superbolusInsulin = superbolusInsulin;
        this.wasTempTargetUsed = wasTempTargetUsed;
        this.totalInsulin = totalInsulin;
        this.percentageCorrection = percentageCorrection;
        this.profileName = profileName;
        this.note = note;
    }

    /** A new bolus calculator result, not stored yet; utcOffset is the phone's at timestamp. */
    public BolusCalculatorResult(long timestamp, double targetBGLow, double targetBGHigh, double isf, double ic,
            double bolusIOB, boolean wasBolusIOBUsed, double basalIOB, boolean wasBasalIOBUsed,
            double glucoseValue, boolean wasGlucoseUsed, double glucoseDifference, double glucoseInsulin,
            double glucoseTrend, boolean wasTrendUsed, double trendInsulin, double cob, boolean wasCOBUsed,
            double cobInsulin, double carbs, boolean wereCarbsUsed, double carbsInsulin,
            double otherCorrection, boolean wasSuperbolusUsed, double superbolusInsulin,
            boolean wasTempTargetUsed, double totalInsulin, int percentageCorrection, String profileName,
            String note) {
        // Fixed base values for a new entry: id 0, version 0, dateCreated -1, valid, no reference
        // and no interface IDs; the remaining arguments follow in the same order.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), targetBGLow,
                targetBGHigh, isf, ic, bolusIOB, wasBolusIOBUsed, basalIOB, wasBasalIOBUsed, glucoseValue,
                wasGlucoseUsed, glucoseDifference, glucoseInsulin, glucoseTrend, wasTrendUsed,
                trendInsulin, cob, wasCOBUsed, cobInsulin, carbs, wereCarbsUsed, carbsInsulin,
                otherCorrection, wasSuperbolusUsed, superbolusInsulin, wasTempTargetUsed, totalInsulin,
                percentageCorrection, profileName, note);
    }

    /**
     * Getters return the stored values unchanged; the boolean ones keep the getWas/getWere prefix.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public double getTargetBGLow() {
        return targetBGLow;
    }

    public double getTargetBGHigh() {
        return targetBGHigh;
    }

    public double getIsf() {
        return isf;
    }

    public double getIc() {
        return ic;
    }

    public double getBolusIOB() {
        return bolusIOB;
    }

    public boolean getWasBolusIOBUsed() {
        return wasBolusIOBUsed;
    }

    public double getBasalIOB() {
        return basalIOB;
    }

    public boolean getWasBasalIOBUsed() {
        return wasBasalIOBUsed;
    }

    public double getGlucoseValue() {
        return glucoseValue;
    }

    public boolean getWasGlucoseUsed() {
        return wasGlucoseUsed;
    }

    public double getGlucoseDifference() {
        return glucoseDifference;
    }

    public double getGlucoseInsulin() {
        return glucoseInsulin;
    }

    public double getGlucoseTrend() {
        return glucoseTrend;
    }

    public boolean getWasTrendUsed() {
        return wasTrendUsed;
    }

    public double getTrendInsulin() {
        return trendInsulin;
    }

    public double getCob() {
        return cob;
    }

    public boolean getWasCOBUsed() {
        return wasCOBUsed;
    }

    public double getCobInsulin() {
        return cobInsulin;
    }

    public double getCarbs() {
        return carbs;
    }

    public boolean getWereCarbsUsed() {
        return wereCarbsUsed;
    }

    public double getCarbsInsulin() {
        return carbsInsulin;
    }

    public double getOtherCorrection() {
        return otherCorrection;
    }

    public boolean getWasSuperbolusUsed() {
        return wasSuperbolusUsed;
    }

    public double getSuperbolusInsulin() {
        return superbolusInsulin;
    }

    public boolean getWasTempTargetUsed() {
        return wasTempTargetUsed;
    }

    public double getTotalInsulin() {
        return totalInsulin;
    }

    public int getPercentageCorrection() {
        return percentageCorrection;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getNote() {
        return note;
    }
}
