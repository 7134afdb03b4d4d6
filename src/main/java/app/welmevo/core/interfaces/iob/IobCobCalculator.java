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

    /** The glucose readings with timestamp in [from, to], oldest first. */
    List<GlucoseValue> getBgReadings(long from, long to);
}
