package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** When the running bolus and extended bolus end, in the patch's seconds; 0 for none. */
public class BolusFinishTimeResponse extends BaseResponse {
    private final int nowBolusFinishTime;
    private final int extBolusFinishTime;

    public BolusFinishTimeResponse(int nowBolusFinishTime, int extBolusFinishTime) {
        super(true);
        this.nowBolusFinishTime = nowBolusFinishTime;
        this.extBolusFinishTime = extBolusFinishTime;
    }

    public int getNowBolusFinishTime() {
        return nowBolusFinishTime;
    }

    public int getExtBolusFinishTime() {
        return extBolusFinishTime;
    }
}
