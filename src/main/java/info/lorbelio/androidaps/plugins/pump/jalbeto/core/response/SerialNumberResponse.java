/*
 * The patch's serial number with whether reading it succeeded; getSerialNumber returns the string
 * exactly as it was passed.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class SerialNumberResponse extends BaseResponse {
    private final String serialNumber;

    public SerialNumberResponse(boolean success, String serialNumber) {
        super(success);
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
