package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;

/** Graph of the target range of a profile over the day. */
public class TargetBgProfileGraph extends GraphView {

    public TargetBgProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
