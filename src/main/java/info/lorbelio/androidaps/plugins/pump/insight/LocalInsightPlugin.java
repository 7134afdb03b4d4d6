package info.lorbelio.androidaps.plugins.pump.insight;

import static info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands.unsignedByte;
import static info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands.word;
import static info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands.words;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventOverviewBolusProgress;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.insight.database.InsightBolusID;
import info.lorbelio.androidaps.insight.database.InsightDbHelper;
import info.lorbelio.androidaps.insight.database.InsightHistoryOffset;
import info.lorbelio.androidaps.insight.database.InsightPumpID;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightException;
import info.lorbelio.androidaps.plugins.pump.insight.events.EventLocalInsightUpdateGUI;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Accu-Chek Insight pump, over its encrypted Bluetooth link, paired in the pairing screen.
 * What the pump delivers is recorded from its history, read after each command: boluses by the
 * ids of their records here, temp basals and extended boluses by the numbers of their events, and
 * a stop of the pump as a temp basal of 0 % till it starts again.
 */
@Singleton
public class LocalInsightPlugin extends PluginBase implements Pump, InsightConnectionService.StateCallback {
    public static final PumpType PUMP_TYPE = PumpType.ACCU_CHEK_INSIGHT;
    static final int MAX_TBR_PERCENT = 250;
    /** Temp basals and extended boluses last a multiple of this, in minutes. */
    static final int DURATION_STEP = 15;
    static final long BOLUS_POLL = 200L;
    /** The pump tells its clock to the second: a change of its offset smaller than this is not taken. */
    static final long CLOCK_TOLERANCE = 10_000L;

    private final Context context;
    private final RxBus rxBus;
    private final PumpSync pumpSync;
    private final InsightDbHelper insightDbHelper;
    private final DateUtil dateUtil;
    /** The kinds of the boluses given from here, by their records' pump id, till their end is read. */
    private final Map<Long, Bolus.Type> bolusTypes = new ConcurrentHashMap<>();
    private final Map<Long, Double> deliveredAmounts = new ConcurrentHashMap<>();
    private volatile InsightConnectionService connectionService;
    private volatile Status status;
    private volatile double[] basalProfile;
    private volatile boolean timeChanged = false;
    /** The phone's clock less the pump's. */
    private volatile Long timeOffset;
    private volatile double lastBolusAmount = 0.0;
    private volatile long lastBolusTimestamp = 0L;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            InsightConnectionService service = ((InsightConnectionService.LocalBinder) binder).getService();
            service.registerStateCallback(LocalInsightPlugin.this);
            connectionService = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionService = null;
        }
    };
    /** Keeps the alert service running while the plugin is. */
    private final ServiceConnection alertServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Inject
    public LocalInsightPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, Context context,
                              RxBus rxBus, PumpSync pumpSync, InsightDbHelper insightDbHelper, DateUtil dateUtil) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(LocalInsightFragment.class.getName())
                        .pluginIcon(R.drawable.ic_insight)
                        .pluginName(R.string.insight_local)
                        .shortName(R.string.insightpump_shortname)
                        .preferencesId(R.xml.pref_insight_local_pumpcontrol)
                        .description(R.string.description_pump_insight_local),
                aapsLogger, rh, injector);
        this.context = context;
        this.rxBus = rxBus;
        this.pumpSync = pumpSync;
        this.insightDbHelper = insightDbHelper;
        this.dateUtil = dateUtil;
    }

    @Override
    protected void onStart() {
        context.bindService(new Intent(context, InsightConnectionService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        context.bindService(new Intent(context, InsightAlertService.class), alertServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        InsightConnectionService service = connectionService;
        if (service != null) {
            service.unregisterStateCallback(this);
            service.withdrawConnectionRequest(this);
        }
        context.unbindService(serviceConnection);
        context.unbindService(alertServiceConnection);
        connectionService = null;
    }

    public InsightConnectionService getConnectionService() {
        return connectionService;
    }

    /** The pump's state as last read, or null. */
    public Status getStatus() {
        return status;
    }

    public double getLastBolusAmount() {
        return lastBolusAmount;
    }

    public long getLastBolusTimestamp() {
        return lastBolusTimestamp;
    }

    @Override
    public void onStateChanged(InsightConnectionService.InsightState state) {
        rxBus.send(new EventLocalInsightUpdateGUI());
    }

    @Override
    public boolean isConnected() {
        InsightConnectionService service = connectionService;
        return service != null && service.getState() == InsightConnectionService.InsightState.CONNECTED;
    }

    @Override
    public void connect(String reason) {
        InsightConnectionService service = connectionService;
        if (service != null) service.requestConnection(this);
    }

    @Override
    public void disconnect(String reason) {
        InsightConnectionService service = connectionService;
        if (service != null) service.withdrawConnectionRequest(this);
    }

    @Override
    public void stopConnecting() {
        disconnect("Stopped connecting");
    }

    @Override
    public long lastDataTime() {
        Status read = status;
        return read == null ? 0L : read.time;
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    @Override
    public boolean isExtendedBolusCapable() {
        return true;
    }

    @Override
    public boolean isRefillingCapable() {
        return true;
    }

    @Override
    public boolean isBatteryReplaceable() {
        return true;
    }

    private String serial() {
        InsightConnectionService service = connectionService;
        String[] info = service == null ? null : service.getPumpInfo();
        return info == null ? "" : info[0];
    }

    private byte[] request(int command, byte[] params) throws IOException, InsightException {
        InsightConnectionService service = connectionService;
        if (service == null) throw new IOException("No link service");
        return service.requestMessage(command, params);
    }

    private interface Action {
        PumpEnactResult run() throws IOException, InsightException;
    }

    /** Runs a command; what the pump refuses, or a link that fails, gives a failed result that tells why. */
    private PumpEnactResult enact(Action action) {
        try {
            return action.run();
        } catch (InsightException e) {
            aapsLogger.error(LTag.PUMP, "Insight refused: " + e.code);
            return failed(rh.gs(InsightCommands.errorText(e.code)));
        } catch (IOException e) {
            aapsLogger.error(LTag.PUMP, "Insight link failed: " + e.getMessage());
            return failed(rh.gs(R.string.connection_lost));
        }
    }

    private PumpEnactResult failed(String comment) {
        return new PumpEnactResult(injector).success(false).enacted(false).comment(comment);
    }

    private PumpEnactResult done() {
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    private Status readStatus() throws IOException, InsightException {
        Status read = new Status(ByteBuffer.wrap(request(InsightCommands.READ_STATUS, new byte[0])));
        long measured = read.time - Status.pumpEpoch(read.pumpTime);
        if (timeOffset == null || Math.abs(measured - timeOffset) > CLOCK_TOLERANCE) timeOffset = measured;
        status = read;
        rxBus.send(new EventLocalInsightUpdateGUI());
        return read;
    }

    private void readBasalProfile() throws IOException, InsightException {
        ByteBuffer data = ByteBuffer.wrap(request(InsightCommands.READ_BASAL_PROFILE, new byte[0]));
        double[] rates = new double[24];
        for (int hour = 0; hour < 24; hour++) rates[hour] = word(data) / 100.0;
        basalProfile = rates;
    }

    @Override
    public void getPumpStatus(String reason) {
        try {
            if (timeChanged) setPumpTime();
            readStatus();
            if (basalProfile == null) readBasalProfile();
            readHistory();
        } catch (IOException | InsightException e) {
            aapsLogger.error(LTag.PUMP, "Reading the Insight's status failed: " + e.getMessage());
        }
    }

    /** Reads the pump's events after the last one read, and records them. */
    private void readHistory() throws IOException, InsightException {
        String serial = serial();
        if (timeOffset == null) readStatus();
        InsightHistoryOffset offset = insightDbHelper.getInsightHistoryOffset(serial);
        long from = offset == null ? 0L : offset.getOffset();
        while (true) {
            ByteBuffer page = ByteBuffer.wrap(request(InsightCommands.READ_HISTORY,
                    ByteBuffer.allocate(4).putInt((int) from).array()));
            int count = unsignedByte(page);
            if (count == 0) break;
            for (int i = 0; i < count; i++) {
                long number = page.getInt() & 0xFFFFFFFFL;
                long time = Status.pumpEpoch(InsightCommands.time(page)) + timeOffset;
                int type = unsignedByte(page);
                int[] values = new int[5];
                for (int v = 0; v < 5; v++) values[v] = word(page);
                record(serial, number, time, type, values);
                from = number;
                insightDbHelper.createOrUpdate(new InsightHistoryOffset(serial, from));
            }
        }
    }

    /** The bolus of the pump's id near the time, made when it isn't known yet. */
    private InsightBolusID bolusID(String serial, int bolusId, long time) {
        InsightBolusID found = insightDbHelper.getInsightBolusID(serial, bolusId, time);
        if (found != null) return found;
        insightDbHelper.createOrUpdate(new InsightBolusID(time, serial, bolusId, null, null));
        return insightDbHelper.getInsightBolusID(serial, bolusId, time);
    }

    private void record(String serial, long number, long time, int type, int[] values) {
        switch (type) {
            case InsightCommands.EVENT_BOLUS_PROGRAMMED: {
                InsightBolusID bolus = bolusID(serial, values[0], time);
                bolus.setStartID(number);
                insightDbHelper.createOrUpdate(bolus);
                if (values[1] != InsightCommands.BOLUS_STANDARD)
                    pumpSync.startExtendedBolus(bolus.getTimestamp(), values[3] / 100.0, values[4] * 60_000L,
                            bolus.getId(), PUMP_TYPE, serial);
                break;
            }
            case InsightCommands.EVENT_BOLUS_DELIVERED: {
                long start = time - values[4] * 60_000L;
                InsightBolusID bolus = bolusID(serial, values[0], start);
                bolus.setEndID(number);
                insightDbHelper.createOrUpdate(bolus);
                if (values[1] != InsightCommands.BOLUS_EXTENDED) {
                    double immediate = values[2] / 100.0;
                    Bolus.Type kind = bolusTypes.remove(bolus.getId());
                    pumpSync.addBolus(bolus.getTimestamp(), immediate, kind == null ? Bolus.Type.NORMAL : kind,
                            bolus.getId(), PUMP_TYPE, serial);
                    deliveredAmounts.put(bolus.getId(), immediate);
                    lastBolusAmount = immediate;
                    lastBolusTimestamp = bolus.getTimestamp();
                }
                if (values[1] != InsightCommands.BOLUS_STANDARD) {
                    // a start that was not read is recorded with what was given
                    pumpSync.startExtendedBolus(bolus.getTimestamp(), values[3] / 100.0, values[4] * 60_000L,
                            bolus.getId(), PUMP_TYPE, serial);
                    pumpSync.stopExtendedBolus(time, number, PUMP_TYPE, serial);
                }
                break;
            }
            case InsightCommands.EVENT_TBR_START:
                pumpSync.startTemporaryBasal(time, values[0], values[1] * 60_000L, false, TemporaryBasal.Type.NORMAL,
                        number, PUMP_TYPE, serial);
                break;
            case InsightCommands.EVENT_TBR_END:
                pumpSync.stopTemporaryBasal(time, number, PUMP_TYPE, serial);
                break;
            case InsightCommands.EVENT_OPERATING_MODE_CHANGED:
                if (values[1] == InsightCommands.MODE_STARTED) {
                    InsightPumpID stop = insightDbHelper.getPumpStoppedEvent(serial, time);
                    insightDbHelper.createOrUpdate(new InsightPumpID(time, InsightPumpID.EventType.PumpStarted, serial,
                            number));
                    if (stop != null)
                        pumpSync.startTemporaryBasal(stop.getTimestamp(), 0, time - stop.getTimestamp(), false,
                                TemporaryBasal.Type.NORMAL, stop.getEventID(), PUMP_TYPE, serial);
                } else {
                    InsightPumpID.EventType stop = values[1] == InsightCommands.MODE_PAUSED
                            ? InsightPumpID.EventType.PumpPaused : InsightPumpID.EventType.PumpStopped;
                    insightDbHelper.createOrUpdate(new InsightPumpID(time, stop, serial, number));
                }
                break;
            default:
                aapsLogger.debug(LTag.PUMP, "Insight event " + type + " not recorded");
        }
    }

    /** Gives the bolus and waits till the pump has given it; the history tells how much was given. */
    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        return enact(() -> {
            double delivered = 0.0;
            if (detailedBolusInfo.insulin > 0) {
                int amount = (int) Math.round(detailedBolusInfo.insulin * 100);
                int id = word(ByteBuffer.wrap(request(InsightCommands.DELIVER_BOLUS,
                        words(InsightCommands.BOLUS_STANDARD, amount, 0, 0))));
                InsightBolusID bolus = bolusID(serial(), id, detailedBolusInfo.timestamp);
                bolusTypes.put(bolus.getId(), detailedBolusInfo.bolusType);
                ActiveBolus running;
                while ((running = readStatus().bolus(id)) != null) {
                    double soFar = running.amount - running.remaining;
                    rxBus.send(new EventOverviewBolusProgress(rh.gs(
                            info.lorbelio.pump.dana.R.string.overview_bolusprogress_delivered, soFar), soFar,
                            detailedBolusInfo.insulin));
                    SystemClock.sleep(BOLUS_POLL);
                }
                readHistory();
                Double given = deliveredAmounts.remove(bolus.getId());
                delivered = given == null ? 0.0 : given;
            }
            if (detailedBolusInfo.carbs > 0)
                pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                        PUMP_TYPE, serial());
            return new PumpEnactResult(injector).success(delivered >= detailedBolusInfo.insulin - 0.005)
                    .enacted(delivered > 0 || detailedBolusInfo.carbs > 0).bolusDelivered(delivered);
        });
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        return enact(() -> {
            double base = readStatus().baseBasalRate;
            if (base <= 0) return failed(rh.gs(R.string.run_mode_not_allowed));
            PumpEnactResult result = setTempBasalPercent((int) Math.round(absoluteRate / base * 10) * 10,
                    durationInMinutes);
            return result.success ? result.absolute(base * result.percent / 100) : result;
        });
    }

    /** Sets the temp basal, in steps of 10 % up to 250 % and of 15 minutes, or changes the one running. */
    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        int rate = Math.min(MAX_TBR_PERCENT, Math.max(0, (int) Math.round(percent / 10.0) * 10));
        int minutes = Math.max(DURATION_STEP, Math.round(durationInMinutes / (float) DURATION_STEP) * DURATION_STEP);
        return enact(() -> {
            boolean running = readStatus().tbrActive;
            request(running ? InsightCommands.CHANGE_TBR : InsightCommands.SET_TBR, words(rate, minutes));
            readHistory();
            readStatus();
            return done().percent(rate).isPercent(true).duration(minutes);
        });
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        return enact(() -> {
            try {
                request(InsightCommands.CANCEL_TBR, new byte[0]);
            } catch (InsightException e) {
                if (e.code != InsightCommands.ERROR_NO_ACTIVE_TBR_TO_CANCEL) throw e;
                readStatus();
                return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
            }
            readHistory();
            readStatus();
            return done().isTempCancel(true);
        });
    }

    @Override
    public PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        int minutes = Math.max(DURATION_STEP, Math.round(durationInMinutes / (float) DURATION_STEP) * DURATION_STEP);
        return enact(() -> {
            request(InsightCommands.DELIVER_BOLUS,
                    words(InsightCommands.BOLUS_EXTENDED, 0, (int) Math.round(insulin * 100), minutes));
            readHistory();
            readStatus();
            return done().bolusDelivered(insulin).duration(minutes);
        });
    }

    @Override
    public PumpEnactResult cancelExtendedBolus() {
        return enact(() -> {
            ActiveBolus running = readStatus().extended();
            if (running == null) return new PumpEnactResult(injector).success(true).enacted(false);
            request(InsightCommands.CANCEL_BOLUS, words(running.id));
            readHistory();
            readStatus();
            return done();
        });
    }

    private double[] profileRates(Profile profile) {
        double[] rates = new double[24];
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++)
            rates[hour] = Math.round(profile.getBasal(midnight + hour * 3600_000L) * 100) / 100.0;
        return rates;
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        return enact(() -> {
            double[] rates = profileRates(profile);
            int[] values = new int[24];
            for (int hour = 0; hour < 24; hour++) values[hour] = (int) Math.round(rates[hour] * 100);
            request(InsightCommands.WRITE_BASAL_PROFILE, words(values));
            readBasalProfile();
            readStatus();
            if (!isThisProfileSet(profile))
                return failed(rh.gs(info.lorbelio.pump.dana.R.string.commanderror));
            return done().comment(app.welmevo.core.ui.R.string.profile_set_ok);
        });
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        double[] set = basalProfile;
        if (set == null) return false;
        double[] wanted = profileRates(profile);
        for (int hour = 0; hour < 24; hour++) if (Math.abs(set[hour] - wanted[hour]) > 0.005) return false;
        return true;
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        return enact(() -> {
            readHistory();
            return new PumpEnactResult(injector).success(true).enacted(false);
        });
    }

    private PumpEnactResult setOperatingMode(int mode) {
        return enact(() -> {
            request(InsightCommands.SET_OPERATING_MODE, words(mode));
            readHistory();
            readStatus();
            return done();
        });
    }

    @Override
    public PumpEnactResult startPump() {
        return setOperatingMode(InsightCommands.MODE_STARTED);
    }

    @Override
    public PumpEnactResult stopPump() {
        return setOperatingMode(InsightCommands.MODE_STOPPED);
    }

    private void setPumpTime() throws IOException, InsightException {
        request(InsightCommands.SET_DATE_TIME, InsightCommands.time(LocalDateTime.now()));
        timeChanged = false;
    }

    @Override
    public PumpEnactResult updateTime() {
        return enact(() -> {
            setPumpTime();
            readStatus();
            return done();
        });
    }

    @Override
    public PumpEnactResult setTBROverNotification(boolean enable) {
        return enact(() -> {
            request(InsightCommands.SET_TBR_OVER_NOTIFICATION, words(enable ? 1 : 0));
            readStatus();
            return done();
        });
    }

    /** The pump keeps local time: it is set again at the next status read. */
    @Override
    public void timezoneOrDSTChanged(TimeChangeType timeChangeType) {
        timeChanged = true;
    }

    /** The pump's state as it was read. */
    public static class Status {
        public final long time = System.currentTimeMillis();
        public final int operatingMode;
        public final int battery;
        public final boolean cartridgeInserted;
        public final double cartridgeAmount;
        public final double baseBasalRate;
        public final boolean tbrActive;
        public final int tbrPercent;
        public final int tbrDuration;
        public final int tbrRemaining;
        public final double tddBolus;
        public final double tddBasal;
        public final LocalDateTime pumpTime;
        public final boolean tbrOverNotification;
        public final List<ActiveBolus> boluses = new ArrayList<>();

        Status(ByteBuffer data) {
            operatingMode = unsignedByte(data);
            battery = unsignedByte(data);
            cartridgeInserted = unsignedByte(data) == 1;
            cartridgeAmount = word(data) / 100.0;
            baseBasalRate = word(data) / 100.0;
            tbrActive = unsignedByte(data) == 1;
            tbrPercent = word(data);
            tbrDuration = word(data);
            tbrRemaining = word(data);
            tddBolus = word(data) / 100.0;
            tddBasal = word(data) / 100.0;
            pumpTime = InsightCommands.time(data);
            tbrOverNotification = unsignedByte(data) == 1;
            for (int count = unsignedByte(data); count > 0; count--) boluses.add(new ActiveBolus(data));
        }

        static long pumpEpoch(LocalDateTime pumpTime) {
            return pumpTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }

        public ActiveBolus bolus(int id) {
            for (ActiveBolus bolus : boluses) if (bolus.id == id) return bolus;
            return null;
        }

        /** The extended or multiwave bolus running, or null. */
        public ActiveBolus extended() {
            for (ActiveBolus bolus : boluses) if (bolus.type != InsightCommands.BOLUS_STANDARD) return bolus;
            return null;
        }
    }

    /** A bolus the pump gives: its amount, what is left of it, and of its duration (minutes). */
    public static class ActiveBolus {
        public final int id;
        public final int type;
        public final double amount;
        public final double remaining;
        public final int remainingDuration;

        ActiveBolus(ByteBuffer data) {
            id = word(data);
            type = unsignedByte(data);
            amount = word(data) / 100.0;
            remaining = word(data) / 100.0;
            word(data); // its duration
            remainingDuration = word(data);
        }
    }
}
