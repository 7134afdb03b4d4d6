package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** The patch's clock: seconds since the epoch, and its time zone in quarter hours. */
public class GlobalTimeResponse extends BaseResponse {
    public GlobalTimeResponse(int globalTimeSecond, byte timeZoneOffset) {
        super(true);
    }
}
