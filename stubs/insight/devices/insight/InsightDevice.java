package devices.insight;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for an Accu-Chek Insight insulin pump, which can't be had here. It answers on
 * Robolectric's serial (RFCOMM) socket, shows itself to the phone's Bluetooth search while it is
 * in pairing mode, pairs (an elliptic-curve key agreement whose code its user compares with the
 * phone's), and on an encrypted connection (AES-GCM, session keys from the pairing key and both
 * nonces) answers each command from the state it keeps: operating mode, battery, cartridge, basal
 * profile, temp basal, the boluses it gives, its clock, its alerts and its history of events.
 * Time passes at its own pace: `minute` is how many ms one of its minutes lasts.
 */
public class InsightDevice {
    public static final int STOPPED = 0;
    public static final int STARTED = 1;
    public static final int STANDARD = 1;
    public static final int EXTENDED = 2;
    public static final int MULTIWAVE = 3;
    public static final int BOLUS_PROGRAMMED = 1;
    public static final int BOLUS_DELIVERED = 2;
    public static final int TBR_START = 3;
    public static final int TBR_END = 4;
    public static final int MODE_CHANGED = 5;
    static final double STEP = 0.05;
    static final long STEP_TIME = 40L;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    /** An event of the pump's history: its number, the pump's time, its type and five numbers. */
    public static class Event {
        public final long number;
        public final long time;
        public final int type;
        public final int[] values;

        Event(long number, long time, int type, int... values) {
            this.number = number;
            this.time = time;
            this.type = type;
            this.values = Arrays.copyOf(values, 5);
        }
    }

    public static class Alert {
        public final int id;
        public final int category;
        public final int number;
        public final int[] values;
        public volatile boolean snoozed = false;

        Alert(int id, int category, int number, int[] values) {
            this.id = id;
            this.category = category;
            this.number = number;
            this.values = Arrays.copyOf(values, 3);
        }
    }

    private static class Bolus {
        final int id;
        final int type;
        final double immediate;
        final double extended;
        final int duration;
        final long start;
        double givenImmediate = 0.0;
        double givenExtended = 0.0;
        long nextStep;

        Bolus(int id, int type, double immediate, double extended, int duration, long start) {
            this.id = id;
            this.type = type;
            this.immediate = immediate;
            this.extended = extended;
            this.duration = duration;
            this.start = start;
            nextStep = System.currentTimeMillis() + STEP_TIME;
        }
    }

    public final String name;
    public final String serial;
    public final BluetoothDevice device;
    public volatile boolean pairingMode = false;
    /** What the pump's user answers when the pump asks whether its code is the phone's. */
    public volatile boolean userConfirms = true;
    /** The code the pump shows while it pairs. */
    public volatile String shownCode;
    public volatile int operatingMode = STARTED;
    public volatile int battery = 80;
    public volatile double cartridge = 160.0;
    public final double[] basal = new double[24];
    public volatile boolean tbrOverNotification = false;
    /** The pump's clock less the real one, ms. */
    public volatile long clockOffset = 0L;
    public volatile long minute = 60_000L;
    public final List<Event> history = Collections.synchronizedList(new ArrayList<>());
    public final List<Alert> alerts = Collections.synchronizedList(new ArrayList<>());
    public volatile int tbrPercent = 0;
    public volatile int tbrDuration = 0;
    public volatile long tbrStart = 0L;
    /** Whether it waits for a connection on a socket of its own. */
    public volatile boolean listening = false;

    private final List<Bolus> boluses = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private double tddBolus = 0.0;
    private int nextBolusId = 1;
    private int nextAlertId = 1;
    private byte[] secret;
    private byte[] pairedKey;
    private SecretKeySpec receiveKey;
    private SecretKeySpec sendKey;
    private long sent;
    private long received;
    private boolean announced = false;
    private volatile boolean running = true;
    private final Thread thread;
    private OutputStream feeder;

    public InsightDevice(String name, String address, String serial) {
        this.name = name;
        this.serial = serial;
        Arrays.fill(basal, 1.0);
        BluetoothAdapter adapter = adapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        thread = new Thread(this::serve, "InsightDevice");
        thread.setDaemon(true);
        thread.start();
    }

    private static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    /** Switches the pump off: it answers no more. */
    public void close() throws InterruptedException {
        running = false;
        thread.join(1000);
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** The pump forgets the phone it was paired with, and drops the link to it. */
    public synchronized void unpair() throws IOException {
        pairedKey = null;
        receiveKey = null;
        if (feeder != null) feeder.close();
    }

    public synchronized void raiseAlert(int category, int number, int... values) {
        alerts.add(new Alert(nextAlertId++, category, number, values));
    }

    /** A bolus programmed on the pump itself (or asked for by the phone): 0, or the pump's error code. */
    public synchronized int deliver(int type, double immediate, double extended, int duration) {
        if (operatingMode != STARTED) return 3;
        boolean hasImmediate = type != EXTENDED;
        boolean hasExtended = type != STANDARD;
        if (type < STANDARD || type > MULTIWAVE || hasImmediate != immediate > 0 || hasExtended != extended > 0
                || hasExtended && duration < 15 || immediate + extended > cartridge) return 2;
        for (Bolus bolus : boluses)
            if (hasExtended && bolus.type != STANDARD || hasImmediate && bolus.givenImmediate < bolus.immediate)
                return 7;
        Bolus bolus = new Bolus(nextBolusId++, type, immediate, extended, hasExtended ? duration : 0, now());
        boluses.add(bolus);
        event(BOLUS_PROGRAMMED, bolus.id, type, units(immediate), units(extended), bolus.duration);
        return 0;
    }

    /** A temp basal set on the pump itself (or asked for by the phone): 0, or the pump's error code. */
    public synchronized int setTemporaryBasal(int percent, int duration, boolean change) {
        if (operatingMode != STARTED) return 3;
        if (percent > 250 || percent % 10 != 0 || duration < 15 || duration % 15 != 0) return 2;
        if (change && tbrStart == 0) return 5;
        if (tbrStart != 0) endTemporaryBasal();
        tbrPercent = percent;
        tbrDuration = duration;
        tbrStart = now();
        event(TBR_START, percent, duration);
        return 0;
    }

    private void endTemporaryBasal() {
        event(TBR_END, tbrPercent, (int) ((now() - tbrStart) / minute));
        tbrStart = 0L;
    }

    private void event(int type, int... values) {
        history.add(new Event(history.size() + 1, now(), type, values));
    }

    private static int units(double amount) {
        return (int) Math.round(amount * 100);
    }

    /** Serves one connection after another on the socket that Robolectric gives the device. */
    private void serve() {
        while (running) {
            try {
                ShadowBluetoothDevice.reset();
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                InputStream sink = shadowOf(socket).getOutputStreamSink();
                feeder = shadowOf(socket).getInputStreamFeeder();
                listening = true;
                while (running && !socket.isConnected()) {
                    announce();
                    tick();
                    Thread.sleep(10);
                }
                listening = false;
                synchronized (this) {
                    secret = null;
                    receiveKey = null;
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                while (running && socket.isConnected()) {
                    int available = sink.available();
                    if (available > 0) {
                        byte[] chunk = new byte[available];
                        buffer.write(chunk, 0, sink.read(chunk, 0, available));
                        byte[] rest = frames(buffer.toByteArray());
                        buffer.reset();
                        buffer.write(rest, 0, rest.length);
                    }
                    tick();
                    Thread.sleep(5);
                }
                if (running) feeder.close();
            } catch (IOException | GeneralSecurityException e) {
                // the phone left in the middle of a frame: the next connection gets a new socket
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Shows the pump to the phone's search while it is in pairing mode. */
    private void announce() {
        boolean searching = pairingMode && adapter().isDiscovering();
        if (searching && !announced) RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_NAME, name));
        announced = searching;
    }

    private byte[] frames(byte[] buffer) throws IOException, GeneralSecurityException {
        while (buffer.length >= 4) {
            int length = ((buffer[2] & 0xFF) << 8) | (buffer[3] & 0xFF);
            if ((buffer[0] & 0xFF) != 0xA5 || (buffer[1] & 0xFF) != 0x5A) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            int total = length + 8;
            if (buffer.length < total) break;
            byte[] frame = Arrays.copyOf(buffer, total);
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);
            if (ByteBuffer.wrap(frame, total - 4, 4).getInt() != (int) crc(frame, 2, length + 2)) continue;
            handle(frame[4] & 0xFF, Arrays.copyOfRange(frame, 5, total - 4));
        }
        return buffer;
    }

    private synchronized void handle(int type, byte[] body) throws IOException, GeneralSecurityException {
        switch (type) {
            case 0x01: // pairing request: the phone's public key
                if (!pairingMode) {
                    refuse(0x81);
                    return;
                }
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair own = generator.generateKeyPair();
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(own.getPrivate());
                agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(body)), true);
                secret = agreement.generateSecret();
                int code = (ByteBuffer.wrap(hmac(secret, "code")).getInt() & 0x7FFFFFFF) % 1_000_000;
                shownCode = String.format(Locale.US, "%03d %03d", code / 1000, code % 1000);
                send(0x02, own.getPublic().getEncoded());
                return;
            case 0x03: // the phone's user confirmed the code
                byte[] key = secret == null ? null : hmac(secret, "pairing");
                secret = null;
                if (key == null || !userConfirms || !Arrays.equals(body, hmac(key, "phone"))) {
                    refuse(0x82);
                    return;
                }
                pairedKey = key;
                pairingMode = false;
                send(0x04, hmac(key, "pump"));
                return;
            case 0x05: // connection: the phone's nonce
                if (pairedKey == null) {
                    refuse(0x83);
                    return;
                }
                byte[] nonce = new byte[16];
                random.nextBytes(nonce);
                byte[] keys = hmac(pairedKey, "session", body, nonce);
                receiveKey = new SecretKeySpec(keys, 0, 16, "AES");
                sendKey = new SecretKeySpec(keys, 16, 16, "AES");
                sent = 0;
                received = 0;
                send(0x06, nonce);
                return;
            case 0x10:
                long counter = ByteBuffer.wrap(body).getLong();
                byte[] request;
                try {
                    if (receiveKey == null || counter <= received) throw new GeneralSecurityException("out of turn");
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, receiveKey, new GCMParameterSpec(128, iv(1, counter)));
                    request = cipher.doFinal(body, 8, body.length - 8);
                    received = counter;
                } catch (GeneralSecurityException e) {
                    refuse(0x84);
                    return;
                }
                byte[] answer = answer(ByteBuffer.wrap(request));
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, sendKey, new GCMParameterSpec(128, iv(2, ++sent)));
                send(0x10, ByteBuffer.allocate(answer.length + 24).putLong(sent).put(cipher.doFinal(answer)).array());
                return;
            default: // the phone refused the pairing
                secret = null;
                shownCode = null;
        }
    }

    private byte[] answer(ByteBuffer request) {
        int command = request.getShort() & 0xFFFF;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int status = 0;
        switch (command) {
            case 0x0101:
                // Except for the serial given to the constructor, this device-information answer
                // sends the same constant texts for every instance of this stub, where a real pump
                // reports its own values; each text goes out as one length byte followed by its
                // ASCII bytes.
                for (String text : new String[]{serial, "2019-03-14", "0A1B2C3D", "3.1.0", "4.2", "2.0", "1.7",
                        "1.1", "2.3"}) {
                    out.write(text.length());
                    out.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
                }
                break;
            case 0x0201:
                out.write(operatingMode);
                out.write(battery);
                out.write(1);
                word(out, units(cartridge));
                word(out, units(basal[LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault())
                        .getHour()]));
                boolean tbr = tbrStart != 0;
                out.write(tbr ? 1 : 0);
                word(out, tbr ? tbrPercent : 0);
                word(out, tbr ? tbrDuration : 0);
                word(out, tbr ? tbrDuration - (int) ((now() - tbrStart) / minute) : 0);
                word(out, units(tddBolus));
                word(out, 0);
                time(out, now());
                out.write(tbrOverNotification ? 1 : 0);
                out.write(boluses.size());
                for (Bolus bolus : boluses) {
                    word(out, bolus.id);
                    out.write(bolus.type);
                    word(out, units(bolus.immediate + bolus.extended));
                    word(out, units(bolus.immediate + bolus.extended - bolus.givenImmediate - bolus.givenExtended));
                    word(out, bolus.duration);
                    word(out, Math.max(0, bolus.duration - (int) ((now() - bolus.start) / minute)));
                }
                break;
            case 0x0202:
                Alert alert = alerts.isEmpty() ? null : alerts.get(0);
                out.write(alert == null ? 0 : 1);
                if (alert == null) break;
                word(out, alert.id);
                out.write(alert.category);
                out.write(alert.number);
                out.write(alert.snoozed ? 1 : 0);
                for (int value : alert.values) word(out, value);
                break;
            case 0x0301:
                status = deliver(word(request), word(request) / 100.0, word(request) / 100.0, word(request));
                if (status == 0) word(out, nextBolusId - 1);
                break;
            case 0x0302:
                int id = word(request);
                status = 6;
                for (Bolus bolus : new ArrayList<>(boluses))
                    if (bolus.id == id) {
                        finish(bolus);
                        status = 0;
                    }
                break;
            case 0x0303:
            case 0x0304:
                status = setTemporaryBasal(word(request), word(request), command == 0x0304);
                break;
            case 0x0305:
                if (tbrStart == 0) status = 4;
                else endTemporaryBasal();
                break;
            case 0x0306:
                int mode = word(request);
                if (mode == operatingMode) {
                    status = 8;
                    break;
                }
                if (mode == STOPPED) {
                    if (tbrStart != 0) endTemporaryBasal();
                    for (Bolus bolus : new ArrayList<>(boluses)) finish(bolus);
                }
                event(MODE_CHANGED, operatingMode, mode);
                operatingMode = mode;
                break;
            case 0x0401:
                for (double rate : basal) word(out, units(rate));
                break;
            case 0x0402:
                for (int hour = 0; hour < 24; hour++) basal[hour] = word(request) / 100.0;
                break;
            case 0x0501:
                long from = request.getInt() & 0xFFFFFFFFL;
                List<Event> page = new ArrayList<>();
                for (Event event : new ArrayList<>(history))
                    if (event.number > from && page.size() < 16) page.add(event);
                out.write(page.size());
                for (Event event : page) {
                    for (int shift = 24; shift >= 0; shift -= 8) out.write((int) (event.number >> shift));
                    time(out, event.time);
                    out.write(event.type);
                    for (int value : event.values) word(out, value);
                }
                break;
            case 0x0601:
            case 0x0602:
                int alertId = word(request);
                status = 2;
                for (Alert each : new ArrayList<>(alerts))
                    if (each.id == alertId) {
                        if (command == 0x0601) alerts.remove(each);
                        else each.snoozed = true;
                        status = 0;
                    }
                break;
            case 0x0701:
                LocalDateTime set = LocalDateTime.of(2000 + request.get(), request.get(), request.get(), request.get(),
                        request.get(), request.get());
                clockOffset = set.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        - System.currentTimeMillis();
                break;
            case 0x0702:
                tbrOverNotification = word(request) == 1;
                break;
            default:
                status = 1;
        }
        byte[] data = out.toByteArray();
        return ByteBuffer.allocate(data.length + 4).putShort((short) command).putShort((short) status).put(data)
                .array();
    }

    /** Ends a bolus with what was given of it, as a cancel or its end does. */
    private void finish(Bolus bolus) {
        boluses.remove(bolus);
        event(BOLUS_DELIVERED, bolus.id, bolus.type, units(bolus.givenImmediate), units(bolus.givenExtended),
                (int) ((now() - bolus.start) / minute));
    }

    /** Gives the boluses' insulin as it is due, and ends a temp basal whose time is over. */
    private synchronized void tick() {
        long time = System.currentTimeMillis();
        for (Bolus bolus : new ArrayList<>(boluses)) {
            if (bolus.givenImmediate < bolus.immediate && time >= bolus.nextStep) {
                double step = Math.min(STEP, Math.round((bolus.immediate - bolus.givenImmediate) * 100) / 100.0);
                bolus.givenImmediate = Math.round((bolus.givenImmediate + step) * 100) / 100.0;
                cartridge -= step;
                tddBolus += step;
                bolus.nextStep = time + STEP_TIME;
            }
            if (bolus.extended > 0) {
                double share = Math.min(1.0, (now() - bolus.start) / (double) (bolus.duration * minute));
                double given = Math.round(bolus.extended * share * 100) / 100.0;
                cartridge -= given - bolus.givenExtended;
                bolus.givenExtended = given;
            }
            if (bolus.givenImmediate >= bolus.immediate && bolus.givenExtended >= bolus.extended) finish(bolus);
        }
        if (tbrStart != 0 && now() >= tbrStart + tbrDuration * minute) {
            int percent = tbrPercent;
            endTemporaryBasal();
            if (tbrOverNotification) raiseAlert(1, 7, percent, tbrDuration);
        }
    }

    private void refuse(int reason) throws IOException {
        send(0x0F, new byte[]{(byte) reason});
    }

    private void send(int type, byte[] body) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(body.length + 9).put((byte) 0xA5).put((byte) 0x5A)
                .putShort((short) (body.length + 1)).put((byte) type).put(body);
        frame.putInt((int) crc(frame.array(), 2, body.length + 3));
        feeder.write(frame.array());
        feeder.flush();
    }

    static long crc(byte[] buffer, int offset, int length) {
        CRC32 crc = new CRC32();
        crc.update(buffer, offset, length);
        return crc.getValue();
    }

    static byte[] hmac(byte[] key, String label, byte[]... parts) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        mac.update(label.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) mac.update(part);
        return mac.doFinal();
    }

    static byte[] iv(int direction, long counter) {
        return ByteBuffer.allocate(12).putInt(direction).putLong(counter).array();
    }

    static int word(ByteBuffer buffer) {
        return buffer.getShort() & 0xFFFF;
    }

    static void word(ByteArrayOutputStream out, int value) {
        out.write(value >> 8);
        out.write(value);
    }

    static void time(ByteArrayOutputStream out, long time) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        out.write(date.getYear() - 2000);
        out.write(date.getMonthValue());
        out.write(date.getDayOfMonth());
        out.write(date.getHour());
        out.write(date.getMinute());
        out.write(date.getSecond());
    }
}
