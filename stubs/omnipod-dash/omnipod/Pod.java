/*
 * Decodes each message (address, sequence, length, type, body, CRC-16), checks it, updates the pod
 * state held here, and builds a reply with answer, which adds the pod address and the next
 * sequence in front and a CRC at the end. receive, raiseAlert and reservoirUnits all lock on the
 * pod. A bolus counts as delivered only when deliver, or a cancel command, finds it due, so the
 * reservoir and pulse totals change in one step at the end.
 */
package omnipod;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in part: an Omnipod pod's insides, the same for both generations, written for the
 * stand-ins on their own. It takes a message (address, sequence, blocks, CRC-16) and answers one,
 * from the state it keeps: activation progress, reservoir, basal program, running bolus (given one
 * pulse of 0.05 U every pulseIntervalMs) and temp basal, alerts, suspension, pulse log. With
 * nonce checks on (Eros), a command with a nonce it does not expect gets an error with a word to
 * start again from.
 */
public class Pod {
    public final int lot;
    public final int tid;
    public final boolean checksNonces;
    public volatile boolean answering = true;
    public volatile long pulseIntervalMs = 2000;

    public volatile int address;
    public volatile int progress;
    public volatile int deliveryStatus;
    public volatile int reservoirPulses = 4000;
    public volatile int totalPulses;
    public volatile int alerts;
    public volatile int beeps;
    public volatile int[] basalProgram;
    public volatile int tempBasalRate;
    public volatile int tempBasalHalfHours;
    public volatile int lowReservoirUnits;
    public volatile int expirationMinutes;
    public volatile int lastNonce;
    public final List<int[]> pulseLog = new ArrayList<>();
    private final long activatedAt = System.currentTimeMillis();
    private int bolusPulses;
    private long bolusStart;
    private int cancelledPulses;

    public Pod(int lot, int tid, boolean checksNonces) {
        this.lot = lot;
        this.tid = tid;
        this.checksNonces = checksNonces;
    }

    static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x8005 : crc << 1) & 0xFFFF;
        }
        return crc;
    }

    static int int32(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
                | data[offset + 3] & 0xFF;
    }

    static int int16(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 8 | data[offset + 1] & 0xFF;
    }

    public static int nextNonce(int nonce) {
        return nonce * 1103515245 + 12345;
    }

    public double reservoirUnits() {
        deliver();
        return reservoirPulses * 0.05;
    }

    /** Sets an alert (bit) as the pod raises it: low reservoir, expiration. */
    public synchronized void raiseAlert(int bit) {
        alerts |= bit;
    }

    private void log(int pulses) {
        pulseLog.add(new int[]{(int) ((System.currentTimeMillis() - activatedAt) / 60_000L), pulses});
    }

    /** Gives the running bolus's pulses that are due. */
    private synchronized void deliver() {
        if ((deliveryStatus & 4) == 0) return;
        // The whole bolus leaves the reservoir at once when it is due, unlike a real pod, which
        // gives pulses as it goes; until then reservoirPulses and totalPulses do not include the
        // bolus.
        int due = Math.min(bolusPulses, (int) ((System.currentTimeMillis() - bolusStart) / pulseIntervalMs));
        if (due < bolusPulses) return;
        finishBolus(bolusPulses);
    }

    private void finishBolus(int given) {
        reservoirPulses -= given;
        totalPulses += given;
        log(given);
        deliveryStatus &= ~4;
        bolusPulses = 0;
    }

    /** The answer to a message, or null when the pod does not answer or the message is not its. */
    public synchronized byte[] receive(byte[] message) {
        if (!answering || message.length < 8) return null;
        int length = message[5] & 0xFF;
        if (message.length < length + 8 || int16(message, length + 6) != crc16(message, length + 6)) return null;
        int to = int32(message, 0);
        if (to != address && !(to == 0xFFFFFFFF && progress == 0)) return null;
        int sequence = message[4] & 0x0F;
        int type = message[6] & 0xFF;
        byte[] data = new byte[message[7] & 0xFF];
        System.arraycopy(message, 8, data, 0, data.length);
        deliver();
        int offset = 0;
        if (checksNonces && (type == 0x19 || type == 0x1A || type == 0x1F || type == 0x11 || type == 0x1C)) {
            int expected = nextNonce(lastNonce);
            if (int32(data, 0) != expected) {
                int word = new Random().nextInt(0x10000);
                lastNonce = word << 16 ^ lot ^ tid;
                return answer(sequence, 0x06, 0x14, word >> 8, word);
            }
            lastNonce = expected;
        }
        if (type == 0x19 || type == 0x1A || type == 0x1F || type == 0x11 || type == 0x1C) offset = 4;
        switch (type) {
            case 0x07:
                address = int32(data, 0);
                progress = 1;
                lastNonce = lot ^ tid;
                return version(sequence);
            case 0x03:
                if (int32(data, 0) != address || int32(data, 4) != lot || int32(data, 8) != tid)
                    return answer(sequence, 0x06, 0x01, 0, 0);
                progress = 2;
                return version(sequence);
            case 0x19:
                for (int i = offset; i + 4 <= data.length; i += 4) {
                    int value = data[i + 1] == 0 ? 0 : int16(data, i + 2);
                    if (data[i] == 0) lowReservoirUnits = value;
                    else expirationMinutes = value;
                }
                return status(sequence);
            case 0x1A:
                return schedule(sequence, data, offset);
            case 0x1F:
                int mask = data[offset];
                if ((mask & 4) != 0 && (deliveryStatus & 4) != 0) {
                    int given = (int) Math.min(bolusPulses, (System.currentTimeMillis() - bolusStart) / pulseIntervalMs);
                    cancelledPulses = bolusPulses - given;
                    finishBolus(given);
                }
                if ((mask & 2) != 0) tempBasalHalfHours = 0;
                deliveryStatus &= ~mask;
                byte[] answer = status(sequence);
                cancelledPulses = 0;
                return answer;
            case 0x0E:
                return data[0] == 0x50 ? pulseLog(sequence) : status(sequence);
            case 0x1E:
                beeps++;
                return status(sequence);
            case 0x11:
                alerts &= ~data[offset];
                return status(sequence);
            case 0x1C:
                progress = 8;
                deliveryStatus = 0;
                return status(sequence);
            default:
                return answer(sequence, 0x06, 0x02, 0, 0);
        }
    }

    private byte[] schedule(int sequence, byte[] data, int offset) {
        switch (data[offset]) {
            case 3:
                if (progress != 2) return answer(sequence, 0x06, 0x03, 0, 0);
                finishPulses(52);
                progress = 4;
                break;
            case 0:
                List<Integer> rates = new ArrayList<>();
                for (int i = offset + 1; i + 3 <= data.length; i += 3)
                    for (int n = 0; n < data[i]; n++) rates.add(int16(data, i + 1));
                // Basal and temp basal rates are only stored: in this stub they never lower
                // reservoirPulses, whereas a real pod delivers them.
                basalProgram = rates.stream().mapToInt(Integer::intValue).toArray();
                if (progress == 4) progress = 5;
                else if (progress == 7) deliveryStatus |= 1;
                break;
            case 4:
                if (progress != 5) return answer(sequence, 0x06, 0x03, 0, 0);
                finishPulses(10);
                progress = 7;
                deliveryStatus = 1;
                break;
            case 1:
                if ((deliveryStatus & 1) == 0) return answer(sequence, 0x06, 0x03, 0, 0);
                tempBasalRate = int16(data, offset + 1);
                tempBasalHalfHours = data[offset + 3];
                deliveryStatus |= 2;
                break;
            case 2:
                if ((deliveryStatus & 4) != 0 || (deliveryStatus & 1) == 0) return answer(sequence, 0x06, 0x03, 0, 0);
                bolusPulses = int16(data, offset + 1);
                bolusStart = System.currentTimeMillis();
                deliveryStatus |= 4;
                break;
            default:
                return answer(sequence, 0x06, 0x02, 0, 0);
        }
        return status(sequence);
    }

    private void finishPulses(int pulses) {
        reservoirPulses -= pulses;
        totalPulses += pulses;
        log(pulses);
    }

    private byte[] version(int sequence) {
        return answer(sequence, 0x01, 2, 12, 1, lot >> 24, lot >> 16, lot >> 8, lot, tid >> 24, tid >> 16, tid >> 8, tid,
                address >> 24, address >> 16, address >> 8, address, progress);
    }

    private byte[] status(int sequence) {
        int minutes = (int) ((System.currentTimeMillis() - activatedAt) / 60_000L);
        int remaining = (deliveryStatus & 4) != 0
                ? bolusPulses - (int) ((System.currentTimeMillis() - bolusStart) / pulseIntervalMs) : cancelledPulses;
        return answer(sequence, 0x1D, deliveryStatus, progress, reservoirPulses >> 8, reservoirPulses,
                minutes >> 8, minutes, remaining >> 8, remaining, alerts, totalPulses >> 8, totalPulses, 0);
    }

    private byte[] pulseLog(int sequence) {
        int[] values = new int[2 + pulseLog.size() * 4];
        values[0] = 0x50;
        values[1] = pulseLog.size();
        for (int i = 0; i < pulseLog.size(); i++) {
            int[] entry = pulseLog.get(i);
            values[2 + i * 4] = entry[0] >> 8;
            values[3 + i * 4] = entry[0];
            values[4 + i * 4] = entry[1] >> 8;
            values[5 + i * 4] = entry[1];
        }
        return answer(sequence, 0x02, values);
    }

    private byte[] answer(int sequence, int type, int... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) out.write(address >> shift);
        out.write((sequence + 1) & 0x0F);
        out.write(values.length + 2);
        out.write(type);
        out.write(values.length);
        for (int value : values) out.write(value);
        int crc = crc16(out.toByteArray(), out.size());
        out.write(crc >> 8);
        out.write(crc);
        return out.toByteArray();
    }
}
