/*
 * One daemon thread, started by the constructor, owns the link. For each connection it greets the
 * phone, then every 5 ms it gathers the bytes read into whole frames, answers each under the
 * object's lock, steps any running bolus and redraws the display, sending a frame only when it
 * changed. The nonce and the session flag are made anew for each connection, so a phone must prove
 * its key again each time it connects, while the key, the pump's state and the boluses outlive
 * connections. close() stops the thread, waiting up to a second for it.
 */
package devices.combov2;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for an Accu-Chek Combo, which can't be had here, as the Combo v2 driver reaches it: a
 * bonded Bluetooth device named SpiritCombo that answers on Robolectric's serial (RFCOMM) socket. It
 * keeps the pump's state (reservoir, battery, suspension, basal profile, temp basal, the bolus it
 * gives and its boluses, the key of the phone it is paired with) and answers each frame of the link
 * from it: it greets a connection with a nonce and its id, shows a new PIN when asked to pair,
 * takes only the proof of that PIN, and serves only a session opened with the key of its pairing.
 * It draws its display, 96 x 32 pixels, from its state (the PIN while pairing, else the time, the
 * basal rate or temp basal, and the reservoir or the bolus being given) and sends each new frame. A
 * bolus is given in steps of 0.05 U, one each STEP_TIME ms.
 */
public class ComboDevice {
    static final long STEP_TIME = 20L;
    static final double STEP = 0.05;
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    private static final String GLYPHS = "0123456789:.%/UhPINRTB ";
    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111",
            "111101111001111", "000010000010000", "000000000000010", "101001010100101", "001001010100100",
            "101101101101111", "100100111101101", "111101111100100", "111010010010111", "101111111111101",
            "111101110101101", "111010010010010", "110101110101110", "000000000000000"};

    public final String name;
    public final String pumpId;
    public final BluetoothDevice device;
    public volatile double reservoir = 150.0;
    public volatile int battery = 0;
    public volatile boolean suspended = false;
    public final double[] basal = new double[24];
    public volatile int tbrPercent = 100;
    public volatile long tbrEnd = 0L;
    /** The amounts of the boluses given, in order. */
    public final List<Double> boluses = Collections.synchronizedList(new ArrayList<>());
    /** The PIN shown while a phone pairs, else null. */
    public volatile String pin;
    private volatile byte[] key;

    private final SecureRandom random = new SecureRandom();
    private byte[] nonce;
    private boolean session;
    private double bolusAmount;
    private double bolusDelivered;
    private boolean bolusing;
    private boolean stopAsked;
    private long nextStep;
    private byte[] shownFrame;
    private volatile byte[] frame = new byte[384];
    private volatile boolean running = true;
    private final Thread thread;
    private OutputStream feeder;

    public ComboDevice(String address, String pumpId) {
        this.name = "SpiritCombo";
        this.pumpId = pumpId;
        Arrays.fill(basal, 1.0);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class)
                .getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        thread = new Thread(this::serve, "ComboDevice");
        thread.setDaemon(true);
        thread.start();
    }

    public void close() throws InterruptedException {
        running = false;
        thread.join(1000);
    }

    public boolean isPaired() {
        return key != null;
    }

    /** The frame the display shows now. */
    public byte[] frame() {
        return frame.clone();
    }

    private void serve() {
        while (running) {
            try {
                ShadowBluetoothDevice.reset();
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                InputStream sink = shadowOf(socket).getOutputStreamSink();
                feeder = shadowOf(socket).getInputStreamFeeder();
                while (running && !socket.isConnected()) Thread.sleep(5);
                if (!running) return;
                nonce = new byte[16];
                random.nextBytes(nonce);
                session = false;
                pin = null;
                shownFrame = null;
                ByteArrayOutputStream greeting = new ByteArrayOutputStream();
                greeting.write(nonce);
                greeting.write(pumpId.getBytes(StandardCharsets.US_ASCII));
                send(0x01, greeting.toByteArray());
                byte[] buffer = new byte[0];
                while (running && socket.isConnected()) {
                    int available = sink.available();
                    if (available > 0) {
                        byte[] joined = Arrays.copyOf(buffer, buffer.length + available);
                        int count = sink.read(joined, buffer.length, available);
                        buffer = frames(Arrays.copyOf(joined, buffer.length + count));
                    }
                    deliverBolus();
                    display();
                    Thread.sleep(5);
                }
                if (running) feeder.close();
            } catch (IOException e) {
                // the phone left: the next connection gets a new socket
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private byte[] frames(byte[] buffer) throws IOException {
        while (buffer.length >= 4) {
            if ((buffer[0] & 0xFF) != 0xC5) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            int total = 4 + ((buffer[2] & 0xFF) << 8 | (buffer[3] & 0xFF));
            if (buffer.length < total) break;
            answer(buffer[1] & 0xFF, ByteBuffer.wrap(Arrays.copyOfRange(buffer, 4, total)));
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);
        }
        return buffer;
    }

    static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(ByteBuffer payload) {
        byte[] data = new byte[payload.remaining()];
        payload.get(data);
        return data;
    }

    private synchronized void answer(int type, ByteBuffer payload) throws IOException {
        switch (type) {
            case 0x10:
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < 10; i++) digits.append(random.nextInt(10));
                pin = digits.toString();
                send(0x11, new byte[0]);
                return;
            case 0x12:
                byte[] secret = pin == null ? null : pin.getBytes(StandardCharsets.US_ASCII);
                boolean right = secret != null && Arrays.equals(bytes(payload), hmac(secret, nonce));
                if (right) {
                    ByteBuffer data = ByteBuffer.allocate(3 + nonce.length).put("key".getBytes(StandardCharsets.US_ASCII))
                            .put(nonce);
                    key = hmac(secret, data.array());
                    pin = null;
                    session = true;
                }
                send(0x13, new byte[]{(byte) (right ? 0 : 1)});
                return;
            case 0x02:
                session = key != null && Arrays.equals(bytes(payload), hmac(key, nonce));
                send(0x03, new byte[]{(byte) (session ? 0 : 1)});
                return;
            default:
                break;
        }
        if (!session) {
            send(0x29, new byte[]{2});
            return;
        }
        ByteBuffer out = ByteBuffer.allocate(64);
        switch (type) {
            case 0x20:
                boolean temp = isTempBasalRunning();
                out.putShort(units(reservoir)).put((byte) battery).put((byte) (suspended ? 1 : 0))
                        .putShort(units(basal[LocalTime.now().getHour()])).putShort((short) (temp ? tbrPercent : 100))
                        .putShort((short) (temp ? Math.ceil((tbrEnd - System.currentTimeMillis()) / 60_000.0) : 0))
                        .putLong(System.currentTimeMillis());
                send(0x21, out);
                return;
            case 0x22:
                double amount = payload.getShort() / 100.0;
                boolean refused = suspended || bolusing || amount > reservoir;
                send(0x23, new byte[]{(byte) (refused ? 1 : 0)});
                if (refused) return;
                bolusAmount = amount;
                bolusDelivered = 0.0;
                stopAsked = false;
                bolusing = true;
                nextStep = System.currentTimeMillis() + STEP_TIME;
                return;
            case 0x26:
                stopAsked = bolusing;
                return;
            case 0x28:
                int percent = payload.getShort();
                int minutes = payload.getShort();
                boolean wrong = suspended || percent < 0 || percent > 500 || percent % 10 != 0
                        || (percent != 100 && (minutes < 15 || minutes > 24 * 60 || minutes % 15 != 0));
                if (!wrong) {
                    tbrPercent = percent;
                    tbrEnd = percent == 100 ? 0L : System.currentTimeMillis() + minutes * 60_000L;
                }
                send(0x29, new byte[]{(byte) (wrong ? 1 : 0)});
                return;
            case 0x2A:
                for (double rate : basal) out.putShort(units(rate));
                send(0x2B, out);
                return;
            case 0x2C:
                for (int hour = 0; hour < 24; hour++) basal[hour] = payload.getShort() / 100.0;
                send(0x29, new byte[]{0});
                return;
            default:
                send(0x29, new byte[]{1});
        }
    }

    public boolean isTempBasalRunning() {
        return tbrPercent != 100 && System.currentTimeMillis() < tbrEnd;
    }

    private static short units(double amount) {
        return (short) Math.round(amount * 100);
    }

    /** Gives the next step of the bolus when it is due, telling its progress, and its end. */
    private synchronized void deliverBolus() throws IOException {
        if (!bolusing || System.currentTimeMillis() < nextStep) return;
        if (!stopAsked && bolusDelivered + STEP / 2 < bolusAmount) {
            bolusDelivered = Math.round((bolusDelivered + STEP) * 100) / 100.0;
            reservoir = Math.round((reservoir - STEP) * 100) / 100.0;
            send(0x24, ByteBuffer.allocate(4).putShort(units(bolusDelivered)).putShort(units(bolusAmount)));
            nextStep = System.currentTimeMillis() + STEP_TIME;
            return;
        }
        bolusing = false;
        boluses.add(bolusDelivered);
        send(0x25, ByteBuffer.allocate(7).putInt(boluses.size()).putShort(units(bolusDelivered))
                .put((byte) (stopAsked ? 1 : 0)));
    }

    /** Draws the display from the state and sends the frame when it changed. */
    private synchronized void display() throws IOException {
        // The time shown, and the hour that picks the basal rate here and in the status answer,
        // come from the host's clock, while a real Combo keeps its own clock.
        LocalTime time = LocalTime.now();
        String[] lines = pin != null ? new String[]{"PIN", pin.substring(0, 5), pin.substring(5)}
                : new String[]{String.format(Locale.US, "%02d:%02d", time.getHour(), time.getMinute()),
                isTempBasalRunning() ? "TBR " + tbrPercent + "%" : String.format(Locale.US, "%.2fU/h", basal[time.getHour()]),
                bolusing ? String.format(Locale.US, "B %.2fU", bolusDelivered) : String.format(Locale.US, "R %.0fU", reservoir)};
        byte[] pixels = new byte[384];
        for (int line = 0; line < lines.length; line++)
            for (int c = 0; c < lines[line].length() && c < 12; c++) {
                String glyph = FONT[Math.max(0, GLYPHS.indexOf(lines[line].charAt(c)))];
                for (int bit = 0; bit < 15; bit++) {
                    if (glyph.charAt(bit) != '1') continue;
                    for (int d = 0; d < 4; d++) {
                        int x = c * 8 + (bit % 3) * 2 + d % 2;
                        int y = line * 11 + (bit / 3) * 2 + d / 2;
                        pixels[(y * 96 + x) >> 3] |= (byte) (0x80 >> ((y * 96 + x) & 7));
                    }
                }
            }
        frame = pixels;
        if (Arrays.equals(pixels, shownFrame)) return;
        shownFrame = pixels;
        send(0x30, pixels);
    }

    private void send(int type, ByteBuffer payload) throws IOException {
        send(type, Arrays.copyOf(payload.array(), payload.position()));
    }

    private void send(int type, byte[] payload) throws IOException {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) 0xC5;
        frame[1] = (byte) type;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        feeder.write(frame);
        feeder.flush();
    }
}
