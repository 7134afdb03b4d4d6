/*
 * Queries three durations, named infused, suspended and stopped, each an unsigned 16-bit value at
 * bytes 4–5, 6–7 and 8–9.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PumpDurationResponse;

import io.reactivex.rxjava3.core.Single;

public class GetPumpDuration extends BaseRequest<PumpDurationResponse> {

    public GetPumpDuration() {
        super(PatchCommand.GET_PUMP_DURATION);
    }

    public Single<PumpDurationResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public PumpDurationResponse parse(byte[] in) {

        // No status byte is checked; byte 4 is already part of the first duration.
        int infusedDuration = ByteUtils.toUint16(in[4], in[5]);
        int suspendedDuration = ByteUtils.toUint16(in[6], in[7]);
        int stoppedDuration = ByteUtils.toUint16(in[8], in[9]);

        return new PumpDurationResponse(infusedDuration, suspendedDuration, stoppedDuration);
    }
}
