package info.lorbelio.pump.medtrum.comm;

/**
 * The patch's light encryption of 32-bit values: it advertises its serial number mixed this way, and it
 * lets in a driver that proves, with a session's key, that it knows the serial.
 */
public final class Crypt {
    private Crypt() {
    }

    public static long simpleCrypt(long value) {
        long x = value & 0xFFFFFFFFL;
        for (int round = 0; round < 4; round++) {
            x = (x * 0x9E3779B1L + 0x7F4A7C15L) & 0xFFFFFFFFL;
            x ^= x >>> 15;
        }
        return x;
    }

    public static long keyGen(long serial, long sessionToken) {
        return simpleCrypt(serial ^ simpleCrypt(sessionToken));
    }
}
