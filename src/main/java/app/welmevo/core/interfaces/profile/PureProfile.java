package app.welmevo.core.interfaces.profile;

import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;

import java.util.List;

/** A profile as the user entered it: blocks from local midnight, glucose values in mg/dl, DIA in hours. */
public class PureProfile {
    public final double dia;
    public final List<Block> basalBlocks;
    public final List<Block> isfBlocks;
    public final List<Block> icBlocks;
    public final List<TargetBlock> targetBlocks;

    public PureProfile(double dia, List<Block> basalBlocks, List<Block> isfBlocks, List<Block> icBlocks,
                       List<TargetBlock> targetBlocks) {
        this.dia = dia;
        this.basalBlocks = basalBlocks;
        this.isfBlocks = isfBlocks;
        this.icBlocks = icBlocks;
        this.targetBlocks = targetBlocks;
    }
}
