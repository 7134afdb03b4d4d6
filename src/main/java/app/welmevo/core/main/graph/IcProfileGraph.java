package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;

/** Graph of the insulin to carb ratios of a profile over the day. */
public class IcProfileGraph extends GraphView {

    public IcProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
