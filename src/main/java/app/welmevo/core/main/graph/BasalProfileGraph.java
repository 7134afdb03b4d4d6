package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;

/** Graph of the basal rates of a profile over the day. */
public class BasalProfileGraph extends GraphView {

    public BasalProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
