package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.UpdateConnectionResponse;

import io.reactivex.rxjava3.core.Single;

/** Reads the patch's state; the patch sends the same frame of its own when its state changes. */
public class UpdateConnection extends BaseRequest<UpdateConnectionResponse> {

    public UpdateConnection() {
        super(PatchCommand.UPDATE_CONNECTION);
    }

    public Single<UpdateConnectionResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public UpdateConnectionResponse parse(byte[] in) {
        return new UpdateConnectionResponse(in);
    }
}
