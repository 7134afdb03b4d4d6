package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import app.welmevo.core.interfaces.profile.Profile;

import com.jjoe64.graphview.GraphView;

/** Graph of the insulin to carb ratios of a profile over the day. */
public class IcProfileGraph extends GraphView {

    public IcProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each profile's carb ratios (g/U) over the day. */
    public void show(Profile... profiles) {
        removeAllSeries();
        for (Profile profile : profiles) addSeries(BasalProfileGraph.steps(profile.getIcBlocks()));
        BasalProfileGraph.day(this, profiles.length);
    }
}

