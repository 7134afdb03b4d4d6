/*
 * Requests the lot number at index 0 and returns it as text with a success flag.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.LotNumberResponse;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class GetLOT extends BaseRequest<LotNumberResponse> {

    public GetLOT() {
        super(PatchCommand.GET_LOT_NUMBER);
    }

    private byte[] generate(int lotIndex) {
        return allocate().writeUnsignedByte(lotIndex).build();
    }

    public Single<LotNumberResponse> get() {
        return writeAndRead(generate(0));
    }

    @Override
    public LotNumberResponse parse(byte[] in) {
        boolean result = in[4] == 0;
        if (!result) {
            // Failure yields an empty string, not null.
            return new LotNumberResponse(false, "");
        }
        String lotNumber = "";
        // A zero first byte leaves the string empty. Otherwise the eight bytes 5 to 12 are decoded
        // as UTF-8, trailing zero bytes included.
        if (in[5] != 0) {
            lotNumber = new String(Arrays.copyOfRange(in, 5, 13), StandardCharsets.UTF_8);
        }

        return new LotNumberResponse(true, lotNumber);
    }
}
