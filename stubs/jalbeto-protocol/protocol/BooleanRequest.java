// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

/** A request that the patch answers with a status byte alone: 0 when it did what was asked. */
public abstract class BooleanRequest extends BaseRequest<PatchBooleanResponse> {

    protected BooleanRequest(PatchCommand command) {
        super(command);
    }

    @Override
    public PatchBooleanResponse parse(byte[] in) {
        return new PatchBooleanResponse(in[4] == 0);
    }
}
