/*
 * Sends the deactivate command with the inherited payload and returns the boolean reply through
 * the method start.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

public class DeActivation extends BooleanRequest {

    public DeActivation() {
        super(PatchCommand.DEACTIVATE);
    }

    public Single<PatchBooleanResponse> start() {
        return writeAndRead(generate());
    }
}
