package app.welmevo.plugins.main.general.overview.graphData;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.main.graph.OverviewData;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.Series;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Fills one graph of the main screen with the series that OverviewData holds, over its time window. */
public class GraphData {
    @Inject AAPSLogger aapsLogger;
    @Inject ProfileFunction profileFunction;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;

    private final GraphView graph;
    private final OverviewData overviewData;

    public GraphData(HasAndroidInjector injector, GraphView graph, OverviewData overviewData) {
        injector.androidInjector().inject(this);
        this.graph = graph;
        this.overviewData = overviewData;
        graph.removeAllSeries();
    }

    /** The low and high marks of the in-range area, as lines across the window. */
    public void addInRangeArea() {
        for (double mark : new double[]{defaultValueHelper.determineLowLine(), defaultValueHelper.determineHighLine()}) {
            LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(overviewData.getFromTime(), mark), new DataPoint(overviewData.getToTime(), mark)});
            line.setColor(rh.gc(app.welmevo.core.ui.R.color.inRange));
            graph.addSeries(line);
        }
    }

    /** The readings; false while the calculation has prepared none. */
    public boolean addBgReadings() {
        return add(overviewData.getBgReadingsSeries());
    }

    /** The series of the chart type; false while the calculation has prepared none. */
    public boolean addSeries(OverviewMenus.CharType type) {
        return add(overviewData.getSeries(type));
    }

    private boolean add(Series<?> series) {
        if (series == null) return false;
        graph.addSeries(series);
        return true;
    }

    /** A vertical line at now. */
    public void addNowLine(long now) {
        LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{new DataPoint(now, graph.getViewport().getMinY(false)),
                new DataPoint(now, Math.max(graph.getViewport().getMaxY(false), 1))});
        line.setColor(rh.gc(app.welmevo.core.ui.R.color.gray));
        graph.addSeries(line);
    }

    /** The window's times on the x axis. */
    public void formatAxis() {
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(overviewData.getFromTime());
        graph.getViewport().setMaxX(overviewData.getToTime());
        graph.getGridLabelRenderer().setNumHorizontalLabels(7);
    }

    public void performUpdate() {
        graph.onDataChanged(false, false);
    }
}
