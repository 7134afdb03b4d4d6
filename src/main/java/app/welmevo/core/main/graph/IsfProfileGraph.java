package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.jjoe64.graphview.GraphView;

/** Graph of the insulin sensitivity factors of a profile over the day. */
public class IsfProfileGraph extends GraphView {

    public IsfProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
