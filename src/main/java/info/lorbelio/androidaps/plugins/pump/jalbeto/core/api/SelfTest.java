/*
 * Request that asks the patch to run its self test and answers with a boolean response.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** Checks the patch's pump, battery and reservoir. */
public class SelfTest extends BooleanRequest {

    public SelfTest() {
        super(PatchCommand.SELF_TEST);
    }

    /**
     * Sent with no payload beyond what generate builds for the command.
     */
    public Single<PatchBooleanResponse> start() {
        return writeAndRead(generate());
    }
}
