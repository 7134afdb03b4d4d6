/*
 * A daemon thread, started by the constructor, installs a fresh shadow socket and waits for the
 * driver to connect. Every 5 ms it then collects the bytes read, cuts them into frames whose CRC
 * checks out, answers each under the object's lock and steps any bolus, and it lays a new socket
 * once the driver disconnects. Commands it does not know, and frames with a wrong CRC, get no
 * answer. The temp basal, the extended bolus, the history and the clock it reports run on now(),
 * the real clock shifted by clockOffset. Bolus steps are timed on the real clock and slowed by the
 * speed a DanaRv2 bolus asks for.
 */
package devices.dana;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A stand-in for a DanaR-type insulin pump (DanaR, DanaR Korean or DanaRv2), which can't be had
 * here. It is a bonded Bluetooth device that answers on Robolectric's serial socket: it keeps the
 * pump's state (reservoir, battery, clock, basal profile, temp basal, extended bolus, the bolus it
 * gives, user options, history) and answers each frame the driver sends from that state, in the
 * pump's framing (7E 7E, length, command, data, CRC-16 CCITT, 2E 2E). A bolus is given in steps of
 * 0.05 U, one each STEP_TIME ms. Robolectric keeps one serial socket: when the driver closes it, the
 * pump lays a new one for the next connection.
 */
public class DanaRDevice {
    public enum Model {
        DANA_R(0x03, 1), DANA_R_KOREAN(0x01, 1), DANA_RV2(0x03, 2);

        final int hwModel;
        final int protocol;

        Model(int hwModel, int protocol) {
            this.hwModel = hwModel;
            this.protocol = protocol;
        }
    }

    /** One record of the pump's history. */
    public static class Record {
        public final int type;
        public final long time;
        public final double value;
        public final int duration;
        public final int parameter;

        Record(int type, long time, double value, int duration, int parameter) {
            this.type = type;
            this.time = time;
            this.value = value;
            this.duration = duration;
            this.parameter = parameter;
        }
    }

    public static final int ALARM = 0x01;
    public static final int BOLUS = 0x03;
    public static final int DAILY = 0x05;
    public static final int ERROR_BATTERY = 1;
    public static final int ERROR_SUSPENDED = 2;
    public static final int ERROR_EMPTY_RESERVOIR = 4;
    public static final int ERROR_BASAL_MAX = 6;
    public static final int ERROR_DAILY_MAX = 7;
    public static final int ERROR_MAX_BOLUS = 8;
    static final long STEP_TIME = 40L;
    static final double STEP = 0.05;

    public final Model model;
    public final String name;
    public final String serial;
    public final BluetoothDevice device;

    public volatile double reservoir = 150.0;
    public volatile int battery = 80;
    public volatile boolean suspended = false;
    /** The pump's clock minus the real one, ms. */
    public volatile long clockOffset = 0L;
    public final double[] basal = new double[24];
    public double maxBolus = 10.0;
    public double maxBasal = 3.0;
    public double maxDaily = 40.0;
    public volatile double dailyTotal = 0.0;
    /**
     * Time display 24 h, button scroll, alarm (1 sound, 2 vibration, 3 both), beep, screen timeout s,
     * backlight s, units, shutdown h, low reservoir U.
     */
    public final int[] userOptions = {1, 0, 1, 1, 15, 5, 0, 0, 20};
    public final List<Record> history = Collections.synchronizedList(new ArrayList<>());

    public volatile int tempPercent = 0;
    public volatile long tempStart = 0L;
    public volatile int tempHours = 0;
    public volatile double extendedAmount = 0.0;
    public volatile long extendedStart = 0L;
    public volatile int extendedHalfHours = 0;

    private double bolusAmount = 0.0;
    private double bolusDelivered = 0.0;
    private long bolusStart = 0L;
    private long nextStep = 0L;
    private boolean bolusing = false;
    private boolean stopAsked = false;
    private int speed = 0;

    private volatile boolean running = true;
    private final Thread thread;
    private OutputStream feeder;

    public DanaRDevice(Model model, String name, String address, String serial) {
        this.model = model;
        this.name = name;
        this.serial = serial;
        Arrays.fill(basal, 1.0);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class)
                .getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        thread = new Thread(this::serve, "DanaRDevice");
        thread.setDaemon(true);
        thread.start();
    }

    /** Switches the pump off: it answers no more, and leaves the socket to the next pump. */
    public void close() throws InterruptedException {
        running = false;
        thread.join(1000);
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized boolean isTempBasalRunning() {
        return tempHours > 0 && now() < tempStart + tempHours * 3600_000L;
    }

    public synchronized boolean isExtendedRunning() {
        return extendedHalfHours > 0 && now() < extendedStart + extendedHalfHours * 1800_000L;
    }

    /** Serves one connection after another on the socket that Robolectric gives the device. */
    private void serve() {
        while (running) {
            try {
                // swapped in one step: the shadow reads its socket again after its lock, so a reset
                // (null, then made anew) could hand a driver connecting just then a null socket
                BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
                synchronized (ShadowBluetoothDevice.class) {
                    ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", socket);
                }
                InputStream sink = shadowOf(socket).getOutputStreamSink();
                feeder = shadowOf(socket).getInputStreamFeeder();
                while (running && !socket.isConnected()) Thread.sleep(10);
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                while (running && socket.isConnected()) {
                    int available = sink.available();
                    if (available > 0) {
                        byte[] chunk = new byte[available];
                        int count = sink.read(chunk, 0, available);
                        received.write(chunk, 0, count);
                        byte[] rest = readFrames(received.toByteArray());
                        received.reset();
                        received.write(rest, 0, rest.length);
                    }
                    deliverBolus();
                    Thread.sleep(5);
                }
                if (running) feeder.close();
            } catch (IOException e) {
                // the driver left in the middle of a frame: the next connection gets a new socket
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private byte[] readFrames(byte[] buffer) throws IOException {
        while (buffer.length >= 3) {
            if ((buffer[0] & 0xFF) != 0x7E || (buffer[1] & 0xFF) != 0x7E) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            int total = (buffer[2] & 0xFF) + 7;
            if (buffer.length < total) break;
            byte[] frame = Arrays.copyOf(buffer, total);
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);
            int length = frame[2] & 0xFF;
            if (number(frame, total - 4, 2) != crc(frame, 3, length)) continue;
            answer(number(frame, 3, 2), Arrays.copyOfRange(frame, 5, total - 4));
        }
        return buffer;
    }

    private synchronized void answer(int command, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (command) {
            case 0xF0F1:
                out.write(model.hwModel);
                out.write(model.protocol);
                out.write(0x00);
                break;
            case 0x3203:
                out.write(String.format("%-10s%-3s", serial, model == Model.DANA_R_KOREAN ? "KOR" : "EXP")
                        .getBytes(StandardCharsets.US_ASCII));
                break;
            case 0x020B:
                amount(out, reservoir);
                out.write(battery);
                amount(out, dailyTotal);
                amount(out, maxDaily);
                amount(out, 0.0);
                amount(out, basal[LocalDateTime.now().getHour()]);
                out.write(suspended ? 1 : 0);
                break;
            case 0x0205:
                boolean temp = isTempBasalRunning();
                out.write(temp ? 1 : 0);
                number(out, temp ? tempPercent : 0, 2);
                number(out, temp ? tempHours * 60 : 0, 2);
                number(out, temp ? (int) ((now() - tempStart) / 60_000L) : 0, 2);
                break;
            case 0x0207:
                boolean extended = isExtendedRunning();
                out.write(extended ? 1 : 0);
                amount(out, extended ? extendedAmount : 0);
                out.write(extended ? extendedHalfHours : 0);
                number(out, extended ? (int) ((now() - extendedStart) / 60_000L) : 0, 2);
                break;
            case 0x3202:
                for (double rate : basal) amount(out, rate);
                break;
            case 0x3205:
                amount(out, maxBolus);
                amount(out, maxBasal);
                amount(out, maxDaily);
                amount(out, 0.01);
                amount(out, STEP);
                break;
            case 0x320A:
                date(out, now());
                break;
            case 0x320B:
                for (int option : userOptions) out.write(option);
                break;
            case 0x330B:
                for (int i = 0; i < userOptions.length; i++) userOptions[i] = data[i] & 0xFF;
                out.write(0);
                break;
            case 0x0401:
                if (suspended) {
                    error(ERROR_SUSPENDED);
                    return;
                }
                int percent = number(data, 0, 2);
                boolean refused = percent > 200 || isTempBasalRunning();
                if (!refused) {
                    tempPercent = percent;
                    tempHours = data[2];
                    tempStart = now();
                }
                out.write(refused ? 1 : 0);
                break;
            case 0x0403:
                out.write(isTempBasalRunning() ? 0 : 1);
                tempHours = 0;
                break;
            case 0x0407:
                double insulin = number(data, 0, 2) / 100.0;
                if (insulin > reservoir) {
                    error(ERROR_EMPTY_RESERVOIR);
                    return;
                }
                out.write(isExtendedRunning() ? 1 : 0);
                if (!isExtendedRunning()) {
                    extendedAmount = insulin;
                    extendedHalfHours = data[2];
                    extendedStart = now();
                    history.add(new Record(BOLUS, extendedStart, insulin, extendedHalfHours * 30, 1));
                }
                break;
            case 0x0406:
                out.write(isExtendedRunning() ? 0 : 1);
                extendedHalfHours = 0;
                break;
            case 0x3306:
                double[] rates = new double[24];
                for (int hour = 0; hour < 24; hour++) rates[hour] = number(data, hour * 2, 2) / 100.0;
                for (double rate : rates)
                    if (rate > maxBasal) {
                        error(ERROR_BASAL_MAX);
                        return;
                    }
                System.arraycopy(rates, 0, basal, 0, 24);
                out.write(0);
                break;
            case 0x0104:
                if (model != Model.DANA_RV2) return;
                speed = data[2];
                startBolus(command, number(data, 0, 2) / 100.0);
                return;
            case 0x0102:
                speed = 0;
                startBolus(command, number(data, 0, 2) / 100.0);
                return;
            case 0x0101:
                if (bolusing) stopAsked = true;
                else send(0x0101, new byte[]{0, 0, 0});
                return;
            case 0x3101:
            case 0x3103:
                int type = command == 0x3103 ? ALARM : data[0];
                int count = 0;
                for (Record record : new ArrayList<>(history)) {
                    if (record.type != type) continue;
                    ByteArrayOutputStream entry = new ByteArrayOutputStream();
                    entry.write(type);
                    date(entry, record.time);
                    amount(entry, record.value);
                    number(entry, record.duration, 2);
                    number(entry, record.parameter, 2);
                    send(0x3101, entry.toByteArray());
                    count++;
                }
                send(0x3102, new byte[]{(byte) (count >> 8), (byte) count});
                return;
            default:
                return;
        }
        send(command, out.toByteArray());
    }

    /** Starts a bolus, or refuses it with an error for the reason the pump's state gives. */
    private void startBolus(int command, double amount) throws IOException {
        int error = battery == 0 ? ERROR_BATTERY : suspended ? ERROR_SUSPENDED : amount > reservoir
                ? ERROR_EMPTY_RESERVOIR : amount > maxBolus ? ERROR_MAX_BOLUS : dailyTotal + amount > maxDaily
                ? ERROR_DAILY_MAX : 0;
        if (error != 0) {
            error(error);
            return;
        }
        bolusAmount = amount;
        bolusDelivered = 0.0;
        bolusStart = now();
        stopAsked = false;
        bolusing = true;
        nextStep = System.currentTimeMillis() + STEP_TIME * (speed + 1);
        send(command, new byte[]{0});
    }

    /** Gives the next step of the bolus when it is due, telling its progress, and its end. */
    private synchronized void deliverBolus() throws IOException {
        if (!bolusing || System.currentTimeMillis() < nextStep) return;
        boolean end = stopAsked || bolusDelivered + STEP / 2 >= bolusAmount;
        if (!end) {
            bolusDelivered = Math.round((bolusDelivered + STEP) * 100) / 100.0;
            reservoir -= STEP;
            dailyTotal += STEP;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            amount(out, bolusDelivered);
            send(0x0202, out.toByteArray());
            nextStep = System.currentTimeMillis() + STEP_TIME * (speed + 1);
            return;
        }
        bolusing = false;
        history.add(new Record(BOLUS, bolusStart, bolusDelivered, 0, 0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        amount(out, bolusDelivered);
        out.write(stopAsked && bolusDelivered + STEP / 2 < bolusAmount ? 1 : 0);
        send(0x0101, out.toByteArray());
    }

    private void error(int code) throws IOException {
        history.add(new Record(ALARM, now(), 0.0, 0, code));
        send(0x0601, new byte[]{(byte) code});
    }

    private void send(int command, byte[] data) throws IOException {
        byte[] frame = new byte[data.length + 9];
        frame[0] = frame[1] = 0x7E;
        frame[2] = (byte) (data.length + 2);
        frame[3] = (byte) (command >> 8);
        frame[4] = (byte) command;
        System.arraycopy(data, 0, frame, 5, data.length);
        int crc = crc(frame, 3, data.length + 2);
        frame[frame.length - 4] = (byte) (crc >> 8);
        frame[frame.length - 3] = (byte) crc;
        frame[frame.length - 2] = frame[frame.length - 1] = 0x2E;
        feeder.write(frame);
        feeder.flush();
    }

    static int crc(byte[] buffer, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (buffer[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    static int number(byte[] buffer, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) value = (value << 8) | (buffer[offset + i] & 0xFF);
        return value;
    }

    static void number(ByteArrayOutputStream out, int value, int length) {
        for (int i = length - 1; i >= 0; i--) out.write(value >> (8 * i));
    }

    static void amount(ByteArrayOutputStream out, double units) {
        number(out, (int) Math.round(units * 100), 2);
    }

    static void date(ByteArrayOutputStream out, long time) {
        LocalDateTime date = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), ZoneId.systemDefault());
        out.write(date.getYear() - 2000);
        out.write(date.getMonthValue());
        out.write(date.getDayOfMonth());
        out.write(date.getHour());
        out.write(date.getMinute());
        out.write(date.getSecond());
    }
}
