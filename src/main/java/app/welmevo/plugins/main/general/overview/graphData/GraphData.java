/*
 * Draws onto one GraphView the series that OverviewData already holds for the current window; it
 * computes no data itself. The constructor empties both scales of the view, then callers add the
 * in-range lines, readings, chosen types and the now line, set the axis and call performUpdate.
 * Each add method skips a series with no points and tells through its return value whether
 * anything was drawn. Basals go on the second scale and all other series on the main one.
 */
package app.welmevo.plugins.main.general.overview.graphData;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.main.graph.OverviewData;

import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;

import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * Fills one graph of the main screen with the series that the calculation prepared in OverviewData,
 * over its time window: the readings and treatments as points, the basals (on a scale of their own),
 * IOB, COB and the sensitivity as lines, the deviations as bars.
 */
public class GraphData {
    @Inject AAPSLogger aapsLogger;
    @Inject ProfileFunction profileFunction;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;

    private final GraphView graph;
    private final OverviewData overviewData;

    public GraphData(HasAndroidInjector injector, GraphView graph, OverviewData overviewData) {
        // Fields marked @Inject stay null until this call, so it has to run before anything that
        // uses rh or the other helpers.
        injector.androidInjector().inject(this);
        this.graph = graph;
        this.overviewData = overviewData;
        // Emptying both scales lets the same GraphView be filled again without keeping the series
        // of an earlier fill.
        graph.removeAllSeries();
        graph.getSecondScale().removeAllSeries();
        // The basals' scale is the lowest quarter of the graph: it has no labels.
        graph.getSecondScale().setLabelFormatter(new DefaultLabelFormatter() {
            @Override
            public String formatLabel(double value, boolean isValueX) {
                return "";
            }
        });
    }

    /** The low and high marks of the in-range area, as lines across the window. */
    public void addInRangeArea() {
        // A value of zero or less from OverviewData counts as unset and the default mark is used;
        // the high mark below works the same way.
        double low = overviewData.getLowLine() > 0 ? overviewData.getLowLine() : defaultValueHelper.determineLowLine();
        double high = overviewData.getHighLine() > 0 ? overviewData.getHighLine() : defaultValueHelper.determineHighLine();
        // Each mark becomes a two-point line from the window's start to its end, so it spans the
        // whole window at a constant height.
        for (double mark : new double[]{low, high}) {
            LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(overviewData.getFromTime(), mark), new DataPoint(overviewData.getToTime(), mark)});
            line.setColor(rh.gc(app.welmevo.core.ui.R.color.inRange));
            graph.addSeries(line);
        }
    }

    /** The readings; false while the calculation has prepared none. */
    public boolean addBgReadings() {
        return add(new PointsGraphSeries<>(points(OverviewData.Series.BG)), app.welmevo.core.ui.R.color.inRange);
    }

    /** The series of the chart type; false while the calculation has prepared none. */
    public boolean addSeries(OverviewMenus.CharType type) {
        switch (type) {
            case PRE:
                return add(new PointsGraphSeries<>(points(OverviewData.Series.PREDICTIONS)),
                        app.welmevo.core.ui.R.color.prediction);
            case TREAT:
                boolean boluses = add(new PointsGraphSeries<>(points(OverviewData.Series.BOLUS)),
                        app.welmevo.core.ui.R.color.bolus);
                // The carbs add sits to the left of the ||, so it always runs; the other way
                // round, a drawn bolus series would skip the carbs.
                return add(new PointsGraphSeries<>(points(OverviewData.Series.CARBS)),
                        app.welmevo.core.ui.R.color.carbs) || boluses;
            case BAS:
                LineGraphSeries<DataPoint> basal = new LineGraphSeries<>(points(OverviewData.Series.BASAL));
                LineGraphSeries<DataPoint> tempBasal = new LineGraphSeries<>(points(OverviewData.Series.TEMP_BASAL));
                // Returning here when both are empty keeps the second scale's bounds unchanged.
                if (basal.isEmpty() && tempBasal.isEmpty()) return false;
                basal.setColor(rh.gc(app.welmevo.core.ui.R.color.basal));
                tempBasal.setColor(rh.gc(app.welmevo.core.ui.R.color.tempbasal));
                graph.getSecondScale().setMinY(0);
                // Four times the highest rate puts that rate at a quarter of the scale's height: a
                // highest rate of 1.5 gives a maximum of 6.
                graph.getSecondScale().setMaxY(4 * Math.max(basal.getHighestValueY(), tempBasal.getHighestValueY()));
                graph.getSecondScale().addSeries(basal);
                graph.getSecondScale().addSeries(tempBasal);
                return true;
            case IOB:
                return add(new LineGraphSeries<>(points(OverviewData.Series.IOB)), app.welmevo.core.ui.R.color.iob);
            case COB:
                return add(new LineGraphSeries<>(points(OverviewData.Series.COB)), app.welmevo.core.ui.R.color.cob);
            case DEV:
                return add(new BarGraphSeries<>(points(OverviewData.Series.DEVIATIONS)),
                        app.welmevo.core.ui.R.color.deviations);
            case SEN:
                return add(new LineGraphSeries<>(points(OverviewData.Series.RATIO)), app.welmevo.core.ui.R.color.ratio);
            // Every other type, such as ABS or ACT, draws nothing here and returns false.
            default:
                return false;
        }
    }

    private DataPoint[] points(OverviewData.Series series) {
        List<DataPoint> points = overviewData.getSeries(series);
        // Points keep the order of OverviewData's list, and an empty list gives an empty array,
        // which add and the BAS case treat as nothing to draw.
        return points.toArray(new DataPoint[0]);
    }

    private boolean add(BaseSeries<DataPoint> series, int color) {
        // An empty series is neither colored nor added, so the graph never gets an empty series
        // from here.
        if (series.isEmpty()) return false;
        series.setColor(rh.gc(color));
        graph.addSeries(series);
        return true;
    }

    /** A vertical line at now. */
    public void addNowLine(long now) {
        // The line spans the viewport's Y range as it stands at this call; its upper end is at
        // least 1 so the line still has height when that range tops out at zero or below.
        LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{new DataPoint(now, graph.getViewport().getMinY(false)),
                new DataPoint(now, Math.max(graph.getViewport().getMaxY(false), 1))});
        line.setColor(rh.gc(app.welmevo.core.ui.R.color.gray));
        graph.addSeries(line);
    }

    /** The window's times on the x axis. */
    public void formatAxis() {
        // Manual bounds hold the x axis to the window instead of fitting it to the data, so a
        // graph whose readings end early still shows the whole window.
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(overviewData.getFromTime());
        graph.getViewport().setMaxX(overviewData.getToTime());
        graph.getGridLabelRenderer().setNumHorizontalLabels(7);
    }

    public void performUpdate() {
        // With both flags false, GraphView recomputes and redraws from the series it holds now.
        graph.onDataChanged(false, false);
    }
}
