/*
 * Sends the stop-basal command with the inherited payload and decodes the reply. A zero status at
 * byte 4 means success and any other value unknown error; two 16-bit amounts and a one-byte paused
 * time follow.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalStopResponse;

import io.reactivex.rxjava3.core.Single;

public class BasalStop extends BaseRequest<BasalStopResponse> {

    public BasalStop() {
        super(PatchCommand.STOP_BASAL);
    }

    @Override
    public BasalStopResponse parse(byte[] in) {
        // The fields below are decoded whatever the status, so a failed reply still yields numbers
        // from bytes 5 to 9.
        PatchBleResultCode responseCode = in[4] == 0 ? PatchBleResultCode.SUCCESS : PatchBleResultCode.UNKNOWN_ERROR;
        int pausedUnits = ByteUtils.toUint16(in[5], in[6]);
        int remainedMilliUnits = ByteUtils.toUint16(in[7], in[8]);
        int pausedTime = ByteUtils.toUint8(in[9]);

        return new BasalStopResponse(pausedUnits, remainedMilliUnits, pausedTime, responseCode);
    }

    public Single<BasalStopResponse> stop() {
        return writeAndRead(generate());
    }
}
