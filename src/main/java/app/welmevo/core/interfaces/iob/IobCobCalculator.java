package app.welmevo.core.interfaces.iob;

import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;

/**
 * Insulin on board and carbs on board, from the treatments of the database. Methods that read the
 * database block: call them off the main thread.
 */
public interface IobCobCalculator {
    /** The temporary basal running at timestamp, or null. */
    TemporaryBasal getTempBasal(long timestamp);

    /** The extended bolus running at timestamp, or null. */
    ExtendedBolus getExtendedBolus(long timestamp);

    /** Units of insulin on board at time from the boluses and extended boluses. */
    double calculateBolusIob(long time);

    /** Units of insulin on board at time from the temporary basals, beyond the profile's basal (may be negative). */
    double calculateBasalIob(long time);

    /** Grams of carbs on board at time. */
    double calculateCob(long time);
}
