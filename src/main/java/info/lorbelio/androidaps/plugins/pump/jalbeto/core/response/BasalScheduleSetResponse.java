/*
 * Wraps the patch's result code for a basal schedule change; isSuccess holds only for SUCCESS.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

public class BasalScheduleSetResponse extends BaseResponse {
    public BasalScheduleSetResponse(PatchBleResultCode resultCode) {
        super(resultCode);
    }
}
