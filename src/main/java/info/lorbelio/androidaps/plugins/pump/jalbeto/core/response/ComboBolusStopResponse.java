/*
 * The answer to stopping a combined bolus: the form with delivered and remaining amounts always
 * counts as SUCCESS, while the id-and-code form carries the patch's own result code.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

public class ComboBolusStopResponse extends BaseResponse {
    public ComboBolusStopResponse(int id, int injectedBolusAmount, int remainedBolusAmount,
                                  int injectedExtBolusAmount, int remainedExtBolusAmount, int extBolusDuration) {
        super(true);
    }

    public ComboBolusStopResponse(int id, PatchBleResultCode resultCode) {
        super(resultCode);
    }
}
