package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;

import java.util.List;

/**
 * The profile of an effective profile switch. Its blocks start at local midnight and already have
 * the switch's percentage and time shift applied; ISF and targets are in the switch's unit.
 */
public class EffectiveProfile implements Profile {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private final EffectiveProfileSwitch eps;
    private final HardLimits hardLimits;
    private final DateUtil dateUtil;

    public EffectiveProfile(EffectiveProfileSwitch eps, HardLimits hardLimits, DateUtil dateUtil) {
        this.eps = eps;
        this.hardLimits = hardLimits;
        this.dateUtil = dateUtil;
    }

    @Override
    public boolean isValid() {
        if (eps.getBasalBlocks().isEmpty() || eps.getIcBlocks().isEmpty() || eps.getIsfBlocks().isEmpty()
                || eps.getTargetBlocks().isEmpty()) return false;
        if (getDia() < hardLimits.minDia() || getDia() > hardLimits.maxDia()) return false;
        for (Block block : eps.getBasalBlocks())
            if (block.getAmount() < hardLimits.minBasal() || block.getAmount() > hardLimits.maxBasal()) return false;
        for (Block block : eps.getIcBlocks())
            if (block.getAmount() < hardLimits.minIC() || block.getAmount() > hardLimits.maxIC()) return false;
        for (Block block : eps.getIsfBlocks()) {
            double isf = toMgdl(block.getAmount());
            if (isf < HardLimits.MIN_ISF || isf > HardLimits.MAX_ISF) return false;
        }
        return true;
    }

    @Override
    public GlucoseUnit getUnits() {
        return eps.getGlucoseUnit() == ProfileSwitch.GlucoseUnit.MMOL ? GlucoseUnit.MMOL : GlucoseUnit.MGDL;
    }

    @Override
    public double getDia() {
        return eps.getInsulinConfiguration().getInsulinEndTime() / 3_600_000.0;
    }

    @Override
    public int getPercentage() {
        return eps.getOriginalPercentage();
    }

    @Override
    public int getTimeshift() {
        return (int) (eps.getOriginalTimeshift() / 3_600_000L);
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
    public double getIc() {
        return getIc(dateUtil.now());
    }

    @Override
    public double getIc(long timestamp) {
        return blockAt(eps.getIcBlocks(), timestamp).getAmount();
    }

    @Override
    public double getIsfMgdl() {
        return getIsfMgdl(dateUtil.now());
    }

    @Override
    public double getIsfMgdl(long timestamp) {
        return toMgdl(blockAt(eps.getIsfBlocks(), timestamp).getAmount());
    }

    @Override
    public double getTargetLowMgdl() {
        return toMgdl(targetAt(dateUtil.now()).getLowTarget());
    }

    @Override
    public double getTargetHighMgdl() {
        return toMgdl(targetAt(dateUtil.now()).getHighTarget());
    }

    @Override
    public double getMaxDailyBasal() {
        double max = 0;
        for (Block block : eps.getBasalBlocks()) max = Math.max(max, block.getAmount());
        return max;
    }

    private double toMgdl(double value) {
        return getUnits() == GlucoseUnit.MMOL ? value * GlucoseUnit.MMOLL_TO_MGDL : value;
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

    private TargetBlock targetAt(long timestamp) {
        List<TargetBlock> blocks = eps.getTargetBlocks();
        long offset = sinceMidnight(timestamp);
        long end = 0;
        for (TargetBlock block : blocks) {
            end += block.getDuration();
            if (offset < end) return block;
        }
        return blocks.get(blocks.size() - 1);
    }
}
