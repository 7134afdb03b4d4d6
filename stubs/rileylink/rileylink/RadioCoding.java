/*
 * encode4b6b turns each byte into two 6-bit symbols from the table, 12 bits per byte, and
 * zero-pads the last output byte. decode4b6b reads back length*8/12 bytes and gives null on any
 * symbol not in the table. crc8 starts from 0 with polynomial 0x9B. crc16 starts from 0xFFFF with
 * polynomial 0x1021, most significant bit first. Manchester coding doubles the length.
 */
package rileylink;

/**
 * Stand-in part: the pump radio's coding as the devices (RileyLink and pump) apply it, 4b6b
 * symbols and the CRCs, written for the stand-ins on their own.
 */
final class RadioCoding {
    private static final int[] SYMBOLS = {21, 49, 50, 35, 52, 37, 38, 22, 26, 25, 42, 11, 44, 13, 14, 28};

    private RadioCoding() {
    }

    static byte[] encode4b6b(byte[] data) {
        byte[] out = new byte[(data.length * 12 + 7) / 8];
        long bits = 0;
        int count = 0;
        int index = 0;
        for (byte b : data) {
            bits = bits << 12 | (long) SYMBOLS[(b & 0xFF) >> 4] << 6 | SYMBOLS[b & 0x0F];
            count += 12;
            while (count >= 8) out[index++] = (byte) (bits >> (count -= 8));
        }
        if (count > 0) out[index] = (byte) (bits << (8 - count));
        return out;
    }

    /** Null where a symbol is not one of the code's. */
    static byte[] decode4b6b(byte[] coded) {
        byte[] out = new byte[coded.length * 8 / 12];
        for (int i = 0; i < out.length; i++) {
            int high = symbolValue(coded, i * 12);
            int low = symbolValue(coded, i * 12 + 6);
            if (high < 0 || low < 0) return null;
            out[i] = (byte) (high << 4 | low);
        }
        return out;
    }

    private static int symbolValue(byte[] coded, int bit) {
        int symbol = 0;
        for (int i = bit; i < bit + 6; i++) symbol = symbol << 1 | (coded[i / 8] >> (7 - i % 8)) & 1;
        for (int value = 0; value < 16; value++) if (SYMBOLS[value] == symbol) return value;
        return -1;
    }

    static byte crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc = (crc ^ data[i]) & 0xFF;
            for (int k = 0; k < 8; k++) crc = ((crc << 1) ^ ((crc & 0x80) != 0 ? 0x9B : 0)) & 0xFF;
        }
        return (byte) crc;
    }

    static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            for (int k = 7; k >= 0; k--) {
                boolean top = ((crc >> 15) & 1) != (((data[i] >> k) & 1));
                crc = (crc << 1) & 0xFFFF;
                if (top) crc ^= 0x1021;
            }
        }
        return crc;
    }

    /** Each bit as two: 1 as 10, 0 as 01. */
    static byte[] encodeManchester(byte[] data) {
        byte[] out = new byte[data.length * 2];
        for (int i = 0; i < data.length * 8; i++) {
            int bit = data[i / 8] >> (7 - i % 8) & 1;
            int pair = bit == 1 ? 2 : 1;
            out[i / 4] |= (byte) (pair << (6 - 2 * (i % 4)));
        }
        return out;
    }

    /** Null where a pair is neither 10 nor 01. */
    static byte[] decodeManchester(byte[] coded) {
        byte[] out = new byte[coded.length / 2];
        for (int i = 0; i < out.length * 8; i++) {
            int pair = coded[i / 4] >> (6 - 2 * (i % 4)) & 3;
            if (pair != 1 && pair != 2) return null;
            if (pair == 2) out[i / 8] |= (byte) (1 << (7 - i % 8));
        }
        return out;
    }
}
