package app.welmevo.core.interfaces.aps;

/** A plugin that finds how sensitive to insulin the user is now; one is active at a time. */
public interface Sensitivity {
    enum SensitivityType {
        SENSITIVITY_AAPS,
        SENSITIVITY_WEIGHTED,
        SENSITIVITY_OREF1
    }

    SensitivityType getId();
}
