package app.welmevo.core.interfaces.iob;

import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;

import java.util.List;

/**
 * Insulin on board and carbs on board, from the treatments of the database. Methods that read the
 * database block: call them off the main thread.
 */
public interface IobCobCalculator {
    /** The temporary basal running at timestamp, or null. */
    TemporaryBasal getTempBasal(long timestamp);

    /** The extended bolus running at timestamp, or null. */
    ExtendedBolus getExtendedBolus(long timestamp);

    /** The readings of the last day up to the newest, oldest first. */
    List<GlucoseValue> getBgReadingsDataTable();

    /** Insulin on board now from the boluses, with the insulin of the profile in effect. */
    IobTotal calculateIobFromBolus();

    /** Carbs on board now. reason goes to the log. */
    CobInfo getCobInfo(String reason);
}
