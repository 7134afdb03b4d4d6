package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;

/**
 * The pump radio's 4b6b code: each half byte goes out as a 6-bit symbol, high half first, the bits
 * packed from the top of each byte; an odd count of bytes leaves four zero bits of padding.
 */
public final class Encoding4b6b {
    private static final int[] CODES = {0x15, 0x31, 0x32, 0x23, 0x34, 0x25, 0x26, 0x16, 0x1A, 0x19, 0x2A, 0x0B, 0x2C,
            0x0D, 0x0E, 0x1C};

    private Encoding4b6b() {
    }

    public static byte[] encode(byte[] data) {
        byte[] out = new byte[(data.length * 12 + 7) / 8];
        int bit = 0;
        for (byte b : data) {
            bit = put(out, bit, CODES[(b >> 4) & 0x0F]);
            bit = put(out, bit, CODES[b & 0x0F]);
        }
        return out;
    }

    private static int put(byte[] out, int bit, int symbol) {
        for (int i = 5; i >= 0; i--, bit++)
            if ((symbol >> i & 1) != 0) out[bit / 8] |= (byte) (0x80 >> (bit % 8));
        return bit;
    }

    public static byte[] decode(byte[] encoded) throws RileyLinkCommunicationException {
        byte[] out = new byte[encoded.length * 8 / 12];
        for (int i = 0; i < out.length; i++)
            out[i] = (byte) (nibble(encoded, i * 12) << 4 | nibble(encoded, i * 12 + 6));
        return out;
    }

    private static int nibble(byte[] encoded, int bit) throws RileyLinkCommunicationException {
        int symbol = 0;
        for (int i = 0; i < 6; i++, bit++) symbol = symbol << 1 | (encoded[bit / 8] >> (7 - bit % 8) & 1);
        for (int value = 0; value < CODES.length; value++) if (CODES[value] == symbol) return value;
        throw new RileyLinkCommunicationException(RileyLinkBLEError.CodingErrors, "4b6b symbol " + symbol);
    }
}
