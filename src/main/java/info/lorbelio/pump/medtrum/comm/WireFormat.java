package info.lorbelio.pump.medtrum.comm;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * How messages travel between the driver and the patch. A message is its op code and its data, with
 * numbers little-endian; it goes in frames of at most 20 bytes: [op code][sequence][index][count], up
 * to 15 bytes of data, and a CRC-8 (polynomial 0x07) of the frame's bytes before it.
 */
public final class WireFormat {
    public static final int MAX_DATA = 15;

    private WireFormat() {
    }

    public static int crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    /** The frames of a message (its op code first). */
    public static List<byte[]> split(byte[] message, int sequence) {
        int length = message.length - 1;
        int count = Math.max(1, (length + MAX_DATA - 1) / MAX_DATA);
        List<byte[]> frames = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            int from = index * MAX_DATA;
            int size = Math.min(MAX_DATA, length - from);
            byte[] frame = new byte[size + 5];
            frame[0] = message[0];
            frame[1] = (byte) sequence;
            frame[2] = (byte) index;
            frame[3] = (byte) count;
            System.arraycopy(message, from + 1, frame, 4, size);
            frame[size + 4] = (byte) crc8(frame, size + 4);
            frames.add(frame);
        }
        return frames;
    }

    public static long toLong(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) value = (value << 8) | (data[offset + i] & 0xFF);
        return value;
    }

    public static int toInt(byte[] data, int offset, int length) {
        return (int) toLong(data, offset, length);
    }

    public static void put(byte[] data, int offset, long value, int length) {
        for (int i = 0; i < length; i++) data[offset + i] = (byte) (value >> (8 * i));
    }

    /** Joins the frames of one message; a frame with a wrong CRC, or out of order, drops the message. */
    public static class Assembler {
        private ByteArrayOutputStream message;
        private int next;

        /** The whole message once its last frame is in, else null. */
        public byte[] add(byte[] frame) {
            int end = frame.length - 1;
            if (frame.length < 5 || crc8(frame, end) != (frame[end] & 0xFF)) {
                message = null;
                return null;
            }
            int index = frame[2] & 0xFF;
            if (index == 0) {
                message = new ByteArrayOutputStream();
                message.write(frame[0]);
            } else if (message == null || index != next) {
                message = null;
                return null;
            }
            message.write(frame, 4, end - 4);
            next = index + 1;
            if (next < (frame[3] & 0xFF)) return null;
            byte[] whole = message.toByteArray();
            message = null;
            return whole;
        }
    }
}
