/*
 * Owns the single GATT connection to the RileyLink and turns Android's asynchronous GATT calls
 * into blocking ones. findRileyLink connects, and the connection and service-discovery callbacks
 * broadcast RileyLinkConst intents for the service to act on. Every read or write goes through
 * operation, which holds operationLock, publishes a latch in operationDone and waits for the
 * callback; the callback's finishOperation stores the status and value and counts the latch down.
 * Response-count notifications go to the Runnable that RFSpy registers, not to the latch. onInit
 * must run before any connect, since it builds the adapter and the callback.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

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
import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.GattAttributes;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.device.OrangeLinkImpl;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.operations.BLECommOperationResult;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The GATT connection to the RileyLink. Its callbacks tell the service (by RileyLinkConst's
 * intents) of connections and services; reads and writes wait for their callback, one at a time,
 * off the main thread.
 */
@SuppressLint("MissingPermission")
@Singleton
public class RileyLinkBLE {
    /**
     * The longest wait for any single GATT callback.
     */
    private static final long OPERATION_TIMEOUT_MS = 3000;

    private final Context context;
    private final AAPSLogger aapsLogger;
    private final RileyLinkServiceData rileyLinkServiceData;
    private final RileyLinkUtil rileyLinkUtil;
    private final SP sp;
    private final OrangeLinkImpl orangeLink;
    private final Config config;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGattCallback bluetoothGattCallback;
    private BluetoothDevice rileyLinkDevice;
    private volatile BluetoothGatt bluetoothConnectionGatt;
    private volatile boolean connected = false;
    /**
     * Set by disconnect so that the resulting state change does not broadcast
     * RileyLinkDisconnected; connectGatt clears it.
     */
    private volatile boolean manualDisconnect = false;
    private volatile Runnable radioResponseCountNotified;

    /**
     * Serializes operations, since Android GATT takes one outstanding request at a time and the
     * fields below hold only one result.
     */
    private final Object operationLock = new Object();
    /**
     * Non-null only while an operation is waiting; callbacks that arrive while it is null are
     * dropped.
     */
    private volatile CountDownLatch operationDone;
    private volatile int operationStatus;
    private volatile byte[] operationValue;

    @Inject
    public RileyLinkBLE(Context context, AAPSLogger aapsLogger, RileyLinkServiceData rileyLinkServiceData,
                        RileyLinkUtil rileyLinkUtil, SP sp, OrangeLinkImpl orangeLink, Config config) {
        this.context = context;
        this.aapsLogger = aapsLogger;
        this.rileyLinkServiceData = rileyLinkServiceData;
        this.rileyLinkUtil = rileyLinkUtil;
        this.sp = sp;
        this.orangeLink = orangeLink;
        this.config = config;
    }

    @Inject
    public void onInit() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        // Null when the device has no Bluetooth, in which case findRileyLink does nothing.
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        bluetoothGattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                aapsLogger.debug(LTag.PUMPCOMM, "RileyLink connection state " + newState + ", status " + status);
                // Counts as connected only with a success status; a connected state reported with
                // an error status is ignored.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.BluetoothConnected);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connected = false;
                    // Releases any waiting operation with a failure so it does not wait out the
                    // full timeout; operation reports it as RESULT_INTERRUPTED.
                    finishOperation(BluetoothGatt.GATT_FAILURE, null);
                    // Only drops that disconnect did not ask for are broadcast.
                    if (!manualDisconnect) rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.RileyLinkDisconnected);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                // A device without the radio service is reported as a GATT failure rather than as
                // ready.
                if (status == BluetoothGatt.GATT_SUCCESS && gatt.getService(GattAttributes.SERVICE_RADIO) != null) {
                    // The Orange check runs before RileyLinkReady is broadcast.
                    orangeLink.checkIsOrange(gatt);
                    rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.RileyLinkReady);
                } else {
                    aapsLogger.error(LTag.PUMPCOMM, "Not a RileyLink: no radio service, status " + status);
                    rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.RileyLinkGattFailed);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // Read once, so a concurrent setRadioResponseCountNotified cannot change it
                // between the check and the run.
                Runnable notified = radioResponseCountNotified;
                if (GattAttributes.CHARA_RADIO_RESPONSE_COUNT.equals(characteristic.getUuid()) && notified != null)
                    notified.run();
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                             int status) {
                // Both read and write callbacks finish the current operation; for a read, the
                // value is the answer.
                finishOperation(status, characteristic.getValue());
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                              int status) {
                finishOperation(status, characteristic.getValue());
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // Completes the descriptor write started by enableNotifications.
                finishOperation(status, descriptor.getValue());
            }
        };
    }

    /** Called when the RileyLink tells that an answer waits in its data characteristic. */
    public void setRadioResponseCountNotified(Runnable radioResponseCountNotified) {
        this.radioResponseCountNotified = radioResponseCountNotified;
    }

    /** Connects to the RileyLink of this address; the callback tells when it is connected. */
    public void findRileyLink(String address) {
        if (bluetoothAdapter == null) return;
        // Remembered so that connectGatt can connect to the same device again.
        rileyLinkDevice = bluetoothAdapter.getRemoteDevice(address);
        connectGatt();
    }

    private void connectGatt() {
        if (rileyLinkDevice == null) return;
        // Closes any earlier connection first, so only one GATT object stays open.
        close();
        manualDisconnect = false;
        orangeLink.resetOrangeLinkData();
        // With autoConnect true, Android connects when the device comes into range instead of
        // failing at once.
        bluetoothConnectionGatt = rileyLinkDevice.connectGatt(context, true, bluetoothGattCallback);
    }

    public boolean discoverServices() {
        BluetoothGatt gatt = bluetoothConnectionGatt;
        // Only starts discovery; the result arrives in onServicesDiscovered.
        return gatt != null && gatt.discoverServices();
    }

    public void disconnect() {
        manualDisconnect = true;
        connected = false;
        BluetoothGatt gatt = bluetoothConnectionGatt;
        // Keeps the GATT object; close is what releases it.
        if (gatt != null) gatt.disconnect();
    }

    public void close() {
        BluetoothGatt gatt = bluetoothConnectionGatt;
        // Cleared before closing, so new operations see no connection.
        bluetoothConnectionGatt = null;
        if (gatt != null) gatt.close();
    }

    /** Has the RileyLink notify each new answer (its response count). */
    public boolean enableNotifications() {
        BluetoothGattCharacteristic count = characteristic(bluetoothConnectionGatt, GattAttributes.SERVICE_RADIO,
                GattAttributes.CHARA_RADIO_RESPONSE_COUNT);
        // Enabling notification locally only routes changes to the callback; the RileyLink also
        // needs its client configuration descriptor written, which happens below.
        if (count == null || !bluetoothConnectionGatt.setCharacteristicNotification(count, true)) return false;
        BluetoothGattDescriptor descriptor = count.getDescriptor(GattAttributes.DESCRIPTOR_CLIENT_CONFIGURATION);
        if (descriptor == null) return false;
        // Waits for onDescriptorWrite, and succeeds only if that callback reports GATT success.
        return operation(gatt -> {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(descriptor);
        }).resultCode == BLECommOperationResult.RESULT_SUCCESS;
    }

    public BLECommOperationResult writeCharacteristicBlocking(UUID serviceUUID, UUID charaUUID, byte[] value) {
        // The payload is logged in hex only in dev builds.
        if (config.isDev()) aapsLogger.debug(LTag.PUMPCOMM, "RileyLink write " + ByteUtil.shortHexString(value));
        return operation(gatt -> {
            BluetoothGattCharacteristic chara = characteristic(gatt, serviceUUID, charaUUID);
            // A missing characteristic makes operation return NOT_CONFIGURED.
            if (chara == null) return false;
            chara.setValue(value);
            return gatt.writeCharacteristic(chara);
        });
    }

    public BLECommOperationResult readCharacteristicBlocking(UUID serviceUUID, UUID charaUUID) {
        return operation(gatt -> {
            BluetoothGattCharacteristic chara = characteristic(gatt, serviceUUID, charaUUID);
            // The value arrives in onCharacteristicRead and is returned in result.value.
            return chara != null && gatt.readCharacteristic(chara);
        });
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID serviceUUID, UUID charaUUID) {
        // Returns null when there is no connection, no such service or no such characteristic.
        BluetoothGattService service = gatt == null ? null : gatt.getService(serviceUUID);
        return service == null ? null : service.getCharacteristic(charaUUID);
    }

    /** Starts an operation and waits for its callback; NOT_CONFIGURED when there is no such characteristic. */
    private BLECommOperationResult operation(Predicate<BluetoothGatt> start) {
        BLECommOperationResult result = new BLECommOperationResult();
        BluetoothGatt gatt = bluetoothConnectionGatt;
        // Fails at once, without waiting, when there is no connection.
        if (gatt == null || !connected) {
            result.resultCode = BLECommOperationResult.RESULT_NOT_CONFIGURED;
            return result;
        }
        synchronized (operationLock) {
            CountDownLatch done = new CountDownLatch(1);
            // Published before the request starts, so a fast callback on another thread can find
            // the latch.
            operationDone = done;
            try {
                // Results map as follows: a refused start gives NOT_CONFIGURED, no callback within
                // 3 s gives TIMEOUT, a callback with an error status (a disconnect included) gives
                // INTERRUPTED, and anything else gives SUCCESS with the value.
                if (!start.test(gatt)) {
                    result.resultCode = BLECommOperationResult.RESULT_NOT_CONFIGURED;
                } else if (!done.await(OPERATION_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                    result.resultCode = BLECommOperationResult.RESULT_TIMEOUT;
                } else if (operationStatus != BluetoothGatt.GATT_SUCCESS) {
                    result.resultCode = BLECommOperationResult.RESULT_INTERRUPTED;
                } else {
                    result.resultCode = BLECommOperationResult.RESULT_SUCCESS;
                    result.value = operationValue;
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller.
                Thread.currentThread().interrupt();
                result.resultCode = BLECommOperationResult.RESULT_INTERRUPTED;
            } finally {
                // Cleared so that callbacks arriving while no operation is waiting are dropped.
                operationDone = null;
            }
        }
        return result;
    }

    private void finishOperation(int status, byte[] value) {
        CountDownLatch done = operationDone;
        // Callbacks with no waiting operation are ignored, such as a disconnect while idle.
        if (done == null) return;
        operationStatus = status;
        operationValue = value;
        // Status and value are written before the countdown, so the waiting thread reads them
        // after await returns.
        done.countDown();
    }
}
