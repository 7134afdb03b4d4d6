package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * The framing of the serial link to the pump: A5 5A, the length of type and body (2 bytes), the
 * frame's type, its body, and the CRC-32 of length, type and body (4 bytes, high byte first).
 */
public final class InsightFrames {
    public static final int PAIRING_REQUEST = 0x01;
    public static final int PAIRING_RESPONSE = 0x02;
    public static final int VERIFY_CONFIRM = 0x03;
    public static final int VERIFY_RESULT = 0x04;
    public static final int CONNECT_REQUEST = 0x05;
    public static final int CONNECT_RESPONSE = 0x06;
    /** The pump's refusal, its reason (one of InsightCommands' REFUSED_ codes) in the body. */
    public static final int ERROR = 0x0F;
    /** An application message, sealed with the session's keys. */
    public static final int DATA = 0x10;
    static final int MAX_LENGTH = 2048;

    private InsightFrames() {
    }

    public static final class Frame {
        public final int type;
        public final byte[] body;

        public Frame(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public static byte[] frame(int type, byte[] body) {
        int length = body.length + 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xA5);
        out.write(0x5A);
        out.write(length >> 8);
        out.write(length);
        out.write(type);
        out.write(body, 0, body.length);
        long crc = crc(out.toByteArray(), 2, length + 2);
        for (int shift = 24; shift >= 0; shift -= 8) out.write((int) (crc >> shift));
        return out.toByteArray();
    }

    static long crc(byte[] buffer, int offset, int length) {
        CRC32 crc = new CRC32();
        crc.update(buffer, offset, length);
        return crc.getValue();
    }

    /** Collects what the link reads and takes whole frames off it; other bytes, and bad frames, are dropped. */
    public static final class Reader {
        private byte[] buffer = new byte[0];

        public List<Frame> feed(byte[] data, int count) {
            buffer = Arrays.copyOf(buffer, buffer.length + count);
            System.arraycopy(data, 0, buffer, buffer.length - count, count);
            List<Frame> frames = new ArrayList<>();
            while (buffer.length >= 4) {
                int length = ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
                if ((buffer[0] & 0xFF) != 0xA5 || (buffer[1] & 0xFF) != 0x5A || length < 1 || length > MAX_LENGTH) {
                    buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                    continue;
                }
                int total = length + 8;
                if (buffer.length < total) break;
                long crc = 0;
                for (int i = total - 4; i < total; i++) crc = (crc << 8) | (buffer[i] & 0xFF);
                if (crc != crc(buffer, 2, length + 2)) {
                    buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                    continue;
                }
                frames.add(new Frame(buffer[4] & 0xFF, Arrays.copyOfRange(buffer, 5, total - 4)));
                buffer = Arrays.copyOfRange(buffer, total, buffer.length);
            }
            return frames;
        }
    }
}
