/*
 * Queries the expected finish times of the immediate and the extended bolus and returns both as
 * ints read from the reply.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BolusFinishTimeResponse;

import io.reactivex.rxjava3.core.Single;

public class BolusFinishTimeGet extends BaseRequest<BolusFinishTimeResponse> {

    public BolusFinishTimeGet() {
        super(PatchCommand.GET_BOLUS_FINISH_TIME);
    }

    public Single<BolusFinishTimeResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public BolusFinishTimeResponse parse(byte[] in) {

        // Two consecutive ints start at offsets 4 and 8; unlike most replies here, byte 4 is not
        // treated as a status byte.
        int nowBolusExpectFinishTime = ByteUtils.readInt(in, 4);
        int extBolusExpectFinishTime = ByteUtils.readInt(in, 8);
        return new BolusFinishTimeResponse(nowBolusExpectFinishTime, extBolusExpectFinishTime);
    }
}
