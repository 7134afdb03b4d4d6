/*
 * Each public command sends packets one at a time through send, and each call blocks in
 * BLEComm.sendMessage until the answer or the timeout. A packet counts as done only when it was
 * answered and not failed. Multi-step reads are chained with &&, so the first failed packet skips
 * the rest. Commands that change delivery finish through refreshed, which reads the initial screen
 * and the pump's events since the last read, then posts EventDanaRNewStatus. Status text is posted
 * as EventDanaRStatus before slower steps, and connection calls pass straight to BLEComm.
 */
package info.lorbelio.pump.danars.services;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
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

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRNewStatus;
import info.lorbelio.pump.dana.events.EventDanaRStatus;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.comm.DanaRSPacket;
import info.lorbelio.pump.danars.comm.DanaRSPacketAPSSetEventHistory;
import info.lorbelio.pump.danars.comm.DanaRSPacketAPSHistoryEvents;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalGetBasalRate;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalGetProfileNumber;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetCancelTemporaryBasal;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetProfileBasalRate;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetTemporaryBasal;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGet24CIRCFArray;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetBolusOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetStepBolusInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetExtendedBolus;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetExtendedBolusCancel;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetStepBolusStart;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetStepBolusStop;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetPumpCheck;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetShippingInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetShippingVersion;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralInitialScreenInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketHistory;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetPumpTime;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetPumpUTCAndTimeZone;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetUserOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionSetUserOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketReviewGetPumpDecRatio;

import javax.inject.Inject;

/**
 * The DanaRS / Dana-i commands, run on the BLE link. What the pump did is recorded from its own
 * events, read after each command that changes its delivery.
 */
public class DanaRSService extends DaggerService {
    /**
     * The hwModel value for which the clock is read with the UTC and time-zone packet.
     */
    private static final int DANA_I = 0x09;
    /**
     * 24 hours in milliseconds: how far back events are read when none have been loaded before.
     */
    private static final long FIRST_EVENTS = 24 * 3600_000L;

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject CommandQueue commandQueue;
    @Inject Context context;
    @Inject DanaRSPlugin danaRSPlugin;
    @Inject DanaPump danaPump;
    @Inject ActivePlugin activePlugin;
    @Inject ConstraintsChecker constraintChecker;
    @Inject UiInteraction uiInteraction;
    @Inject BLEComm bleComm;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject PumpSync pumpSync;
    @Inject DateUtil dateUtil;

    private final IBinder binder = new LocalBinder();

    /**
     * Gives a client bound in the same process direct access to this service object.
     */
    public class LocalBinder extends Binder {
        public DanaRSService getServiceInstance() {
            return DanaRSService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean isConnected() {
        return bleComm.isConnected();
    }

    public boolean connect(String from, String address) {
        return bleComm.connect(from, address);
    }

    public void disconnect(String from) {
        bleComm.disconnect(from);
    }

    public void stopConnecting() {
        bleComm.stopConnecting();
    }

    private boolean send(DanaRSPacket packet) {
        bleComm.sendMessage(packet);
        // A packet not sent for lack of a session comes back failed, and one that got no answer is
        // not received. Both make this return false.
        return packet.received && !packet.failed;
    }

    private boolean status(int text, DanaRSPacket packet) {
        // Posts the status text, then sends the packet and returns its outcome.
        rxBus.send(new EventDanaRStatus(rh.gs(text)));
        return send(packet);
    }

    /** Reads the pump's model, serial, state, settings, basal profile and clock, then its new events. */
    public boolean getPumpStatus() {
        // If, for example, GetPumpCheck fails, nothing after it is sent and ok is false.
        // EventDanaRNewStatus is still posted below.
        boolean ok = status(R.string.gettingpumpstatus, new DanaRSPacketGeneralGetShippingInformation(injector))
                && send(new DanaRSPacketGeneralGetPumpCheck(injector))
                && send(new DanaRSPacketGeneralGetShippingVersion(injector))
                && send(new DanaRSPacketGeneralInitialScreenInformation(injector))
                && status(R.string.gettingpumpsettings, new DanaRSPacketBasalGetProfileNumber(injector))
                && send(new DanaRSPacketBasalGetBasalRate(injector))
                && send(new DanaRSPacketBolusGetBolusOption(injector))
                && send(new DanaRSPacketBolusGetStepBolusInformation(injector))
                && send(new DanaRSPacketBolusGet24CIRCFArray(injector))
                && send(new DanaRSPacketOptionGetUserOption(injector))
                && send(new DanaRSPacketReviewGetPumpDecRatio(injector))
                && status(R.string.gettingpumptime, danaPump.hwModel == DANA_I
                ? new DanaRSPacketOptionGetPumpUTCAndTimeZone(injector) : new DanaRSPacketOptionGetPumpTime(injector))
                && loadEvents();
        if (ok) {
            danaPump.lastConnection = dateUtil.now();
            // pumpTimeDifference is in milliseconds, and a difference of more than one minute
            // either way raises a notification. For example, -90_000 raises one, while exactly
            // 60_000 does not.
            if (Math.abs(danaPump.pumpTimeDifference) > 60_000L)
                uiInteraction.addNotification(R.string.largetimediff, rh.gs(R.string.largetimediff),
                        Notification.NORMAL);
        }
        // Posted whether or not the reads succeeded, so screens show whatever was read.
        rxBus.send(new EventDanaRNewStatus());
        return ok;
    }

    /** Records the pump's events since the last read. */
    public boolean loadEvents() {
        // A lastEventTimeLoaded of zero or less means no events have been read yet, so reading
        // starts 24 hours back.
        long from = danaPump.lastEventTimeLoaded > 0 ? danaPump.lastEventTimeLoaded : dateUtil.now() - FIRST_EVENTS;
        return send(new DanaRSPacketAPSHistoryEvents(injector, from));
    }

    private boolean refreshed(boolean ok) {
        // ok is placed last so the refresh runs even after a failed command. The result is true
        // only when the command, the screen read and the event read all succeeded; a failed screen
        // read also skips the events.
        ok = send(new DanaRSPacketGeneralInitialScreenInformation(injector)) && loadEvents() && ok;
        rxBus.send(new EventDanaRNewStatus());
        return ok;
    }

    public boolean tempBasal(int percent, int durationInHours) {
        // A running temp basal is cancelled first. If the cancel fails, no new temp basal is set.
        if (danaPump.isTempBasalInProgress && !send(new DanaRSPacketBasalSetCancelTemporaryBasal(injector)))
            return false;
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.settingtempbasal)));
        return refreshed(send(new DanaRSPacketBasalSetTemporaryBasal(injector, percent, durationInHours)));
    }

    public boolean tempBasalStop() {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.stoppingtempbasal)));
        return refreshed(send(new DanaRSPacketBasalSetCancelTemporaryBasal(injector)));
    }

    public boolean extendedBolus(double insulin, int halfHours) {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.settingextendedbolus)));
        return refreshed(send(new DanaRSPacketBolusSetExtendedBolus(injector, insulin, halfHours)));
    }

    public boolean extendedBolusStop() {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.stoppingextendedbolus)));
        return refreshed(send(new DanaRSPacketBolusSetExtendedBolusCancel(injector)));
    }

    /** The text of a code the pump refuses a bolus with. */
    public static int bolusErrorText(int code) {
        switch (code) {
            case 0x04:
                return R.string.waitingforestimatedbolusend;
            case 0x10:
                return R.string.maxbolusviolation;
            case 0x40:
                return R.string.speederror;
            case 0x80:
                return R.string.insulinlimitviolation;
            default:
                return R.string.commanderror;
        }
    }

    /**
     * Gives a bolus at the speed set in the preferences and waits while the pump reports its
     * progress, until it tells the bolus ended; a stop asked for meanwhile is sent to the pump.
     * Returns whether the pump started it; when it refuses, the reason is shown.
     */
    public boolean bolus(double amount) {
        // The progress fields are reset before the start, because the wait loop and
        // lastBolusAmount read them and bolusStop sets bolusStopForced.
        danaPump.bolusAmountToBeDelivered = amount;
        danaPump.bolusingDelivered = 0.0;
        danaPump.bolusDone = false;
        danaPump.bolusStopped = false;
        danaPump.bolusStopForced = false;
        danaPump.lastErrorCode = 0;
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.startingbolus)));
        // The speed preference is stored as an integer string and defaults to "0".
        int speed = Integer.parseInt(sp.getString(R.string.key_danars_bolusspeed, "0"));
        DanaRSPacketBolusSetStepBolusStart start = new DanaRSPacketBolusSetStepBolusStart(injector, amount, speed);
        if (!send(start)) {
            // Only a nonzero error code from the pump is shown. A failure without one just returns
            // false.
            if (start.error != 0) {
                String text = rh.gs(R.string.pumperror) + ": " + rh.gs(bolusErrorText(start.error));
                uiInteraction.addNotification(R.string.pumperror, text, Notification.URGENT);
                rxBus.send(new EventDanaRStatus(text));
            }
            return false;
        }
        // The deadline allows one minute per unit for each speed step, plus 30 seconds. 2 U at
        // speed 0 gives 150 seconds, and at speed 1 it gives 270 seconds.
        long end = System.currentTimeMillis() + (long) (amount * 60_000L * (speed + 1)) + 30_000L;
        boolean stopSent = false;
        // The loop ends when the pump reports bolusDone, the link drops, or the deadline passes.
        // In each case the method returns true, because the pump accepted the start.
        while (!danaPump.bolusDone && isConnected() && System.currentTimeMillis() < end) {
            // stopSent becomes true only when the stop packet succeeds, so a failed stop is
            // retried on each 50 ms pass.
            if (danaPump.bolusStopForced && !stopSent) stopSent = send(new DanaRSPacketBolusSetStepBolusStop(injector));
            SystemClock.sleep(50);
        }
        // Records the amount the pump reported as delivered, which can be less than the requested
        // amount after a stop.
        danaPump.lastBolusAmount = danaPump.bolusingDelivered;
        danaPump.lastBolusTime = dateUtil.now();
        // The result of the refresh does not change the return value.
        refreshed(true);
        return true;
    }

    public void bolusStop() {
        danaPump.bolusStopForced = true;
    }

    /** Sets the profile's hourly rates as the pump's active basal profile and reads them back. */
    public boolean updateBasalsInPump(Profile profile) {
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.updatingbasalrates)));
        // The rates are written to the pump's activeProfile slot and then read back, so
        // isProfileSet compares the pump's own values with the profile.
        boolean ok = send(new DanaRSPacketBasalSetProfileBasalRate(injector, danaPump.activeProfile,
                danaPump.buildDanaRProfileRecord(profile))) && send(new DanaRSPacketBasalGetBasalRate(injector));
        rxBus.send(new EventDanaRNewStatus());
        return ok && danaPump.isProfileSet(profile);
    }

    /** Reads the pump's records of a kind into the history database. */
    public boolean loadHistory(byte type) {
        DanaPump.HistoryEntry entry = DanaPump.HistoryEntry.fromCode(type);
        // An unknown kind code returns false without sending anything.
        return entry != null && send(new DanaRSPacketHistory(injector, rh, entry, 0L));
    }

    /** Writes carbs given into the pump's history. */
    public boolean carbsEntry(long time, int grams) {
        // Writes a CARBS record with the given time and grams; the last argument is 0.
        return send(new DanaRSPacketAPSSetEventHistory(injector, DanaRSPacketAPSSetEventHistory.CARBS, time, grams, 0));
    }

    public boolean setUserOptions() {
        // The read-back is sent even when setting failed, so danaPump holds the pump's actual
        // options. The result is true only when both packets succeed.
        boolean ok = send(new DanaRSPacketOptionSetUserOption(injector));
        return send(new DanaRSPacketOptionGetUserOption(injector)) && ok;
    }
}
