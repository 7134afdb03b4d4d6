package rileylink;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a Medtronic pump on the RileyLink's radio: it hears 4b6b-coded packets within 0.075 MHz
 * of its frequency that carry its serial number and a valid CRC-8, and answers from its state: model,
 * clock, battery, reservoir, settings, STD basal pattern, running temp basal and history pages. Asleep,
 * it answers the wake-up alone. A setting is announced empty, acknowledged, then sent with its
 * parameters; long data goes in frames of 64 bytes, each acknowledged. What it gives, asked by radio
 * or with its own buttons, goes into its history, under its clock.
 */
public class MedtronicPump implements RileyLinkDevice.RadioDevice {
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final int FRAME = 64;
    private static final int PAGE = 1024;

    private final byte[] serial;
    private final String model;
    private final double frequencyMHz;
    private final boolean strokes40;

    public volatile double reservoir = 150.0;
    public volatile double batteryVoltage = 1.45;
    public volatile long clockOffsetMs = 0L;
    public volatile double maxBolus = 25.0;
    public volatile double maxBasal = 35.0;
    /** The STD pattern: strokes of 0.025 U/h per half hour. */
    public final int[] basal = new int[48];
    private double tempRate;
    private long tempEnd;
    private long awakeUntil;
    private final List<byte[]> history = new ArrayList<>();
    private final List<byte[]> framesOut = new ArrayList<>();
    private int answering;
    private int framesSent;
    private int announced = -1;
    private final ByteArrayOutputStream framesIn = new ByteArrayOutputStream();

    public MedtronicPump(String serial, String model, double frequencyMHz) {
        this.serial = new byte[3];
        for (int i = 0; i < 3; i++) this.serial[i] = (byte) Integer.parseInt(serial.substring(2 * i, 2 * i + 2), 16);
        this.model = model;
        this.frequencyMHz = frequencyMHz;
        this.strokes40 = Integer.parseInt(model.substring(1)) >= 23;
        Arrays.fill(basal, 40);
    }

    private long clock() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    @Override
    public int rssi(double frequency) {
        // The signal strength is computed, not measured: it starts at -60 and drops by 1 for each
        // 0.005 MHz away from the pump's frequency, so 0.05 MHz off gives -70.
        return -60 - (int) Math.round(Math.abs(frequency - frequencyMHz) * 200);
    }

    @Override
    public synchronized byte[] receive(double frequency, byte[] airPacket) {
        if (Math.abs(frequency - frequencyMHz) > 0.075) return null;
        byte[] packet = RadioCoding.decode4b6b(airPacket);
        if (packet == null || packet.length < 7
                || RadioCoding.crc8(packet, packet.length - 1) != packet[packet.length - 1]
                || packet[0] != (byte) 0xA7 || !Arrays.equals(Arrays.copyOfRange(packet, 1, 4), serial)) return null;
        int type = packet[4] & 0xFF;
        byte[] body = Arrays.copyOfRange(packet, 5, packet.length - 1);
        if (type == 0x5D) {
            awakeUntil = System.currentTimeMillis() + (body.length > 2 ? body[2] : 1) * 60_000L;
            return reply(ACK, 0);
        }
        if (System.currentTimeMillis() > awakeUntil) return null;
        byte[] answer = handle(type, body);
        return answer == null ? reply(NAK, 0) : answer;
    }

    private byte[] reply(int type, int... body) {
        byte[] packet = new byte[6 + body.length];
        packet[0] = (byte) 0xA7;
        System.arraycopy(serial, 0, packet, 1, 3);
        packet[4] = (byte) type;
        for (int i = 0; i < body.length; i++) packet[5 + i] = (byte) body[i];
        packet[packet.length - 1] = RadioCoding.crc8(packet, packet.length - 1);
        return RadioCoding.encode4b6b(packet);
    }

    private byte[] data(int type, int... data) {
        int[] body = new int[data.length + 1];
        body[0] = data.length;
        System.arraycopy(data, 0, body, 1, data.length);
        return reply(type, body);
    }

    private byte[] handle(int type, byte[] body) {
        boolean empty = body.length == 0 || body[0] == 0;
        switch (type) {
            case 0x06:
                return framesOut.isEmpty() ? null : nextFrame();
            case 0x8D:
                return data(type, model.charAt(0), model.charAt(1), model.charAt(2));
            case 0x70:
                LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(clock()), ZoneId.systemDefault());
                return data(type, now.getHour(), now.getMinute(), now.getSecond(), now.getYear() >> 8, now.getYear(),
                        now.getMonthValue(), now.getDayOfMonth());
            case 0x72:
                int volts = (int) Math.round(batteryVoltage * 100);
                return data(type, batteryVoltage < 1.2 ? 1 : 0, volts >> 8, volts);
            case 0x73:
                int units = (int) Math.round(reservoir * (strokes40 ? 40 : 10));
                return strokes40 ? data(type, 0, 0, units >> 8, units) : data(type, units >> 8, units);
            case 0xC0:
                // Only the maximum bolus, the maximum basal and byte 10 are filled here; every
                // other settings byte stays zero, unlike a real pump, which reports its configured
                // values in those fields.
                int[] settings = new int[25];
                settings[5] = (int) Math.round(maxBolus * 10);
                int basalMax = (int) Math.round(maxBasal * 40);
                settings[6] = basalMax >> 8;
                settings[7] = basalMax;
                settings[10] = 1;
                return data(type, settings);
            case 0x98:
                long left = Math.max(0, tempEnd - System.currentTimeMillis()) / 60_000L;
                int rate = left > 0 ? (int) Math.round(tempRate * 40) : 0;
                return data(type, 0, 0, rate >> 8, rate, (int) (left >> 8), (int) left);
            case 0x92:
                return startFrames(type, basalPattern(), 3 * FRAME);
            case 0x80:
                return startFrames(type, page(body.length > 1 ? body[1] : 0), PAGE);
            case 0x40:
            case 0x42:
            case 0x4C:
            case 0x6F:
                if (empty) {
                    announced = type;
                    framesIn.reset();
                    return reply(ACK, 0);
                }
                if (announced != type) return null;
                return set(type, body) ? reply(ACK, 0) : null;
            default:
                return null;
        }
    }

    private boolean set(int type, byte[] body) {
        long now = System.currentTimeMillis();
        switch (type) {
            case 0x42:
                double bolus = strokes40 ? ((body[1] & 0xFF) << 8 | body[2] & 0xFF) / 40.0 : (body[1] & 0xFF) / 10.0;
                if (bolus > maxBolus || bolus > reservoir) return false;
                bolusByButtons(bolus, now);
                break;
            case 0x4C:
                tempBasalByButtons(((body[1] & 0xFF) << 8 | body[2] & 0xFF) / 40.0, (body[3] & 0xFF) * 30, now);
                break;
            case 0x40:
                LocalDateTime time = LocalDateTime.of((body[4] & 0xFF) << 8 | body[5] & 0xFF, body[6], body[7], body[1],
                        body[2], body[3]);
                clockOffsetMs = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - now;
                break;
            case 0x6F:
                framesIn.write(body, 1, body.length - 1);
                if ((body[0] & 0x80) == 0) return true;
                byte[] raw = framesIn.toByteArray();
                for (int i = 0; i + 2 < raw.length; i += 3) {
                    int start = raw[i + 2] & 0xFF;
                    if (i > 0 && start == 0 && raw[i] == 0 && raw[i + 1] == 0 || start >= 48) break;
                    Arrays.fill(basal, start, 48, (raw[i] & 0xFF) | (raw[i + 1] & 0xFF) << 8);
                }
                break;
            default:
                return false;
        }
        announced = -1;
        return true;
    }

    private byte[] startFrames(int type, byte[] data, int size) {
        byte[] padded = Arrays.copyOf(data, size);
        framesOut.clear();
        for (int i = 0; i < size / FRAME; i++) framesOut.add(Arrays.copyOfRange(padded, i * FRAME, (i + 1) * FRAME));
        answering = type;
        framesSent = 0;
        return nextFrame();
    }

    private byte[] nextFrame() {
        byte[] frame = framesOut.remove(0);
        int[] body = new int[FRAME + 1];
        body[0] = (framesOut.isEmpty() ? 0x80 : 0) | ++framesSent;
        for (int i = 0; i < FRAME; i++) body[i + 1] = frame[i];
        return reply(answering, body);
    }

    private byte[] basalPattern() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int slot = 0; slot < 48; slot++) {
            if (slot > 0 && basal[slot] == basal[slot - 1]) continue;
            out.write(basal[slot]);
            out.write(basal[slot] >> 8);
            out.write(slot);
        }
        return out.toByteArray();
    }

    /** A bolus given with the pump's buttons, at the phone's time `when`. */
    public synchronized void bolusByButtons(double units, long when) {
        reservoir -= units;
        int amount = (int) Math.round(units * (strokes40 ? 40 : 10));
        record(when, strokes40 ? new int[]{0x01, amount >> 8, amount, amount >> 8, amount, 0, 0, 0}
                : new int[]{0x01, amount, amount, 0});
    }

    /** A temp basal (U/h) set with the pump's buttons at `when`; 0 minutes cancels the running one. */
    public synchronized void tempBasalByButtons(double rate, int minutes, long when) {
        tempRate = rate;
        tempEnd = when + minutes * 60_000L;
        int strokes = (int) Math.round(rate * 40);
        record(when, new int[]{0x33, strokes & 0xFF}, strokes >> 8 & 0x07);
        record(when, new int[]{0x16, minutes / 30});
    }

    /** The record's head, its date under the pump's clock, its body. */
    private void record(long when, int[] head, int... body) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(when + clockOffsetMs), ZoneId.systemDefault());
        int month = t.getMonthValue();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b : head) out.write(b);
        out.write(t.getSecond() | (month & 0x0C) << 4);
        out.write(t.getMinute() | (month & 0x03) << 6);
        out.write(t.getHour());
        out.write(t.getDayOfMonth());
        out.write(t.getYear() - 2000);
        for (int b : body) out.write(b);
        history.add(out.toByteArray());
    }

    /** Page 0 holds the newest records; a page never splits a record. Beyond the history, pages are empty. */
    private byte[] page(int number) {
        List<List<byte[]>> pages = new ArrayList<>();
        List<byte[]> current = new ArrayList<>();
        int used = 0;
        for (int i = history.size() - 1; i >= 0; i--) {
            byte[] record = history.get(i);
            if (used + record.length > PAGE - 2) {
                pages.add(current);
                current = new ArrayList<>();
                used = 0;
            }
            current.add(0, record);
            used += record.length;
        }
        pages.add(current);
        byte[] page = new byte[PAGE];
        int at = 0;
        if (number < pages.size()) for (byte[] record : pages.get(number)) {
            System.arraycopy(record, 0, page, at, record.length);
            at += record.length;
        }
        int crc = RadioCoding.crc16(page, PAGE - 2);
        page[PAGE - 2] = (byte) (crc >> 8);
        page[PAGE - 1] = (byte) crc;
        return page;
    }

    public synchronized double runningTempBasal() {
        return tempEnd > System.currentTimeMillis() ? tempRate : 0.0;
    }
}
