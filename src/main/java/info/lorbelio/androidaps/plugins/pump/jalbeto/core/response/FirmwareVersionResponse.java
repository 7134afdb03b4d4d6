package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import java.util.Locale;

public class FirmwareVersionResponse extends BaseResponse {
    private final String version;

    public FirmwareVersionResponse(boolean success, int major, int minor, int patch, int patches) {
        super(success);
        version = String.format(Locale.US, "%d.%d.%d.%d", major, minor, patch, patches);
    }

    public String getFirmwareVersionString() {
        return version;
    }
}
