/*
 * A combined bolus start; true gives SUCCESS, false UNKNOWN_ERROR.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class ComboBolusStartResponse extends BaseResponse {
    public ComboBolusStartResponse(boolean success, int nowBolusId, int extBolusId) {
        super(success);
    }
}
