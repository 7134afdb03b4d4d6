/*
 * Drives a DanaRS or Dana-i pump for the app's pump interface by handing each call to a bound
 * DanaRSService and turning its boolean answers into PumpEnactResult values. The service is bound
 * in onStart and dropped in onStop. Each call that talks to the pump reads the service reference
 * once, and does nothing or fails while it is unbound. The pump's address lives in preferences:
 * start, or a device change event, runs changePump, which drops the old pump's state and history
 * and queues a status read of the new one. Readings such as reservoir, battery and temp basal
 * state come from the shared DanaPump object.
 */
package info.lorbelio.pump.danars;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.dana.DanaFragment;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;
import info.lorbelio.pump.danars.events.EventDanaRSDeviceChange;
import info.lorbelio.pump.danars.services.DanaRSService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The DanaRS and Dana-i pumps, over BLE, chosen in the scan screen. Boluses, temp basals and
 * extended boluses are recorded from the pump's own events; carbs are recorded as they are given.
 */
@Singleton
public class DanaRSPlugin extends PluginBase implements Pump {
    /**
     * Ceiling, in percent of the current basal, on every temp basal this plugin sends. Both temp
     * basal methods clamp to it, so an absolute rate above twice the basal is sent as 200%.
     */
    private static final int MAX_TEMP_PERCENT = 200;

    private final AapsSchedulers aapsSchedulers;
    private final RxBus rxBus;
    private final Context context;
    private final SP sp;
    private final CommandQueue commandQueue;
    final DanaPump danaPump;
    private final PumpSync pumpSync;
    private final DetailedBolusInfoStorage detailedBolusInfoStorage;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    private final DanaHistoryDatabase danaHistoryDatabase;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Volatile, so a change made by the connection callbacks is seen on any thread. Methods copy
     * it into a local first, so it can't turn null between their null check and their call.
     */
    private volatile DanaRSService danaRSService;
    /**
     * Address of the pump last taken up. An empty address means no pump is chosen, and then no
     * status read is queued.
     */
    private volatile String mDeviceAddress = "";

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            danaRSService = ((DanaRSService.LocalBinder) service).getServiceInstance();
            // Once bound, the status of an already chosen pump is read here, because changePump
            // skips that read while the service is unbound.
            if (!mDeviceAddress.isEmpty()) commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Pump calls now fail or do nothing until the service binds again.
            danaRSService = null;
        }
    };

    @Inject
    public DanaRSPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers, RxBus rxBus,
                        Context context, ResourceHelper rh, ConstraintsChecker constraintChecker,
                        ProfileFunction profileFunction, SP sp, CommandQueue commandQueue, DanaPump danaPump,
                        PumpSync pumpSync, DetailedBolusInfoStorage detailedBolusInfoStorage,
                        TemporaryBasalStorage temporaryBasalStorage, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
                        UiInteraction uiInteraction, DanaHistoryDatabase danaHistoryDatabase,
                        DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(DanaFragment.class.getName())
                        .pluginIcon(R.drawable.ic_dana_i)
                        .pluginName(R.string.danarspump)
                        .shortName(R.string.danarspump_shortname)
                        .description(R.string.description_pump_dana_rs)
                        .preferencesId(info.lorbelio.pump.danars.R.xml.pref_danars),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.rxBus = rxBus;
        this.context = context;
        this.sp = sp;
        this.commandQueue = commandQueue;
        this.danaPump = danaPump;
        this.pumpSync = pumpSync;
        this.detailedBolusInfoStorage = detailedBolusInfoStorage;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
        this.danaHistoryDatabase = danaHistoryDatabase;
    }

    @Override
    protected void onStart() {
        // BIND_AUTO_CREATE starts the service if needed. The binding reaches the connection above
        // asynchronously, so danaRSService can still be null for the rest of this method.
        context.bindService(new Intent(context, DanaRSService.class), connection, Context.BIND_AUTO_CREATE);
        // Device changes from the scan screen run changePump on the IO scheduler, not on the
        // thread that sent the event. An error in the stream goes to fabricPrivacy.logException.
        disposable.add(rxBus.toObservable(EventDanaRSDeviceChange.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> changePump(), fabricPrivacy::logException));
        // Loading the stored address first makes the following changePump find it unchanged and
        // return, so a restart keeps DanaPump's state and the history. The status read then comes
        // from onServiceConnected.
        if (mDeviceAddress.isEmpty()) mDeviceAddress = sp.getString(R.string.key_danars_address, "");
        changePump();
    }

    @Override
    protected void onStop() {
        // Subscriptions are dropped first, so no device change can run changePump while the
        // service is being disconnected and unbound.
        disposable.clear();
        DanaRSService service = danaRSService;
        if (service != null) service.disconnect("Plugin stopped");
        context.unbindService(connection);
        // unbindService does not call onServiceDisconnected, so the reference is cleared here by
        // hand.
        danaRSService = null;
    }

    /**
     * Takes the pump chosen in the scan screen: what was read from another pump is forgotten, and the
     * new one's status is read once the service is bound.
     */
    public void changePump() {
        String address = sp.getString(R.string.key_danars_address, "");
        // The same address as held, empty included, changes nothing. This covers repeated events
        // and the address loaded at start.
        if (address.equals(mDeviceAddress)) return;
        mDeviceAddress = address;
        DanaRSService service = danaRSService;
        // The old pump's link is closed and its readings reset before anything of the new pump is
        // read.
        if (service != null) service.disconnect("Device changed");
        danaPump.reset();
        // With no pump chosen, the history tables are kept and nothing is read.
        if (address.isEmpty()) return;
        // Clearing the history tables runs on the IO scheduler and is not awaited, so the status
        // read below can be queued before it finishes.
        aapsSchedulers.getIo().scheduleDirect(danaHistoryDatabase::clearAllTables);
        // This read is only queued when the service is bound; otherwise onServiceConnected queues
        // it.
        if (service != null) commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null);
    }

    public boolean isInitialized() {
        return danaPump.isInitialized();
    }

    @Override
    public boolean isConnected() {
        DanaRSService service = danaRSService;
        return service != null && service.isConnected();
    }

    @Override
    public void connect(String reason) {
        DanaRSService service = danaRSService;
        if (service != null) service.connect(reason, mDeviceAddress);
    }

    @Override
    public void disconnect(String reason) {
        DanaRSService service = danaRSService;
        if (service != null) service.disconnect(reason);
    }

    @Override
    public void stopConnecting() {
        DanaRSService service = danaRSService;
        if (service != null) service.stopConnecting();
    }

    @Override
    public void getPumpStatus(String reason) {
        DanaRSService service = danaRSService;
        if (service != null) service.getPumpStatus();
    }

    @Override
    public long lastDataTime() {
        return danaPump.lastConnection;
    }

    @Override
    public double getReservoirLevel() {
        return danaPump.reservoirRemainingUnits;
    }

    @Override
    public int getBatteryLevel() {
        return danaPump.batteryRemaining;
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

    public void stopBolusDelivering() {
        DanaRSService service = danaRSService;
        if (service != null) service.bolusStop();
    }

    private PumpEnactResult failed(int comment) {
        return new PumpEnactResult(injector).success(false).enacted(false).comment(comment);
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        DanaRSService service = danaRSService;
        double delivered = 0.0;
        if (detailedBolusInfo.insulin > 0) {
            // The request is stored before the pump is asked. When the pump's bolus event is read
            // back later, the history reader finds the request by time and amount and takes its
            // bolus type from it.
            detailedBolusInfoStorage.add(detailedBolusInfo);
            if (service == null || !service.bolus(detailedBolusInfo.insulin)) {
                // takes back what was kept for the bolus the pump refused
                detailedBolusInfoStorage.findDetailedBolusInfo(detailedBolusInfo.timestamp, 0.0);
                // A nonzero pump error code gives its own text. Code 0, or no service at all,
                // gives the general command error.
                return failed(danaPump.lastErrorCode != 0 ? DanaRSService.bolusErrorText(danaPump.lastErrorCode)
                        : R.string.commanderror);
            }
            // The delivered amount is read from DanaPump as the service left it, not taken from
            // the request.
            delivered = danaPump.bolusingDelivered;
        }
        if (detailedBolusInfo.carbs > 0) {
            // Carbs are recorded in the app whether or not the service is bound, with the
            // request's timestamp passed twice. Only sending the copy to the pump needs the
            // service.
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    danaPump.pumpType(), danaPump.serialNumber);
            // The cast drops the fraction, so 12.7 g is sent as 12.
            if (service != null) service.carbsEntry(detailedBolusInfo.timestamp, (int) detailedBolusInfo.carbs);
        }
        // Half a bolus step of tolerance: asking 2.00 U with a step of 0.05 makes 1.975 the bar,
        // so 1.98 counts as complete. A carbs-only request has 0 asked and 0 delivered, which
        // passes, so it succeeds without being enacted.
        boolean complete = delivered >= detailedBolusInfo.insulin - danaPump.bolusStep / 2;
        PumpEnactResult result = new PumpEnactResult(injector).success(complete).enacted(delivered > 0)
                .bolusDelivered(delivered);
        // An incomplete bolus keeps success false and gets a comment with the asked and delivered
        // amounts and the pump's last error code.
        return complete ? result : result.comment(rh.gs(R.string.boluserrorcode, detailedBolusInfo.insulin,
                delivered, danaPump.lastErrorCode));
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // With no known current basal no percent can be derived, and this also keeps the division
        // below from dividing by zero.
        if (danaPump.currentBasal <= 0) return failed(R.string.commanderror);
        // Rounds to the nearest 10%: 1.0 U/h over a basal of 0.8 is 1.25, times 10 is 12.5, which
        // rounds to 13, giving 130%.
        int percent = (int) Math.round(absoluteRate / danaPump.currentBasal * 10) * 10;
        PumpEnactResult result = setTempBasalPercent(Math.min(percent, MAX_TEMP_PERCENT), durationInMinutes);
        // The absolute rate reported back is the one the sent percent gives, not the one asked:
        // 0.8 × 130 / 100 = 1.04 U/h.
        return result.absolute(danaPump.currentBasal * result.percent / 100);
    }

    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        DanaRSService service = danaRSService;
        // Clamped again here, since callers other than setTempBasalAbsolute can ask any percent.
        percent = Math.min(percent, MAX_TEMP_PERCENT);
        // The pump takes whole hours: 90 minutes rounds to 2 hours, and 20 minutes rounds to 0 and
        // is raised to 1. The duration reported is the hours sent, times 60.
        int hours = Math.max(1, Math.round(durationInMinutes / 60f));
        if (service == null || !service.tempBasal(percent, hours)) return failed(R.string.commanderror);
        return new PumpEnactResult(injector).success(true).enacted(true).percent(percent).isPercent(true)
                .duration(hours * 60);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        DanaRSService service = danaRSService;
        // With no temp basal running per DanaPump, success is reported without asking the pump,
        // and enacted stays false.
        if (!danaPump.isTempBasalInProgress)
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        if (service == null || !service.tempBasalStop()) return failed(R.string.commanderror);
        return new PumpEnactResult(injector).success(true).enacted(true).isTempCancel(true);
    }

    @Override
    public PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        DanaRSService service = danaRSService;
        // Whole half hours, rounded down, at least one: 45 minutes gives 1 (30 minutes) and 100
        // gives 3 (90 minutes). The reported duration is what is sent, not what was asked.
        int halfHours = Math.max(1, durationInMinutes / 30);
        if (service == null || !service.extendedBolus(insulin, halfHours)) return failed(R.string.commanderror);
        // bolusDelivered carries the whole asked amount of the extended bolus.
        return new PumpEnactResult(injector).success(true).enacted(true).bolusDelivered(insulin)
                .duration(halfHours * 30);
    }

    @Override
    public PumpEnactResult cancelExtendedBolus() {
        DanaRSService service = danaRSService;
        // As with temp basals, nothing running means success without contacting the pump.
        if (!danaPump.isExtendedInProgress) return new PumpEnactResult(injector).success(true).enacted(false);
        if (service == null || !service.extendedBolusStop()) return failed(R.string.commanderror);
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        DanaRSService service = danaRSService;
        if (service == null || !service.updateBasalsInPump(profile)) return failed(R.string.profile_set_failed);
        return new PumpEnactResult(injector).success(true).enacted(true)
                .comment(app.welmevo.core.ui.R.string.profile_set_ok);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        return danaPump.isProfileSet(profile);
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        DanaRSService service = danaRSService;
        // Only the service's answer decides success; enacted stays false for a history load.
        return new PumpEnactResult(injector).success(service != null && service.loadHistory(type)).enacted(false);
    }

    @Override
    public PumpEnactResult loadEvents() {
        DanaRSService service = danaRSService;
        return new PumpEnactResult(injector).success(service != null && service.loadEvents()).enacted(false);
    }

    @Override
    public PumpEnactResult setUserOptions() {
        DanaRSService service = danaRSService;
        boolean ok = service != null && service.setUserOptions();
        // Here enacted follows success, unlike the loads above.
        return new PumpEnactResult(injector).success(ok).enacted(ok);
    }
}
