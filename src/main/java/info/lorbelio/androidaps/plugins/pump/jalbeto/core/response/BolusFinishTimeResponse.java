package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** When the running bolus and extended bolus end, in the patch's seconds. */
public class BolusFinishTimeResponse extends BaseResponse {
    public BolusFinishTimeResponse(int nowBolusFinishTime, int extBolusFinishTime) {
        super(true);
    }
}
