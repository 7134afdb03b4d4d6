package app.welmevo.plugins.constraints.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.utils.DateUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import javax.inject.Inject;

/**
 * Reads the time from a time server (SNTP, RFC 4330), so that objectives do not depend on the
 * phone's clock. A request that fails gives no time.
 */
public class SntpClient {
    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    private static final int TIMEOUT = 10_000;
    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long OFFSET_1900_TO_1970 = 2_208_988_800L;

    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;

    @Inject
    public SntpClient(AAPSLogger aapsLogger, DateUtil dateUtil) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
    }

    /**
     * The time now in ms after the epoch, read from server ("host" or "host:port"), or 0 when it
     * can't be had. Blocks: call it off the main thread.
     */
    public long requestTime(String server) {
        String host = server.trim();
        int port = NTP_PORT;
        int colon = host.lastIndexOf(':');
        try {
            if (colon > 0) {
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            }
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setSoTimeout(TIMEOUT);
                byte[] buffer = new byte[PACKET_SIZE];
                buffer[0] = 3 << 3 | 3; // version 3, mode 3 (client)
                long requestTime = dateUtil.now();
                writeTimeStamp(buffer, 40, requestTime);
                socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));
                DatagramPacket response = new DatagramPacket(new byte[PACKET_SIZE], PACKET_SIZE);
                socket.receive(response);
                long responseTime = dateUtil.now();
                byte[] answer = response.getData();
                int mode = answer[0] & 0x7;
                int leap = answer[0] >> 6 & 0x3;
                int stratum = answer[1] & 0xff;
                long originateTime = readTimeStamp(answer, 24);
                long receiveTime = readTimeStamp(answer, 32);
                long transmitTime = readTimeStamp(answer, 40);
                if (response.getLength() < PACKET_SIZE || mode != 4 && mode != 5 || leap == 3 || stratum == 0
                        || stratum > 15 || originateTime != readTimeStamp(buffer, 40) || transmitTime == 0) {
                    aapsLogger.error(LTag.CORE, "Time server " + server + " gave an invalid answer");
                    return 0;
                }
                long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
                return responseTime + clockOffset;
            }
        } catch (Exception e) {
            aapsLogger.error(LTag.CORE, "Time server " + server + " can't be reached: " + e);
            return 0;
        }
    }

    /** Reads the 64-bit NTP time stamp at offset as ms after 1970. */
    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) return 0;
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L;
    }

    private static long read32(byte[] buffer, int offset) {
        return (buffer[offset] & 0xffL) << 24 | (buffer[offset + 1] & 0xffL) << 16
                | (buffer[offset + 2] & 0xffL) << 8 | buffer[offset + 3] & 0xffL;
    }

    /** Writes time (ms after 1970) at offset as a 64-bit NTP time stamp. */
    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000 + OFFSET_1900_TO_1970;
        long fraction = time % 1000 * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }
}
