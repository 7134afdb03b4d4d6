package info.lorbelio.androidaps.plugins.pump.common.utils;

/** The checks of the pump's radio: CRC-8 (polynomial 0x9B) on each packet, CRC-16-CCITT on a history page. */
public final class CRC {
    private CRC() {
    }

    public static byte crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++)
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x9B) & 0xFF : (crc << 1) & 0xFF;
        }
        return (byte) crc;
    }

    public static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++)
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
        }
        return crc;
    }
}
