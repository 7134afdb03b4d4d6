/*
 * Stops a combined bolus by its two 16-bit ids and decodes the reply into amounts or an error.
 * Statuses 0x00, 0x01 and 0x10 carry the full set of amounts. 0x11 maps to the unknown-id code,
 * and any other value to unknown error.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchBleResultCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.ComboBolusStopResponse;

import io.reactivex.rxjava3.core.Single;

public class ComboBolusStop extends BaseRequest<ComboBolusStopResponse> {

    public ComboBolusStop() {
        super(PatchCommand.STOP_COMBO_BOLUS);
    }

    /**
     * The ids are written as two shorts, immediate first, then extended.
     */
    private byte[] generate(short nowId, short extId) {
        return allocate().writeShort(nowId).writeShort(extId).build();
    }

    @Override
    public ComboBolusStopResponse parse(byte[] in) {
        byte rawCode = in[4];
        // The id at bytes 5–6 is read before the status check, so both branches return it.
        int id = ByteUtils.toUint16(in[5], in[6]);
        int pastImmediateBolusAmount = 0;
        int remainedImmediateBolusAmount = 0;
        int pastExtendedBolusAmount = 0;
        int remainedExtendedBolusAmount = 0;
        int extendedBolusDurationInMin = 0;

        // Fields sit at bytes 7–8, 9, 10–11, 12–13 and 14; the remaining immediate amount is a
        // single byte, unlike its 16-bit neighbours.
        if ((rawCode == 0x00) || (rawCode == 0x01) || (rawCode == 0x10)) {

            pastImmediateBolusAmount = ByteUtils.toUint16(in[7], in[8]);
            remainedImmediateBolusAmount = ByteUtils.toUint8(in[9]);
            pastExtendedBolusAmount = ByteUtils.toUint16(in[10], in[11]);
            remainedExtendedBolusAmount = ByteUtils.toUint16(in[12], in[13]);
            extendedBolusDurationInMin = ByteUtils.toUint8(in[14]);

            // Status 0x01 sets the id to zero, and 0x10 zeroes the past extended amount; the other
            // figures are kept as read.
            if (rawCode == 0x1) {
                id = 0;
            } else if (rawCode == 0x10) {
                pastExtendedBolusAmount = 0;
            }
            return new ComboBolusStopResponse(id, pastImmediateBolusAmount, remainedImmediateBolusAmount,
                    pastExtendedBolusAmount, remainedExtendedBolusAmount, extendedBolusDurationInMin);
        }
        else {
            PatchBleResultCode responseCode = PatchBleResultCode.UNKNOWN_ERROR;
            if (rawCode == 0x11)
                responseCode = PatchBleResultCode.BOLUS_UNKNOWN_ID;
            return new ComboBolusStopResponse(id, responseCode);
        }
    }

    public Single<ComboBolusStopResponse> stop(short nowId, short extId) {
        return writeAndRead(generate(nowId, extId));
    }
}
