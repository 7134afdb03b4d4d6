package app.welmevo.core.interfaces.aps;

import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataStore;

/** A plugin that finds how sensitive to insulin the user is now; one is active at a time. */
public interface Sensitivity {
    enum SensitivityType {
        SENSITIVITY_AAPS,
        SENSITIVITY_WEIGHTED,
        SENSITIVITY_OREF1
    }

    SensitivityType getId();

    /**
     * The sensitivity ratio (1: as the profile says, above 1: resistant) from the deviations of the autosens data
     * between fromTime and toTime, within the limits set in the preferences.
     */
    double detectSensitivity(AutosensDataStore ads, long fromTime, long toTime);
}
