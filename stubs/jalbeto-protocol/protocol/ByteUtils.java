// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

/** The patch's numbers are big-endian. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int toUint8(byte value) {
        return value & 0xFF;
    }

    public static int toUint16(byte high, byte low) {
        return (toUint8(high) << 8) | toUint8(low);
    }

    /** The four bytes from offset. */
    public static int readInt(byte[] bytes, int offset) {
        return (toUint16(bytes[offset], bytes[offset + 1]) << 16) | toUint16(bytes[offset + 2], bytes[offset + 3]);
    }

    /** The four bytes from offset, where offset follows a status byte. */
    public static int readIntAt(byte[] bytes, int offset) {
        return readInt(bytes, offset);
    }
}
