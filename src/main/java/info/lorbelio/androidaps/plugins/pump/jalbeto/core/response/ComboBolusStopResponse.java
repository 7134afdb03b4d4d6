package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

/** A stopped combo bolus: what each part gave, in steps of 0.05 U. */
public class ComboBolusStopResponse extends BaseResponse {
    private final int injectedBolusAmount;
    private final int injectedExtBolusAmount;

    public ComboBolusStopResponse(int id, int injectedBolusAmount, int remainedBolusAmount,
                                  int injectedExtBolusAmount, int remainedExtBolusAmount, int extBolusDuration) {
        super(true);
        this.injectedBolusAmount = injectedBolusAmount;
        this.injectedExtBolusAmount = injectedExtBolusAmount;
    }

    public ComboBolusStopResponse(int id, PatchBleResultCode resultCode) {
        super(resultCode);
        injectedBolusAmount = 0;
        injectedExtBolusAmount = 0;
    }

    public int getInjectedBolusAmount() {
        return injectedBolusAmount;
    }

    public int getInjectedExtBolusAmount() {
        return injectedExtBolusAmount;
    }
}
