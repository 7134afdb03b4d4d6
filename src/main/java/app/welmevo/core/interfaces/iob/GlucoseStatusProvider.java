package app.welmevo.core.interfaces.iob;

/** The glucose status from the readings of the IOB/COB calculation. */
public interface GlucoseStatusProvider {
    /** The status at the newest 5-minute step, or null without one (or, unless allowOldData, when it is older than 7 minutes). */
    GlucoseStatus getGlucoseStatusData(boolean allowOldData);
}
