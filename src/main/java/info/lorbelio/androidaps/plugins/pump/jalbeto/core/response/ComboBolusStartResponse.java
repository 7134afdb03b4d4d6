package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class ComboBolusStartResponse extends BaseResponse {
    private final int nowBolusId;
    private final int extBolusId;

    public ComboBolusStartResponse(boolean success, int nowBolusId, int extBolusId) {
        super(success);
        this.nowBolusId = nowBolusId;
        this.extBolusId = extBolusId;
    }

    public int getNowBolusId() {
        return nowBolusId;
    }

    public int getExtBolusId() {
        return extBolusId;
    }
}
