/*
 * Records a switch to a named profile as an immutable row of profileSwitches. It holds the basal,
 * ISF, IC and target block lists, the glucose unit, the timeshift, percentage and duration, and an
 * embedded insulin configuration. It owns the GlucoseUnit enum that EffectiveProfileSwitch also
 * uses. The full constructor passes the base entry fields to TraceableDBEntry, and the short one
 * builds an unsaved switch with id 0, version 0, dateCreated -1, isValid true and the phone's
 * offset at timestamp.
 */
package app.welmevo.database.entities;

import androidx.room.Embedded;
import androidx.room.Entity;

import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;

import java.util.List;

/** A switch to a profile, shifted by timeshift (ms) and scaled by percentage, for a duration (ms, 0 = until the next). */
@Entity(tableName = "profileSwitches")
public class ProfileSwitch extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    /**
     * The constructor keeps the given list objects themselves, so later changes to a list show
     * through this entry.
     */
    private final List<Block> basalBlocks;
    private final List<Block> isfBlocks;
    private final List<Block> icBlocks;
    private final List<TargetBlock> targetBlocks;
    private final GlucoseUnit glucoseUnit;
    private final String profileName;
    private final long timeshift;
    private final int percentage;
    /**
     * 0 keeps the switch until the next one; any other value ends it that many milliseconds after
     * timestamp, so 7200000 ends it two hours later.
     */
    private final long duration;
    /**
     * Room flattens InsulinConfiguration into this table's columns, so its field names must not
     * clash with the ones here.
     */
    @Embedded
    private final InsulinConfiguration insulinConfiguration;

    public ProfileSwitch(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, List<Block> basalBlocks,
            List<Block> isfBlocks, List<Block> icBlocks, List<TargetBlock> targetBlocks,
            GlucoseUnit glucoseUnit, String profileName, long timeshift, int percentage, long duration,
            InsulinConfiguration insulinConfiguration) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.basalBlocks = basalBlocks;
        this.isfBlocks = isfBlocks;
        this.icBlocks = icBlocks;
        this.targetBlocks = targetBlocks;
        this.glucoseUnit = glucoseUnit;
        this.profileName = profileName;
        this.timeshift = timeshift;
        this.percentage = percentage;
        this.duration = duration;
        this.insulinConfiguration = insulinConfiguration;
    }

    /** A new profile switch, not stored yet; utcOffset is the phone's at timestamp. */
    public ProfileSwitch(long timestamp, List<Block> basalBlocks, List<Block> isfBlocks, List<Block> icBlocks,
            List<TargetBlock> targetBlocks, GlucoseUnit glucoseUnit, String profileName, long timeshift,
            int percentage, long duration, InsulinConfiguration insulinConfiguration) {
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), basalBlocks,
                isfBlocks, icBlocks, targetBlocks, glucoseUnit, profileName, timeshift, percentage,
                duration, insulinConfiguration);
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

    public GlucoseUnit getGlucoseUnit() {
        return glucoseUnit;
    }

    public String getProfileName() {
        return profileName;
    }

    public long getTimeshift() {
        return timeshift;
    }

    public int getPercentage() {
        return percentage;
    }

    public long getDuration() {
        return duration;
    }

    public InsulinConfiguration getInsulinConfiguration() {
        return insulinConfiguration;
    }

    /**
     * Shared with EffectiveProfileSwitch, so adding or renaming a unit affects both tables.
     */
    public enum GlucoseUnit {
        MGDL,
        MMOL
    }
}
