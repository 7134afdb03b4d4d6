/*
 * The link's steps are chained through GATT callbacks. connect opens GATT, and a connected state
 * triggers service discovery. Discovery turns on notifications for the read characteristic, and
 * the descriptor write then sends a plain pump check carrying the stored device name. Each
 * notified chunk goes to received, which rebuilds frames and routes encryption answers to
 * handshake and all other packets to dispatch. handshake moves through the pump check, the pairing
 * or session request, and, once the session starts, a separate thread that confirms it with a
 * first packet. sendMessage waits on the object's monitor until dispatch marks the pending packet
 * answered, the link closes, or five seconds pass.
 */
package info.lorbelio.pump.danars.services;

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
import android.content.Intent;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danars.encryption.BleEncryption;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRNewStatus;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.activities.EnterPinActivity;
import info.lorbelio.pump.danars.comm.DanaRSMessageHashTable;
import info.lorbelio.pump.danars.comm.DanaRSPacket;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralInitialScreenInformation;
import info.lorbelio.pump.danars.events.EventDanaRSPairingSuccess;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The BLE link to a DanaRS / Dana-i. On connection it checks the pump, pairs when no keys are kept
 * for it (the pump shows a PIN, which the user types in EnterPinActivity), then starts an encrypted
 * session; the pump refuses keys that are not its own. Packets are sent one at a time and each waits
 * for the pump's answer.
 */
@Singleton
public class BLEComm {
    /**
     * The read characteristic carries the pump's notifications. The write characteristic takes
     * every outgoing frame. The descriptor is written to turn notifications on.
     */
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID READ_CHARACTERISTIC = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_CHARACTERISTIC = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * These are the types and opcodes of the plain handshake frames. Answers of
     * TYPE_ENCRYPTION_RESPONSE go to handshake, which switches on these opcodes.
     */
    public static final int TYPE_ENCRYPTION_REQUEST = 0x01;
    public static final int TYPE_ENCRYPTION_RESPONSE = 0x02;
    public static final int PUMP_CHECK = 0x00;
    public static final int PAIRING_REQUEST = 0x01;
    public static final int SESSION_REQUEST = 0x02;
    public static final int INVALID_PAIRING = 0x03;
    /**
     * Milliseconds that sendMessage waits for a complete answer.
     */
    static final long ANSWER_TIMEOUT = 5_000L;

    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final Context context;
    private final RxBus rxBus;
    private final SP sp;
    private final DanaRSMessageHashTable danaRSMessageHashTable;
    private final DanaPump danaPump;
    private final DanaRSPlugin danaRSPlugin;
    private final BleEncryption bleEncryption;
    private final PumpSync pumpSync;
    private final DateUtil dateUtil;
    private final UiInteraction uiInteraction;

    /**
     * This is null whenever no link is open. disconnect clears it, which also ends any wait in
     * sendMessage.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * These flags are volatile because isConnected and stopConnecting read them without the lock,
     * from threads other than the GATT callback thread.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;
    /**
     * Loaded again at each connect. It is sent in the pump check and is appended to the preference
     * keys of the pairing keys.
     */
    private String deviceName = "";
    /**
     * Kept from requestSession until the pump's session answer, because startSession needs this
     * nonce together with the pump's data.
     */
    private byte[] phoneNonce;
    /**
     * Holds notified bytes that do not yet form a whole frame.
     */
    private byte[] buffer = new byte[0];
    /**
     * pending is the packet that sendMessage waits on, and answered records whether dispatch saw
     * its complete answer. Both are read and written under the monitor.
     */
    private DanaRSPacket pending;
    private boolean answered;

    @Inject
    public BLEComm(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, Context context, RxBus rxBus,
                   SP sp, DanaRSMessageHashTable danaRSMessageHashTable, DanaPump danaPump, DanaRSPlugin danaRSPlugin,
                   BleEncryption bleEncryption, PumpSync pumpSync, DateUtil dateUtil, UiInteraction uiInteraction) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.context = context;
        this.rxBus = rxBus;
        this.sp = sp;
        this.danaRSMessageHashTable = danaRSMessageHashTable;
        this.danaPump = danaPump;
        this.danaRSPlugin = danaRSPlugin;
        this.bleEncryption = bleEncryption;
        this.pumpSync = pumpSync;
        this.dateUtil = dateUtil;
        this.uiInteraction = uiInteraction;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Returns false with an urgent notification when there is no Bluetooth adapter or no address.
     * Returns true without a new attempt when the link is already connecting or connected, so
     * repeated calls do not open a second GATT.
     */
    public synchronized boolean connect(String from, String address) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            uiInteraction.addNotification(R.string.nobtadapter, rh.gs(R.string.nobtadapter), Notification.URGENT);
            return false;
        }
        if (address == null || address.isEmpty()) {
            uiInteraction.addNotification(R.string.pairfirst, rh.gs(R.string.pairfirst), Notification.URGENT);
            return false;
        }
        if (connecting || connected) return true;
        aapsLogger.debug(LTag.PUMPCOMM, "Connecting (" + from + ") to " + address);
        deviceName = sp.getString(R.string.key_danars_name, "");
        // The buffer is reset and the session ended here, so bytes or a session from an earlier
        // link are not reused.
        buffer = new byte[0];
        bleEncryption.endSession();
        connecting = true;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // With autoConnect set to false this is a direct connection attempt, and its outcome
        // arrives in callback.onConnectionStateChange.
        bluetoothGatt = device.connectGatt(context, false, callback);
        return true;
    }

    public synchronized void disconnect(String from) {
        aapsLogger.debug(LTag.PUMPCOMM, "Disconnecting: " + from);
        connected = false;
        connecting = false;
        bleEncryption.endSession();
        // The field is cleared before closing, so write and the wait loop in sendMessage see no
        // link at once.
        BluetoothGatt gatt = bluetoothGatt;
        bluetoothGatt = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        // Wakes a waiting sendMessage, so it stops before its timeout and handles the packet as
        // not received.
        notifyAll();
        rxBus.send(new EventDanaRNewStatus());
    }

    public void stopConnecting() {
        // Only an attempt still in progress is stopped; an established connection is left open.
        if (connecting) disconnect("Stop connecting");
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any state other than connected or disconnected is ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices();
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnect("Pump disconnected");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE);
            // The link ends if discovery fails or the pump lacks the service.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                disconnect("No pump service");
                return;
            }
            BluetoothGattCharacteristic read = service.getCharacteristic(READ_CHARACTERISTIC);
            gatt.setCharacteristicNotification(read, true);
            // Enabling notifications comes first. Its completion in onDescriptorWrite starts the
            // pump check, so no request is sent before answers can be received.
            gatt.writeDescriptor(read.getDescriptor(CONFIG_DESCRIPTOR),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // This is the first handshake step: the device name, encoded as US-ASCII, sent as a
            // plain pump check.
            writePlain(PUMP_CHECK, deviceName.getBytes(StandardCharsets.US_ASCII));
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt,
                                            @NonNull BluetoothGattCharacteristic characteristic,
                                            @NonNull byte[] value) {
            received(value);
        }
    };

    private synchronized void write(byte[] bytes) {
        BluetoothGatt gatt = bluetoothGatt;
        // Without a link the bytes are dropped. sendMessage's wait loop then ends at once because
        // bluetoothGatt is null.
        if (gatt == null) return;
        BluetoothGattCharacteristic write = gatt.getService(SERVICE).getCharacteristic(WRITE_CHARACTERISTIC);
        // The write uses no response, because the pump's reply comes back as a notification.
        gatt.writeCharacteristic(write, bytes, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }

    private void writePlain(int opCode, byte[] data) {
        write(bleEncryption.getPlainPacket(TYPE_ENCRYPTION_REQUEST, opCode, data));
    }

    private String keyName(int key) {
        // The preference key is the resource text followed by deviceName, so each pump name keeps
        // its own keys.
        return rh.gs(key) + deviceName;
    }

    private byte[] pairingKey(int key) {
        String hex = sp.getString(keyName(key), "");
        // Returns null when no key is stored or the stored text is not whole hex bytes. In the
        // pump check, either case leads to pairing.
        return hex.isEmpty() ? null : hexToBytes(hex);
    }

    /** Keeps the keys of the PIN the pump shows and starts the session with them. */
    public void finishV3Pairing(byte[] pairingKey, byte[] randomPairingKey) {
        // The keys are stored as hex under the current pump's names before the session request,
        // because handshake reads them back on SESSION_REQUEST.
        sp.putString(keyName(R.string.key_danars_v3_pairingkey), bytesToHex(pairingKey));
        sp.putString(keyName(R.string.key_danars_v3_randompairingkey), bytesToHex(randomPairingKey));
        requestSession();
    }

    /** Forgets the keys kept for the pump, which then pairs again. */
    public void removeBond() {
        sp.remove(keyName(R.string.key_danars_v3_pairingkey));
        sp.remove(keyName(R.string.key_danars_v3_randompairingkey));
    }

    private void requestSession() {
        // A new nonce is made for each session request and kept for startSession.
        phoneNonce = bleEncryption.newNonce();
        writePlain(SESSION_REQUEST, phoneNonce);
    }

    /** Takes each whole frame from what the pump notified; bytes before a frame's start are dropped. */
    private synchronized void received(byte[] value) {
        // Appends the new chunk after the leftover bytes: 4 held bytes plus 16 new ones give a
        // 20-byte buffer.
        byte[] joined = Arrays.copyOf(buffer, buffer.length + value.length);
        System.arraycopy(value, 0, joined, buffer.length, value.length);
        buffer = joined;
        // Three bytes are the least needed to see the start byte, its repeat and the length.
        while (buffer.length >= 3) {
            int start = buffer[0] & 0xFF;
            boolean secure = start == BleEncryption.SECURE_START;
            // A frame begins with the same start byte twice, either plain or secure. Otherwise one
            // byte is dropped and the scan repeats, which resynchronises the stream after stray
            // bytes.
            if ((!secure && start != BleEncryption.PLAIN_START) || (buffer[1] & 0xFF) != start) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            // A frame has two start bytes, one length byte, the payload and two end bytes. A
            // length of 4 gives a total of 9 bytes, with the payload at indexes 3 to 6.
            int total = (buffer[2] & 0xFF) + 5;
            // An incomplete frame stays buffered until the next notification.
            if (buffer.length < total) return;
            int end = secure ? BleEncryption.SECURE_END : BleEncryption.PLAIN_END;
            // The end bytes must match the kind of start byte. A mismatch means a false start, so
            // only one byte is dropped, not the whole frame.
            if ((buffer[total - 1] & 0xFF) != end || (buffer[total - 2] & 0xFF) != end) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            // Only the payload is decrypted. The frame is removed from the buffer before the
            // result is checked, so an unreadable frame cannot be read again.
            byte[] packet = bleEncryption.getDecryptedPacket(secure, Arrays.copyOfRange(buffer, 3, total - 2));
            buffer = Arrays.copyOfRange(buffer, total, buffer.length);
            if (packet == null) {
                aapsLogger.error(LTag.PUMPCOMM, "Unreadable packet dropped");
                continue;
            }
            // Byte 0 is the type and byte 1 the opcode; the remaining bytes are the data.
            int type = packet[0] & 0xFF;
            byte[] data = Arrays.copyOfRange(packet, 2, packet.length);
            if (type == TYPE_ENCRYPTION_RESPONSE) handshake(packet[1] & 0xFF, data);
            else dispatch((type << 8) | (packet[1] & 0xFF), data);
        }
    }

    private void handshake(int opCode, byte[] data) {
        switch (opCode) {
            case PUMP_CHECK:
                // The pump accepts the check only when the first data byte is zero; empty data
                // counts as a refusal.
                if (data.length < 1 || data[0] != 0) {
                    uiInteraction.addNotification(R.string.devicenotfound, rh.gs(R.string.devicenotfound),
                            Notification.URGENT);
                    disconnect("Pump check refused");
                } else if (pairingKey(R.string.key_danars_v3_pairingkey) == null) {
                    writePlain(PAIRING_REQUEST, new byte[0]);
                } else requestSession();
                break;
            case PAIRING_REQUEST:
                // The pump now shows a PIN. Starting an activity from this context needs
                // FLAG_ACTIVITY_NEW_TASK. The keys derived from the PIN come back through
                // finishV3Pairing.
                context.startActivity(new Intent(context, EnterPinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case SESSION_REQUEST:
                byte[] key = pairingKey(R.string.key_danars_v3_pairingkey);
                byte[] random = pairingKey(R.string.key_danars_v3_randompairingkey);
                // Without both keys, the session answer is ignored and no session starts.
                if (key == null || random == null) return;
                bleEncryption.startSession(key, random, phoneNonce, data);
                // checkSession calls sendMessage, which waits for an answer that arrives through
                // received on the callback thread. Called here, it would block that thread while
                // received holds the monitor, so the answer could never be read.
                new Thread(this::checkSession, "DanaRSSession").start();
                break;
            case INVALID_PAIRING:
                uiInteraction.addNotification(R.string.invalidpairing, rh.gs(R.string.invalidpairing),
                        Notification.URGENT);
                // The keys are removed so that the next connection pairs again.
                removeBond();
                disconnect("Invalid pairing");
                break;
            default:
                aapsLogger.error(LTag.PUMPCOMM, "Unknown handshake answer " + opCode);
        }
    }

    /** The session's first packet: the pump answers it only when it took the keys. */
    private void checkSession() {
        DanaRSPacket screen = new DanaRSPacketGeneralInitialScreenInformation(injector);
        sendMessage(screen);
        // Without an answer, connected stays false and connecting stays true. Only a received
        // answer marks the link connected and posts the success event that PairingProgressDialog
        // waits for.
        if (!screen.received) return;
        connected = true;
        connecting = false;
        danaPump.lastConnection = dateUtil.now();
        rxBus.send(new EventDanaRSPairingSuccess());
        rxBus.send(new EventDanaRNewStatus());
    }

    private void dispatch(int command, byte[] data) {
        DanaRSPacket message;
        synchronized (this) {
            // An answer whose command matches the pending packet fills that packet. Any other
            // command goes to the instance the table returns.
            message = pending != null && pending.getCommand() == command ? pending
                    : danaRSMessageHashTable.findMessage(command);
        }
        if (message == null) {
            aapsLogger.error(LTag.PUMPCOMM, "Unknown packet " + Integer.toHexString(command));
            return;
        }
        aapsLogger.debug(LTag.PUMPCOMM, "<<< " + message.getFriendlyName());
        message.handleMessage(data);
        synchronized (this) {
            // Only completion of the pending packet wakes sendMessage, so a packet whose answer
            // comes in parts wakes it only once isComplete holds.
            if (message == pending && message.isComplete()) {
                answered = true;
                notifyAll();
            }
        }
    }

    /** Sends a packet in the session and waits for the pump's whole answer; it fails when none comes. */
    public synchronized void sendMessage(DanaRSPacket message) {
        // Without a session, the packet is marked failed and is not sent.
        if (!bleEncryption.isSessionStarted()) {
            message.failed = true;
            return;
        }
        pending = message;
        answered = false;
        aapsLogger.debug(LTag.PUMPCOMM, ">>> " + message.getFriendlyName());
        write(bleEncryption.getEncryptedPacket(DanaRSPacket.TYPE_REQUEST, message.getOpCode(),
                message.getRequestParams()));
        // The deadline is fixed once, and each wait lasts only for the remaining time. A notifyAll
        // for another reason therefore cannot extend the wait.
        long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
        try {
            // The loop ends on an answer, on disconnect (bluetoothGatt is cleared), or at the
            // deadline.
            for (long now; !answered && bluetoothGatt != null && (now = System.currentTimeMillis()) < end; )
                wait(end - now);
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The packet then counts as not received unless it was
            // already answered.
            Thread.currentThread().interrupt();
        }
        if (answered) message.received = true;
        else message.handleMessageNotReceived();
        // Cleared so that a later answer with this command goes to the table's instance instead.
        pending = null;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Writes two uppercase hex digits per byte, with negative bytes taken as unsigned: {0x0A,
        // -1} gives "0AFF".
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /** The bytes of a hex string, or null when it isn't one of whole bytes. */
    public static byte[] hexToBytes(String hex) {
        // An odd length cannot encode whole bytes.
        if (hex.length() % 2 != 0) return null;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) return null;
            // Each pair of digits becomes one byte: "0AFF" gives 0x0A and 0xFF.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
