/*
 * Requests the serial number at index 0 and returns it as text with a success flag. It follows the
 * same pattern as GetLOT with a longer field.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.SerialNumberResponse;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class GetSerialNumber extends BaseRequest<SerialNumberResponse> {

    public GetSerialNumber() {
        super(PatchCommand.GET_SERIAL_NUMBER);
    }

    private byte[] generate(int serialNumIndex) {
        return allocate().writeUnsignedByte(serialNumIndex).build();
    }

    public Single<SerialNumberResponse> get() {
        return writeAndRead(generate(0));
    }

    @Override
    public SerialNumberResponse parse(byte[] in) {
        boolean result = in[4] == 0;
        // Failure yields an empty string, not null.
        if (!result) {
            return new SerialNumberResponse(false, "");
        }
        String serialNumber = "";
        // A zero first byte leaves the string empty. Otherwise the eleven bytes 5 to 15 are
        // decoded as UTF-8, trailing zero bytes included.
        if (in[5] != 0) {
            serialNumber = new String(Arrays.copyOfRange(in, 5, 16), StandardCharsets.UTF_8);
        }

        return new SerialNumberResponse(true, serialNumber);
    }
}
