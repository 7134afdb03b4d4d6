/*
 * Keeps one GATT connection to the pump and turns it into a request-and-answer channel. connect
 * starts the link; the callback discovers the service and turns on notifications, and only then is
 * the link marked connected. Notified bytes are joined in a buffer, cut into frames and handled by
 * a packet chosen by message type. exchange sends a framed request and waits on this object's
 * monitor until one of three things happens: dispatch has collected the complete answer of
 * matching type and sequence number, the link drops, or five seconds pass. Every method that
 * touches the buffer or the wait state holds that same lock.
 */
package info.lorbelio.pump.diaconn.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;
import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8NewStatus;
import info.lorbelio.pump.diaconn.packet.AppCancelSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.AppConfirmSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.BasalLimitInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.BasalPauseReportPacket;
import info.lorbelio.pump.diaconn.packet.BasalPauseSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.BasalSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.BolusReportPacket;
import info.lorbelio.pump.diaconn.packet.BolusSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.DiaconnG8Packet;
import info.lorbelio.pump.diaconn.packet.LogInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.PumpStatusInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.TempBasalInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.TempBasalReportPacket;
import info.lorbelio.pump.diaconn.packet.TempBasalSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.TimeInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.TimeReportPacket;
import info.lorbelio.pump.diaconn.packet.TimeSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.UserOptionSettingResponsePacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The BLE link to a Diaconn G8: the pump's frames come on a notify characteristic and the app's go
 * to a write characteristic. Requests are sent one at a time and each waits for the pump's answer;
 * reports, which come unasked, update the pump's state as they arrive.
 */
@Singleton
public class BLEComm {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_CHARACTERISTIC = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY_CHARACTERISTIC = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Longest wait, in milliseconds, for one whole answer. A log answer of many frames must also
     * finish within it, since the deadline is not moved when a frame arrives.
     */
    static final long ANSWER_TIMEOUT = 5_000L;

    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final Context context;
    private final RxBus rxBus;
    private final DiaconnG8Pump diaconnG8Pump;
    private final DateUtil dateUtil;
    private final UiInteraction uiInteraction;

    /**
     * Null when not linked; disconnect clears it, which also ends any wait in exchange.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Volatile because the Bluetooth callbacks set these flags on another thread, while
     * isConnected and stopConnecting read them without the lock.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;
    /**
     * Bytes notified but not yet making up a whole frame. It is emptied on each connect, so a half
     * frame from an earlier link is never joined to new data.
     */
    private byte[] buffer = new byte[0];
    /**
     * Sequence number of the last request, from 0 to 255; an answer counts only when it carries
     * the same number.
     */
    private int sequence = 0;
    /**
     * Message type of the awaited answer, or -1 when no request waits, so frames that come then
     * are handled but not collected.
     */
    private int expected = -1;
    /**
     * Frames of the current answer, in arrival order. Each request gets a new list, so a list
     * returned earlier is never changed later.
     */
    private List<DiaconnG8Packet> answers = new ArrayList<>();
    /**
     * Set when the last frame of the answer has arrived; exchange reads it after each wake-up.
     */
    private boolean answered;

    @Inject
    public BLEComm(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, Context context, RxBus rxBus,
                   DiaconnG8Pump diaconnG8Pump, DateUtil dateUtil, UiInteraction uiInteraction) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.context = context;
        this.rxBus = rxBus;
        this.diaconnG8Pump = diaconnG8Pump;
        this.dateUtil = dateUtil;
        this.uiInteraction = uiInteraction;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Returns false only when there is no adapter or no paired address, after notifying the user.
     * When a link is already up or under way, it returns true without starting another. Otherwise
     * it returns true once the GATT connection has started, not once it is ready.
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
        buffer = new byte[0];
        connecting = true;
        // autoConnect is false, so this is one direct attempt; the callback carries on from here.
        bluetoothGatt = adapter.getRemoteDevice(address).connectGatt(context, false, callback);
        return true;
    }

    /**
     * Runs from the app or from the Bluetooth callback. It clears the flags and the field before
     * closing, then wakes any exchange, whose wait loop sees the null link and returns no answer.
     */
    public synchronized void disconnect(String from) {
        aapsLogger.debug(LTag.PUMPCOMM, "Disconnecting: " + from);
        connected = false;
        connecting = false;
        // The field is read into a local and nulled first, so a second call finds null and does
        // not close the same gatt again.
        BluetoothGatt gatt = bluetoothGatt;
        bluetoothGatt = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        notifyAll();
        rxBus.send(new EventDiaconnG8NewStatus());
    }

    /**
     * Drops a link attempt that has not finished; a link that is already up is left as it is.
     */
    public void stopConnecting() {
        if (connecting) disconnect("Stop connecting");
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Services are discovered as soon as the link comes up, and a disconnected state tears
            // everything down through disconnect.
            if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices();
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) disconnect("Pump disconnected");
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE);
            // After a failed discovery, or without the pump's service, the link cannot be used, so
            // the user is notified and the link is closed.
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                uiInteraction.addNotification(R.string.devicenotfound, rh.gs(R.string.devicenotfound),
                        Notification.URGENT);
                disconnect("No pump service");
                return;
            }
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_CHARACTERISTIC);
            // Notifications are turned on locally, then on the pump by writing the descriptor; the
            // pump's frames arrive only after both.
            gatt.setCharacteristicNotification(notify, true);
            gatt.writeDescriptor(notify.getDescriptor(CONFIG_DESCRIPTOR),
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only here is the link marked connected, so exchange refuses to send before the pump
            // can answer.
            connected = true;
            connecting = false;
            diaconnG8Pump.lastConnection = dateUtil.now();
            rxBus.send(new EventDiaconnG8NewStatus());
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt,
                                            @NonNull BluetoothGattCharacteristic characteristic,
                                            @NonNull byte[] value) {
            // Runs on a Bluetooth thread; received takes the lock, so each notified chunk is
            // parsed whole before the next.
            received(value);
        }
    };

    /** Takes each whole frame from what the pump notified; bytes that start no valid frame are dropped. */
    private synchronized void received(byte[] value) {
        // A frame can be split over several notifications, so the new bytes are appended to
        // whatever was left over.
        byte[] joined = Arrays.copyOf(buffer, buffer.length + value.length);
        System.arraycopy(value, 0, joined, buffer.length, value.length);
        buffer = joined;
        // frameLength returning 0 means too few bytes for a frame, which ends the loop and keeps
        // the bytes for the next notification. A positive value is the length of the frame at the
        // start of the buffer.
        for (int length; (length = DiaconnG8Packet.frameLength(buffer)) != 0; ) {
            // A buffer that starts no valid frame loses one byte per pass until a frame starts.
            // For example, three stray bytes before a frame take three passes.
            if (length < 0) {
                buffer = Arrays.copyOfRange(buffer, 1, buffer.length);
                continue;
            }
            byte[] frame = Arrays.copyOf(buffer, length);
            buffer = Arrays.copyOfRange(buffer, length, buffer.length);
            // Byte 1 of a frame is its message type and byte 2 its sequence number;
            // DiaconnG8Packet.data gives the bytes that are handed on.
            dispatch(frame[1] & 0xFF, frame[2] & 0xFF, DiaconnG8Packet.data(frame));
        }
    }

    /** Handles a packet; it answers the request sent when it has its type and sequence number. */
    private void dispatch(int msgType, int seq, byte[] data) {
        // Every frame gets a fresh packet, so a multi-frame answer yields one object per entry.
        DiaconnG8Packet packet = packetFor(msgType);
        if (packet == null || data.length == 0) {
            aapsLogger.error(LTag.PUMPCOMM, "Unknown packet " + Integer.toHexString(msgType));
            return;
        }
        aapsLogger.debug(LTag.PUMPCOMM, "<<< " + packet.getFriendlyName());
        // Handled before the match test, so reports and late or stray answers still update the
        // pump state.
        packet.handleMessage(data);
        // Only the awaited type with the current sequence number is collected. For example, after
        // a request with sequence 7, a leftover answer with sequence 6 is dropped here.
        if (msgType != expected || seq != sequence) return;
        answers.add(packet);
        // Waking the waiter only on the frame that says it is complete lets a log answer gather
        // all its entries first. dispatch runs under the lock held by received, which notifyAll
        // requires.
        if (packet.isComplete()) {
            answered = true;
            notifyAll();
        }
    }

    /**
     * An answer's type is the request type with the RESPONSE bit set. Reports come unasked and are
     * matched by their own type without that bit, and an unknown type gives null.
     */
    private DiaconnG8Packet packetFor(int msgType) {
        switch (msgType) {
            case DiaconnG8Packet.PUMP_STATUS_INQUIRE | DiaconnG8Packet.RESPONSE:
                return new PumpStatusInquireResponsePacket(injector);
            case DiaconnG8Packet.BASAL_LIMIT_INQUIRE | DiaconnG8Packet.RESPONSE:
                return new BasalLimitInquireResponsePacket(injector);
            case DiaconnG8Packet.TEMP_BASAL_INQUIRE | DiaconnG8Packet.RESPONSE:
                return new TempBasalInquireResponsePacket(injector);
            case DiaconnG8Packet.TIME_INQUIRE | DiaconnG8Packet.RESPONSE:
                return new TimeInquireResponsePacket(injector);
            case DiaconnG8Packet.LOG_INQUIRE | DiaconnG8Packet.RESPONSE:
                return new LogInquireResponsePacket(injector);
            case DiaconnG8Packet.TEMP_BASAL_SETTING | DiaconnG8Packet.RESPONSE:
                return new TempBasalSettingResponsePacket(injector);
            case DiaconnG8Packet.BASAL_PAUSE_SETTING | DiaconnG8Packet.RESPONSE:
                return new BasalPauseSettingResponsePacket(injector);
            case DiaconnG8Packet.TIME_SETTING | DiaconnG8Packet.RESPONSE:
                return new TimeSettingResponsePacket(injector);
            case DiaconnG8Packet.BOLUS_SETTING | DiaconnG8Packet.RESPONSE:
                return new BolusSettingResponsePacket(injector);
            case DiaconnG8Packet.BASAL_SETTING | DiaconnG8Packet.RESPONSE:
                return new BasalSettingResponsePacket(injector);
            case DiaconnG8Packet.USER_OPTION_SETTING | DiaconnG8Packet.RESPONSE:
                return new UserOptionSettingResponsePacket(injector);
            case DiaconnG8Packet.APP_CONFIRM_SETTING | DiaconnG8Packet.RESPONSE:
                return new AppConfirmSettingResponsePacket(injector);
            case DiaconnG8Packet.APP_CANCEL_SETTING | DiaconnG8Packet.RESPONSE:
                return new AppCancelSettingResponsePacket(injector);
            case DiaconnG8Packet.TEMP_BASAL_REPORT:
                return new TempBasalReportPacket(injector);
            case DiaconnG8Packet.BASAL_PAUSE_REPORT:
                return new BasalPauseReportPacket(injector);
            case DiaconnG8Packet.TIME_REPORT:
                return new TimeReportPacket(injector);
            case DiaconnG8Packet.BOLUS_REPORT:
                return new BolusReportPacket(injector);
            default:
                return null;
        }
    }

    /** Sends a request and waits for the pump's whole answer: its packets, none when it didn't answer. */
    public synchronized List<DiaconnG8Packet> exchange(DiaconnG8Packet request) {
        // Synchronized, so a second caller waits until this exchange ends. With no link, it
        // returns an empty list at once, the same as an unanswered request.
        BluetoothGatt gatt = bluetoothGatt;
        if (!connected || gatt == null) return Collections.emptyList();
        // Wraps within 0 to 255, so after 255 the next request uses 0.
        sequence = (sequence + 1) & 0xFF;
        expected = request.msgType | DiaconnG8Packet.RESPONSE;
        // Reset before writing, so no earlier frame can count toward this answer.
        answers = new ArrayList<>();
        answered = false;
        aapsLogger.debug(LTag.PUMPCOMM, ">>> " + request.getFriendlyName());
        BluetoothGattCharacteristic write = gatt.getService(SERVICE).getCharacteristic(WRITE_CHARACTERISTIC);
        // Written without a write response, so the pump's answer frame is the only confirmation.
        gatt.writeCharacteristic(write, DiaconnG8Packet.frame(request.msgType, sequence, request.getRequestParams()),
                BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
        try {
            // wait releases the lock, letting received and dispatch run. The loop rechecks after
            // each wake-up, so a spurious wake-up, or a frame that is not the last, just waits out
            // the remaining time.
            for (long now; !answered && bluetoothGatt != null && (now = System.currentTimeMillis()) < end; )
                wait(end - now);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever answered holds.
            Thread.currentThread().interrupt();
        }
        // From here no request is waiting, so a late answer is handled but not collected.
        expected = -1;
        if (!answered) aapsLogger.error(LTag.PUMPCOMM, "No answer to " + request.getFriendlyName());
        // A partial answer, such as some log entries without the last one, comes back as an empty
        // list.
        return answered ? answers : Collections.emptyList();
    }
}
