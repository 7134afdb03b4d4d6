package app.welmevo.core.main.graph;

import android.content.Context;
import android.util.AttributeSet;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;

import com.jjoe64.graphview.GraphView;

import java.util.ArrayList;
import java.util.List;

/** Graph of the target range of a profile over the day. */
public class TargetBgProfileGraph extends GraphView {

    public TargetBgProfileGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each profile's low and high targets over the day, in the profile's unit. */
    public void show(Profile... profiles) {
        removeAllSeries();
        for (Profile profile : profiles) {
            List<Block> low = new ArrayList<>();
            List<Block> high = new ArrayList<>();
            for (TargetBlock block : profile.getTargetBlocks()) {
                low.add(new Block(block.getDuration(), block.getLowTarget()));
                high.add(new Block(block.getDuration(), block.getHighTarget()));
            }
            addSeries(BasalProfileGraph.steps(low));
            addSeries(BasalProfileGraph.steps(high));
        }
        BasalProfileGraph.day(this, profiles.length);
    }
}

