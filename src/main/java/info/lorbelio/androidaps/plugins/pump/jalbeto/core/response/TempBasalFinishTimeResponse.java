package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** When the running temp basal ends, in the patch's seconds. */
public class TempBasalFinishTimeResponse extends BaseResponse {
    public TempBasalFinishTimeResponse(boolean success, int tempBasalFinishTime) {
        super(success);
    }
}
