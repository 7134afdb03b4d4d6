/*
 * The lot number read from the patch, with success taken from the boolean; the string is kept as
 * passed.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

public class LotNumberResponse extends BaseResponse {
    private final String lotNumber;

    public LotNumberResponse(boolean success, String lotNumber) {
        super(success);
        this.lotNumber = lotNumber;
    }

    public String getLotNumber() {
        return lotNumber;
    }
}
