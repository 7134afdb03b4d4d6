/*
 * Maps single response bytes to named codes; fromByte scans the constants in declaration order and
 * returns the first whose byte matches, or null when none does.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

public enum RFSpyRLResponse {

    Invalid(0x00),
    Timeout((byte) 0xAA),
    Interrupted((byte) 0xBB),
    ZeroData((byte) 0xCC),
    Success((byte) 0xDD),
    OldSuccess(0x01),
    InvalidParam(0x11),
    UnknownCommand(0x22),
    ;

    byte value;


    /**
     * Narrowing to byte keeps the low eight bits, so (byte) 0xAA, widened to -86 on the way in, is
     * stored as -86 again.
     */
    RFSpyRLResponse(int value) {
        this.value = (byte) value;
    }


    public static RFSpyRLResponse fromByte(byte value) {
        for (RFSpyRLResponse rfResponse : RFSpyRLResponse.values()) {
            if (rfResponse.value == value)
                return rfResponse;
        }

        return null;
    }

}
