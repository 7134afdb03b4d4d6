/*
 * Builds a basal pause request whose only payload byte encodes the pause length, and returns the
 * boolean reply as a Single.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

public class BasalPause extends BooleanRequest {

    public BasalPause() {
        super(PatchCommand.PAUSE_BASAL);
    }

    private byte[] generate(float duration) {
        // 60 / 30 is integer division, so the factor is 2: 1.5 becomes 3 and 0.5 becomes 1. Any
        // result above 4 is sent as 255.
        int timeUnit = Math.round(duration * (60 / 30));
        if (timeUnit > 4) {
            timeUnit = 255;
        }
        return allocate().writeUnsignedByte(timeUnit).build();
    }

    public Single<PatchBooleanResponse> pause(float duration) {
        return writeAndRead(generate(duration));
    }
}
