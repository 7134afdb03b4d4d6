/*
 * Keeps one Bluetooth serial link to the pump and runs the plugins' commands over it. connect
 * starts a background loop that finds the bonded device, opens a socket, wraps it in a
 * SerialIOThread and sends a check message before marking the link connected. Each command then
 * goes through send, which blocks until the pump answers or the wait runs out, and most commands
 * read the matching status back into the shared DanaPump. Subclasses choose the message table and
 * may swap the check and bolus start messages.
 */
package info.lorbelio.androidaps.danar.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.DaggerService;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MessageBase;
import info.lorbelio.androidaps.danar.comm.MessageHashTableBase;
import info.lorbelio.androidaps.danar.comm.MsgBolusStart;
import info.lorbelio.androidaps.danar.comm.MsgBolusStop;
import info.lorbelio.androidaps.danar.comm.MsgCheckValue;
import info.lorbelio.androidaps.danar.comm.MsgHistoryAlarm;
import info.lorbelio.androidaps.danar.comm.MsgHistoryAll;
import info.lorbelio.androidaps.danar.comm.MsgSetExtendedBolusStart;
import info.lorbelio.androidaps.danar.comm.MsgSetExtendedBolusStop;
import info.lorbelio.androidaps.danar.comm.MsgSetSingleBasalProfile;
import info.lorbelio.androidaps.danar.comm.MsgSetTempBasalStart;
import info.lorbelio.androidaps.danar.comm.MsgSetTempBasalStop;
import info.lorbelio.androidaps.danar.comm.MsgSetUserOptions;
import info.lorbelio.androidaps.danar.comm.MsgSettingBasal;
import info.lorbelio.androidaps.danar.comm.MsgSettingMaxValues;
import info.lorbelio.androidaps.danar.comm.MsgSettingPumpTime;
import info.lorbelio.androidaps.danar.comm.MsgSettingShippingInfo;
import info.lorbelio.androidaps.danar.comm.MsgSettingUserOptions;
import info.lorbelio.androidaps.danar.comm.MsgStatus;
import info.lorbelio.androidaps.danar.comm.MsgStatusBolusExtended;
import info.lorbelio.androidaps.danar.comm.MsgStatusTempBasal;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRNewStatus;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The link to a DanaR pump over Bluetooth serial (the bonded device of the name set in the
 * preferences) and the commands the plugins run on it. The plugin binds to it while it is active.
 */
public abstract class AbstractDanaRExecutionService extends DaggerService {
    /**
     * Serial Port Profile service UUID, which createRfcommSocketToServiceRecord uses to find the
     * pump's serial channel.
     */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    private static final long RETRY_DELAY = 1_000L;

    @Inject public HasAndroidInjector injector;
    @Inject public AAPSLogger aapsLogger;
    @Inject public RxBus rxBus;
    @Inject public SP sp;
    @Inject public Context context;
    @Inject public ResourceHelper rh;
    @Inject public DanaPump danaPump;
    @Inject public FabricPrivacy fabricPrivacy;
    @Inject public DateUtil dateUtil;
    @Inject public AapsSchedulers aapsSchedulers;
    @Inject public PumpSync pumpSync;
    @Inject public ActivePlugin activePlugin;
    @Inject public UiInteraction uiInteraction;

    private final IBinder binder = new LocalBinder();
    /**
     * Replaced on each open and nulled by disconnect; readers copy it to a local first so a
     * concurrent disconnect cannot null it between the check and the use.
     */
    private volatile SerialIOThread serialIOThread;
    /**
     * Set only after the check message succeeds; it stays true when the link dies on its own, so
     * isConnected also asks the thread.
     */
    private volatile boolean connected = false;
    /**
     * True while a connect thread runs, so connect starts at most one at a time.
     */
    private volatile boolean connecting = false;
    /**
     * Ends the retry loop; set by stopConnecting and when the pump turns out to be the wrong
     * model.
     */
    private volatile boolean stopConnecting = false;

    public class LocalBinder extends Binder {
        public AbstractDanaRExecutionService getServiceInstance() {
            return AbstractDanaRExecutionService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        disconnect("Service ends");
        super.onDestroy();
    }

    /**
     * Table used to resolve frames that do not answer the message being sent; fetched again on
     * each open.
     */
    protected abstract MessageHashTableBase messageHashTable();

    /** The message that checks the connected pump is of the plugin's model. */
    protected MsgCheckValue checkValueMessage() {
        return new MsgCheckValue(injector);
    }

    protected MsgBolusStart bolusStartMessage(double amount) {
        return new MsgBolusStart(injector, amount);
    }

    public boolean isConnected() {
        SerialIOThread thread = serialIOThread;
        // Needs both the flag and a live reader, because a link closed by SerialIOThread itself
        // leaves connected set.
        return connected && thread != null && thread.isRunning();
    }

    /** Connects on a thread of its own, trying again until it is connected or told to stop. */
    public synchronized void connect() {
        // Returns at once when a loop is already trying or a link is up; being synchronized, two
        // callers cannot both start a thread.
        if (connecting || isConnected()) return;
        connecting = true;
        stopConnecting = false;
        new Thread(this::connectLoop, "DanaRConnect").start();
    }

    private void connectLoop() {
        try {
            // Each attempt looks the device up again, so a changed name preference or a new bond
            // is picked up on the next try.
            while (!stopConnecting && !isConnected()) {
                BluetoothDevice device = findDevice();
                // A wrong model sets stopConnecting inside open, so the loop ends after this pause
                // instead of retrying.
                if (device != null && open(device)) break;
                SystemClock.sleep(RETRY_DELAY);
            }
        } finally {
            connecting = false;
        }
    }

    private BluetoothDevice findDevice() {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            uiInteraction.addNotification(R.string.nobtadapter, rh.gs(R.string.nobtadapter), Notification.URGENT);
            return null;
        }
        String name = sp.getString(R.string.key_danar_bt_name, "");
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        // Exact, case-sensitive match on the bonded device's name; the first bonded device with
        // that name is used, and unbonded devices are never considered.
        if (bonded != null) for (BluetoothDevice device : bonded) if (name.equals(device.getName())) return device;
        uiInteraction.addNotification(R.string.devicenotfound, rh.gs(R.string.devicenotfound), Notification.URGENT);
        return null;
    }

    private boolean open(BluetoothDevice device) {
        BluetoothSocket socket = null;
        try {
            // An IOException or SecurityException from making the socket, connecting or starting
            // the reader closes the socket and counts as a failed attempt.
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            serialIOThread = new SerialIOThread(aapsLogger, socket, messageHashTable());
        } catch (IOException | SecurityException e) {
            aapsLogger.error(LTag.PUMPCOMM, "Connection failed: " + e.getMessage());
            if (socket != null) try {
                socket.close();
            } catch (IOException ignored) {
            }
            return false;
        }
        // The link is not marked connected until the check is answered; send already works because
        // serialIOThread is set.
        MsgCheckValue check = checkValueMessage();
        if (!send(check)) {
            // No answer at all is treated as a link fault, so the loop will retry.
            if (!check.received) {
                disconnect("No answer to check");
                return false;
            }
            // An answer that failed means the pump is of another model, so retrying is pointless
            // and the loop is told to stop.
            stopConnecting = true;
            disconnect("Wrong pump model");
            return false;
        }
        connected = true;
        danaPump.lastConnection = dateUtil.now();
        // Runs on the connect thread before the event below is sent; skipped when
        // danaPump.isInitialized() is already true.
        if (!danaPump.isInitialized()) getPumpStatus();
        rxBus.send(new EventDanaRNewStatus());
        return true;
    }

    public void disconnect(String reason) {
        connected = false;
        // Nulled before the old thread is closed, so any send starting now fails at once instead
        // of using a closing link.
        SerialIOThread thread = serialIOThread;
        serialIOThread = null;
        if (thread != null) thread.disconnect(reason);
        rxBus.send(new EventDanaRNewStatus());
    }

    public void stopConnecting() {
        stopConnecting = true;
    }

    /** Sends a message and tells whether the pump answered and did it. */
    protected boolean send(MessageBase message) {
        SerialIOThread thread = serialIOThread;
        if (thread == null) return false;
        thread.sendMessage(message);
        // Blocks until the answer, an error frame, a disconnect or SerialIOThread's five-second
        // timeout; received means a frame for it came, failed covers an error frame or a handler
        // that threw.
        return message.received && !message.failed;
    }

    private boolean status(int text, MessageBase message) {
        rxBus.send(new EventDanaRStatus(rh.gs(text)));
        return send(message);
    }

    /** Reads the pump's model, serial, state, settings, basal profile and clock. */
    public boolean getPumpStatus() {
        // Each step runs only if every step before it succeeded, so the first failure stops the
        // read and later fields keep their old values; the clock is read last.
        boolean ok = status(R.string.gettingpumpstatus, new MsgSettingShippingInfo(injector))
                && send(new MsgStatus(injector))
                && status(R.string.gettingtempbasalstatus, new MsgStatusTempBasal(injector))
                && status(R.string.gettingextendedbolusstatus, new MsgStatusBolusExtended(injector))
                && status(R.string.gettingpumpsettings, new MsgSettingBasal(injector))
                && send(new MsgSettingMaxValues(injector))
                && send(new MsgSettingUserOptions(injector))
                && status(R.string.gettingpumptime, new MsgSettingPumpTime(injector));
        if (ok) {
            danaPump.lastConnection = dateUtil.now();
            // Warns when the pump clock is off by more than a minute either way, e.g. 61 s behind
            // gives -61000 and a notification.
            if (Math.abs(danaPump.pumpTimeDifference) > 60_000L)
                uiInteraction.addNotification(R.string.largetimediff, rh.gs(R.string.largetimediff), Notification.NORMAL);
        }
        rxBus.send(new EventDanaRNewStatus());
        return ok;
    }

    public boolean tempBasal(int percent, int durationInHours) {
        // A running temp basal, as last read into danaPump, is stopped first; if that stop fails,
        // nothing new is started.
        if (danaPump.isTempBasalInProgress && !send(new MsgSetTempBasalStop(injector))) return false;
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.settingtempbasal)));
        boolean ok = send(new MsgSetTempBasalStart(injector, percent, durationInHours));
        // The status read sits before && so it runs even when the start failed, keeping danaPump
        // in step with the pump; the result needs both to succeed.
        return send(new MsgStatusTempBasal(injector)) && ok;
    }

    public boolean tempBasalStop() {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.stoppingtempbasal)));
        boolean ok = send(new MsgSetTempBasalStop(injector));
        return send(new MsgStatusTempBasal(injector)) && ok;
    }

    public boolean extendedBolus(double insulin, int halfHours) {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.settingextendedbolus)));
        boolean ok = send(new MsgSetExtendedBolusStart(injector, insulin, halfHours));
        return send(new MsgStatusBolusExtended(injector)) && ok;
    }

    public boolean extendedBolusStop() {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.stoppingextendedbolus)));
        boolean ok = send(new MsgSetExtendedBolusStop(injector));
        return send(new MsgStatusBolusExtended(injector)) && ok;
    }

    /**
     * Gives a bolus and waits while the pump reports its progress, until the pump tells it ended;
     * a stop asked for meanwhile is sent to the pump. Returns whether the pump started it.
     */
    public boolean bolus(double amount) {
        // Progress fields are reset before the start so the wait loop below does not see a
        // previous bolus's done or stop flags.
        danaPump.bolusingDelivered = 0.0;
        danaPump.bolusDone = false;
        danaPump.bolusStopped = false;
        danaPump.bolusStopForced = false;
        danaPump.lastErrorCode = 0;
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.startingbolus)));
        // Returns false only when the pump did not accept the start; after that, true is returned
        // however the bolus ends.
        if (!send(bolusStartMessage(amount))) return false;
        // Deadline of one minute per unit plus 30 s: 2.5 U gives 150000 + 30000 ms, so the wait
        // lasts three minutes at most even if no end report comes; it also ends when the link
        // drops.
        long end = System.currentTimeMillis() + (long) (amount * 60_000L) + 30_000L;
        boolean stopSent = false;
        while (!danaPump.bolusDone && isConnected() && System.currentTimeMillis() < end) {
            // stopSent takes send's result, so a stop the pump did not confirm is sent again on
            // the next 50 ms pass.
            if (danaPump.bolusStopForced && !stopSent) stopSent = send(new MsgBolusStop(injector));
            SystemClock.sleep(50);
        }
        // Records what was delivered, not what was asked for, so a stopped or cut-off bolus stores
        // the smaller amount.
        danaPump.lastBolusAmount = danaPump.bolusingDelivered;
        danaPump.lastBolusTime = dateUtil.now();
        send(new MsgStatus(injector));
        rxBus.send(new EventDanaRNewStatus());
        return true;
    }

    /** Asks the bolus running to stop. */
    public void bolusStop() {
        // Only sets a flag; the polling loop in bolus sends the stop, so this has no effect when
        // no bolus call is waiting.
        danaPump.bolusStopForced = true;
    }

    /** Sets the profile's hourly rates as the pump's basal and reads them back. */
    public boolean updateBasalsInPump(Profile profile) {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.updatingbasalrates)));
        // Write, read the basal back, then status; the && chain skips the reads when the write
        // fails.
        boolean ok = send(new MsgSetSingleBasalProfile(injector, danaPump.buildDanaRProfileRecord(profile)))
                && send(new MsgSettingBasal(injector)) && send(new MsgStatus(injector));
        rxBus.send(new EventDanaRNewStatus());
        // Even when all three sends succeed, the result also needs danaPump.isProfileSet(profile)
        // to hold after the read-back.
        return ok && danaPump.isProfileSet(profile);
    }

    /** Reads the pump's records of a kind into the history database. */
    public boolean loadHistory(byte type) {
        DanaPump.HistoryEntry entry = DanaPump.HistoryEntry.fromCode(type);
        if (entry == null) return false;
        // Alarm records have a message of their own; every other kind goes through MsgHistoryAll
        // with the entry.
        return send(entry == DanaPump.HistoryEntry.ALARM ? new MsgHistoryAlarm(injector)
                : new MsgHistoryAll(injector, entry));
    }

    /** Writes the user options kept in DanaPump and reads them back. */
    public boolean setUserOptions() {
        // The read-back runs even if the write fails, so danaPump ends up holding the options the
        // pump actually has.
        boolean ok = send(new MsgSetUserOptions(injector));
        return send(new MsgSettingUserOptions(injector)) && ok;
    }
}
