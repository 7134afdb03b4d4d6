package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;

import java.util.List;

/**
 * The profile of an effective profile switch. Its blocks start at local midnight and already have
 * the switch's percentage and time shift applied.
 */
public class EffectiveProfile implements Profile {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final double MMOLL_TO_MGDL = 18.0;

    private final EffectiveProfileSwitch eps;
    private final DateUtil dateUtil;

    public EffectiveProfile(EffectiveProfileSwitch eps, DateUtil dateUtil) {
        this.eps = eps;
        this.dateUtil = dateUtil;
    }

    @Override
    public double getBasal() {
        return getBasal(dateUtil.now());
    }

    @Override
    public double getBasal(long timestamp) {
        return blockAt(eps.getBasalBlocks(), timestamp).getAmount();
    }

    @Override
    public double getMaxDailyBasal() {
        double max = 0;
        for (Block block : eps.getBasalBlocks()) max = Math.max(max, block.getAmount());
        return max;
    }

    @Override
    public double getIsfMgdl(long timestamp) {
        return toMgdl(blockAt(eps.getIsfBlocks(), timestamp).getAmount());
    }

    @Override
    public double getIc(long timestamp) {
        return blockAt(eps.getIcBlocks(), timestamp).getAmount();
    }

    @Override
    public double getTargetMgdl(long timestamp) {
        long offset = sinceMidnight(timestamp);
        long end = 0;
        List<TargetBlock> blocks = eps.getTargetBlocks();
        TargetBlock target = blocks.get(blocks.size() - 1);
        for (TargetBlock block : blocks) {
            end += block.getDuration();
            if (offset < end) {
                target = block;
                break;
            }
        }
        return toMgdl((target.getLowTarget() + target.getHighTarget()) / 2);
    }

    @Override
    public double getDia() {
        return eps.getInsulinConfiguration().getInsulinEndTime() / 3_600_000.0;
    }

    @Override
    public double getPeak() {
        return eps.getInsulinConfiguration().getPeak() / 60_000.0;
    }

    private double toMgdl(double value) {
        return eps.getGlucoseUnit() == ProfileSwitch.GlucoseUnit.MMOL ? value * MMOLL_TO_MGDL : value;
    }

    private long sinceMidnight(long timestamp) {
        return Math.floorMod(timestamp - dateUtil.beginOfDay(timestamp), DAY_MS);
    }

    private Block blockAt(List<Block> blocks, long timestamp) {
        long offset = sinceMidnight(timestamp);
        long end = 0;
        for (Block block : blocks) {
            end += block.getDuration();
            if (offset < end) return block;
        }
        return blocks.get(blocks.size() - 1);
    }
}
