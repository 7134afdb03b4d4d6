package info.lorbelio.pump.diaconn.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.DaggerService;
import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;
import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.api.DiaconnLogUploader;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecord;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecordDao;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8NewStatus;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8Status;
import info.lorbelio.pump.diaconn.packet.AppCancelSettingPacket;
import info.lorbelio.pump.diaconn.packet.AppConfirmSettingPacket;
import info.lorbelio.pump.diaconn.packet.BasalLimitInquirePacket;
import info.lorbelio.pump.diaconn.packet.BasalPauseSettingPacket;
import info.lorbelio.pump.diaconn.packet.BasalSettingPacket;
import info.lorbelio.pump.diaconn.packet.BolusSettingPacket;
import info.lorbelio.pump.diaconn.packet.DiaconnG8Packet;
import info.lorbelio.pump.diaconn.packet.LogInquirePacket;
import info.lorbelio.pump.diaconn.packet.LogInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.PumpStatusInquirePacket;
import info.lorbelio.pump.diaconn.packet.TempBasalInquirePacket;
import info.lorbelio.pump.diaconn.packet.TempBasalSettingPacket;
import info.lorbelio.pump.diaconn.packet.TimeInquirePacket;
import info.lorbelio.pump.diaconn.packet.TimeSettingPacket;
import info.lorbelio.pump.diaconn.packet.UserOptionSettingPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The Diaconn G8's commands, run on the BLE link. A setting is confirmed when the pump takes it and
 * cancelled when it refuses it; what the pump did is recorded once it confirmed. A command returns
 * the pump's result: RESULT_OK, a refusal, or NO_ANSWER.
 */
public class DiaconnG8Service extends DaggerService {
    public static final int NO_ANSWER = -1;
    /** A pause lasts until it is resumed; it is recorded as a zero temp basal this long, ended by the resume. */
    static final long PAUSE_RECORD = 24 * 3600_000L;

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DiaconnG8Pump diaconnG8Pump;
    @Inject BLEComm bleComm;
    @Inject PumpSync pumpSync;
    @Inject DateUtil dateUtil;
    @Inject UiInteraction uiInteraction;
    @Inject DiaconnHistoryRecordDao diaconnHistoryRecordDao;

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public DiaconnG8Service getServiceInstance() {
            return DiaconnG8Service.this;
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

    private DiaconnG8Packet send(DiaconnG8Packet request) {
        List<DiaconnG8Packet> answers = bleComm.exchange(request);
        return answers.isEmpty() ? null : answers.get(answers.size() - 1);
    }

    private boolean inquire(DiaconnG8Packet request) {
        DiaconnG8Packet answer = send(request);
        return answer != null && answer.result == DiaconnG8Packet.RESULT_OK;
    }

    private void status(int text) {
        rxBus.send(new EventDiaconnG8Status(rh.gs(text)));
    }

    /** Sends a setting and confirms it when the pump takes it, or cancels it when the pump refuses it. */
    private int setting(DiaconnG8Packet request) {
        DiaconnG8Packet answer = send(request);
        if (answer == null) return NO_ANSWER;
        if (answer.result != DiaconnG8Packet.RESULT_OK) {
            aapsLogger.error(LTag.PUMPCOMM, request.getFriendlyName() + " refused: " + answer.result);
            send(new AppCancelSettingPacket(injector, request.msgType));
            return answer.result;
        }
        DiaconnG8Packet confirmed = send(new AppConfirmSettingPacket(injector, request.msgType, answer.settingNumber));
        return confirmed == null ? NO_ANSWER : confirmed.result;
    }

    /** Reads the pump's state, settings and basal profile, its limits, its temp basal and its clock. */
    public boolean readPumpStatus() {
        status(R.string.gettingpumpstatus);
        boolean ok = inquire(new PumpStatusInquirePacket(injector)) && inquire(new BasalLimitInquirePacket(injector))
                && inquire(new TempBasalInquirePacket(injector)) && inquire(new TimeInquirePacket(injector));
        if (ok) {
            diaconnG8Pump.lastConnection = dateUtil.now();
            if (Math.abs(diaconnG8Pump.pumpTime - dateUtil.now()) > 60_000L)
                uiInteraction.addNotification(R.string.largetimediff, rh.gs(R.string.largetimediff),
                        Notification.NORMAL);
        }
        status(ok ? R.string.diaconn_g8_ready : R.string.commanderror);
        rxBus.send(new EventDiaconnG8NewStatus());
        return ok;
    }

    private String serial() {
        return diaconnG8Pump.serialNumber;
    }

    private int done(int result) {
        rxBus.send(new EventDiaconnG8NewStatus());
        return result;
    }

    /** Starts a temp basal of a rate in U/h, after the one that runs is stopped. */
    public int tempBasal(double rate, int durationInMinutes) {
        if (diaconnG8Pump.isTempBasalInProgress) {
            int stopped = tempBasalStop();
            if (stopped != DiaconnG8Packet.RESULT_OK) return stopped;
        }
        status(R.string.settingtempbasal);
        int result = setting(new TempBasalSettingPacket(injector, TempBasalSettingPacket.START, rate,
                durationInMinutes));
        long now = dateUtil.now();
        if (result == DiaconnG8Packet.RESULT_OK)
            pumpSync.startTemporaryBasal(now, rate, durationInMinutes * 60_000L, true, TemporaryBasal.Type.NORMAL,
                    now, PumpType.DIACONN_G8, serial());
        return done(result);
    }

    public int tempBasalStop() {
        status(R.string.stoppingtempbasal);
        int result = setting(new TempBasalSettingPacket(injector, TempBasalSettingPacket.STOP, 0.0, 0));
        long now = dateUtil.now();
        if (result == DiaconnG8Packet.RESULT_OK) pumpSync.stopTemporaryBasal(now, now, PumpType.DIACONN_G8, serial());
        return done(result);
    }

    /** Pauses the basal, or resumes it; a pause is recorded as a zero temp basal. */
    public int basalPause(boolean pause) {
        status(pause ? R.string.diaconn_g8_pausing : R.string.diaconn_g8_resuming);
        int result = setting(new BasalPauseSettingPacket(injector,
                pause ? BasalPauseSettingPacket.PAUSE : BasalPauseSettingPacket.RESUME));
        long now = dateUtil.now();
        if (result == DiaconnG8Packet.RESULT_OK) {
            if (pause) pumpSync.startTemporaryBasal(now, 0.0, PAUSE_RECORD, true, TemporaryBasal.Type.NORMAL, now,
                    PumpType.DIACONN_G8, serial());
            else pumpSync.stopTemporaryBasal(now, now, PumpType.DIACONN_G8, serial());
        }
        return done(result);
    }

    /**
     * Gives a bolus at the pump's bolus speed and waits while the pump reports its progress, until
     * it tells the bolus ended; what it gave is recorded.
     */
    public int bolus(double amount, Bolus.Type type) {
        diaconnG8Pump.bolusDelivered = 0.0;
        diaconnG8Pump.bolusDone = false;
        status(R.string.startingbolus);
        long start = dateUtil.now();
        int result = setting(new BolusSettingPacket(injector, amount, diaconnG8Pump.bolusSpeed));
        if (result != DiaconnG8Packet.RESULT_OK) return done(result);
        int speed = Math.max(1, diaconnG8Pump.bolusSpeed);
        long end = System.currentTimeMillis() + (long) (amount / speed * 60_000L) + 30_000L;
        double shown = -1.0;
        while (!diaconnG8Pump.bolusDone && isConnected() && System.currentTimeMillis() < end) {
            if (shown != diaconnG8Pump.bolusDelivered) {
                shown = diaconnG8Pump.bolusDelivered;
                String status = rh.gs(R.string.overview_bolusprogress_delivered, shown);
                rxBus.send(new EventDiaconnG8Status(status));
                rxBus.send(new EventOverviewBolusProgress(status, shown, amount));
            }
            SystemClock.sleep(50);
        }
        double delivered = diaconnG8Pump.bolusDelivered;
        if (delivered > 0) {
            pumpSync.addBolus(start, delivered, type, start, PumpType.DIACONN_G8, serial());
            diaconnG8Pump.lastBolusTime = start;
            diaconnG8Pump.lastBolusAmount = delivered;
        }
        inquire(new PumpStatusInquirePacket(injector));
        return done(result);
    }

    /** Sets the hourly rates as the pump's basal profile and reads them back. */
    public int setBasalProfile(double[] rates) {
        status(R.string.updatingbasalrates);
        int result = setting(new BasalSettingPacket(injector, rates));
        if (result == DiaconnG8Packet.RESULT_OK && !inquire(new PumpStatusInquirePacket(injector))) result = NO_ANSWER;
        return done(result);
    }

    /** Sets the pump's clock to the phone's. */
    public int setTime() {
        status(R.string.diaconn_g8_setting_time);
        return done(setting(new TimeSettingPacket(injector, dateUtil.now())));
    }

    /** Writes the option that the user options screen changed, and reads the options back. */
    public int setUserOptions() {
        int result = setting(new UserOptionSettingPacket(injector, diaconnG8Pump.userOptionType));
        inquire(new PumpStatusInquirePacket(injector));
        return done(result);
    }

    /**
     * Reads the pump's log entries that came after the last one read into the history database, and
     * sends them to the maker's log server when the settings allow it.
     */
    public boolean loadHistory() {
        status(R.string.processinghistory);
        int from = diaconnHistoryRecordDao.lastLogNumber() + 1;
        List<DiaconnG8Packet> answers = bleComm.exchange(new LogInquirePacket(injector, from));
        List<DiaconnHistoryRecord> records = new ArrayList<>();
        for (DiaconnG8Packet answer : answers) {
            DiaconnHistoryRecord record = ((LogInquireResponsePacket) answer).record;
            if (record == null) continue;
            diaconnHistoryRecordDao.createOrUpdate(record);
            records.add(record);
        }
        aapsLogger.debug(LTag.PUMPCOMM, String.format(Locale.US, "%d log entries read from %d", records.size(), from));
        DiaconnLogUploader uploader = new DiaconnLogUploader(injector);
        if (!records.isEmpty() && uploader.isEnabled()) uploader.uploadPumpLogs(serial(), records);
        rxBus.send(new EventDiaconnG8Status(""));
        return !answers.isEmpty() && answers.get(answers.size() - 1).result == DiaconnG8Packet.RESULT_OK;
    }
}
