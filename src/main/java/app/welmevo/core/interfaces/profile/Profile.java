package app.welmevo.core.interfaces.profile;

import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;

import java.util.List;

/**
 * The user's therapy settings in force, by time of day, with the percentage and time shift of the
 * profile switch applied. Values without a time are those of now.
 */
public interface Profile {
    /** U/h. */
    double getBasal();

    double getBasal(long timestamp);

    double getMaxDailyBasal();

    /** Grams of carbs one unit of insulin covers. */
    double getIc(long timestamp);

    /** Fall of glucose (mg/dl) by one unit of insulin. */
    double getIsfMgdl(long timestamp);

    double getTargetLowMgdl(long timestamp);

    double getTargetHighMgdl(long timestamp);

    /** The middle of the target range at timestamp, mg/dl. */
    double getTargetMgdl(long timestamp);

    InsulinConfiguration getInsulinConfiguration();

    /** The blocks from local midnight on; ISF and targets in the profile's own unit. */
    List<Block> getBasalBlocks();

    List<Block> getIcBlocks();

    List<Block> getIsfBlocks();

    List<TargetBlock> getTargetBlocks();

    /** The unit of the ISF and target blocks. */
    GlucoseUnit getUnits();

    /** Units of basal insulin over the day. */
    double baseBasalSum();
}
