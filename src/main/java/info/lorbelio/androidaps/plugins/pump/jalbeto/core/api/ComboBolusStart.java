/*
 * Starts an immediate and an extended bolus with one command and returns success with both 16-bit
 * ids. A nonzero status returns failure with zero ids.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;
import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.ComboBolusStartResponse;

import io.reactivex.rxjava3.core.Single;

public class ComboBolusStart extends BaseRequest<ComboBolusStartResponse> {

    public ComboBolusStart() {
        super(PatchCommand.START_COMBO_BOLUS);
    }

    private byte[] generate(float unit, float mixUnit, int durationInMinutes) {
        short units = Units.toShortUnits(unit);
        short mixedUnits = Units.toShortUnits(mixUnit);
        // The duration is sent as whole 30-minute blocks by integer division: 90 minutes gives 3
        // and 45 gives 1, so leftover minutes are dropped.
        byte interval = (byte) (durationInMinutes / 30);

        // Layout: marker 0xEFFE, immediate amount, padding, marker 0xEFFF, extended amount, then
        // the block count. ExtBolusStart uses the same 0xEFFF marker.
        Builder builder = allocate()
                .writeShort((short) 0xEFFE).writeShort(units).writePadding()
                .writeShort((short) 0xEFFF).writeShort(mixedUnits).writeByte(interval);
        return builder.build();
    }

    @Override
    public ComboBolusStartResponse parse(byte[] in) {
        // A nonzero status returns at once, before the id bytes are read.
        if (in[4] != 0) {
            return new ComboBolusStartResponse(false, 0, 0);
        }
        int nowId = ByteUtils.toUint16(in[5], in[6]);
        int extId = ByteUtils.toUint16(in[7], in[8]);
        return new ComboBolusStartResponse(true, nowId, extId);
    }

    public Single<ComboBolusStartResponse> start(float unit, float mixUnit, int durationInMinutes) {
        return writeAndRead(generate(unit, mixUnit, durationInMinutes));
    }
}
