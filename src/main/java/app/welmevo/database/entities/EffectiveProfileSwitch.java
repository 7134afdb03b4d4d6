/*
 * Records the profile actually in force from timestamp on as an immutable row of
 * effectiveProfileSwitches. It holds the basal, ISF, IC and target block lists, and beside them
 * the name, customized name, timeshift, percentage, duration and end of the switch they came from,
 * plus that switch's insulin configuration. It reuses ProfileSwitch's GlucoseUnit enum and the
 * same embedded InsulinConfiguration. The full constructor takes every column, and the short one
 * builds an unsaved row with the phone's offset at timestamp.
 */
package app.welmevo.database.entities;

import androidx.room.Embedded;
import androidx.room.Entity;

import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;

import java.util.List;

/** The profile in effect from timestamp on: the blocks after timeshift and percentage, and the switch they came from. */
@Entity(tableName = "effectiveProfileSwitches")
public class EffectiveProfileSwitch extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    /**
     * Basal, ISF and IC use Block, while targets use TargetBlock; the constructor keeps the given
     * list objects themselves, so a caller changing one afterwards changes this entry too.
     */
    private final List<Block> basalBlocks;
    private final List<Block> isfBlocks;
    private final List<Block> icBlocks;
    private final List<TargetBlock> targetBlocks;
    /**
     * Typed by ProfileSwitch's enum, so adding or renaming a GlucoseUnit constant affects both
     * entities.
     */
    private final ProfileSwitch.GlucoseUnit glucoseUnit;
    /**
     * Profile name, timeshift, percentage and duration match fields of ProfileSwitch, while
     * originalCustomizedName and originalEnd have no field of the same name there.
     */
    private final String originalProfileName;
    private final String originalCustomizedName;
    private final long originalTimeshift;
    private final int originalPercentage;
    private final long originalDuration;
    private final long originalEnd;
    /**
     * Room flattens the fields of InsulinConfiguration into this table with no prefix, so none of
     * them may share a name with a column of this entity.
     */
    @Embedded
    private final InsulinConfiguration insulinConfiguration;

    public EffectiveProfileSwitch(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, List<Block> basalBlocks,
            List<Block> isfBlocks, List<Block> icBlocks, List<TargetBlock> targetBlocks,
            ProfileSwitch.GlucoseUnit glucoseUnit, String originalProfileName,
            String originalCustomizedName, long originalTimeshift, int originalPercentage,
            long originalDuration, long originalEnd, InsulinConfiguration insulinConfiguration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.basalBlocks = basalBlocks;
        this.isfBlocks = isfBlocks;
        this.icBlocks = icBlocks;
        this.targetBlocks = targetBlocks;
        this.glucoseUnit = glucoseUnit;
        this.originalProfileName = originalProfileName;
        this.originalCustomizedName = originalCustomizedName;
        this.originalTimeshift = originalTimeshift;
        this.originalPercentage = originalPercentage;
        this.originalDuration = originalDuration;
        this.originalEnd = originalEnd;
        this.insulinConfiguration = insulinConfiguration;
    }

    /** A new effective profile switch, not stored yet; utcOffset is the phone's at timestamp. */
    public EffectiveProfileSwitch(long timestamp, List<Block> basalBlocks, List<Block> isfBlocks, List<Block> icBlocks,
            List<TargetBlock> targetBlocks, ProfileSwitch.GlucoseUnit glucoseUnit,
            String originalProfileName, String originalCustomizedName, long originalTimeshift,
            int originalPercentage, long originalDuration, long originalEnd,
            InsulinConfiguration insulinConfiguration) {
        // Passes id 0, version 0, dateCreated -1, isValid true and null referenceId and
        // interfaceIDs to the full constructor. The offset is computed once here, so a later zone
        // change leaves it as it was.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), basalBlocks,
                isfBlocks, icBlocks, targetBlocks, glucoseUnit, originalProfileName,
                originalCustomizedName, originalTimeshift, originalPercentage, originalDuration,
                originalEnd, insulinConfiguration);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public List<Block> getBasalBlocks() {
        return basalBlocks;
    }

    public List<Block> getIsfBlocks() {
        return isfBlocks;
    }

    public List<Block> getIcBlocks() {
        return icBlocks;
    }

    public List<TargetBlock> getTargetBlocks() {
        return targetBlocks;
    }

    public ProfileSwitch.GlucoseUnit getGlucoseUnit() {
        return glucoseUnit;
    }

    public String getOriginalProfileName() {
        return originalProfileName;
    }

    public String getOriginalCustomizedName() {
        return originalCustomizedName;
    }

    public long getOriginalTimeshift() {
        return originalTimeshift;
    }

    public int getOriginalPercentage() {
        return originalPercentage;
    }

    public long getOriginalDuration() {
        return originalDuration;
    }

    public long getOriginalEnd() {
        return originalEnd;
    }

    public InsulinConfiguration getInsulinConfiguration() {
        return insulinConfiguration;
    }
}
