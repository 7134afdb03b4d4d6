/*
 * Simulates a Dana pump inside the test process. The constructor registers a fake device with
 * Robolectric's Bluetooth shadows, and each GATT connection the driver opens is served by attach
 * on one daemon executor thread. Written frames are parsed by receive and routed to handshake
 * (plain 0xA5 frames) or to command (encrypted 0xB5 frames). Answers are made by calling the
 * driver's own callback directly rather than over a radio link, and a test can set the public
 * state fields at any time.
 */
package devices.danars;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;

import androidx.annotation.NonNull;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for a DanaRS or Dana-i insulin pump, which can't be had here. It advertises to
 * Robolectric's BLE scanner and serves the GATT connection the driver opens (a service with a write
 * and a notify characteristic). It keeps the pump's state (reservoir, battery, clock, basal profile,
 * temp basal, extended bolus, the bolus it gives, user options, events and history) and answers each
 * packet from that state. It pairs by showing a PIN of fresh keys, and takes only those keys for a
 * session: packets are then AES-CTR encrypted with the session key (SHA-256 of the keys and both
 * nonces), as the protocol has it. A bolus is given in steps of 0.05 U, one each STEP_TIME ms.
 */
public class DanaRSDevice {
    public enum Model {
        DANA_RS(0x05), DANA_I(0x09);

        final int hwModel;

        Model(int hwModel) {
            this.hwModel = hwModel;
        }
    }

    /** An event or history record of the pump: its code or kind, time, two values and number. */
    public static class Record {
        public final int code;
        public final long time;
        public final int param1;
        public final int param2;
        public final int param3;

        Record(int code, long time, int param1, int param2, int param3) {
            this.code = code;
            this.time = time;
            this.param1 = param1;
            this.param2 = param2;
            this.param3 = param3;
        }
    }

    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID READ = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final long STEP_TIME = 40L;
    static final double STEP = 0.05;
    static final int HISTORY_BOLUS = 0x03;
    static final int HISTORY_ALARM = 0x01;
    static final int TEMP_START = 1;
    static final int TEMP_STOP = 2;
    static final int EXTENDED_START = 3;
    static final int EXTENDED_STOP = 4;
    static final int BOLUS = 5;

    public final Model model;
    public final String name;
    public final String address;

    public volatile double reservoir = 150.0;
    public volatile int battery = 80;
    public volatile boolean occluded = false;
    /** The pump's clock minus the real one, ms. */
    public volatile long clockOffset = 0L;
    public final double[] basal = new double[24];
    public double maxBolus = 10.0;
    public double maxBasal = 3.0;
    public double maxDaily = 40.0;
    public volatile double dailyTotal = 0.0;
    public final int[] userOptions = {1, 0, 1, 1, 15, 5, 0, 0, 20};
    public final List<Record> events = Collections.synchronizedList(new ArrayList<>());
    public final List<Record> history = Collections.synchronizedList(new ArrayList<>());
    public volatile int tempPercent = 0;
    public volatile int tempHours = 0;
    public volatile long tempStart = 0L;
    public volatile double extendedAmount = 0.0;
    public volatile int extendedHalfHours = 0;
    public volatile long extendedStart = 0L;
    /** The PIN shown while pairing, empty otherwise. */
    public volatile String pin1 = "";
    public volatile String pin2 = "";

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DanaRSDevice");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();
    private byte[] pairingKey;
    private byte[] randomPairingKey;
    private byte[] sessionKey;
    private final long[] counters = new long[2];
    private BluetoothGatt gatt;
    private BluetoothGattCallback driver;
    private BluetoothGattCharacteristic read;
    private byte[] received = new byte[0];
    private int eventNumber = 0;
    private double bolusAmount;
    private double bolusDelivered;
    private long bolusStart;
    private boolean bolusing = false;
    private boolean stopAsked = false;

    public DanaRSDevice(Model model, String name, String address) {
        this.model = model;
        this.name = name;
        this.address = address;
        Arrays.fill(basal, 1.0);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class)
                .getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> executor.execute(() -> attach(gatt)));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
    }

    public void close() {
        executor.shutdownNow();
    }

    public long now() {
        // The pump's clock here is the host clock plus clockOffset, so unlike a real pump's own
        // clock it never drifts by itself; a test sets clockOffset to model a pump whose time is
        // off.
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized boolean isTempBasalRunning() {
        return tempHours > 0 && now() < tempStart + tempHours * 3600_000L;
    }

    public synchronized boolean isExtendedRunning() {
        return extendedHalfHours > 0 && now() < extendedStart + extendedHalfHours * 1800_000L;
    }

    /** Serves a new connection: its GATT service, and a relay of the driver's callback that hears its writes. */
    private synchronized void attach(BluetoothGatt connection) {
        gatt = connection;
        sessionKey = null;
        received = new byte[0];
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        read = new BluetoothGattCharacteristic(READ, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(read);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(read);
        driver = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new Relay(driver));
        shadowOf(gatt).notifyConnection(address);
    }

    private class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback driver;

        Relay(BluetoothGattCallback driver) {
            this.driver = driver;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            driver.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            driver.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            driver.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                          int status) {
            byte[] value = characteristic.getValue().clone();
            executor.execute(() -> receive(gatt, value));
            driver.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt,
                                            @NonNull BluetoothGattCharacteristic characteristic,
                                            @NonNull byte[] value) {
            driver.onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    /** Reads each whole frame written; a frame of an ended connection is not answered. */
    private synchronized void receive(BluetoothGatt from, byte[] value) {
        if (from != gatt) return;
        received = concat(received, value);
        while (received.length >= 3) {
            int start = received[0] & 0xFF;
            int total = (received[2] & 0xFF) + 5;
            if ((start != 0xA5 && start != 0xB5) || (received[1] & 0xFF) != start) {
                received = Arrays.copyOfRange(received, 1, received.length);
                continue;
            }
            if (received.length < total) return;
            byte[] body = Arrays.copyOfRange(received, 3, total - 2);
            received = Arrays.copyOfRange(received, total, received.length);
            if (start == 0xA5) handshake(checked(body));
            else if (sessionKey == null) notifyPlain(0x03, new byte[]{1});
            else {
                byte[] packet = checked(crypt(sessionKey, 0, counters[0]++, body));
                if (packet == null) {
                    notifyPlain(0x03, new byte[]{1});
                    sessionKey = null;
                } else command(packet[1] & 0xFF, Arrays.copyOfRange(packet, 2, packet.length));
            }
        }
    }

    private void handshake(byte[] packet) {
        if (packet == null || packet[0] != 0x01) return;
        byte[] data = Arrays.copyOfRange(packet, 2, packet.length);
        switch (packet[1]) {
            case 0x00:
                boolean mine = name.equals(new String(data, StandardCharsets.US_ASCII));
                notifyPlain(0x00, new byte[]{(byte) (mine ? 0 : 1)});
                break;
            case 0x01:
                pairingKey = new byte[6];
                randomPairingKey = new byte[3];
                random.nextBytes(pairingKey);
                random.nextBytes(randomPairingKey);
                int check = 0;
                for (byte b : concat(pairingKey, randomPairingKey)) check += b & 0xFF;
                pin1 = hex(pairingKey);
                pin2 = hex(randomPairingKey) + hex(new byte[]{(byte) check});
                notifyPlain(0x01, new byte[]{0});
                break;
            case 0x02:
                if (pairingKey == null) {
                    notifyPlain(0x03, new byte[]{1});
                    return;
                }
                pin1 = pin2 = "";
                byte[] pumpNonce = new byte[8];
                random.nextBytes(pumpNonce);
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    sessionKey = Arrays.copyOf(digest.digest(concat(concat(pairingKey, randomPairingKey),
                            concat(data, pumpNonce))), 16);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                counters[0] = counters[1] = 0;
                notifyPlain(0x02, pumpNonce);
                break;
            default:
        }
    }

    private void command(int opCode, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (opCode) {
            case 0x01:
                out.write((isTempBasalRunning() ? 2 : 0) | (isExtendedRunning() ? 4 : 0));
                amount(out, dailyTotal);
                amount(out, maxDaily);
                amount(out, reservoir);
                amount(out, basal[LocalDateTime.now().getHour()]);
                out.write(isTempBasalRunning() ? tempPercent : 100);
                out.write(battery);
                amount(out, isExtendedRunning() ? extendedAmount : 0);
                amount(out, 0);
                break;
            case 0x02:
                out.write(model.hwModel);
                out.write(3);
                out.write(0);
                break;
            case 0x03:
                out.writeBytes(String.format("%-10s", name).getBytes(StandardCharsets.US_ASCII));
                out.writeBytes(new byte[]{23, 1, 1});
                out.writeBytes("KOR".getBytes(StandardCharsets.US_ASCII));
                break;
            case 0x04:
                out.write(5);
                break;
            case 0x10:
                out.write(0);
                break;
            case 0x11:
                amount(out, maxBasal);
                out.write(1);
                for (double rate : basal) amount(out, rate);
                break;
            case 0x12:
                for (int hour = 0; hour < 24; hour++)
                    if (number(data, 1 + hour * 2, 2) / 100.0 > maxBasal) {
                        out.write(0x20);
                        break;
                    }
                if (out.size() == 0) {
                    for (int hour = 0; hour < 24; hour++) basal[hour] = number(data, 1 + hour * 2, 2) / 100.0;
                    out.write(0);
                }
                break;
            case 0x13:
                int percent = number(data, 0, 2);
                if (percent > 200 || isTempBasalRunning()) out.write(0x20);
                else {
                    tempPercent = percent;
                    tempHours = data[2];
                    tempStart = now();
                    event(TEMP_START, tempStart, percent, tempHours * 60);
                    out.write(0);
                }
                break;
            case 0x14:
                out.write(isTempBasalRunning() ? 0 : 0x20);
                if (isTempBasalRunning()) event(TEMP_STOP, now(), 0, 0);
                tempHours = 0;
                break;
            case 0x20:
                out.writeBytes(new byte[]{1, 0, 0});
                break;
            case 0x21:
                Record last = null;
                for (Record record : new ArrayList<>(history)) if (record.code == HISTORY_BOLUS) last = record;
                out.write(0);
                out.write(0);
                date(out, last == null ? now() : last.time, ZoneId.systemDefault());
                amount(out, last == null ? 0 : last.param1 / 100.0);
                amount(out, maxBolus);
                out.write(5);
                break;
            case 0x24:
                out.write(userOptions[6]);
                for (int i = 0; i < 24; i++) number(out, 10, 2);
                for (int i = 0; i < 24; i++) number(out, 40, 2);
                break;
            case 0x26:
                double amount = number(data, 0, 2) / 100.0;
                int speed = data[2];
                int error = bolusing ? 0x04 : amount > maxBolus ? 0x10 : speed > 2 ? 0x40
                        : amount > reservoir || dailyTotal + amount > maxDaily ? 0x80 : 0;
                out.write(error);
                if (error == 0) startBolus(amount, speed);
                break;
            case 0x27:
                out.write(bolusing ? 0 : 0x20);
                stopAsked = true;
                break;
            case 0x28:
                double extended = number(data, 0, 2) / 100.0;
                if (extended > reservoir) out.write(0x80);
                else if (isExtendedRunning()) out.write(0x20);
                else {
                    extendedAmount = extended;
                    extendedHalfHours = data[2];
                    extendedStart = now();
                    event(EXTENDED_START, extendedStart, (int) Math.round(extended * 100), extendedHalfHours * 30);
                    history.add(new Record(HISTORY_BOLUS, extendedStart, (int) Math.round(extended * 100),
                            extendedHalfHours * 30, 0));
                    out.write(0);
                }
                break;
            case 0x29:
                out.write(isExtendedRunning() ? 0 : 0x20);
                if (isExtendedRunning()) event(EXTENDED_STOP, now(), 0, 0);
                extendedHalfHours = 0;
                break;
            case 0x30:
                date(out, now(), ZoneId.systemDefault());
                break;
            case 0x31:
                date(out, now(), ZoneOffset.UTC);
                out.write(ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 3600);
                break;
            case 0x32:
                for (int option : userOptions) out.write(option);
                break;
            case 0x33:
                for (int i = 0; i < userOptions.length; i++) userOptions[i] = data[i] & 0xFF;
                out.write(0);
                break;
            case 0x40:
                out.write(20);
                break;
            case 0x50:
                long from = dateTime(data, 1);
                for (Record record : new ArrayList<>(history)) {
                    if (record.code != data[0] || record.time < from) continue;
                    ByteArrayOutputStream entry = new ByteArrayOutputStream();
                    entry.write(0);
                    entry.write(record.code);
                    date(entry, record.time, ZoneId.systemDefault());
                    number(entry, record.param1, 2);
                    number(entry, record.param2, 2);
                    number(entry, record.param3, 2);
                    notifySecure(0xB2, 0x50, entry.toByteArray());
                }
                out.write(0xFF);
                break;
            case 0x60:
                long since = dateTime(data, 0);
                for (Record event : new ArrayList<>(events)) {
                    if (event.time < since) continue;
                    ByteArrayOutputStream entry = new ByteArrayOutputStream();
                    entry.write(0);
                    entry.write(event.code);
                    date(entry, event.time, ZoneId.systemDefault());
                    number(entry, event.param1, 2);
                    number(entry, event.param2, 2);
                    number(entry, event.param3, 2);
                    notifySecure(0xB2, 0x60, entry.toByteArray());
                }
                out.write(0xFF);
                break;
            case 0x61:
                out.write(0);
                break;
            default:
                return;
        }
        notifySecure(0xB2, opCode, out.toByteArray());
    }

    private void startBolus(double amount, int speed) {
        bolusAmount = amount;
        bolusDelivered = 0.0;
        bolusStart = now();
        bolusing = true;
        stopAsked = false;
        executor.schedule(() -> step(speed), STEP_TIME * (speed + 1), TimeUnit.MILLISECONDS);
    }

    /** Gives the next step of the bolus and tells its progress, or ends it: asked to stop, done, or occluded. */
    private synchronized void step(int speed) {
        if (occluded) notifySecure(0xC3, 0x72, new byte[]{0x03});
        if (stopAsked || occluded || bolusDelivered + STEP / 2 >= bolusAmount) {
            bolusing = false;
            int given = (int) Math.round(bolusDelivered * 100);
            if (given > 0) {
                event(BOLUS, bolusStart, given, 0);
                history.add(new Record(HISTORY_BOLUS, bolusStart, given, 0, 0));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            amount(out, bolusDelivered);
            notifySecure(0xC3, 0x70, out.toByteArray());
            return;
        }
        bolusDelivered = Math.round((bolusDelivered + STEP) * 100) / 100.0;
        reservoir -= STEP;
        dailyTotal += STEP;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        amount(out, bolusDelivered);
        notifySecure(0xC3, 0x71, out.toByteArray());
        executor.schedule(() -> step(speed), STEP_TIME * (speed + 1), TimeUnit.MILLISECONDS);
    }

    private void event(int code, long time, int param1, int param2) {
        events.add(new Record(code, time, param1, param2, ++eventNumber));
    }

    private void notifyPlain(int opCode, byte[] data) {
        send(frame(0xA5, 0x5A, packet(0x02, opCode, data)));
    }

    private void notifySecure(int type, int opCode, byte[] data) {
        if (sessionKey == null) return;
        send(frame(0xB5, 0x5B, crypt(sessionKey, 1, counters[1]++, packet(type, opCode, data))));
    }

    private void send(byte[] frame) {
        // Notifications go straight into the driver's onCharacteristicChanged on the executor
        // thread instead of through Android's Bluetooth stack, so they reach the driver at once
        // and in the order they were sent.
        if (gatt != null && driver != null) driver.onCharacteristicChanged(gatt, read, frame);
    }

    static byte[] crypt(byte[] key, int direction, long counter, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            byte[] block = ByteBuffer.allocate(16).put((byte) direction).putLong(8, counter).array();
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(block));
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] packet(int type, int opCode, byte[] data) {
        byte[] packet = concat(new byte[]{(byte) type, (byte) opCode}, data);
        int crc = crc(packet);
        return concat(packet, new byte[]{(byte) (crc >> 8), (byte) crc});
    }

    static byte[] checked(byte[] packet) {
        if (packet.length < 4) return null;
        byte[] body = Arrays.copyOf(packet, packet.length - 2);
        int crc = ((packet[packet.length - 2] & 0xFF) << 8) | (packet[packet.length - 1] & 0xFF);
        return crc == crc(body) ? body : null;
    }

    static byte[] frame(int start, int end, byte[] packet) {
        return concat(concat(new byte[]{(byte) start, (byte) start, (byte) packet.length}, packet),
                new byte[]{(byte) end, (byte) end});
    }

    static int crc(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] joined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /** Little-endian, as the protocol's numbers are. */
    static int number(byte[] buffer, int offset, int length) {
        int value = 0;
        for (int i = length - 1; i >= 0; i--) value = (value << 8) | (buffer[offset + i] & 0xFF);
        return value;
    }

    static void number(ByteArrayOutputStream out, int value, int length) {
        for (int i = 0; i < length; i++) out.write(value >> (8 * i));
    }

    static void amount(ByteArrayOutputStream out, double units) {
        number(out, (int) Math.round(units * 100), 2);
    }

    static void date(ByteArrayOutputStream out, long time, ZoneId zone) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), zone);
        out.writeBytes(new byte[]{(byte) (date.getYear() - 2000), (byte) date.getMonthValue(),
                (byte) date.getDayOfMonth(), (byte) date.getHour(), (byte) date.getMinute(),
                (byte) date.getSecond()});
    }

    static long dateTime(byte[] buffer, int offset) {
        return LocalDateTime.of(2000 + buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3],
                buffer[offset + 4], buffer[offset + 5]).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
