package rileylink;

import omnipod.Pod;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Stand-in for an Omnipod Eros pod on the RileyLink's radio (433.91 MHz, Manchester coded). Its
 * packets are address (4), type (3 bits) and sequence (5 bits), up to 31 bytes of a message, and a
 * CRC-8; a longer message goes on in CON packets, each acknowledged (ACK), and a longer answer is
 * asked for with ACKs. The messages go to the pod's insides (omnipod.Pod), which check nonces.
 */
public class ErosPod implements RileyLinkDevice.RadioDevice {
    static final int PDM = 5;
    static final int POD = 7;
    static final int ACK = 2;
    static final int CON = 4;
    static final double FREQUENCY_MHZ = 433.91;

    public final Pod pod;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private byte[] outgoing = new byte[0];
    private int sent;

    public ErosPod(int lot, int tid) {
        pod = new Pod(lot, tid, true);
    }

    @Override
    public int rssi(double frequencyMHz) {
        return -50;
    }

    private static boolean complete(byte[] message) {
        return message.length >= 8 && message.length >= (message[5] & 0xFF) + 8;
    }

    @Override
    public synchronized byte[] receive(double frequencyMHz, byte[] airPacket) {
        if (Math.abs(frequencyMHz - FREQUENCY_MHZ) > 0.01 || !pod.answering) return null;
        byte[] packet = RadioCoding.decodeManchester(airPacket);
        if (packet == null || packet.length < 6
                || RadioCoding.crc8(packet, packet.length - 1) != packet[packet.length - 1]) return null;
        int type = (packet[4] & 0xFF) >> 5;
        int sequence = packet[4] & 0x1F;
        byte[] payload = Arrays.copyOfRange(packet, 5, packet.length - 1);
        if (type == ACK) {
            if (sent >= outgoing.length) return null;
            return answer(CON, sequence, next());
        }
        if (type == PDM) incoming.reset();
        else if (type != CON) return null;
        incoming.write(payload, 0, payload.length);
        byte[] message = incoming.toByteArray();
        if (!complete(message)) return answer(ACK, sequence, Arrays.copyOfRange(message, 0, 4));
        incoming.reset();
        byte[] response = pod.receive(message);
        if (response == null) return null;
        outgoing = response;
        sent = 0;
        return answer(POD, sequence, next());
    }

    private byte[] next() {
        byte[] chunk = Arrays.copyOfRange(outgoing, sent, Math.min(outgoing.length, sent + 31));
        sent += chunk.length;
        return chunk;
    }

    private byte[] answer(int type, int sequence, byte[] payload) {
        byte[] packet = new byte[payload.length + 6];
        for (int i = 0; i < 4; i++) packet[i] = (byte) (pod.address >> (24 - 8 * i));
        packet[4] = (byte) (type << 5 | (sequence + 1) & 0x1F);
        System.arraycopy(payload, 0, packet, 5, payload.length);
        packet[packet.length - 1] = RadioCoding.crc8(packet, packet.length - 1);
        return RadioCoding.encodeManchester(packet);
    }
}
