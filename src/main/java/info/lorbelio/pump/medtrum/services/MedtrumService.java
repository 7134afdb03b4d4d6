/*
 * Runs the driver's commands against the patch over BLEComm and keeps MedtrumPump's state in step.
 * connect opens a link; when BLEComm reports it up, openSession runs on its own thread. It
 * authorizes, reads the clock and sets it if needed, synchronizes and subscribes, and only then
 * marks the pump CONNECTED. Each command goes through send, which allows one packet in flight
 * under commandLock and blocks until an indication, a disconnect or the timeout settles it. Alarm
 * bits are compared with shownAlarms after a session opens, after each notification and after each
 * status read, so each new alarm raises one notification and queues a status read.
 */
package info.lorbelio.pump.medtrum.services;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.Bolus;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.DaggerService;
import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.ConnectionState;
import info.lorbelio.pump.medtrum.comm.enums.AlarmState;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;
import info.lorbelio.pump.medtrum.comm.packets.ActivatePacket;
import info.lorbelio.pump.medtrum.comm.packets.AuthorizePacket;
import info.lorbelio.pump.medtrum.comm.packets.CancelBolusPacket;
import info.lorbelio.pump.medtrum.comm.packets.CancelTempBasalPacket;
import info.lorbelio.pump.medtrum.comm.packets.ClearPumpAlarmPacket;
import info.lorbelio.pump.medtrum.comm.packets.GetRecordPacket;
import info.lorbelio.pump.medtrum.comm.packets.GetTimePacket;
import info.lorbelio.pump.medtrum.comm.packets.MedtrumPacket;
import info.lorbelio.pump.medtrum.comm.packets.NotificationPacket;
import info.lorbelio.pump.medtrum.comm.packets.PrimePacket;
import info.lorbelio.pump.medtrum.comm.packets.SetBasalProfilePacket;
import info.lorbelio.pump.medtrum.comm.packets.SetBolusPacket;
import info.lorbelio.pump.medtrum.comm.packets.SetPatchPacket;
import info.lorbelio.pump.medtrum.comm.packets.SetTempBasalPacket;
import info.lorbelio.pump.medtrum.comm.packets.SetTimeZonePacket;
import info.lorbelio.pump.medtrum.comm.packets.StopPatchPacket;
import info.lorbelio.pump.medtrum.comm.packets.SubscribePacket;
import info.lorbelio.pump.medtrum.comm.packets.SynchronizePacket;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

/**
 * Talks to the patch for the plugin: opens a session on each link (authorize, read and set the clock,
 * synchronize, subscribe), sends one command at a time and waits for its answer, follows the patch's
 * notifications, reads its history into PumpSync and shows new alarms. Its commands block: they run on
 * the command queue's thread.
 */
public class MedtrumService extends DaggerService implements BLEComm.Callback {
    /**
     * How long send waits for a command's answer, in ms.
     */
    private static final long ANSWER_TIMEOUT = 10_000L;
    /**
     * After the prime command, how long startPrime waits for the PRIMED state.
     */
    private static final long PRIME_TIMEOUT = 120_000L;
    /**
     * The bolus wait gives up when the delivered amount stays unchanged this long, not after a
     * fixed total; a bolus still advancing after three minutes keeps going.
     */
    private static final long BOLUS_PROGRESS_TIMEOUT = 60_000L;
    /**
     * Clock difference, in ms, from which updateTimeIfNeeded sets the patch's time.
     */
    private static final long MAX_CLOCK_DRIFT = 60_000L;
    /**
     * Base id for alarm notifications; each alarm adds its ordinal, so different alarms get
     * different ids.
     */
    private static final int ALARM_NOTIFICATION_ID = 0x4D54;

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject CommandQueue commandQueue;
    @Inject Context context;
    @Inject MedtrumPlugin medtrumPlugin;
    @Inject MedtrumPump medtrumPump;
    @Inject ActivePlugin activePlugin;
    @Inject ConstraintsChecker constraintChecker;
    @Inject UiInteraction uiInteraction;
    @Inject BLEComm bleComm;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject PumpSync pumpSync;
    @Inject DetailedBolusInfoStorage detailedBolusInfoStorage;
    @Inject DateUtil dateUtil;

    private final IBinder binder = new LocalBinder();
    /**
     * commandLock keeps commands one at a time; answerLock guards currentPacket and is the monitor
     * a waiting send sleeps on.
     */
    private final Object commandLock = new Object();
    private final Object answerLock = new Object();
    /**
     * The packet whose answer is awaited; an indication that arrives with none set is dropped.
     */
    private MedtrumPacket currentPacket;
    /**
     * Bit set of alarms already shown, one bit per AlarmState ordinal as in the pump's alarm
     * flags.
     */
    private volatile long shownAlarms;
    /**
     * Set once stopBolus has asked, so repeated stop requests during one bolus send a single
     * cancel.
     */
    private volatile boolean bolusStopped;

    public class LocalBinder extends Binder {
        public MedtrumService getServiceInstance() {
            return MedtrumService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any connect, so link events reach this service.
        bleComm.setCallback(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        bleComm.disconnect("Service destroyed");
        super.onDestroy();
    }

    // The link.

    public boolean isConnected() {
        return medtrumPump.getConnectionState() == ConnectionState.CONNECTED;
    }

    /** Starts a link; the session opens once the patch is found. False without a serial number or BLE. */
    public boolean connect(String from) {
        // A serial number of 0 means none is set, so no scan is started.
        if (medtrumPump.getPumpSN() == 0) {
            aapsLogger.error(LTag.PUMP, rh.gs(R.string.no_sn_in_settings));
            return false;
        }
        // Already connecting or connected counts as success, so repeated calls don't start a
        // second scan.
        if (medtrumPump.getConnectionState() != ConnectionState.DISCONNECTED) return true;
        medtrumPump.setConnectionState(ConnectionState.CONNECTING);
        if (bleComm.connect(from, medtrumPump.getPumpSN())) return true;
        // With Bluetooth off or no adapter, the state goes back to DISCONNECTED so the next call
        // tries again.
        medtrumPump.setConnectionState(ConnectionState.DISCONNECTED);
        return false;
    }

    public void disconnect(String from) {
        bleComm.disconnect(from);
        medtrumPump.setConnectionState(ConnectionState.DISCONNECTED);
    }

    @Override
    public void onBLEConnected() {
        // openSession blocks in send until answers arrive through BLEComm's callbacks, so it runs
        // on its own thread instead of the thread that reported the link.
        new Thread(this::openSession, "MedtrumSession").start();
    }

    private void openSession() {
        // Each session gets a new token from MedtrumPump before AuthorizePacket is built.
        medtrumPump.newSessionToken();
        // && stops at the first failed step; a refused authorize, for example, skips the remaining
        // steps and disconnects. isConnected stays false until every step has passed.
        if (send(new AuthorizePacket(injector)) && send(new GetTimePacket(injector)) && updateTimeIfNeeded()
                && send(new SynchronizePacket(injector)) && send(new SubscribePacket(injector))) {
            medtrumPump.setConnectionState(ConnectionState.CONNECTED);
            checkAlarms();
        } else {
            aapsLogger.error(LTag.PUMP, "Session with the patch not opened");
            disconnect("Session failed");
        }
    }

    @Override
    public void onBLEDisconnected() {
        medtrumPump.setConnectionState(ConnectionState.DISCONNECTED);
        // Failing the awaited packet and waking the waiter ends a pending send now rather than at
        // its timeout.
        synchronized (answerLock) {
            if (currentPacket != null) currentPacket.fail();
            answerLock.notifyAll();
        }
    }

    @Override
    public void onIndication(byte[] message) {
        synchronized (answerLock) {
            // notifyAll wakes send to check isReady again; if the packet is not ready yet, it
            // waits out the rest of its time.
            if (currentPacket != null) currentPacket.handleResponse(message);
            answerLock.notifyAll();
        }
    }

    @Override
    public void onNotification(byte[] message) {
        // Each notification is parsed into MedtrumPump by a new packet, outside commandLock, so
        // notifications are handled even while a command waits.
        new NotificationPacket(injector).handleNotification(message);
        checkAlarms();
    }

    /** Sends a command and waits for its answer; false when refused, unanswered or without a link. */
    private boolean send(MedtrumPacket packet) {
        synchronized (commandLock) {
            synchronized (answerLock) {
                // Set before sending, so an answer that arrives quickly already finds its packet.
                currentPacket = packet;
            }
            // A message that cannot be sent fails the packet, so send returns false.
            if (!bleComm.sendMessage(packet.getRequest())) packet.fail();
            long end = System.currentTimeMillis() + ANSWER_TIMEOUT;
            synchronized (answerLock) {
                try {
                    long left;
                    while (!packet.isReady() && (left = end - System.currentTimeMillis()) > 0) answerLock.wait(left);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the packet, still not ready, is failed
                    // below.
                    Thread.currentThread().interrupt();
                }
                if (!packet.isReady()) packet.fail();
                // Cleared under answerLock, so late indications are not fed into a finished
                // packet.
                currentPacket = null;
            }
            return !packet.isFailed();
        }
    }

    /** Waits while the link lasts until the condition holds; false on timeout or a lost link. */
    private boolean waitFor(BooleanSupplier condition, long timeout) {
        // Polls every 100 ms; the condition is checked first, so one that already holds returns
        // true even with no link.
        for (long end = System.currentTimeMillis() + timeout; !condition.getAsBoolean(); ) {
            if (!isConnected() || System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    // Commands.

    /** Reads the patch's state and the history it has written since the last reading. */
    public boolean readPumpStatus() {
        boolean read = send(new SynchronizePacket(injector)) && loadEvents();
        checkAlarms();
        return read;
    }

    /** Reads the records of the patch's history not read yet and records them through PumpSync. */
    public boolean loadEvents() {
        for (int sequence = medtrumPump.getSyncedSequenceNumber() + 1;
             sequence <= medtrumPump.getCurrentSequenceNumber(); sequence++) {
            // The synced number advances after each record, so a failure resumes at the first
            // unread record next time; with synced 5 and current 8, records 6, 7 and 8 are read,
            // and if 7 fails the next call starts at 7.
            if (!send(new GetRecordPacket(injector, sequence))) return false;
            medtrumPump.setSyncedSequenceNumber(sequence);
        }
        return true;
    }

    /** The patch's clock and time zone follow the phone's. */
    public boolean updateTime() {
        return send(new GetTimePacket(injector)) && updateTimeIfNeeded();
    }

    private boolean updateTimeIfNeeded() {
        long now = dateUtil.now();
        // getOffset gives ms, so dividing by 60,000 compares minutes; a phone at UTC+2 gives 120.
        // The patch is set when the offsets differ or the last clock reading is a minute or more
        // from the phone's, so a reading 90 s off forces a SetTimeZonePacket.
        if (TimeZone.getDefault().getOffset(now) / 60_000 == medtrumPump.getPumpTimeZoneOffset()
                && Math.abs(medtrumPump.getLastTimeReceivedFromPump() - now) < MAX_CLOCK_DRIFT) return true;
        return send(new SetTimeZonePacket(injector));
    }

    /**
     * Gives a bolus and waits for its end, the patch notifying what it has delivered; a bolus that ends is
     * recorded at the start that the patch gave it. False when it did not start or its end was not heard.
     */
    public boolean setBolus(DetailedBolusInfo detailedBolusInfo) {
        // Cleared so a stop from an earlier bolus doesn't block this one's stop.
        bolusStopped = false;
        medtrumPump.startBolus(detailedBolusInfo.insulin);
        // Stored so the delivered bolus can be matched back to this request, and to its type, when
        // it is recorded below.
        detailedBolusInfoStorage.add(detailedBolusInfo);
        if (!send(new SetBolusPacket(injector, detailedBolusInfo.insulin,
                detailedBolusInfo.bolusType == Bolus.Type.SMB))) {
            medtrumPump.bolusLost();
            return false;
        }
        double delivered = -1;
        long lastProgress = System.currentTimeMillis();
        // The loop ends when the patch reports the bolus done, the link drops, 60 s pass with no
        // change in the amount delivered, or the thread is interrupted.
        while (!medtrumPump.isBolusDone() && isConnected()
                && System.currentTimeMillis() - lastProgress < BOLUS_PROGRESS_TIMEOUT) {
            // delivered starts at -1, so the first pass always publishes progress, even at 0.
            if (medtrumPump.getBolusAmountDelivered() != delivered) {
                delivered = medtrumPump.getBolusAmountDelivered();
                lastProgress = System.currentTimeMillis();
                medtrumPump.changed();
                rxBus.send(new EventOverviewBolusProgress(rh.gs(
                        info.lorbelio.pump.dana.R.string.overview_bolusprogress_delivered, delivered),
                        delivered, detailedBolusInfo.insulin));
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Anything but a reported end returns false, even if some insulin was delivered.
        if (!medtrumPump.isBolusDone()) {
            medtrumPump.bolusLost();
            return false;
        }
        long start = medtrumPump.getBolusStartTime();
        delivered = medtrumPump.getBolusAmountDelivered();
        // The stored request is looked up by the patch's start time and amount; if none is found,
        // this call's bolus type is used.
        DetailedBolusInfo kept = detailedBolusInfoStorage.findDetailedBolusInfo(start, delivered);
        pumpSync.addBolus(start, delivered, kept != null ? kept.bolusType : detailedBolusInfo.bolusType, start,
                MedtrumPump.PUMP_TYPE, medtrumPump.getPumpSerial());
        medtrumPump.setLastBolus(start, delivered);
        medtrumPump.changed();
        return true;
    }

    /** Asks the patch to stop the running bolus. */
    public void stopBolus() {
        if (medtrumPump.isBolusDone() || bolusStopped) return;
        bolusStopped = true;
        // bolusStopped is set before sending, so a second call while the cancel is under way
        // returns at once.
        if (!send(new CancelBolusPacket(injector))) aapsLogger.error(LTag.PUMP, "Bolus not stopped");
    }

    public boolean setTempBasal(double rate, int duration) {
        // A sent packet is not enough: MedtrumPump must also report a temp basal as the last basal
        // type after the answer.
        return send(new SetTempBasalPacket(injector, rate, duration)) && medtrumPump.getLastBasalType().isTempBasal();
    }

    public boolean cancelTempBasal() {
        // Success also needs MedtrumPump to report that the last basal type is no longer a temp
        // basal.
        return send(new CancelTempBasalPacket(injector)) && !medtrumPump.getLastBasalType().isTempBasal();
    }

    public boolean updateBasalsInPump(Profile profile) {
        return send(new SetBasalProfilePacket(injector, medtrumPump.buildMedtrumProfileArray(profile)));
    }

    public boolean updatePatchSettings() {
        return send(new SetPatchPacket(injector));
    }

    /** Clears the alarms that can be cleared, which ends the suspension they caused. */
    public boolean clearAlarms() {
        long clearable = 0;
        for (AlarmState alarm : medtrumPump.getActiveAlarms())
            if (alarm.isClearable()) clearable |= 1L << alarm.ordinal();
        // With no clearable alarm this succeeds without sending. && binds tighter than ||, so a
        // sent clear is always followed by a status read, and both must succeed.
        return clearable == 0 || send(new ClearPumpAlarmPacket(injector, clearable)) && readPumpStatus();
    }

    /** Primes a filled patch and waits until it is primed. */
    public boolean startPrime() {
        return send(new PrimePacket(injector))
                && waitFor(() -> medtrumPump.getPumpState() == MedtrumPumpState.PRIMED, PRIME_TIMEOUT);
    }

    /** Activates a primed patch with the profile's basal. */
    public boolean startActivate() {
        Profile profile = profileFunction.getProfile();
        // Activation needs a profile for its basal; with none selected, nothing is sent.
        if (profile == null) {
            aapsLogger.error(LTag.PUMP, rh.gs(R.string.no_profile_selected));
            return false;
        }
        return send(new ActivatePacket(injector, medtrumPump.buildMedtrumProfileArray(profile)));
    }

    /** Reads the rest of the patch's history, stops the patch and forgets it. */
    public boolean deactivatePatch() {
        // The history is read before stopping; a failed read leaves the patch running and returns
        // false.
        if (!loadEvents() || !send(new StopPatchPacket(injector))) return false;
        medtrumPump.forgetPatch();
        // Cleared so the next patch's alarms are shown even if they use bits this patch had set.
        shownAlarms = 0;
        return true;
    }

    /** Shows each alarm that is new; the patch wrote it in its history, which is then read. */
    private void checkAlarms() {
        long alarms = medtrumPump.getAlarmFlags();
        // Only bits newly set since the last check count: shown 0b0100 and current 0b0110 give
        // fresh 0b0010. Bits that clear are forgotten, so an alarm that comes back is shown again.
        long fresh = alarms & ~shownAlarms;
        shownAlarms = alarms;
        if (fresh == 0) return;
        for (AlarmState alarm : medtrumPump.getActiveAlarms())
            if ((fresh & (1L << alarm.ordinal())) != 0)
                uiInteraction.addNotification(ALARM_NOTIFICATION_ID + alarm.ordinal(),
                        rh.gs(R.string.pump_warning, medtrumPump.alarmText(alarm)), Notification.URGENT);
        // A status read is queued to load the history the patch wrote with the alarm; it goes
        // through the command queue because checkAlarms also runs from the notification callback.
        commandQueue.readStatus(rh.gs(R.string.pump_warning, ""), null);
    }
}
