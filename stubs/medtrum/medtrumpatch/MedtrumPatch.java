// A stand-in for the Medtrum patch pump (a patch on its pump base), a device that this machine lacks.
// It sits behind Robolectric's Bluetooth shadows: it advertises its serial number, takes the GATT link
// that the driver opens, and answers the framed messages written to it from the state it keeps (serial
// number, session, clock and time zone, patch state, reservoir, battery, basal profile, temporary basal,
// bolus, alarms and its history), notifying its changes while the driver is subscribed.
package medtrumpatch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MedtrumPatch {
    static final UUID SERVICE = UUID.fromString("669a9001-0008-968f-e311-6050405558b3");
    static final UUID WRITE = UUID.fromString("669a9101-0008-968f-e311-6050405558b3");
    static final UUID NOTIFY = UUID.fromString("669a9120-0008-968f-e311-6050405558b3");
    static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int MANUFACTURER_ID = 0x4D54;

    // Op codes.
    static final int SYNCHRONIZE = 3, SUBSCRIBE = 4, AUTH = 5, GET_TIME = 11, SET_TIME_ZONE = 12, PRIME = 18,
            ACTIVATE = 19, SET_BOLUS = 20, CANCEL_BOLUS = 21, SET_BASAL_PROFILE = 22, SET_TEMP_BASAL = 24,
            CANCEL_TEMP_BASAL = 25, STOP_PATCH = 31, SET_PATCH = 35, GET_RECORD = 99, CLEAR_ALARM = 115,
            NOTIFICATION = 255;
    // Results.
    static final int OK = 0, REFUSED = 1, UNKNOWN = 2, NOT_AUTHORIZED = 3, BAD_DATA = 4;
    // States.
    public static final int NONE = 0, FILLED = 2, PRIMING = 3, PRIMED = 4, ACTIVE = 32, STOPPED = 128;
    // Alarms: the bits of the flags. The first three only warn; up to PAUSED they suspend, the rest end the patch.
    public static final int ALARM_HOURLY_MAX = 6, ALARM_PAUSED = 9, ALARM_OCCLUSION = 10;
    // Basal types, status fields and records.
    static final int BASAL_NONE = 0, BASAL_STANDARD = 1, BASAL_TEMP = 2, BASAL_SUSPENDED = 3;
    static final int BOLUS = 0x01, BASAL = 0x02, RESERVOIR = 0x04, BATTERY = 0x08, PRIME_PROGRESS = 0x10,
            ALARMS = 0x20, PATCH = 0x40, STORAGE = 0x80, ALL = 0xFF;
    static final int RECORD_BOLUS = 1, RECORD_TEMP_BASAL = 2, RECORD_ALARM = 3;
    static final long HOUR = 3600_000L;

    private final long serial;
    private final String address;
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor();
    private final List<byte[]> records = new ArrayList<>();

    private Link link;
    private boolean authorized;
    private int subscribed;
    private int sequence;
    private long clockSkew;
    private int timeZoneOffset;
    private int state = NONE;
    private long patchId;
    private long patchStart;
    private double reservoir;
    private int primeProgress;
    private byte[] settings = new byte[6];
    private byte[] basalProfile = new byte[48];
    private int basalType = BASAL_NONE;
    private int basalNumber;
    private long basalStart;
    private long lastAccrual;
    private double tempRate;
    private int tempDuration;
    private long alarms;
    private int bolusId;
    private boolean bolusRunning;
    private int bolusType;
    private double bolusAmount;
    private double bolusDelivered;
    private long bolusStart;
    /** The time it takes to deliver each 0.05 U of a bolus. */
    public long bolusStepMillis = 50;

    public MedtrumPatch(long serial, String address) {
        this.serial = serial;
        this.address = address;
    }

    /** Puts the base on the air: it advertises its serial number and takes the links made to it. */
    public void install(Context context) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("MT");
        shadowOf(device).setGattConnectionInterceptor(gatt -> radio.execute(() -> connected(gatt)));
        byte[] advertisement = new byte[8];
        advertisement[0] = 7;
        advertisement[1] = (byte) 0xFF;
        put(advertisement, 2, MANUFACTURER_ID, 2);
        put(advertisement, 4, simpleCrypt(serial), 4);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -60, System.nanoTime()));
    }

    /** A new patch, filled with this insulin, is put on the base. */
    public void newPatch(double insulin) {
        call(() -> {
            state = FILLED;
            reservoir = insulin;
            primeProgress = 0;
            alarms = 0;
            basalType = BASAL_NONE;
            records.clear();
            notifyChange(ALL);
            return null;
        });
    }

    /** The patch raises an alarm: a suspension or a fault stops its delivery. */
    public void raiseAlarm(int alarm) {
        call(() -> {
            accrueBasal();
            alarms |= 1L << alarm;
            if (alarm > 2 && state >= ACTIVE && state < STOPPED) {
                state = alarm < ALARM_OCCLUSION ? 61 + alarm : 86 + alarm;
                stopDelivery(BASAL_SUSPENDED);
            }
            record(RECORD_ALARM, alarm, 1);
            notifyChange(ALL);
            return null;
        });
    }

    public int state() {
        return call(() -> state);
    }

    public double reservoir() {
        return call(() -> reservoir);
    }

    public int timeZoneOffset() {
        return call(() -> timeZoneOffset);
    }

    /** The basal rate that runs now (U/h). */
    public double basalRate() {
        return call(this::rateNow);
    }

    public int records() {
        return call(records::size);
    }

    /** Drops the link, as when the phone goes out of range. */
    public void dropLink() {
        call(() -> {
            if (link != null) shadowOf(link.gatt).notifyDisconnection(address);
            return null;
        });
    }

    private <T> T call(Callable<T> task) {
        try {
            return radio.submit(task).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    // The link.

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = characteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        BluetoothGattCharacteristic notify = characteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(write);
        shadow.allowCharacteristicNotification(notify);
        link = new Link(gatt, shadow.getGattCallback(), write, notify);
        shadow.setGattCallback(link);
        authorized = false;
        subscribed = 0;
        shadow.notifyConnection(address);
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** Stands between the driver's GATT callback and the phone: it takes the frames the driver writes. */
    private class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback driver;
        final BluetoothGattCharacteristic write;
        final BluetoothGattCharacteristic notify;
        ByteArrayOutputStream message;
        int next;

        Link(BluetoothGatt gatt, BluetoothGattCallback driver, BluetoothGattCharacteristic write,
             BluetoothGattCharacteristic notify) {
            this.gatt = gatt;
            this.driver = driver;
            this.write = write;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            radio.execute(() -> {
                if (newState == BluetoothProfile.STATE_DISCONNECTED && link == this) link = null;
                driver.onConnectionStateChange(gatt, status, newState);
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            radio.execute(() -> driver.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            radio.execute(() -> driver.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] frame = characteristic.getValue().clone();
            radio.execute(() -> {
                received(frame);
                driver.onCharacteristicWrite(gatt, characteristic, status);
            });
        }

        /** A frame: [op code][sequence][index][count], data, and a CRC-8 of the bytes before it. */
        void received(byte[] frame) {
            int end = frame.length - 1;
            if (frame.length < 5 || crc8(frame, end) != (frame[end] & 0xFF)) {
                message = null;
                return;
            }
            int index = frame[2] & 0xFF;
            if (index == 0) {
                message = new ByteArrayOutputStream();
                message.write(frame[0]);
            } else if (message == null || index != next) {
                message = null;
                return;
            }
            message.write(frame, 4, end - 4);
            next = index + 1;
            if (next < (frame[3] & 0xFF)) return;
            byte[] whole = message.toByteArray();
            message = null;
            answer(whole[0] & 0xFF, Arrays.copyOfRange(whole, 1, whole.length));
        }

        void send(BluetoothGattCharacteristic characteristic, int opCode, byte[] data) {
            int count = Math.max(1, (data.length + 14) / 15);
            for (int index = 0; index < count; index++) {
                int size = Math.min(15, data.length - index * 15);
                byte[] frame = new byte[size + 5];
                frame[0] = (byte) opCode;
                frame[1] = (byte) sequence;
                frame[2] = (byte) index;
                frame[3] = (byte) count;
                System.arraycopy(data, index * 15, frame, 4, size);
                frame[size + 4] = (byte) crc8(frame, size + 4);
                driver.onCharacteristicChanged(gatt, characteristic, frame);
            }
            sequence++;
        }
    }

    // Messages.

    private void answer(int opCode, byte[] data) {
        Link answering = link;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int result;
        try {
            result = opCode != AUTH && !authorized ? NOT_AUTHORIZED : handle(opCode, data, out);
        } catch (ArrayIndexOutOfBoundsException e) {
            result = BAD_DATA;
        }
        byte[] answer = new byte[2 + (result == OK ? out.size() : 0)];
        put(answer, 0, result, 2);
        if (result == OK) System.arraycopy(out.toByteArray(), 0, answer, 2, out.size());
        if (answering != null) answering.send(answering.write, opCode, answer);
    }

    private int handle(int opCode, byte[] data, ByteArrayOutputStream out) {
        accrueBasal();
        expireTempBasal();
        switch (opCode) {
            case AUTH:
                authorized = get(data, 5, 4) == simpleCrypt(serial ^ simpleCrypt(get(data, 1, 4)));
                if (!authorized) return NOT_AUTHORIZED;
                out.write(80);
                out.write(new byte[]{1, 2, 3}, 0, 3);
                return OK;
            case GET_TIME:
                write(out, now() / 1000, 4);
                return OK;
            case SET_TIME_ZONE:
                timeZoneOffset = (short) get(data, 0, 2);
                clockSkew = get(data, 2, 4) * 1000 - System.currentTimeMillis();
                return OK;
            case SYNCHRONIZE:
                status(out, ALL);
                return OK;
            case SUBSCRIBE:
                subscribed = (int) get(data, 0, 2);
                return OK;
            case SET_PATCH:
                settings = Arrays.copyOf(data, 6);
                return OK;
            case PRIME:
                if (state != FILLED) return REFUSED;
                state = PRIMING;
                radio.schedule(this::primeStep, 100, TimeUnit.MILLISECONDS);
                return OK;
            case ACTIVATE:
                if (state != PRIMED || data.length < 54) return REFUSED;
                settings = Arrays.copyOf(data, 6);
                basalProfile = Arrays.copyOfRange(data, 6, 54);
                patchId++;
                patchStart = now();
                state = ACTIVE;
                startBasal(BASAL_STANDARD);
                write(out, patchId, 4);
                write(out, patchStart / 1000, 4);
                basal(out);
                notifyChange(ALL);
                return OK;
            case SET_BOLUS:
                if (state != ACTIVE || bolusRunning || get(data, 1, 2) * 0.05 > reservoir) return REFUSED;
                bolusRunning = true;
                bolusType = data[0];
                bolusAmount = get(data, 1, 2) * 0.05;
                bolusDelivered = 0;
                bolusStart = now();
                int id = ++bolusId;
                radio.schedule(() -> bolusStep(id), bolusStepMillis, TimeUnit.MILLISECONDS);
                write(out, bolusStart / 1000, 4);
                return OK;
            case CANCEL_BOLUS:
                if (bolusRunning) endBolus();
                return OK;
            case SET_BASAL_PROFILE:
                if (data.length < 48) return BAD_DATA;
                basalProfile = Arrays.copyOf(data, 48);
                if (basalType == BASAL_STANDARD) startBasal(BASAL_STANDARD);
                basal(out);
                return OK;
            case SET_TEMP_BASAL:
                if (state != ACTIVE) return REFUSED;
                if (basalType == BASAL_TEMP) endTempBasal(now());
                tempRate = get(data, 0, 2) * 0.05;
                tempDuration = (int) get(data, 2, 2);
                startBasal(BASAL_TEMP);
                basal(out);
                notifyChange(BASAL);
                return OK;
            case CANCEL_TEMP_BASAL:
                if (basalType == BASAL_TEMP) {
                    endTempBasal(now());
                    startBasal(BASAL_STANDARD);
                }
                basal(out);
                notifyChange(BASAL);
                return OK;
            case GET_RECORD:
                int number = (int) get(data, 0, 2);
                if (number < 1 || number > records.size()) return BAD_DATA;
                out.write(records.get(number - 1), 0, records.get(number - 1).length);
                return OK;
            case CLEAR_ALARM:
                alarms &= ~(get(data, 0, 4) & 0x3F8L);
                if (state > ACTIVE && state < 96 && (alarms & 0x3F8L) == 0) {
                    state = ACTIVE;
                    startBasal(BASAL_STANDARD);
                }
                notifyChange(ALL);
                return OK;
            case STOP_PATCH:
                if (state < PRIMED || state == STOPPED) return REFUSED;
                stopDelivery(BASAL_NONE);
                state = STOPPED;
                notifyChange(ALL);
                return OK;
            default:
                return UNKNOWN;
        }
    }

    /** The state, a mask of fields, and those fields (see the driver's NotificationPacket for their layout). */
    private void status(ByteArrayOutputStream out, int mask) {
        out.write(state);
        write(out, mask, 2);
        if ((mask & BOLUS) != 0) {
            out.write(bolusType);
            out.write(bolusRunning ? 0 : 1);
            write(out, Math.round(bolusDelivered / 0.05), 2);
        }
        if ((mask & BASAL) != 0) basal(out);
        if ((mask & RESERVOIR) != 0) write(out, Math.round(reservoir / 0.05), 2);
        if ((mask & BATTERY) != 0) {
            write(out, 3050, 2);
            write(out, 2980, 2);
        }
        if ((mask & PRIME_PROGRESS) != 0) out.write(primeProgress);
        if ((mask & ALARMS) != 0) write(out, alarms, 4);
        if ((mask & PATCH) != 0) {
            write(out, state >= PRIMED ? patchId : 0, 4);
            write(out, patchStart / 1000, 4);
        }
        if ((mask & STORAGE) != 0) write(out, records.size(), 2);
    }

    private void basal(ByteArrayOutputStream out) {
        out.write(basalType);
        write(out, basalNumber, 2);
        write(out, basalStart / 1000, 4);
        write(out, Math.round(rateNow() / 0.05), 2);
        write(out, basalType == BASAL_TEMP ? tempDuration : 0, 2);
    }

    private void notifyChange(int fields) {
        if (link == null || (subscribed & fields) == 0) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        status(out, (subscribed & fields) | ALARMS | STORAGE);
        link.send(link.notify, NOTIFICATION, out.toByteArray());
    }

    // Delivery.

    private long now() {
        return System.currentTimeMillis() + clockSkew;
    }

    private double rateNow() {
        if (basalType == BASAL_TEMP) return tempRate;
        if (basalType != BASAL_STANDARD) return 0;
        long local = now() + timeZoneOffset * 60_000L;
        int hour = (int) (Math.floorMod(local, 24 * HOUR) / HOUR);
        return get(basalProfile, hour * 2, 2) * 0.05;
    }

    private void startBasal(int type) {
        basalNumber++;
        basalType = type;
        basalStart = now();
    }

    /** What the basal delivered since the last look leaves the reservoir. */
    private void accrueBasal() {
        long now = now();
        if (lastAccrual > 0) reservoir = Math.max(0, reservoir - rateNow() * (now - lastAccrual) / HOUR);
        lastAccrual = now;
    }

    private void expireTempBasal() {
        long end = basalStart + tempDuration * 60_000L;
        if (basalType != BASAL_TEMP || now() < end) return;
        endTempBasal(end);
        startBasal(BASAL_STANDARD);
        basalStart = end;
    }

    private void endTempBasal(long end) {
        byte[] tempBasal = new byte[10];
        put(tempBasal, 0, Math.round(tempRate / 0.05), 2);
        put(tempBasal, 2, tempDuration, 2);
        put(tempBasal, 4, end / 1000, 4);
        put(tempBasal, 8, basalNumber, 2);
        records.add(concat(RECORD_TEMP_BASAL, basalStart, tempBasal));
    }

    private void stopDelivery(int basal) {
        if (bolusRunning) endBolus();
        if (basalType == BASAL_TEMP) endTempBasal(now());
        startBasal(basal);
    }

    private void primeStep() {
        if (state != PRIMING) return;
        primeProgress = Math.min(100, primeProgress + 25);
        if (primeProgress == 100) state = PRIMED;
        else radio.schedule(this::primeStep, 100, TimeUnit.MILLISECONDS);
        notifyChange(PRIME_PROGRESS);
    }

    private void bolusStep(int id) {
        if (!bolusRunning || id != bolusId) return;
        bolusDelivered = Math.min(bolusAmount, bolusDelivered + 0.05);
        reservoir -= 0.05;
        if (bolusAmount - bolusDelivered < 0.001) endBolus();
        else radio.schedule(() -> bolusStep(id), bolusStepMillis, TimeUnit.MILLISECONDS);
        notifyChange(BOLUS | RESERVOIR);
    }

    private void endBolus() {
        bolusRunning = false;
        byte[] bolus = new byte[5];
        bolus[0] = (byte) bolusType;
        put(bolus, 1, Math.round(bolusAmount / 0.05), 2);
        put(bolus, 3, Math.round(bolusDelivered / 0.05), 2);
        records.add(concat(RECORD_BOLUS, bolusStart, bolus));
        notifyChange(BOLUS | RESERVOIR);
    }

    private void record(int type, long value, int length) {
        byte[] data = new byte[length];
        put(data, 0, value, length);
        records.add(concat(type, now(), data));
    }

    private static byte[] concat(int type, long time, byte[] data) {
        byte[] record = new byte[5 + data.length];
        record[0] = (byte) type;
        put(record, 1, time / 1000, 4);
        System.arraycopy(data, 0, record, 5, data.length);
        return record;
    }

    // Bytes: numbers little-endian, CRC-8 of polynomial 0x07, and the base's mix of 32-bit values.

    static long get(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) value = (value << 8) | (data[offset + i] & 0xFF);
        return value;
    }

    static void put(byte[] data, int offset, long value, int length) {
        for (int i = 0; i < length; i++) data[offset + i] = (byte) (value >> (8 * i));
    }

    private static void write(ByteArrayOutputStream out, long value, int length) {
        byte[] bytes = new byte[length];
        put(bytes, 0, value, length);
        out.write(bytes, 0, length);
    }

    static int crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    static long simpleCrypt(long value) {
        long x = value & 0xFFFFFFFFL;
        for (int round = 0; round < 4; round++) {
            x = (x * 0x9E3779B1L + 0x7F4A7C15L) & 0xFFFFFFFFL;
            x ^= x >>> 15;
        }
        return x;
    }
}
