package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** For how long the patch suspended delivery of its own accord, in seconds. */
public class PatchInternalSuspendTimeResponse extends BaseResponse {
    private final int totalSeconds;

    public PatchInternalSuspendTimeResponse(boolean success, int totalSeconds) {
        super(success);
        this.totalSeconds = totalSeconds;
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }
}
