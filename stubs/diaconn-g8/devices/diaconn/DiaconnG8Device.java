package devices.diaconn;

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
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A stand-in for a Diaconn G8 insulin pump, which can't be had here. It advertises to Robolectric's
 * BLE scanner and serves the GATT connection the driver opens (a service with a write and a notify
 * characteristic). It keeps the pump's state (reservoir, battery, clock, basal profile and limits,
 * temp basal, pause, the bolus it gives, user options) and its numbered log, and answers each frame
 * from that state. A setting is held under a number until the app confirms it; then the pump does
 * it, reports the new state and answers the confirm. A setting past the pump's limits, or one that
 * the pause or a running delivery forbids, is refused, and stays open, refusing any other setting,
 * until the app cancels it. A bolus is given in steps of 0.05 U, each
 * reported, one each STEP_TIME ms at a bolus speed of 4 U/min and in proportion at other speeds.
 */
public class DiaconnG8Device {
    static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int START = 0xDC;
    static final long STEP_TIME = 30L;
    static final double STEP = 0.05;
    static final int LIMIT = 1;
    static final int PAUSED = 2;
    static final int BUSY = 3;
    static final int NO_SETTING = 4;

    /** An entry of the pump's log: its number, time, kind and two values. */
    public static class LogEntry {
        public final int number;
        public final long time;
        public final int kind;
        public final int value1;
        public final int value2;

        LogEntry(int number, long time, int kind, int value1, int value2) {
            this.number = number;
            this.time = time;
            this.kind = kind;
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    public static final int LOG_BOLUS = 1;
    public static final int LOG_TEMP_BASAL_START = 2;
    public static final int LOG_TEMP_BASAL_STOP = 3;
    public static final int LOG_BASAL_PAUSE = 4;
    public static final int LOG_BASAL_RESUME = 5;
    public static final int LOG_TIME_SET = 6;
    public static final int LOG_BASAL_SET = 7;
    public static final int LOG_OPTION_SET = 8;

    public final String name;
    public final String address;
    public final String serial;

    public volatile double reservoir = 300.0;
    public volatile int battery = 90;
    /** The pump's clock minus the real one, ms. */
    public volatile long clockOffset = 0L;
    public final double[] basal = new double[24];
    public volatile double maxBasal = 3.0;
    public volatile double maxBolus = 10.0;
    public volatile double dailyBolus = 0.0;
    public volatile boolean paused = false;
    public volatile double tempRate = 0.0;
    public volatile int tempMinutes = 0;
    public volatile long tempStart = 0L;
    /** Beep and alarm, alarm intensity, language, screen timeout (s), bolus speed (U/min). */
    public final int[] options = {1, 2, 3, 20, 4};
    public final List<LogEntry> log = Collections.synchronizedList(new ArrayList<>());

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DiaconnG8Device");
        thread.setDaemon(true);
        return thread;
    });
    private BluetoothGatt gatt;
    private BluetoothGattCallback driver;
    private BluetoothGattCharacteristic notify;
    private byte[] received = new byte[0];
    private int settingNumber = 0;
    private int pendingType = -1;
    private boolean pendingRefused;
    private byte[] pendingData;
    private long lastBolusTime = 0L;
    private double lastBolusAmount = 0.0;
    private boolean bolusing = false;

    public DiaconnG8Device(String name, String address, String serial) {
        this.name = name;
        this.address = address;
        this.serial = serial;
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
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized boolean isTempBasalRunning() {
        return tempMinutes > 0 && now() < tempStart + tempMinutes * 60_000L;
    }

    public synchronized int logged(int kind) {
        int count = 0;
        for (LogEntry entry : new ArrayList<>(log)) if (entry.kind == kind) count++;
        return count;
    }

    /** Serves a new connection: its GATT service, and a relay of the driver's callback that hears its writes. */
    private synchronized void attach(BluetoothGatt connection) {
        gatt = connection;
        received = new byte[0];
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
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

    /** Reads each whole frame written; a frame of an ended connection, or with a wrong CRC, is not answered. */
    private synchronized void receive(BluetoothGatt from, byte[] value) {
        if (from != gatt) return;
        received = concat(received, value);
        while (received.length >= 4) {
            if ((received[0] & 0xFF) != START) {
                received = Arrays.copyOfRange(received, 1, received.length);
                continue;
            }
            int total = (received[3] & 0xFF) + 5;
            if (received.length < total) return;
            byte[] frame = Arrays.copyOf(received, total);
            received = Arrays.copyOfRange(received, total, received.length);
            if (crc8(frame, total - 1) == (frame[total - 1] & 0xFF))
                request(frame[1] & 0xFF, frame[2] & 0xFF, Arrays.copyOfRange(frame, 4, total - 1));
        }
    }

    private void request(int type, int seq, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        switch (type) {
            case 0x01:
                out.writeBytes(String.format("%-10s", serial).getBytes(StandardCharsets.US_ASCII));
                out.write(1);
                out.write(2);
                amount(out, reservoir);
                out.write(battery);
                amount(out, basal[LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault())
                        .getHour()]);
                amount(out, dailyBolus);
                amount(out, 0);
                out.write(paused ? 1 : 0);
                for (int option : options) out.write(option);
                if (lastBolusTime == 0) out.writeBytes(new byte[6]);
                else date(out, lastBolusTime);
                amount(out, lastBolusAmount);
                for (double rate : basal) amount(out, rate);
                break;
            case 0x02:
                amount(out, maxBasal);
                amount(out, maxBolus);
                break;
            case 0x03:
                boolean running = isTempBasalRunning();
                out.write(running ? 1 : 0);
                amount(out, running ? tempRate : 0);
                number(out, running ? tempMinutes : 0, 2);
                date(out, running ? tempStart : now());
                break;
            case 0x04:
                date(out, now());
                break;
            case 0x05:
                sendLog(seq, number(data, 0, 2));
                return;
            case 0x11:
            case 0x12:
            case 0x13:
            case 0x14:
            case 0x15:
            case 0x16:
                int refusal = pendingType != -1 ? BUSY : check(type, data);
                if (pendingType == -1) {
                    pendingType = type;
                    pendingRefused = refusal != 0;
                    pendingData = data;
                    settingNumber = (settingNumber + 1) & 0xFF;
                }
                out.reset();
                out.write(refusal);
                out.write(refusal == 0 ? settingNumber : 0);
                break;
            case 0x21:
                boolean held = pendingType == (data[0] & 0xFF) && !pendingRefused
                        && settingNumber == (data[1] & 0xFF);
                if (held) apply(pendingType, pendingData);
                if (pendingType == (data[0] & 0xFF)) pendingType = -1;
                out.reset();
                out.write(held ? 0 : NO_SETTING);
                break;
            case 0x22:
                pendingType = -1;
                break;
            default:
                return;
        }
        send(type | 0x80, seq, out.toByteArray());
    }

    /** Why the pump refuses a setting, 0 when it takes it. */
    private int check(int type, byte[] data) {
        switch (type) {
            case 0x11:
                if (data[0] != 1) return 0;
                return number(data, 1, 2) / 100.0 > maxBasal ? LIMIT : paused ? PAUSED
                        : isTempBasalRunning() ? BUSY : 0;
            case 0x14:
                double amount = number(data, 0, 2) / 100.0;
                return amount > maxBolus || amount > reservoir ? LIMIT : paused ? PAUSED : bolusing ? BUSY : 0;
            case 0x15:
                for (int hour = 0; hour < 24; hour++) if (number(data, hour * 2, 2) / 100.0 > maxBasal) return LIMIT;
                return 0;
            default:
                return 0;
        }
    }

    /** Does a confirmed setting, and reports the new state. */
    private void apply(int type, byte[] data) {
        switch (type) {
            case 0x11:
                if (data[0] == 1) {
                    tempRate = number(data, 1, 2) / 100.0;
                    tempMinutes = number(data, 3, 2);
                    tempStart = now();
                    log(LOG_TEMP_BASAL_START, number(data, 1, 2), tempMinutes);
                    send(0xC1, 0, new byte[]{1, data[1], data[2], data[3], data[4]});
                } else {
                    if (isTempBasalRunning()) log(LOG_TEMP_BASAL_STOP, 0, 0);
                    tempMinutes = 0;
                    send(0xC1, 0, new byte[]{2, 0, 0, 0, 0});
                }
                break;
            case 0x12:
                paused = data[0] == 1;
                log(paused ? LOG_BASAL_PAUSE : LOG_BASAL_RESUME, 0, 0);
                send(0xC2, 0, new byte[]{data[0]});
                break;
            case 0x13:
                clockOffset = dateTime(data, 0) - System.currentTimeMillis();
                log(LOG_TIME_SET, 0, 0);
                ByteArrayOutputStream time = new ByteArrayOutputStream();
                date(time, now());
                send(0xC3, 0, time.toByteArray());
                break;
            case 0x14:
                startBolus(number(data, 0, 2) / 100.0, Math.max(1, data[2]));
                break;
            case 0x15:
                for (int hour = 0; hour < 24; hour++) basal[hour] = number(data, hour * 2, 2) / 100.0;
                log(LOG_BASAL_SET, 0, 0);
                break;
            default:
                int option = data[0];
                if (option == 1) {
                    options[0] = data[1];
                    options[1] = data[2];
                } else if (option >= 2 && option <= 4) options[option == 2 ? 4 : option - 1] = data[1];
                log(LOG_OPTION_SET, option, 0);
        }
    }

    private void sendLog(int seq, int from) {
        List<LogEntry> entries = new ArrayList<>();
        for (LogEntry entry : new ArrayList<>(log)) if (entry.number >= from) entries.add(entry);
        if (entries.isEmpty()) send(0x85, seq, new byte[]{0, 1});
        for (int i = 0; i < entries.size(); i++) {
            LogEntry entry = entries.get(i);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0);
            out.write(i == entries.size() - 1 ? 1 : 0);
            number(out, entry.number, 2);
            date(out, entry.time);
            out.write(entry.kind);
            number(out, entry.value1, 2);
            number(out, entry.value2, 2);
            send(0x85, seq, out.toByteArray());
        }
    }

    private void startBolus(double amount, int speed) {
        bolusing = true;
        long start = now();
        double[] given = {0.0};
        long tick = STEP_TIME * 4 / speed;
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (DiaconnG8Device.this) {
                    if (given[0] + STEP / 2 < amount) {
                        given[0] = Math.round((given[0] + STEP) * 100) / 100.0;
                        reservoir -= STEP;
                        dailyBolus += STEP;
                        report(1, given[0]);
                        executor.schedule(this, tick, TimeUnit.MILLISECONDS);
                        return;
                    }
                    bolusing = false;
                    lastBolusTime = start;
                    lastBolusAmount = given[0];
                    log(LOG_BOLUS, (int) Math.round(given[0] * 100), 0);
                    report(2, given[0]);
                }
            }
        }, tick, TimeUnit.MILLISECONDS);
    }

    private void report(int status, double given) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(status);
        amount(out, given);
        send(0xC4, 0, out.toByteArray());
    }

    private void log(int kind, int value1, int value2) {
        log.add(new LogEntry(log.size() + 1, now(), kind, value1, value2));
    }

    private void send(int type, int seq, byte[] data) {
        byte[] frame = concat(new byte[]{(byte) START, (byte) type, (byte) seq, (byte) data.length}, data);
        frame = concat(frame, new byte[]{(byte) crc8(frame, frame.length)});
        if (gatt != null && driver != null) driver.onCharacteristicChanged(gatt, notify, frame);
    }

    static int crc8(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
        }
        return crc & 0xFF;
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] joined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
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

    static void date(ByteArrayOutputStream out, long time) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault());
        out.writeBytes(new byte[]{(byte) (date.getYear() - 2000), (byte) date.getMonthValue(),
                (byte) date.getDayOfMonth(), (byte) date.getHour(), (byte) date.getMinute(),
                (byte) date.getSecond()});
    }

    static long dateTime(byte[] buffer, int offset) {
        return LocalDateTime.of(2000 + buffer[offset], buffer[offset + 1], buffer[offset + 2], buffer[offset + 3],
                buffer[offset + 4], buffer[offset + 5]).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
