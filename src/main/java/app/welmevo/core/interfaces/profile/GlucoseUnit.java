package app.welmevo.core.interfaces.profile;

/** The unit glucose values are shown and entered in; they are stored in mg/dl. */
public enum GlucoseUnit {
    MGDL("mg/dl"),
    MMOL("mmol");

    public static final double MMOLL_TO_MGDL = 18.0;
    public static final double MGDL_TO_MMOLL = 1 / MMOLL_TO_MGDL;

    public final String asText;

    GlucoseUnit(String asText) {
        this.asText = asText;
    }
}
