package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

/** The patch's clock: seconds since the epoch, and its time zone in quarter hours. */
public class GlobalTimeResponse extends BaseResponse {
    private final int globalTimeSecond;
    private final int timeZoneOffset;

    public GlobalTimeResponse(int globalTimeSecond, byte timeZoneOffset) {
        super(true);
        this.globalTimeSecond = globalTimeSecond;
        this.timeZoneOffset = timeZoneOffset;
    }

    public long getGlobalTimeMillis() {
        return globalTimeSecond * 1000L;
    }

    public int getTimeZoneOffset() {
        return timeZoneOffset;
    }
}
