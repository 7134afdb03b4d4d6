package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BooleanRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.PatchBooleanResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.TimeZone;

/** Sets the patch's clock: seconds since the epoch and the time zone in quarter hours. */
public class SetGlobalTime extends BooleanRequest {

    public SetGlobalTime() {
        super(PatchCommand.SET_GLOBAL_TIME);
    }

    public Single<PatchBooleanResponse> set(long timeMillis) {
        int quarters = TimeZone.getDefault().getOffset(timeMillis) / (15 * 60_000);
        return writeAndRead(allocate().writeInt((int) (timeMillis / 1000)).writeByte((byte) quarters).build());
    }
}
