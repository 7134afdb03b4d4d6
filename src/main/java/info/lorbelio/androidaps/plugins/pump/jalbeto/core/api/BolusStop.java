/*
 * Stops a bolus given by id and decodes the reply. A zero status yields delivery figures; any
 * other status yields an error code with the id.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusStopResponse;

import io.reactivex.rxjava3.core.Single;

public class BolusStop extends BaseRequest<BolusStopResponse> {

    public BolusStop() {
        super(PatchCommand.STOP_BOLUS);
    }

    private byte[] generate(int id) {
        // The id goes out as a 4-byte int, while replies carry it in 16 bits.
        return allocate().writeInt(id).build();
    }

    @Override
    public BolusStopResponse parse(byte[] in) {

        byte rawCode = in[4];
        int id = ByteUtils.toUint16(in[5], in[6]);
        // Zero status: paused units at bytes 7–8, paused time at 9 and remaining extended units at
        // 11–12, with byte 10 skipped. Status 1 maps to the unknown-id code and any other nonzero
        // value to unknown error.
        if (rawCode == 0x00) {
            int pausedUnits = ByteUtils.toUint16(in[7], in[8]);
            int pausedTime = ByteUtils.toUint8(in[9]);
            int remainedExtUnits = ByteUtils.toUint16(in[11], in[12]);
            return new BolusStopResponse(id, pausedUnits, pausedTime, remainedExtUnits);
        } else {
            PatchBleResultCode responseCode = PatchBleResultCode.UNKNOWN_ERROR;
            if (rawCode == 0x01) responseCode = PatchBleResultCode.BOLUS_UNKNOWN_ID;
            return new BolusStopResponse(id, responseCode);
        }
    }

    public Single<BolusStopResponse> stop(int id) {
        return writeAndRead(generate(id));
    }
}
