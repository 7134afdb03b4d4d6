/*
 * Reads the model name and returns it as raw bytes with a success flag, with no conversion to
 * text.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.ModelNameResponse;

import io.reactivex.rxjava3.core.Single;

public class GetModelName extends BaseRequest<ModelNameResponse> {

    public GetModelName() {
        super(PatchCommand.GET_MODEL_NAME);
    }

    public Single<ModelNameResponse> get() {
        return writeAndRead(generate());
    }

    @Override
    public ModelNameResponse parse(byte[] in) {

        boolean result = in[4] == 0;
        // Failure yields an empty array; success always copies 16 bytes from offset 5, so the
        // reply must be at least 21 bytes long.
        if (!result) return new ModelNameResponse(false, new byte[0]);
        byte[] modelName = new byte[16];
        System.arraycopy(in, 5, modelName, 0, 16);

        return new ModelNameResponse(true, modelName);
    }
}
