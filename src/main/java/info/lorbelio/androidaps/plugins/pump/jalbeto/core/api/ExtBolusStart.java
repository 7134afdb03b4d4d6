/*
 * Starts an extended bolus and returns the reply's status and 16-bit id. The payload is the 0xEFFF
 * marker, the amount from Units.toShortUnits, and one unsigned duration byte.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;
import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusResponse;

import io.reactivex.rxjava3.core.Single;

public class ExtBolusStart extends BaseRequest<BolusResponse> {

    public ExtBolusStart() {
        super(PatchCommand.START_EXT_BOLUS);
    }

    private byte[] generate(float unit, int durationInMillis) {
        short units = Units.toShortUnits(unit);
        // The argument is divided by 30 using integer division, so 120 becomes 4 and 59 becomes 1.
        int duration = durationInMillis / 30;
        return allocate().writeShort((short) 0xEFFF).writeShort(units).writeUnsignedByte(duration).build();
    }

    @Override
    public BolusResponse parse(byte[] in) {
        // Any nonzero status maps to the other-bolus-running code, as in BolusStart.
        PatchBleResultCode responseCode = in[4] == 0 ? PatchBleResultCode.SUCCESS : PatchBleResultCode.BOLUS_OTHER_RUNNING;
        int id = ByteUtils.toUint16(in[5], in[6]);

        return new BolusResponse(responseCode, id);
    }

    public Single<BolusResponse> start(float unit, int durationInMillis) {
        return writeAndRead(generate(unit, durationInMillis));
    }
}
