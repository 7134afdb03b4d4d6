package app.welmevo.core.main.graph;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.data.Block;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.Series;

import java.util.ArrayList;
import java.util.List;

/** Graph of the basal rates of a profile over the day. */
public class BasalProfileGraph extends GraphView {

    public BasalProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each profile's basal rates (U/h) over the day. */
    public void show(Profile... profiles) {
        removeAllSeries();
        for (Profile profile : profiles) addSeries(steps(profile.getBasalBlocks()));
        day(this, profiles.length);
    }

    /** A step line of the blocks over the hours of the day. */
    static LineGraphSeries<DataPoint> steps(List<Block> blocks) {
        List<DataPoint> points = new ArrayList<>();
        double start = 0;
        for (Block block : blocks) {
            double end = start + block.getDuration() / 3600_000.0;
            points.add(new DataPoint(start, block.getAmount()));
            points.add(new DataPoint(end, block.getAmount()));
            start = end;
        }
        return new LineGraphSeries<>(points.toArray(new DataPoint[0]));
    }

    /** The graph's x axis: the 24 hours of the day; the lines of a compared second profile are red. */
    static void day(GraphView graph, int profiles) {
        List<Series> series = graph.getSeries();
        for (int i = series.size() / profiles; i < series.size(); i++) ((LineGraphSeries<?>) series.get(i)).setColor(Color.RED);
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(0);
        graph.getViewport().setMaxX(24);
    }
}

