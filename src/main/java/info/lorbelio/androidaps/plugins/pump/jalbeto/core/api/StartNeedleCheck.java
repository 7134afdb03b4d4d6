package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** Asks whether the needle is in: the patch refuses while it is not. */
public class StartNeedleCheck extends BooleanRequest {

    public StartNeedleCheck() {
        super(PatchCommand.START_NEEDLE_CHECK);
    }

    public Single<PatchBooleanResponse> start() {
        return writeAndRead(generate());
    }
}
