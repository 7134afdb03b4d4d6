/*
 * Keeps the patch's result code for a basal stop, so isSuccess is true only when that code is
 * SUCCESS.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

public class BasalStopResponse extends BaseResponse {
    public BasalStopResponse(int pausedUnits, int remainedMilliUnits, int pausedTime, PatchBleResultCode resultCode) {
        super(resultCode);
    }
}
