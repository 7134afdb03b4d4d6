// Stand-in for the patch's protocol library, which no registry serves: the members its callers use.
package protocol;

import android.annotation.SuppressLint;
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
import android.content.Context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The GATT link to the patch: frames are written to its write characteristic, and the patch answers
 * each on its notify characteristic. One exchange runs at a time; a frame that answers none is a
 * notification of the patch's own. Events of a connection that was closed are ignored, and an
 * exchange that the closing interrupts fails.
 */
@SuppressLint("MissingPermission")
public final class PatchLink {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long ANSWER_TIMEOUT = 10_000L;
    private static final long CONNECT_TIMEOUT = 20_000L;
    private static final PatchLink INSTANCE = new PatchLink();

    private final Scheduler exchanges = Schedulers.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PatchLink");
        thread.setDaemon(true);
        return thread;
    }));
    private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();
    private volatile Subject<byte[]> notifications = PublishSubject.<byte[]>create().toSerialized();
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private volatile BehaviorSubject<Integer> state = BehaviorSubject.createDefault(DISCONNECTED);
    private volatile Context context;
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCharacteristic write;
    private volatile int awaited = -1;

    private PatchLink() {
    }

    public static PatchLink get() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return state.getValue() == CONNECTED;
    }

    public Observable<Boolean> observeConnected() {
        return state.map(value -> value == CONNECTED).distinctUntilChanged();
    }

    /** Frames the patch sends of its own accord. */
    public Observable<byte[]> observeNotifications() {
        return notifications;
    }

    /** Starts the link for the app: the app's context, for its Bluetooth service, and no patch connected. */
    public void init(Context context) {
        disconnect();
        synchronized (this) {
            this.context = context.getApplicationContext();
            notifications = PublishSubject.<byte[]>create().toSerialized();
            state = BehaviorSubject.createDefault(DISCONNECTED);
        }
    }

    private BluetoothDevice device(String address) {
        return context.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(address);
    }

    /** Connects to the patch at address, completing once its frames can be exchanged. */
    public Completable connect(String address) {
        return Completable.defer(() -> {
            if (isConnected()) return Completable.complete();
            synchronized (this) {
                if (gatt == null) {
                    state.onNext(CONNECTING);
                    gatt = device(address).connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
                }
            }
            return state.skipWhile(value -> value == CONNECTING).firstOrError()
                    .flatMapCompletable(value -> value == CONNECTED ? Completable.complete()
                            : Completable.error(new IOException("Patch not reached")))
                    .timeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .doOnError(e -> disconnect());
        });
    }

    /** The address of the first patch found advertising, named by its maker's prefix. */
    public Single<String> scan(String namePrefix, long timeoutMillis) {
        return Single.<String>create(emitter -> {
            BluetoothLeScanner scanner = context.getSystemService(BluetoothManager.class).getAdapter()
                    .getBluetoothLeScanner();
            ScanCallback found = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    String name = result.getDevice().getName();
                    if (name != null && name.startsWith(namePrefix)) emitter.onSuccess(result.getDevice().getAddress());
                }
            };
            emitter.setCancellable(() -> scanner.stopScan(found));
            scanner.startScan(found);
        }).timeout(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** Pairs with the patch at address; false when the phone refuses to. */
    public boolean bond(String address) {
        BluetoothDevice device = device(address);
        return device.getBondState() == BluetoothDevice.BOND_BONDED || device.createBond();
    }

    /** Closes the link; the connection is closed outside the lock, as Bluetooth may wait for the app's start. */
    public void disconnect() {
        BluetoothGatt current;
        synchronized (this) {
            current = gatt;
            gatt = null;
            write = null;
            state.onNext(DISCONNECTED);
            if (awaited != -1) answers.add(new byte[0]);
        }
        if (current != null) {
            current.disconnect();
            current.close();
        }
    }

    /** Writes a request frame and returns the patch's answer to it. */
    Single<byte[]> exchange(byte[] frame) {
        return Single.fromCallable(() -> {
            BluetoothGatt current = gatt;
            BluetoothGattCharacteristic characteristic = write;
            if (!isConnected() || current == null || characteristic == null)
                throw new IOException("Patch not connected");
            answers.clear();
            awaited = ByteUtils.toUint16(frame[0], frame[1]);
            try {
                if (current.writeCharacteristic(characteristic, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                        != BluetoothGatt.GATT_SUCCESS) throw new IOException("Write refused");
                byte[] answer = answers.poll(ANSWER_TIMEOUT, TimeUnit.MILLISECONDS);
                if (answer == null) throw new TimeoutException("No answer from the patch");
                if (answer.length == 0) throw new IOException("Patch disconnected");
                return answer;
            } finally {
                awaited = -1;
            }
        }).subscribeOn(exchanges);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            synchronized (PatchLink.this) {
                if (gatt != PatchLink.this.gatt) return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices();
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnect();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE);
            if (gatt != PatchLink.this.gatt || service == null) return;
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY);
            write = service.getCharacteristic(WRITE);
            gatt.setCharacteristicNotification(notify, true);
            gatt.writeDescriptor(notify.getDescriptor(CLIENT_CONFIG),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (gatt == PatchLink.this.gatt && status == BluetoothGatt.GATT_SUCCESS) state.onNext(CONNECTED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            if (gatt != PatchLink.this.gatt) return;
            if (ByteUtils.toUint16(value[0], value[1]) == awaited) answers.add(value);
            else notifications.onNext(value);
        }
    };
}
