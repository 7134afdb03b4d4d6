package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** When the running temp basal ends, in the patch's seconds; 0 for none. */
public class TempBasalFinishTimeResponse extends BaseResponse {
    private final int tempBasalFinishTime;

    public TempBasalFinishTimeResponse(boolean success, int tempBasalFinishTime) {
        super(success);
        this.tempBasalFinishTime = tempBasalFinishTime;
    }

    public int getTempBasalFinishTime() {
        return tempBasalFinishTime;
    }
}
