package info.lorbelio.androidaps.plugins.pump.jalbeto.vo;

import android.util.Base64;

import protocol.ByteUtils;
import protocol.Units;

/**
 * The patch's state frame, as the patch answers UPDATE_CONNECTION or sends it when its state
 * changes. Amounts are in steps of 0.05 U.
 */
public class PatchState {
    private final byte[] frame;
    private final long updatedTimestamp;

    public PatchState(byte[] frame, long updatedTimestamp) {
        this.frame = frame;
        this.updatedTimestamp = updatedTimestamp;
    }

    /** A patch that reported nothing yet. */
    public static PatchState empty() {
        return new PatchState(new byte[25], 0L);
    }

    public static PatchState fromString(String stored, long updatedTimestamp) {
        return new PatchState(Base64.decode(stored, Base64.NO_WRAP), updatedTimestamp);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(frame, Base64.NO_WRAP);
    }

    private boolean flag(int bit) {
        return (frame[4] & (1 << bit)) != 0;
    }

    private int uint16(int index) {
        return ByteUtils.toUint16(frame[index], frame[index + 1]);
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public boolean isTempBasalActive() {
        return flag(1);
    }

    public boolean isNowBolusActive() {
        return flag(2);
    }

    public boolean isExtBolusActive() {
        return flag(3);
    }

    public boolean isNormalBasalPaused() {
        return flag(4);
    }

    /** The patch raised an alarm: its AE codes tell which. */
    public boolean isPatchAlarm() {
        return flag(5);
    }

    public boolean isLowReservoirAlert() {
        return flag(6);
    }

    public int getPrimingProgress() {
        return ByteUtils.toUint8(frame[6]);
    }

    public float getRemainedInsulin() {
        return Units.fromUnits(uint16(7));
    }

    public int getNowBolusId() {
        return uint16(9);
    }

    public int getNowBolusInjected() {
        return uint16(11);
    }

    public int getExtBolusId() {
        return uint16(15);
    }

    public int getExtBolusTotal() {
        return uint16(19);
    }

    /** Insulin given since the patch was activated, in U. */
    public float getTotalInjected() {
        return Units.fromUnits(uint16(21));
    }
}
