// Small working replacement for the Combo pump-communication library, from the Combo v2 driver's calls.
package info.lorbelio.comboctl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The link to an Accu-Chek Combo over Bluetooth serial (RFCOMM), in frames of a start byte, a type,
 * a two-byte length and the payload; amounts are in hundredths of a unit. The pump greets each
 * connection with a nonce and its id. A paired phone answers with the HMAC-SHA256 of the nonce under
 * the key its pairing made, and the pump refuses the session otherwise. To pair, the pump shows a
 * 10-digit PIN on its display; the phone proves it knows the PIN with HMAC(PIN, nonce), and both
 * take HMAC(PIN, "key" + nonce) as the key. The pump sends its display frames and the progress of a
 * bolus as they come; every other frame answers the phone's request.
 */
public final class ComboLink implements Closeable {
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    public static final String NAME_PREFIX = "SpiritCombo";
    public static final int START = 0xC5;
    public static final int HELLO = 0x01;
    public static final int AUTH = 0x02;
    public static final int AUTH_RESULT = 0x03;
    public static final int PAIR_REQUEST = 0x10;
    public static final int PAIR_PIN_SHOWN = 0x11;
    public static final int PAIR_PROOF = 0x12;
    public static final int PAIR_RESULT = 0x13;
    public static final int STATUS = 0x20;
    public static final int STATUS_REPLY = 0x21;
    public static final int BOLUS = 0x22;
    public static final int BOLUS_STARTED = 0x23;
    public static final int BOLUS_PROGRESS = 0x24;
    public static final int BOLUS_DONE = 0x25;
    public static final int CANCEL_BOLUS = 0x26;
    public static final int TBR = 0x28;
    public static final int RESULT = 0x29;
    public static final int GET_BASAL = 0x2A;
    public static final int BASAL = 0x2B;
    public static final int SET_BASAL = 0x2C;
    public static final int DISPLAY = 0x30;
    static final long ANSWER_TIMEOUT = 5_000L;
    static final long BOLUS_TIMEOUT = 30 * 60_000L;
    private static final byte[] CLOSED = new byte[0];

    /** What the pump sends by itself. */
    public interface Listener {
        void displayFrame(DisplayFrame frame);

        void bolusProgress(double delivered, double total);
    }

    /** The pump's state; battery 0 (full), 1 (low) or 2 (empty); tbrPercent 100 while none runs. */
    public static class Status {
        public double reservoir;
        public int battery;
        public boolean suspended;
        public double basalRate;
        public int tbrPercent;
        public int tbrRemainingMinutes;
        public long pumpTime;
    }

    public static class BolusResult {
        /** The pump's number of the bolus. */
        public final long id;
        public final double delivered;
        public final boolean cancelled;

        BolusResult(long id, double delivered, boolean cancelled) {
            this.id = id;
            this.delivered = delivered;
            this.cancelled = cancelled;
        }
    }

    private final BluetoothSocket socket;
    private final OutputStream out;
    private final Listener listener;
    private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    private final byte[] nonce;
    private final String pumpId;

    /** Connects to the pump and takes its greeting. */
    public ComboLink(BluetoothDevice device, Listener listener) throws IOException {
        this.listener = listener;
        socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        socket.connect();
        out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> read(in), "ComboLink");
        reader.setDaemon(true);
        reader.start();
        ByteBuffer hello = answer(HELLO, ANSWER_TIMEOUT);
        nonce = new byte[16];
        hello.get(nonce);
        byte[] id = new byte[hello.remaining()];
        hello.get(id);
        pumpId = new String(id, StandardCharsets.US_ASCII);
    }

    public String getPumpId() {
        return pumpId;
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // closed already
        }
        answers.add(CLOSED);
    }

    private void read(DataInputStream in) {
        try {
            while (true) {
                if (in.readUnsignedByte() != START) continue;
                int type = in.readUnsignedByte();
                byte[] frame = new byte[in.readUnsignedShort() + 1];
                frame[0] = (byte) type;
                in.readFully(frame, 1, frame.length - 1);
                ByteBuffer payload = ByteBuffer.wrap(frame, 1, frame.length - 1);
                if (type == DISPLAY) {
                    byte[] pixels = new byte[DisplayFrame.SIZE];
                    payload.get(pixels);
                    listener.displayFrame(new DisplayFrame(pixels));
                } else if (type == BOLUS_PROGRESS) {
                    listener.bolusProgress(payload.getShort() / 100.0, payload.getShort() / 100.0);
                } else answers.add(frame);
            }
        } catch (IOException e) {
            answers.add(CLOSED);
        }
    }

    private synchronized void send(int type, byte[] payload) throws IOException {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) START;
        frame[1] = (byte) type;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        out.write(frame);
        out.flush();
    }

    /** Waits for the pump's answer of the type, the payload after its type byte. */
    private ByteBuffer answer(int type, long timeout) throws IOException {
        try {
            byte[] frame = answers.poll(timeout, TimeUnit.MILLISECONDS);
            if (frame == null) throw new IOException("The pump didn't answer");
            if (frame == CLOSED) {
                answers.add(CLOSED);
                throw new IOException("The pump closed the connection");
            }
            if ((frame[0] & 0xFF) != type) throw new IOException("Unexpected answer " + (frame[0] & 0xFF));
            return ByteBuffer.wrap(frame, 1, frame.length - 1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted");
        }
    }

    private ByteBuffer request(int type, byte[] payload, int answer) throws IOException {
        send(type, payload);
        return answer(answer, ANSWER_TIMEOUT);
    }

    /** Sends a request the pump answers with a result code, and fails unless it is 0. */
    private void command(int type, byte[] payload) throws IOException {
        int result = request(type, payload, RESULT).get();
        if (result != 0) throw new IOException("The pump refused the command (" + result + ")");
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

    /** Asks the pump to pair: it then shows a PIN on its display. */
    public void requestPairing() throws IOException {
        request(PAIR_REQUEST, new byte[0], PAIR_PIN_SHOWN);
    }

    /** The key of the pairing, or null when the pump refuses the PIN. */
    public byte[] pair(String pin) throws IOException {
        byte[] secret = pin.getBytes(StandardCharsets.US_ASCII);
        if (request(PAIR_PROOF, hmac(secret, nonce), PAIR_RESULT).get() != 0) return null;
        byte[] label = "key".getBytes(StandardCharsets.US_ASCII);
        byte[] data = Arrays.copyOf(label, label.length + nonce.length);
        System.arraycopy(nonce, 0, data, label.length, nonce.length);
        return hmac(secret, data);
    }

    /** Opens the session with the key of the pairing; fails when the pump is not paired with it. */
    public void authenticate(byte[] key) throws IOException {
        if (request(AUTH, hmac(key, nonce), AUTH_RESULT).get() != 0)
            throw new IOException("The pump is not paired with this phone");
    }

    public Status readStatus() throws IOException {
        ByteBuffer reply = request(STATUS, new byte[0], STATUS_REPLY);
        Status status = new Status();
        status.reservoir = reply.getShort() / 100.0;
        status.battery = reply.get();
        status.suspended = reply.get() != 0;
        status.basalRate = reply.getShort() / 100.0;
        status.tbrPercent = reply.getShort();
        status.tbrRemainingMinutes = reply.getShort();
        status.pumpTime = reply.getLong();
        return status;
    }

    private static byte[] amounts(double... units) {
        ByteBuffer buffer = ByteBuffer.allocate(units.length * 2);
        for (double unit : units) buffer.putShort((short) Math.round(unit * 100));
        return buffer.array();
    }

    /** Gives the bolus, with its progress to the listener, and waits for its end. */
    public BolusResult deliverBolus(double amount) throws IOException {
        if (request(BOLUS, amounts(amount), BOLUS_STARTED).get() != 0)
            throw new IOException("The pump refused the bolus");
        ByteBuffer done = answer(BOLUS_DONE, BOLUS_TIMEOUT);
        return new BolusResult(done.getInt(), done.getShort() / 100.0, done.get() != 0);
    }

    /** Asks the bolus being given to stop; deliverBolus then returns what was given. */
    public void cancelBolus() throws IOException {
        send(CANCEL_BOLUS, new byte[0]);
    }

    /** Sets a temp basal; 100 % ends the one running. */
    public void setTbr(int percent, int minutes) throws IOException {
        command(TBR, ByteBuffer.allocate(4).putShort((short) percent).putShort((short) minutes).array());
    }

    public double[] readBasalProfile() throws IOException {
        ByteBuffer reply = request(GET_BASAL, new byte[0], BASAL);
        double[] rates = new double[24];
        for (int hour = 0; hour < 24; hour++) rates[hour] = reply.getShort() / 100.0;
        return rates;
    }

    public void writeBasalProfile(double[] rates) throws IOException {
        command(SET_BASAL, amounts(rates));
    }
}
