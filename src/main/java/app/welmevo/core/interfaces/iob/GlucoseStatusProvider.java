package app.welmevo.core.interfaces.iob;

/** The glucose status from the readings of the IOB/COB calculation. */
public interface GlucoseStatusProvider {
    /** Null without readings, or when the newest is older than 7 minutes and allowOldData is false. */
    GlucoseStatus getGlucoseStatusData(boolean allowOldData);
}
