/*
 * Sends the stop-buzzer command with the inherited payload and returns the boolean reply as a
 * Single.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

public class BuzzerStop extends BooleanRequest {

    public BuzzerStop() {
        super(PatchCommand.STOP_BUZZER);
    }

    public Single<PatchBooleanResponse> stop() {
        return writeAndRead(generate());
    }
}
