package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import app.welmevo.core.interfaces.profile.Profile;

import com.jjoe64.graphview.GraphView;

/** Graph of the insulin sensitivity factors of a profile over the day. */
public class IsfProfileGraph extends GraphView {

    public IsfProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each profile's sensitivities over the day, in the profile's unit. */
    public void show(Profile... profiles) {
        removeAllSeries();
        for (Profile profile : profiles) addSeries(BasalProfileGraph.steps(profile.getIsfBlocks()));
        BasalProfileGraph.day(this, profiles.length);
    }
}

