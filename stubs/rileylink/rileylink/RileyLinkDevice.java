package rileylink;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a RileyLink, a BLE device that carries a radio for pumps and pods; the app reaches it
 * through Robolectric's Bluetooth shadows. It advertises its radio service to scans, takes GATT
 * connections, and runs the commands written to its data characteristic (length first) as its radio
 * firmware does: version, registers (the frequency), hardware coding, preamble, and send-and-listen,
 * which puts the packet on the air at its frequency to the devices there (see RadioDevice). Each
 * answer goes into the data characteristic, and the response count it notifies goes up by one.
 * Answers come from its own thread, as a device's do. Out of reach, it drops its connection and
 * takes none; back in reach, it connects again (as Android does for a connection made with autoConnect).
 */
public class RileyLinkDevice {
    static final UUID RADIO_SERVICE = UUID.fromString("0235733b-99c5-4197-b856-69219c2a3845");
    static final UUID DATA = UUID.fromString("c842e849-5028-42e2-867c-016adada9155");
    static final UUID RESPONSE_COUNT = UUID.fromString("6e6c7910-b89e-43a5-a0fe-50c5e2b81f4a");
    static final UUID VERSION = UUID.fromString("30d99dc9-7c91-4295-a051-0a104d238cf2");
    static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final byte TIMEOUT = (byte) 0xAA;
    private static final byte SUCCESS = (byte) 0xDD;
    private static final byte OLD_SUCCESS = 0x01;
    private static final byte INVALID_PARAM = 0x11;
    private static final byte UNKNOWN_COMMAND = 0x22;

    /** A device on the RileyLink's radio. */
    public interface RadioDevice {
        /** Its answer, coded for the air, to a packet heard at this frequency (MHz), or null. */
        byte[] receive(double frequencyMHz, byte[] airPacket);

        /** The signal strength (dBm) of its answers at this frequency. */
        int rssi(double frequencyMHz);
    }

    public final String address;
    public final String name;
    private final String firmware;
    private final List<RadioDevice> radioDevices = new ArrayList<>();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "RileyLinkDevice");
        t.setDaemon(true);
        return t;
    });

    private final byte[] registers = new byte[0x30];
    private volatile int hardwareCoding = 0;
    private volatile int preamble = 0;
    private volatile int batteryLevel = 80;
    private volatile boolean inReach = true;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback appCallback;
    private volatile BluetoothGattCharacteristic data;
    private volatile BluetoothGattCharacteristic responseCount;
    private volatile boolean connected;
    private int count = 0;
    private int packetNumber = 0;

    /** firmware: the radio firmware's version text, "subg_rfspy 2.2" or "subg_rfspy 1.0". */
    public RileyLinkDevice(String address, String name, String firmware) {
        this.address = address;
        this.name = name;
        this.firmware = firmware;
    }

    public void addRadioDevice(RadioDevice device) {
        radioDevices.add(device);
    }

    /** Puts the RileyLink near the phone: its scan result and the connections to its address. */
    public void install(BluetoothAdapter adapter) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, System.nanoTime()));
    }

    /** Flags, the radio service's 128-bit UUID (low byte first) and the complete name. */
    private byte[] advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(RADIO_SERVICE.getLeastSignificantBits()).putLong(RADIO_SERVICE.getMostSignificantBits());
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        return out.toByteArray();
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /** The frequency its registers are set to, MHz. */
    public double frequencyMHz() {
        long value = (registers[0x09] & 0xFFL) << 16 | (registers[0x0A] & 0xFFL) << 8 | registers[0x0B] & 0xFFL;
        return value * 24.0 / 65536;
    }

    /** Out of reach it drops the connection; back in reach it connects again. */
    public void setInReach(boolean inReach) {
        this.inReach = inReach;
        BluetoothGatt current = gatt;
        if (current == null) return;
        ShadowBluetoothGatt shadow = shadowOf(current);
        thread.execute(() -> {
            if (!inReach && connected) {
                connected = false;
                shadow.notifyDisconnection(address);
            } else if (inReach && !connected && !shadow.isClosed()) {
                connected = true;
                shadow.notifyConnection(address);
            }
        });
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService radio = new BluetoothGattService(RADIO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_READ
                | BluetoothGattCharacteristic.PERMISSION_WRITE);
        responseCount = new BluetoothGattCharacteristic(RESPONSE_COUNT, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        responseCount.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic version = new BluetoothGattCharacteristic(VERSION,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        version.setValue("ble_rfspy 2.0");
        radio.addCharacteristic(data);
        radio.addCharacteristic(responseCount);
        radio.addCharacteristic(version);
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ) {
            @Override
            public byte[] getValue() {
                return new byte[]{(byte) batteryLevel};
            }
        };
        battery.addCharacteristic(level);
        shadow.addDiscoverableService(radio);
        shadow.addDiscoverableService(battery);
        shadow.allowCharacteristicNotification(responseCount);
        appCallback = shadow.getGattCallback();
        shadow.setGattCallback(new Forwarder());
        gatt = newGatt;
        thread.execute(() -> {
            if (inReach) {
                connected = true;
                shadow.notifyConnection(address);
            } else {
                appCallback.onConnectionStateChange(newGatt, BluetoothGatt.GATT_FAILURE,
                        BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    /** Passes the shadow's callbacks to the app's, and runs what the app writes to the data characteristic. */
    private class Forwarder extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) connected = false;
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            appCallback.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            appCallback.onCharacteristicWrite(g, c, status);
            if (DATA.equals(c.getUuid())) thread.execute(() -> answer(g, written));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            appCallback.onDescriptorWrite(g, d, status);
        }
    }

    private void answer(BluetoothGatt g, byte[] written) {
        if (!connected || written.length < 2 || (written[0] & 0xFF) != written.length - 1) return;
        byte[] command = new byte[written.length - 1];
        System.arraycopy(written, 1, command, 0, command.length);
        data.setValue(run(command));
        responseCount.setValue(new byte[]{(byte) ++count});
        appCallback.onCharacteristicChanged(g, responseCount, responseCount.getValue());
    }

    private boolean version2() {
        return !firmware.contains(" 1.");
    }

    private byte[] ok(byte... answer) {
        if (!version2()) return answer.length == 0 ? new byte[]{OLD_SUCCESS} : answer;
        byte[] out = new byte[answer.length + 1];
        out[0] = SUCCESS;
        System.arraycopy(answer, 0, out, 1, answer.length);
        return out;
    }

    private byte[] run(byte[] command) {
        switch (command[0]) {
            case 2:
                return ok(firmware.getBytes(StandardCharsets.US_ASCII));
            case 6:
                registers[command[1] & 0x3F] = command[2];
                return ok();
            case 11:
                if (!version2() || command[1] < 0 || command[1] > 2) return new byte[]{INVALID_PARAM};
                hardwareCoding = command[1];
                return ok();
            case 12:
                if (!version2()) return new byte[]{UNKNOWN_COMMAND};
                preamble = (command[1] & 0xFF) << 8 | command[2] & 0xFF;
                return ok();
            case 5:
                return sendAndListen(command);
            default:
                return new byte[]{UNKNOWN_COMMAND};
        }
    }

    /**
     * Version 2: send channel, repeats, delay (2 bytes), listen channel, timeout (4), retries, preamble
     * (2), packet; version 1 has a delay of one byte and no preamble.
     */
    private byte[] sendAndListen(byte[] command) {
        int packetStart = version2() ? 13 : 10;
        byte[] packet = new byte[command.length - packetStart];
        System.arraycopy(command, packetStart, packet, 0, packet.length);
        byte[] air = hardwareCoding == 2 ? RadioCoding.encode4b6b(packet)
                : hardwareCoding == 1 ? RadioCoding.encodeManchester(packet) : packet;
        double frequency = frequencyMHz();
        for (RadioDevice device : radioDevices) {
            byte[] received = device.receive(frequency, air);
            if (received == null) continue;
            if (hardwareCoding == 2) received = RadioCoding.decode4b6b(received);
            else if (hardwareCoding == 1) received = RadioCoding.decodeManchester(received);
            if (received == null) return new byte[]{TIMEOUT};
            byte[] answer = new byte[received.length + 2];
            answer[0] = (byte) device.rssi(frequency);
            answer[1] = (byte) packetNumber++;
            System.arraycopy(received, 0, answer, 2, received.length);
            return ok(answer);
        }
        return new byte[]{TIMEOUT};
    }
}
