/*
 * A firmware version read; the boolean sets SUCCESS or UNKNOWN_ERROR.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class FirmwareVersionResponse extends BaseResponse {
    public FirmwareVersionResponse(boolean success, int major, int minor, int patch, int patches) {
        super(success);
    }
}
