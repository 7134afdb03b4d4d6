/*
 * Manages the single BLE link to the patch for MedtrumService. connect starts a low-latency scan;
 * scanCallback matches the serial number in the advertisement's manufacturer data, and found stops
 * the scan and opens GATT. The GATT callback then discovers the service and enables notifications
 * on the notify characteristic. Once that descriptor write completes, it enables indications on
 * the write characteristic, and completion of that second write reports onBLEConnected. Outgoing
 * messages are split into frames and written one at a time, each completed write sending the next;
 * incoming values are reassembled per characteristic and passed on to Callback once whole.
 */
package info.lorbelio.pump.medtrum.services;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.pump.medtrum.comm.Crypt;
import info.lorbelio.pump.medtrum.comm.WireFormat;

import java.util.LinkedList;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The BLE link to the patch. It finds the patch by the serial number that the patch advertises (mixed by
 * Crypt, in its manufacturer data), connects, enables the patch's notifications and the indications of
 * its command characteristic, and carries messages both ways in frames (see WireFormat): commands are
 * written to the command characteristic, which indicates the answers; the patch notifies its state on
 * the other characteristic.
 */
@Singleton
@SuppressLint("MissingPermission")
public class BLEComm {
    /** What the link reports to the service, from the BLE stack's threads. */
    public interface Callback {
        void onBLEConnected();

        void onBLEDisconnected();

        void onIndication(byte[] message);

        void onNotification(byte[] message);
    }

    public static final UUID SERVICE_UUID = UUID.fromString("669a9001-0008-968f-e311-6050405558b3");
    public static final UUID WRITE_UUID = UUID.fromString("669a9101-0008-968f-e311-6050405558b3");
    public static final UUID NOTIFY_UUID = UUID.fromString("669a9120-0008-968f-e311-6050405558b3");
    public static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The manufacturer id under which the advertisement's data is looked up.
     */
    public static final int MANUFACTURER_ID = 0x4D54;

    private final AAPSLogger aapsLogger;
    private final Context context;

    /**
     * Must be set before connecting: the GATT callbacks and disconnect call it directly.
     */
    private Callback callback;
    private BluetoothLeScanner scanner;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * The serial number the scan looks for; replaced at each connect.
     */
    private long deviceSN;
    /**
     * Passed to WireFormat.split for each message and raised by one each time; it carries on
     * across links.
     */
    private int sequence;
    /**
     * True while a frame write is in flight; new messages then only queue, and
     * onCharacteristicWrite sends the next frame.
     */
    private boolean writing;
    private final LinkedList<byte[]> frames = new LinkedList<>();
    /**
     * Each characteristic has its own assembler, so frames of an indication and a notification
     * that arrive interleaved stay apart.
     */
    private final WireFormat.Assembler indications = new WireFormat.Assembler();
    private final WireFormat.Assembler notifications = new WireFormat.Assembler();

    @Inject
    public BLEComm(AAPSLogger aapsLogger, Context context) {
        this.aapsLogger = aapsLogger;
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Scans for the patch of this serial number and connects to it; false when Bluetooth is off. */
    public synchronized boolean connect(String from, long deviceSN) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // An open or opening link (gatt set) also returns false; MedtrumService checks its own
        // connection state before calling.
        if (adapter == null || !adapter.isEnabled() || gatt != null) return false;
        aapsLogger.debug(LTag.PUMPCOMM, "Connecting: " + from);
        this.deviceSN = deviceSN;
        scanner = adapter.getBluetoothLeScanner();
        // No scan filter is set, so every advertisement reaches scanCallback, which does the
        // matching.
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                scanCallback);
        return true;
    }

    /** Drops the link or the scan; the callback hears of it at once. */
    public void disconnect(String from) {
        boolean wasOpen;
        synchronized (this) {
            aapsLogger.debug(LTag.PUMPCOMM, "Disconnecting: " + from);
            // Stopping the scan first means a patch found after this point is ignored, since found
            // returns once scanner is null.
            stopScan();
            wasOpen = gatt != null;
            if (wasOpen) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            frames.clear();
            writing = false;
        }
        // The callback runs outside the lock and only when a GATT link was open, so a scan that
        // never connected reports no disconnection.
        if (wasOpen) callback.onBLEDisconnected();
    }

    /** Sends a message (its op code, then its data) in frames; false when there is no link. */
    public synchronized boolean sendMessage(byte[] message) {
        if (gatt == null || writeCharacteristic == null) return false;
        // All frames of a message are queued together, so frames of two messages never interleave.
        frames.addAll(WireFormat.split(message, sequence++));
        // Only a message that arrives with no write in flight starts the chain; otherwise its
        // frames wait for onCharacteristicWrite.
        if (!writing) writeNext();
        return true;
    }

    private synchronized void writeNext() {
        byte[] frame = frames.poll();
        // Polling an empty queue clears writing, which is how a chain of writes ends.
        writing = frame != null;
        if (frame == null || gatt == null) return;
        writeCharacteristic.setValue(frame);
        // A refused write drops every queued frame and ends the chain, so the next sendMessage
        // starts writing afresh; the command waiting for an answer then ends at its timeout.
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            aapsLogger.error(LTag.PUMPCOMM, "Frame not written");
            frames.clear();
            writing = false;
        }
    }

    private synchronized void stopScan() {
        if (scanner != null) scanner.stopScan(scanCallback);
        scanner = null;
    }

    private synchronized void found(BluetoothDevice device) {
        // A late scan result after stopScan or disconnect finds scanner null and opens nothing;
        // this also keeps a second matching advertisement from opening a second link.
        if (scanner == null) return;
        stopScan();
        aapsLogger.debug(LTag.PUMPCOMM, "Patch found: " + device.getAddress());
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE requests a BLE
        // connection on dual-mode devices.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Compared under the lock because disconnect and found replace gatt on other threads;
     * callbacks from a closed GATT then find no match and are ignored.
     */
    private synchronized boolean isCurrent(BluetoothGatt gatt) {
        return gatt == this.gatt;
    }

    private void enable(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CONFIG_DESCRIPTOR_UUID);
        // Writing the client configuration descriptor is what makes the patch start sending;
        // setCharacteristicNotification only enables delivery on the phone's side.
        descriptor.setValue(value);
        gatt.writeDescriptor(descriptor);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] data = result.getScanRecord() == null ? null
                    : result.getScanRecord().getManufacturerSpecificData(MANUFACTURER_ID);
            // The first four bytes of the manufacturer data, read by WireFormat.toLong, must equal
            // the serial number mixed by Crypt.simpleCrypt; data shorter than four bytes is
            // skipped before it is read.
            if (data != null && data.length >= 4 && WireFormat.toLong(data, 0, 4) == Crypt.simpleCrypt(deviceSN))
                found(result.getDevice());
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (!isCurrent(gatt)) return;
            // Services are discovered only once the link is up; a drop calls disconnect, which
            // closes the GATT and reports onBLEDisconnected.
            if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices();
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnect("Link lost");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (!isCurrent(gatt)) return;
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service == null) {
                disconnect("No patch service");
                return;
            }
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            // GATT allows one descriptor write at a time, so the indication setup waits for
            // onDescriptorWrite.
            enable(gatt, service.getCharacteristic(NOTIFY_UUID), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (!isCurrent(gatt)) return;
            // Completion of the notify descriptor starts the indication setup; completion of the
            // other descriptor means both are on, and the link is reported up.
            if (descriptor.getCharacteristic().getUuid().equals(NOTIFY_UUID))
                enable(gatt, writeCharacteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            else callback.onBLEConnected();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each finished write sends the next queued frame, whatever its status.
            if (isCurrent(gatt)) writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            if (!isCurrent(gatt)) return;
            boolean notification = characteristic.getUuid().equals(NOTIFY_UUID);
            // A null result means the message is not complete yet.
            byte[] message = (notification ? notifications : indications).add(value);
            if (message == null) return;
            if (notification) callback.onNotification(message);
            else callback.onIndication(message);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Older Android versions call this form; it forwards the characteristic's value, so
            // both forms share one handler.
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }
    };
}
