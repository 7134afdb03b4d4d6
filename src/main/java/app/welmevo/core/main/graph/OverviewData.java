package app.welmevo.core.main.graph;

import app.welmevo.database.entities.GlucoseValue;

import com.jjoe64.graphview.series.DataPoint;

import java.util.List;

/**
 * What the main screen shows: the time window of its graphs, the glucose readings in it, the
 * series of points that the calculation's workers prepared for each graph, and the newest reading.
 */
public interface OverviewData {
    /** The graphs' series (x: time in ms, y: the value in the series' unit). */
    enum Series {
        /** Readings, in the user's unit. */
        BG,
        /** The 5-minute steps of the readings, mg/dl. */
        BUCKETED,
        /** The target (or temporary target), in the user's unit. */
        TARGET,
        /** Boluses in units. */
        BOLUS,
        /** Carbs in grams. */
        CARBS,
        /** The profile's basal rate, U/h. */
        BASAL,
        /** The basal rate in effect with temporary basals, U/h. */
        TEMP_BASAL,
        IOB,
        COB,
        DEVIATIONS,
        RATIO,
        PREDICTIONS
    }

    long getFromTime();

    long getToTime();

    /** Sets the window of the graphs to the hours before end, and a little after it for predictions. */
    void initRange(long end);

    List<GlucoseValue> getBgReadingsArray();

    void setBgReadingsArray(List<GlucoseValue> bgReadings);

    /** The low and high line of the range shown in range, in the user's unit. */
    double getLowLine();

    double getHighLine();

    void setRangeLines(double low, double high);

    /** The series' points, oldest first; empty before a calculation prepared them. */
    List<DataPoint> getSeries(Series series);

    void setSeries(Series series, List<DataPoint> points);

    /** The newest valid glucose reading, or null; reads the database, call it off the main thread. */
    GlucoseValue lastBg();
}
