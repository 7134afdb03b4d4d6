/*
 * Puts a simulated BLE pod on Robolectric's Bluetooth shadows: install adds a scan result and
 * hooks connections to the pod's address, and each connection gets the pod's GATT service. Writes
 * to the command characteristic go to Pod on one daemon thread, and its answers come back as
 * notifications on the data characteristic.
 */
package omnipod;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an Omnipod Dash pod, a BLE device, reached through Robolectric's Bluetooth shadows.
 * A new pod advertises its service; it takes GATT connections, and each message written to its
 * command characteristic goes to the pod (see Pod), whose answer it notifies on its data
 * characteristic, from its own thread, as a device does.
 */
public class DashPod {
    static final UUID SERVICE = UUID.fromString("3b7f0001-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    static final UUID COMMAND = UUID.fromString("3b7f0002-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    static final UUID DATA = UUID.fromString("3b7f0003-5f1e-4c2a-9d0e-6a1b2c3d4e5f");
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String address;
    public final Pod pod;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "DashPod");
        t.setDaemon(true);
        return t;
    });
    private volatile BluetoothGattCallback appCallback;
    private volatile BluetoothGattCharacteristic data;

    public DashPod(String address, int lot, int tid) {
        this.address = address;
        this.pod = new Pod(lot, tid, false);
    }

    /** Puts the pod near the phone: its advertisement and the connections to its address. */
    public void install(BluetoothAdapter adapter) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        ByteBuffer advertisement = ByteBuffer.allocate(21).order(ByteOrder.LITTLE_ENDIAN);
        advertisement.put((byte) 2).put((byte) 0x01).put((byte) 0x06).put((byte) 17).put((byte) 0x07)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement.array()), -55, System.nanoTime()));
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        data = new BluetoothGattCharacteristic(DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        data.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(command);
        service.addCharacteristic(data);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(data);
        appCallback = shadow.getGattCallback();
        shadow.setGattCallback(new Forwarder());
        thread.execute(() -> shadow.notifyConnection(address));
    }

    private class Forwarder extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            appCallback.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            appCallback.onCharacteristicWrite(g, c, status);
            if (!COMMAND.equals(c.getUuid())) return;
            thread.execute(() -> {
                // Messages reach the pod exactly as written, with no pairing or encryption, unlike
                // a real Dash pod.
                byte[] answer = pod.receive(written);
                if (answer == null) return;
                data.setValue(answer);
                appCallback.onCharacteristicChanged(g, data);
            });
        }
    }
}
