/*
 * Queries the internal suspended time. The status at byte 4 decides the result: failure with zero,
 * or success with an int read from byte 5.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchInternalSuspendTimeResponse;

import io.reactivex.rxjava3.core.Single;

public class GetInternalSuspendTime extends BaseRequest<PatchInternalSuspendTimeResponse> {

    public GetInternalSuspendTime() {
        super(PatchCommand.GET_INTERNAL_SUSPENDED_TIME);
    }

    public Single<PatchInternalSuspendTimeResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public PatchInternalSuspendTimeResponse parse(byte[] in) {

        boolean result = in[4] == 0;
        if (!result) {
            return new PatchInternalSuspendTimeResponse(false, 0);
        }
        // The int is read from offset 5 with readIntAt, because byte 4 holds the status.
        int suspendedTime = ByteUtils.readIntAt(in, 5);

        return new PatchInternalSuspendTimeResponse(true, suspendedTime);
    }
}
