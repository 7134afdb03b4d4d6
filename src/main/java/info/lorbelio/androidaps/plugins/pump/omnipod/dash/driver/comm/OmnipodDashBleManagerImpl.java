/*
 * Finds a new Dash pod by its advertised service and exchanges byte messages with it over a GATT
 * connection. connectNewPod() scans, stores the one address found in pod state, and connects.
 * sendMessage() connects when no link is open, writes the message to the command characteristic,
 * and blocks for the first data notification. The GATT callbacks only post events into a queue,
 * which the blocking calls read with a timeout on each wait. connect(), sendMessage() and
 * disconnect() are synchronized, so one exchange runs at a time.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pod's Bluetooth service has a command characteristic, to which a message is written whole,
 * and a data characteristic, which notifies the pod's answer. A new pod advertises the service.
 */
@Singleton
@SuppressLint("MissingPermission")
public class OmnipodDashBleManagerImpl implements OmnipodDashBleManager {
    /**
     * The scan matches the service UUID, connect() requires the data characteristic, and
     * sendMessage() writes to the command characteristic.
     */
    public static final UUID SERVICE = UUID.fromString("3b7f0001-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    public static final UUID COMMAND = UUID.fromString("3b7f0002-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    public static final UUID DATA = UUID.fromString("3b7f0003-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    /**
     * connect() writes ENABLE_NOTIFICATION_VALUE to this descriptor on the data characteristic;
     * the pod's answers arrive as notifications only after that write.
     */
    public static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Each single poll of the events queue waits up to TIMEOUT_MS, whether for a connection step
     * or for an answer. SCAN_MS is how long connectNewPod listens for advertisements.
     */
    private static final long TIMEOUT_MS = 5000;
    private static final long SCAN_MS = 1000;

    private final Context context;
    private final AAPSLogger aapsLogger;
    private final OmnipodDashPodStateManager podState;
    private final Config config;
    /** Callbacks, in the order they come: "connected", "disconnected", "services", "written", or an answer. */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    /**
     * These fields are volatile because the GATT callbacks write them while the calling thread
     * reads them. gatt is null before the first connect() and after each disconnect().
     */
    private volatile BluetoothGatt gatt;
    private volatile boolean connected;

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Only a connected state with GATT_SUCCESS counts as connected. A failed attempt or
            // any drop posts "disconnected", which makes await() and sendMessage() give up at
            // once.
            connected = newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS;
            events.add(connected ? "connected" : "disconnected");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            events.add("services");
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Descriptor writes and characteristic writes post the same event. connect() waits for
            // it after the descriptor write, while sendMessage() skips it and waits for the
            // answer.
            events.add("written");
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            events.add("written");
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Notifications from other characteristics are ignored. The value is cloned so that
            // the queued answer keeps its bytes even if the characteristic's buffer changes later.
            if (DATA.equals(characteristic.getUuid())) events.add(characteristic.getValue().clone());
        }
    };

    @Inject
    public OmnipodDashBleManagerImpl(Context context, AAPSLogger aapsLogger, OmnipodDashPodStateManager podState,
                                     Config config) {
        this.context = context;
        this.aapsLogger = aapsLogger;
        this.podState = podState;
        this.config = config;
    }

    /**
     * Throws NO_RESPONSE when there is no Bluetooth manager or adapter, or when Bluetooth is off.
     * Both scanning and connecting start here.
     */
    private BluetoothAdapter adapter() throws PodException {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled())
            throw new PodException(PodException.Kind.NO_RESPONSE, "Bluetooth is off");
        return adapter;
    }

    @Override
    public void connectNewPod() throws PodException {
        BluetoothAdapter adapter = adapter();
        // A set, because a pod advertises repeatedly and should count only once. It is
        // synchronized because onScanResult adds to it while this method reads it.
        Set<String> found = Collections.synchronizedSet(new LinkedHashSet<>());
        ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null
                        && result.getScanRecord().getServiceUuids().contains(new ParcelUuid(SERVICE)))
                    found.add(result.getDevice().getAddress());
            }
        };
        adapter.getBluetoothLeScanner().startScan(null,
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scan);
        try {
            // Listens for SCAN_MS. If the thread is interrupted, the flag is restored and the scan
            // stops early, but what was found is still checked.
            Thread.sleep(SCAN_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        adapter.getBluetoothLeScanner().stopScan(scan);
        // Exactly one advertising pod is accepted. With none the message reads "0 new pods found",
        // and two pods nearby give "2 new pods found", so no pod is picked from several.
        if (found.size() != 1)
            throw new PodException(PodException.Kind.NO_RESPONSE, found.size() + " new pods found");
        // The old link is dropped and the new address stored before connect(), because connect()
        // reads the address from pod state and would return early while the old link is still
        // open.
        disconnect();
        podState.getState().bluetoothAddress = found.iterator().next();
        connect();
    }

    /**
     * Waits for the named event and skips any others. Each poll can take up to TIMEOUT_MS, so
     * unrelated events lengthen the total wait. For example, waiting for "services" with "written"
     * then "services" queued returns on the second event; an empty poll or "disconnected" throws
     * NO_RESPONSE.
     */
    private void await(String event) throws PodException {
        try {
            for (Object next = events.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS); !event.equals(next);
                 next = events.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                if (next == null || "disconnected".equals(next))
                    throw new PodException(PodException.Kind.NO_RESPONSE, "no " + event);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PodException(PodException.Kind.NO_RESPONSE, "interrupted");
        }
    }

    private synchronized void connect() throws PodException {
        // An open link is reused, so sendMessage() reconnects only after a drop or a disconnect().
        if (connected && gatt != null) return;
        String address = podState.getState().bluetoothAddress;
        if (address == null) throw new PodException(PodException.Kind.INVALID_STATE, "no pod paired");
        disconnect();
        // Events left from an earlier link are dropped, so await() reacts only to this attempt.
        events.clear();
        gatt = adapter().getRemoteDevice(address).connectGatt(context, false, callback);
        try {
            await("connected");
            gatt.discoverServices();
            await("services");
            BluetoothGattService service = gatt.getService(SERVICE);
            BluetoothGattCharacteristic data = service == null ? null : service.getCharacteristic(DATA);
            // A missing service or data characteristic means the device is not a pod; the catch
            // below then closes the link.
            if (data == null) throw new PodException(PodException.Kind.NO_RESPONSE, "not a pod");
            gatt.setCharacteristicNotification(data, true);
            BluetoothGattDescriptor descriptor = data.getDescriptor(CLIENT_CONFIGURATION);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
            await("written");
        } catch (PodException | RuntimeException e) {
            disconnect();
            throw e;
        }
        aapsLogger.debug(LTag.PUMPCOMM, "Connected to the pod " + address);
    }

    @Override
    public synchronized byte[] sendMessage(byte[] message) throws PodException {
        connect();
        BluetoothGattCharacteristic command = gatt.getService(SERVICE).getCharacteristic(COMMAND);
        // The queue is cleared before the write, so a late notification from an earlier exchange
        // cannot be taken as this message's answer.
        events.clear();
        command.setValue(message);
        // A refused write throws without disconnecting, and the link stays open for the next call.
        if (!gatt.writeCharacteristic(command)) throw new PodException(PodException.Kind.NO_RESPONSE, "not sent");
        try {
            for (Object next = events.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS); ;
                 next = events.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                // The first data notification is taken as the whole answer; "written" and any
                // other events are skipped while waiting.
                if (next instanceof byte[]) return (byte[]) next;
                // A timeout or drop also closes the link, so the next message reconnects from the
                // stored address.
                if (next == null || "disconnected".equals(next)) {
                    disconnect();
                    throw new PodException(PodException.Kind.NO_RESPONSE, "no answer");
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PodException(PodException.Kind.NO_RESPONSE, "interrupted");
        }
    }

    @Override
    public synchronized void disconnect() {
        // The fields are reset before the old link is closed. With no gatt held, the call only
        // resets the flag, so it can be called repeatedly.
        BluetoothGatt current = gatt;
        gatt = null;
        connected = false;
        if (current != null) {
            current.disconnect();
            current.close();
        }
    }

    @Override
    public boolean isConnected() {
        // This read is not synchronized. It reads the volatile flag, so it can answer while a send
        // holds the lock.
        return connected;
    }
}
