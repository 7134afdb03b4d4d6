package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** The patch's state frame, as PatchState reads it. */
public class UpdateConnectionResponse extends BaseResponse {
    private final byte[] patchState;

    public UpdateConnectionResponse(byte[] patchState) {
        super(true);
        this.patchState = patchState;
    }

    public byte[] getPatchState() {
        return patchState;
    }
}
