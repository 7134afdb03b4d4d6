/*
 * Answers basal, IC, ISF and target questions for any moment, using lists of blocks that tile one
 * day from midnight. The first constructor keeps the lists of an effective switch as its getters
 * return them. The second runs a switch's lists through shifted and shiftedTargets, which use
 * durations and parts to scale amounts and rotate the day. Lookups turn a timestamp into
 * milliseconds since local midnight and walk the block lengths in indexAt. ISF and targets are
 * returned in mg/dl, converted from mmol/L when the unit says so; basal and IC are returned as
 * stored.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToLongFunction;

/**
 * The profile of an effective profile switch, whose blocks start at local midnight and already have
 * the switch's percentage and time shift applied, or of a profile switch, to which this applies them.
 */
public class EffectiveProfile implements Profile {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final long HOUR_MS = 60 * 60 * 1000L;

    private final DateUtil dateUtil;
    private final List<Block> basalBlocks;
    private final List<Block> isfBlocks;
    private final List<Block> icBlocks;
    private final List<TargetBlock> targetBlocks;
    private final ProfileSwitch.GlucoseUnit glucoseUnit;
    private final InsulinConfiguration insulinConfiguration;

    public EffectiveProfile(EffectiveProfileSwitch eps, DateUtil dateUtil) {
        this.dateUtil = dateUtil;
        basalBlocks = eps.getBasalBlocks();
        isfBlocks = eps.getIsfBlocks();
        icBlocks = eps.getIcBlocks();
        targetBlocks = eps.getTargetBlocks();
        glucoseUnit = eps.getGlucoseUnit();
        insulinConfiguration = eps.getInsulinConfiguration();
    }

    public EffectiveProfile(ProfileSwitch ps, DateUtil dateUtil) {
        this.dateUtil = dateUtil;
        // With a percentage of 150 the factor is 1.5. A basal of 1.0 becomes 1.5, while an ISF of
        // 60 and an IC of 10 are divided to 40 and about 6.67.
        double factor = ps.getPercentage() / 100.0;
        basalBlocks = shifted(ps.getBasalBlocks(), ps.getTimeshift(), factor);
        isfBlocks = shifted(ps.getIsfBlocks(), ps.getTimeshift(), 1 / factor);
        icBlocks = shifted(ps.getIcBlocks(), ps.getTimeshift(), 1 / factor);
        // Targets are only rotated by the time shift, never scaled by the percentage.
        targetBlocks = shiftedTargets(ps.getTargetBlocks(), ps.getTimeshift());
        glucoseUnit = ps.getGlucoseUnit();
        insulinConfiguration = ps.getInsulinConfiguration();
    }

    /**
     * The blocks with each amount times factor and moved later in the day by shift (ms): what held at
     * hour h holds at h + shift. A negative shift and the inverse factor undo it.
     */
    public static List<Block> shifted(List<Block> blocks, long shift, double factor) {
        List<Block> result = new ArrayList<>();
        // Each part names its source block by index and gives its new length. A block split at
        // midnight yields two blocks with the same amount.
        for (long[] part : parts(durations(blocks, Block::getDuration), shift)) {
            result.add(new Block(part[1], blocks.get((int) part[0]).getAmount() * factor));
        }
        return result;
    }

    public static List<TargetBlock> shiftedTargets(List<TargetBlock> blocks, long shift) {
        List<TargetBlock> result = new ArrayList<>();
        for (long[] part : parts(durations(blocks, TargetBlock::getDuration), shift)) {
            TargetBlock block = blocks.get((int) part[0]);
            result.add(new TargetBlock(part[1], block.getLowTarget(), block.getHighTarget()));
        }
        return result;
    }

    /**
     * Reads each block's length in ms into an array, in list order, so parts can serve Block and
     * TargetBlock alike.
     */
    private static <T> long[] durations(List<T> blocks, ToLongFunction<T> duration) {
        long[] result = new long[blocks.size()];
        for (int i = 0; i < result.length; i++) result[i] = duration.applyAsLong(blocks.get(i));
        return result;
    }

    /** (index of the block, duration) of the day from midnight on, after the shift. */
    private static List<long[]> parts(long[] durations, long shift) {
        // floorMod keeps the offset within [0, day), so a shift of -3 h acts as +21 h.
        long offset = Math.floorMod(shift, DAY_MS);
        List<long[]> cut = new ArrayList<>();
        long start = 0;
        for (int i = 0; i < durations.length; i++) {
            // Blocks are laid end to end from the offset. With blocks A at 0–6 h and B at 6–24 h
            // and a 2 h shift, A covers 2–8 h and B covers 8–26 h.
            long from = start + offset;
            // A block that starts at or past midnight after the offset is wrapped by from % DAY_MS
            // and kept whole. This relies on the durations adding up to one day.
            long to = from + durations[i];
            start += durations[i];
            // the part of the block that moved past midnight starts the day
            if (from < DAY_MS && to > DAY_MS) {
                // In the example, B is cut into 16 h starting at 8 h and, on the next line, 2 h
                // starting at midnight.
                cut.add(new long[]{i, from, DAY_MS - from});
                cut.add(new long[]{i, 0, to - DAY_MS});
            } else cut.add(new long[]{i, from % DAY_MS, durations[i]});
        }
        // Sorting by start restores day order: B 2 h, A 6 h, B 16 h. The start is then dropped,
        // because the lengths in sequence imply it.
        cut.sort((a, b) -> Long.compare(a[1], b[1]));
        List<long[]> result = new ArrayList<>();
        // Parts of zero length, which come only from zero-length input blocks, are left out of the
        // result.
        for (long[] part : cut) if (part[2] > 0) result.add(new long[]{part[0], part[2]});
        return result;
    }

    @Override
    public double getBasal() {
        return getBasal(dateUtil.now());
    }

    @Override
    public double getBasal(long timestamp) {
        return blockAt(basalBlocks, timestamp).getAmount();
    }

    @Override
    public double getMaxDailyBasal() {
        // Starting from 0 means an empty basal list gives 0.
        double max = 0;
        for (Block block : basalBlocks) max = Math.max(max, block.getAmount());
        return max;
    }

    @Override
    public double getIc(long timestamp) {
        return blockAt(icBlocks, timestamp).getAmount();
    }

    @Override
    public double getIsfMgdl(long timestamp) {
        // ISF is stored per block in the profile's unit and converted to mg/dl on the way out.
        return toMgdl(blockAt(isfBlocks, timestamp).getAmount());
    }

    @Override
    public double getTargetLowMgdl(long timestamp) {
        return toMgdl(targetAt(timestamp).getLowTarget());
    }

    @Override
    public double getTargetHighMgdl(long timestamp) {
        return toMgdl(targetAt(timestamp).getHighTarget());
    }

    @Override
    public double getTargetMgdl(long timestamp) {
        // Returns the midpoint of the range: a low of 90 and a high of 110 give 100.
        return (getTargetLowMgdl(timestamp) + getTargetHighMgdl(timestamp)) / 2;
    }

    @Override
    public InsulinConfiguration getInsulinConfiguration() {
        return insulinConfiguration;
    }

    @Override
    public List<Block> getBasalBlocks() {
        return basalBlocks;
    }

    @Override
    public List<Block> getIcBlocks() {
        return icBlocks;
    }

    @Override
    public List<Block> getIsfBlocks() {
        return isfBlocks;
    }

    @Override
    public List<TargetBlock> getTargetBlocks() {
        return targetBlocks;
    }

    @Override
    public GlucoseUnit getUnits() {
        // Any unit other than MMOL is reported as mg/dl.
        return glucoseUnit == ProfileSwitch.GlucoseUnit.MMOL ? GlucoseUnit.MMOL : GlucoseUnit.MGDL;
    }

    @Override
    public double baseBasalSum() {
        double sum = 0;
        // Amount per hour times block hours: 0.8 over a 6 h block adds 4.8, and the blocks of a
        // full day add up to the day's total.
        for (Block block : basalBlocks) sum += block.getAmount() * block.getDuration() / HOUR_MS;
        return sum;
    }

    private double toMgdl(double value) {
        // Only MMOL values are multiplied; mg/dl values pass through unchanged.
        return glucoseUnit == ProfileSwitch.GlucoseUnit.MMOL ? value * GlucoseUnit.MMOLL_TO_MGDL : value;
    }

    private long sinceMidnight(long timestamp) {
        // Milliseconds since the start of the timestamp's day as DateUtil places it. floorMod
        // keeps the value within one day.
        return Math.floorMod(timestamp - dateUtil.beginOfDay(timestamp), DAY_MS);
    }

    private Block blockAt(List<Block> blocks, long timestamp) {
        return blocks.get(indexAt(blocks, Block::getDuration, timestamp));
    }

    private TargetBlock targetAt(long timestamp) {
        return targetBlocks.get(indexAt(targetBlocks, TargetBlock::getDuration, timestamp));
    }

    /**
     * Returns the first block whose running end lies after the offset. With lengths of 6 h and 18
     * h, 05:59 gives 0 and 06:00 gives 1. An offset beyond the total, which happens if the blocks
     * cover less than a day, falls to the last block.
     */
    private <T> int indexAt(List<T> blocks, ToLongFunction<T> duration, long timestamp) {
        long offset = sinceMidnight(timestamp);
        long end = 0;
        for (int i = 0; i < blocks.size(); i++) {
            end += duration.applyAsLong(blocks.get(i));
            if (offset < end) return i;
        }
        return blocks.size() - 1;
    }
}
