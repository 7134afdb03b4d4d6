package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;
import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

/** A temp basal: a rate (steps of 0.05 U/h) or a percent of the basal, for whole half hours. */
public class TempBasalStart extends BooleanRequest {

    public TempBasalStart() {
        super(PatchCommand.START_TEMP_BASAL);
    }

    public Single<PatchBooleanResponse> start(float value, boolean percent, int durationInMinutes) {
        short amount = percent ? (short) Math.round(value) : Units.toShortUnits(value);
        return writeAndRead(allocate().writeUnsignedByte(percent ? 1 : 0).writeShort(amount)
                .writeUnsignedByte(durationInMinutes / 30).build());
    }
}
