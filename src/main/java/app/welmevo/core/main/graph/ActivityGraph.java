package app.welmevo.core.main.graph;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.welmevo.core.interfaces.insulin.Insulin;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.util.ArrayList;
import java.util.List;

/** Graph of the activity curve of an insulin. */
public class ActivityGraph extends GraphView {

    public ActivityGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the action of 1 U of the insulin over dia hours (the time axis in minutes): its activity (U/min)
     * and, on the second scale, what is still on board (U).
     */
    public void show(Insulin insulin, double dia) {
        removeAllSeries();
        getSecondScale().getSeries().clear();
        List<DataPoint> activity = new ArrayList<>();
        List<DataPoint> iob = new ArrayList<>();
        for (int minute = 0; minute <= dia * 60; minute += 5) {
            Insulin.Iob point = insulin.iobCalcForTreatment(1.0, minute * 60_000L, dia);
            activity.add(new DataPoint(minute, point.activityContrib));
            iob.add(new DataPoint(minute, point.iobContrib));
        }
        LineGraphSeries<DataPoint> activitySeries = new LineGraphSeries<>(activity.toArray(new DataPoint[0]));
        activitySeries.setColor(Color.RED);
        addSeries(activitySeries);
        LineGraphSeries<DataPoint> iobSeries = new LineGraphSeries<>(iob.toArray(new DataPoint[0]));
        iobSeries.setColor(Color.MAGENTA);
        getSecondScale().addSeries(iobSeries);
        getSecondScale().setMinY(0);
        getSecondScale().setMaxY(1);
        getViewport().setXAxisBoundsManual(true);
        getViewport().setMinX(0);
        getViewport().setMaxX(activity.get(activity.size() - 1).getX());
    }
}
