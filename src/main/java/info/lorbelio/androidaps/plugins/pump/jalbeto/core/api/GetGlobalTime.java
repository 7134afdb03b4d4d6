/*
 * Reads the patch clock: seconds as an int from byte 4 and a timezone byte from byte 9.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.GlobalTimeResponse;

import io.reactivex.rxjava3.core.Single;

public class GetGlobalTime extends BaseRequest<GlobalTimeResponse> {

    public GetGlobalTime() {
        super(PatchCommand.GET_GLOBAL_TIME);
    }

    @Override
    public byte[] generate() {
        // Overrides the inherited payload with a single zero byte.
        return allocate().writeUnsignedByte(0).build();
    }

    public Single<GlobalTimeResponse> get(boolean forceSync) {
        return writeAndRead(generate());
    }

    @Override
    public GlobalTimeResponse parse(byte[] in) {

        int sec = ByteUtils.readInt(in, 4);
        // The timezone is kept as a signed byte, so values above 127 arrive negative; byte 8 is
        // not read.
        byte tz = in[9];
        return new GlobalTimeResponse(sec, tz);
    }
}
