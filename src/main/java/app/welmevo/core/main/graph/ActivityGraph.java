package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;

/** Graph of the activity curve of an insulin. */
public class ActivityGraph extends GraphView {

    public ActivityGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
