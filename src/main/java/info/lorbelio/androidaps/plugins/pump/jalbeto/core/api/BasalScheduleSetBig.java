/*
 * Sends a basal schedule as one byte per float entry and maps the reply's status byte to a result
 * code. Zero becomes success, 242 becomes the over-dose code, and any other value becomes unknown
 * error.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.PatchCommand;
import protocol.Units;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.BasalScheduleSetResponse;

import io.reactivex.rxjava3.core.Single;

public class BasalScheduleSetBig extends BaseRequest<BasalScheduleSetResponse> {

    public BasalScheduleSetBig() {
        super(PatchCommand.SET_BASAL_SCHEDULE);
    }

    public byte[] generate(final float[] schedule) {
        // Capacity is 48 + 4. Entries are written in array order, and each is cast to one byte,
        // which keeps only the low 8 bits of the converted value.
        Builder builder = allocate(48 + 4);
        for (float value : schedule) {
            builder.writeByte((byte) Units.toUnits(value));
        }
        return builder.build();
    }

    @Override
    public BasalScheduleSetResponse parse(byte[] in) {
        PatchBleResultCode responseCode = PatchBleResultCode.UNKNOWN_ERROR;
        // Masking gives a value from 0 to 255 so it can be compared with 242; the unmasked signed
        // byte would read -14.
        int rawCode = in[4] & 0xFF; //Basal schedule Error check
        if (rawCode == 0) {
            responseCode = PatchBleResultCode.SUCCESS;
        } else if (rawCode == 242) {
            responseCode = PatchBleResultCode.BASAL_SCHEDULE_OVER_DOSE;
        }

        return new BasalScheduleSetResponse(responseCode);
    }

    public Single<BasalScheduleSetResponse> set(float[] schedule) {
        return writeAndRead(generate(schedule));
    }
}
