/*
 * Fetches up to four error entries and returns them as a set of PatchAeCode, along with the index
 * from reply byte 4. Each entry is parsed from a fixed 4-byte slot, and some type values are
 * remapped before the code is created.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.core.api;

import protocol.BaseRequest;
import protocol.ByteUtils;
import protocol.PatchCommand;

import info.lorbelio.androidaps.plugins.pump.jalbeto.core.code.PatchAeCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.core.response.AeCodeResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.HashSet;
import java.util.Set;

public class GetErrorCodes extends BaseRequest<AeCodeResponse> {

    /**
     * Number of 4-byte entry slots that parse examines.
     */
    private static final int ALARM_SIZE = 4;

    public GetErrorCodes() {
        super(PatchCommand.GET_AE_CODES);
    }

    private byte[] generate(int index) {
        return allocate().writeUnsignedByte(index).writeUnsignedByte(0).build();
    }

    public Single<AeCodeResponse> get() {
        // The request always uses index 32 followed by a zero byte.
        return writeAndRead(generate(32));
    }

    @Override
    public AeCodeResponse parse(byte[] in) {
        int index = ByteUtils.toUint8(in[4]);

        // each entry: 1 byte type followed by a 3 byte code
        Set<PatchAeCode> errs = new HashSet<>();
        for (int i = 0; i < ALARM_SIZE; i++) {
            // Entry i starts at byte 5 + 4i, and its type byte comes first; e.g. entry 1 uses
            // bytes 9 to 12. A zero type ends the scan early.
            int type = in[i * 4 + 5] & 0xFF;
            if (type == 0)
                break;
            // The three code bytes are joined high byte first, e.g. 01 02 03 gives 0x010203.
            int code = ((in[i * 4 + 6] & 0xFF) << 16) | ((in[i * 4 + 7] & 0xFF) << 8) | (in[i * 4 + 8] & 0xFF);
            // Type 108 is stored as 107, and every type of 200 or more as 208. Because results go
            // into a HashSet, entries that compare equal are kept once.
            if (108 == type)
                type = 107;
            else if (type >= 200)
                type = 208;
            errs.add(PatchAeCode.create(type, code));
        }

        return new AeCodeResponse(errs, index);
    }

}
