/*
 * Request that stops the running temp basal, sent with no payload.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

public class TempBasalStop extends BooleanRequest {

    public TempBasalStop() {
        super(PatchCommand.STOP_TEMP_BASAL);
    }

    public Single<PatchBooleanResponse> stop() {
        return writeAndRead(generate());
    }
}
