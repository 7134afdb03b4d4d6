/*
 * Holds the result code the patch responses share, set either from a code or from a boolean.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

/** The patch's answer to a request, with whether it did what was asked. */
public class BaseResponse {
    private final PatchBleResultCode resultCode;

    public BaseResponse(PatchBleResultCode resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Maps true to SUCCESS and false to UNKNOWN_ERROR, so a boolean failure names no finer cause.
     */
    public BaseResponse(boolean success) {
        this(success ? PatchBleResultCode.SUCCESS : PatchBleResultCode.UNKNOWN_ERROR);
    }

    public PatchBleResultCode getResultCode() {
        return resultCode;
    }

    public boolean isSuccess() {
        return resultCode == PatchBleResultCode.SUCCESS;
    }
}
