package app.welmevo.core.main.graph;

import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.database.entities.GlucoseValue;

import com.jjoe64.graphview.series.Series;

/**
 * What the main screen shows: the time window of its graphs, the newest glucose reading, and the
 * series that the calculation prepares for the graphs and the graph draws.
 */
public interface OverviewData {
    /** Start of the graphs' window, ms. */
    long getFromTime();

    /** End of the graphs' window, ms. */
    long getToTime();

    /** Sets the window to end now and start as many hours before as the range to display says (6 by default). */
    void initRange();

    /** The newest valid reading, or null. Reads the database: call it off the main thread. */
    GlucoseValue lastBg();

    /** Whether the reading is recent enough (9 minutes) to act on. */
    boolean isActualBg(GlucoseValue bg);

    /** The readings of the BG graph, or null. */
    Series<?> getBgReadingsSeries();

    void setBgReadingsSeries(Series<?> series);

    /** The series of a chart type, or null while it is not prepared. */
    Series<?> getSeries(OverviewMenus.CharType type);

    void setSeries(OverviewMenus.CharType type, Series<?> series);
}
