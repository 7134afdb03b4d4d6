package app.welmevo.core.interfaces.iob;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

import java.util.List;

/**
 * Insulin on board and carbs on board, from the treatments of the database. Methods that read the
 * database block: call them off the main thread.
 */
public interface IobCobCalculator {
    /** The glucose readings, their 5-minute steps and the autosens data of the last calculation. */
    AutosensDataStore getAds();

    /** IOB at time from the boluses and temporary basals, with the insulin of the profile. */
    IobTotal calculateFromTreatmentsAndTemps(long time, Profile profile);

    /** The autosens data of the newest step, with COB, or null before a calculation; reason goes to the log. */
    AutosensDataObject getLastAutosensData(String reason);

    /** The temporary basal running at timestamp, or null. */
    TemporaryBasal getTempBasal(long timestamp);

    /** The extended bolus running at timestamp, or null. */
    ExtendedBolus getExtendedBolus(long timestamp);

    /** The glucose readings with timestamp in [from, to], oldest first. */
    List<GlucoseValue> getBgReadings(long from, long to);

    /** The IOB every 5 minutes for the next 4 hours from now, each with the IOB under a zero temp from now on. */
    IobTotal[] calculateIobArrayForSMB(Profile profile, long now);
}
