package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** For how long the patch suspended delivery of its own accord, in seconds. */
public class PatchInternalSuspendTimeResponse extends BaseResponse {
    public PatchInternalSuspendTimeResponse(boolean success, int totalSeconds) {
        super(success);
    }
}
