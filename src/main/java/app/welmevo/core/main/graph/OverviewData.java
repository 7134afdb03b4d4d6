package app.welmevo.core.main.graph;

import app.welmevo.database.entities.GlucoseValue;

/** What the main screen shows: the time window of its graphs and the newest glucose reading. */
public interface OverviewData {
    /** The newest valid glucose reading, or null; reads the database, call it off the main thread. */
    GlucoseValue lastBg();
}
