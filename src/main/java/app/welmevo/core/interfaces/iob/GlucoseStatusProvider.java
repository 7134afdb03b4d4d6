package app.welmevo.core.interfaces.iob;

/** The glucose status from the readings of the IOB/COB calculation. */
public interface GlucoseStatusProvider {
    /** The status at the newest reading, or null without one. Reads the database: call it off the main thread. */
    GlucoseStatus getGlucoseStatusData();
}
