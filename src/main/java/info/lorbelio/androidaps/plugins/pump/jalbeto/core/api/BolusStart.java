/*
 * Starts an immediate bolus and returns the reply's status and 16-bit bolus id. The payload is a
 * fixed 16-bit marker followed by the amount converted by Units.toShortUnits.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;
import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;

import io.reactivex.rxjava3.core.Single;

public class BolusStart extends BaseRequest<BolusResponse> {

    public BolusStart() {
        super(PatchCommand.START_NOW_BOLUS);
    }

    private byte[] generate(float unit) {
        short units = Units.toShortUnits(unit);
        // The 0xEFFE marker comes before the amount; ComboBolusStart writes the same marker before
        // its immediate part.
        return allocate().writeShort((short) 0xEFFE).writeShort(units).build();
    }

    @Override
    public BolusResponse parse(byte[] in) {

        // Any nonzero status is reported as another bolus running, and the id is still read from
        // bytes 5 and 6.
        PatchBleResultCode responseCode = in[4] == 0 ? PatchBleResultCode.SUCCESS : PatchBleResultCode.BOLUS_OTHER_RUNNING;
        int id = ByteUtils.toUint16(in[5], in[6]);

        return new BolusResponse(responseCode, id);
    }

    public Single<BolusResponse> start(float unit) {
        return writeAndRead(generate(unit));
    }
}
