/*
 * Request that starts priming; the patch's later state reports the progress.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** Fills the needle; the patch's state then tells the progress. */
public class StartPriming extends BooleanRequest {

    public StartPriming() {
        super(PatchCommand.START_PRIMING);
    }

    /**
     * Sent with no payload; the answer only says whether priming was accepted.
     */
    public Single<PatchBooleanResponse> start() {
        return writeAndRead(generate());
    }
}
