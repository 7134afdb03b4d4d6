package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

/** A stopped bolus: what it gave before it stopped, in steps of 0.05 U. */
public class BolusStopResponse extends BaseResponse {
    private final int id;
    private final int injectedBolusAmount;

    public BolusStopResponse(int id, int injectedBolusAmount, int pausedTime, int remainedExtUnits) {
        super(true);
        this.id = id;
        this.injectedBolusAmount = injectedBolusAmount;
    }

    public BolusStopResponse(int id, PatchBleResultCode resultCode) {
        super(resultCode);
        this.id = id;
        this.injectedBolusAmount = 0;
    }

    public int getId() {
        return id;
    }

    public int getInjectedBolusAmount() {
        return injectedBolusAmount;
    }
}
