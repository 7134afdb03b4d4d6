package info.lorbelio.androidaps.plugins.pump.jalbeto.core.response;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;

/** A bolus the patch started, with its id for a stop. */
public class BolusResponse extends BaseResponse {
    private final int id;

    public BolusResponse(PatchBleResultCode resultCode, int id) {
        super(resultCode);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
