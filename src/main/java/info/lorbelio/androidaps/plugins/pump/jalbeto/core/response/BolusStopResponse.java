/*
 * A bolus stop answer: the form with amounts always counts as SUCCESS, while the form with a code
 * keeps the patch's result.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

public class BolusStopResponse extends BaseResponse {
    public BolusStopResponse(int id, int injectedBolusAmount, int pausedTime, int remainedExtUnits) {
        super(true);
    }

    public BolusStopResponse(int id, PatchBleResultCode resultCode) {
        super(resultCode);
    }
}
