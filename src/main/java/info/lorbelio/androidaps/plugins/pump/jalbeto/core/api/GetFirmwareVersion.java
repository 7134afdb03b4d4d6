/*
 * Reads the firmware version. The request sends a zero byte and then a version selector, which
 * defaults to 0. The reply yields major, minor and patch numbers plus a further value taken from
 * byte 10.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.FirmwareVersionResponse;

import io.reactivex.rxjava3.core.Single;

public class GetFirmwareVersion extends BaseRequest<FirmwareVersionResponse> {

    public GetFirmwareVersion() {
        super(PatchCommand.GET_FIRMWARE_VERSION);
    }

    private byte[] generate(int version) {
        return allocate().writeByte((byte) 0).writeUnsignedByte(version).build();
    }

    public Single<FirmwareVersionResponse> get() {
        return get(0);
    }

    public Single<FirmwareVersionResponse> get(int version) {
        return writeAndRead(generate(version));
    }

    @Override
    public FirmwareVersionResponse parse(byte[] in) {
        // A nonzero status returns failure with all four numbers zero.
        boolean result = in[4] == 0;
        if (!result) {
            return new FirmwareVersionResponse(false, 0, 0, 0, 0);
        }
        int major = ByteUtils.toUint8(in[5]);
        int minor = ByteUtils.toUint8(in[6]);
        int patch = ByteUtils.toUint8(in[7]);
        // Bytes 8 and 9 are skipped; the last field comes from byte 10.
        int patches = ByteUtils.toUint8(in[10]);

        return new FirmwareVersionResponse(true, major, minor, patch, patches);
    }
}
