/*
 * A bare yes-or-no answer: true gives SUCCESS, false UNKNOWN_ERROR.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class PatchBooleanResponse extends BaseResponse {
    public PatchBooleanResponse(boolean success) {
        super(success);
    }
}
