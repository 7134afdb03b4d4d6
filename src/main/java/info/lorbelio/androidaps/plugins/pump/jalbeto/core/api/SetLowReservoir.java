package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** The reservoir (whole units) below which the patch alerts, and the hours before its end that it reminds. */
public class SetLowReservoir extends BooleanRequest {

    public SetLowReservoir() {
        super(PatchCommand.SET_LOW_RESERVOIR);
    }

    public Single<PatchBooleanResponse> set(int doseUnits, int expirationHours) {
        return writeAndRead(allocate().writeUnsignedByte(doseUnits).writeUnsignedByte(expirationHours).build());
    }
}
