/*
 * Binds to DiaconnG8Service when started and forwards the Pump interface's commands to it, turning
 * the service's integer answers into PumpEnactResults. The chosen pump's address comes from
 * preferences into mDeviceAddress; changePump runs on start and on each device-change event, and
 * when the address differs it drops the link, resets the shared DiaconnG8Pump and clears the
 * history database. Each command reads the volatile service field once into a local, because it
 * becomes null when the service disconnects or the plugin stops; with no service bound, run
 * returns NO_ANSWER. The first status read is queued when the service connects, or by changePump
 * when the service is already bound.
 */
package info.lorbelio.pump.diaconn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.diaconn.database.DiaconnHistoryDatabase;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8DeviceChange;
import info.lorbelio.pump.diaconn.packet.DiaconnG8Packet;
import info.lorbelio.pump.diaconn.service.DiaconnG8Service;

import java.util.function.ToIntFunction;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Diaconn G8 pump, over BLE, chosen in its scan screen. Boluses, temp basals (in U/h) and basal
 * pauses are recorded once the pump confirmed them; a setting the pump refuses fails unrecorded.
 */
@Singleton
public class DiaconnG8Plugin extends PluginBase implements Pump {
    private final AapsSchedulers aapsSchedulers;
    private final RxBus rxBus;
    private final Context context;
    private final SP sp;
    private final CommandQueue commandQueue;
    final DiaconnG8Pump diaconnG8Pump;
    private final PumpSync pumpSync;
    private final FabricPrivacy fabricPrivacy;
    private final DiaconnHistoryDatabase diaconnHistoryDatabase;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set by the service connection callbacks and read by commands and by changePump, which runs
     * on the io scheduler; volatile so each thread sees the latest value.
     */
    private volatile DiaconnG8Service service;
    /**
     * Empty means no pump chosen; connect passes the value to the service as it is.
     */
    private volatile String mDeviceAddress = "";

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((DiaconnG8Service.LocalBinder) binder).getServiceInstance();
            // With no address there is no pump to read yet; a later device change queues the read
            // instead.
            if (!mDeviceAddress.isEmpty()) commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Inject
    public DiaconnG8Plugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                           AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, SP sp,
                           CommandQueue commandQueue, DiaconnG8Pump diaconnG8Pump, PumpSync pumpSync,
                           FabricPrivacy fabricPrivacy, DiaconnHistoryDatabase diaconnHistoryDatabase) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(DiaconnG8Fragment.class.getName())
                        .pluginIcon(R.drawable.ic_diaconn_g8)
                        .pluginName(R.string.diaconn_g8_pump)
                        .shortName(R.string.diaconn_g8_pump_shortname)
                        .preferencesId(R.xml.pref_diaconn_g8)
                        .description(R.string.diaconn_g8_pump_description),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.rxBus = rxBus;
        this.context = context;
        this.sp = sp;
        this.commandQueue = commandQueue;
        this.diaconnG8Pump = diaconnG8Pump;
        this.pumpSync = pumpSync;
        this.fabricPrivacy = fabricPrivacy;
        this.diaconnHistoryDatabase = diaconnHistoryDatabase;
    }

    @Override
    protected void onStart() {
        // Binding is asynchronous: service stays null until onServiceConnected, and
        // BIND_AUTO_CREATE creates the service if it isn't running.
        context.bindService(new Intent(context, DiaconnG8Service.class), connection, Context.BIND_AUTO_CREATE);
        // Sent by the scan screen after it stored the new address; changePump runs on the io
        // scheduler, off the main thread.
        disposable.add(rxBus.toObservable(EventDiaconnG8DeviceChange.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> changePump(), fabricPrivacy::logException));
        // Loading the stored address first makes the changePump call below find it unchanged, so a
        // start keeps the state and history already read; only a later, different address resets
        // them.
        if (mDeviceAddress.isEmpty()) mDeviceAddress = sp.getString(R.string.key_diaconn_g8_address, "");
        changePump();
    }

    @Override
    protected void onStop() {
        // Subscriptions go first so no device change runs during teardown; then the link is
        // dropped before unbinding.
        disposable.clear();
        DiaconnG8Service running = service;
        if (running != null) running.disconnect("Plugin stopped");
        context.unbindService(connection);
        // Cleared by hand because onServiceDisconnected isn't called for an unbind the app does
        // itself.
        service = null;
    }

    /** Takes the pump chosen in the scan screen: what was read from another pump is forgotten. */
    public void changePump() {
        String address = sp.getString(R.string.key_diaconn_g8_address, "");
        // Repeated events with the same address do nothing, so the state and history read from the
        // current pump survive.
        if (address.equals(mDeviceAddress)) return;
        mDeviceAddress = address;
        DiaconnG8Service running = service;
        if (running != null) running.disconnect("Device changed");
        diaconnG8Pump.reset();
        // When the address was cleared, the pump state is reset but the history tables are kept
        // and no read is queued.
        if (address.isEmpty()) return;
        // Table clearing is a database write, so it is scheduled on the io scheduler rather than
        // run on the caller's thread.
        aapsSchedulers.getIo().scheduleDirect(diaconnHistoryDatabase::clearAllTables);
        // When the service isn't bound yet, onServiceConnected queues this read instead.
        if (running != null) commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null);
    }

    public boolean isInitialized() {
        // True only once a status read has set lastConnection and the basal rates are known; a
        // reset makes it false again.
        return diaconnG8Pump.isInitialized();
    }

    @Override
    public boolean isConnected() {
        DiaconnG8Service running = service;
        return running != null && running.isConnected();
    }

    @Override
    public void connect(String reason) {
        DiaconnG8Service running = service;
        if (running != null) running.connect(reason, mDeviceAddress);
    }

    @Override
    public void disconnect(String reason) {
        DiaconnG8Service running = service;
        if (running != null) running.disconnect(reason);
    }

    @Override
    public void stopConnecting() {
        DiaconnG8Service running = service;
        if (running != null) running.stopConnecting();
    }

    @Override
    public void getPumpStatus(String reason) {
        DiaconnG8Service running = service;
        if (running != null) running.readPumpStatus();
    }

    @Override
    public long lastDataTime() {
        // 0 until the first status read and again after a reset for a new pump.
        return diaconnG8Pump.lastConnection;
    }

    @Override
    public boolean isTempBasalCapable() {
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

    private PumpEnactResult result(int result) {
        return result(result, 0.0);
    }

    /** A command's result, with the text of the pump's refusal; limit is the pump's for what was asked. */
    private PumpEnactResult result(int result, double limit) {
        boolean ok = result == DiaconnG8Packet.RESULT_OK;
        PumpEnactResult enacted = new PumpEnactResult(injector).success(ok).enacted(ok);
        switch (result) {
            case DiaconnG8Packet.RESULT_OK:
                return enacted;
            case DiaconnG8Packet.RESULT_LIMIT:
                return enacted.comment(rh.gs(R.string.diaconn_g8_refused_limit, limit));
            case DiaconnG8Packet.RESULT_PAUSED:
                return enacted.comment(R.string.diaconn_g8_refused_paused);
            case DiaconnG8Packet.RESULT_BUSY:
                return enacted.comment(R.string.diaconn_g8_refused_busy);
            default:
                return enacted.comment(R.string.commanderror);
        }
    }

    private int run(ToIntFunction<DiaconnG8Service> command) {
        DiaconnG8Service running = service;
        // Reading the field once means a disconnect between the null check and the call can't
        // leave a null service in use.
        return running == null ? DiaconnG8Service.NO_ANSWER : command.applyAsInt(running);
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        // Starts as success and not enacted, which is the answer for a carbs-only entry.
        PumpEnactResult result = new PumpEnactResult(injector).success(true).enacted(false);
        if (detailedBolusInfo.insulin > 0) {
            // Zeroed first so the value read after the command is what this bolus reported, not a
            // leftover from the last one.
            diaconnG8Pump.bolusDelivered = 0.0;
            result = result(run(s -> s.bolus(detailedBolusInfo.insulin, detailedBolusInfo.bolusType)),
                    diaconnG8Pump.maxBolus);
            double delivered = diaconnG8Pump.bolusDelivered;
            // Within half a step counts as complete: asking 2.00 U, 1.996 U passes and 1.99 U
            // fails.
            boolean complete = delivered >= detailedBolusInfo.insulin - DiaconnG8Pump.BOLUS_STEP / 2;
            // The pump accepted the bolus but delivered short, so it fails with the requested and
            // delivered amounts.
            if (result.success && !complete) result.success(false).comment(rh.gs(R.string.boluserrorcode,
                    detailedBolusInfo.insulin, delivered, 0));
            // Enacted whenever any insulin went in, even when the result is a failure.
            result.bolusDelivered(delivered).enacted(delivered > 0);
        }
        // Carbs are recorded only when there was no bolus or it succeeded; the bolus timestamp
        // serves as both time and id.
        if (detailedBolusInfo.carbs > 0 && result.success)
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    PumpType.DIACONN_G8, diaconnG8Pump.serialNumber);
        return result;
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // Absolute rate in U/h; a refusal over the limit reports maxBasal. Rate and duration are
        // put on the result whatever the outcome.
        return result(run(s -> s.tempBasal(absoluteRate, durationInMinutes)), diaconnG8Pump.maxBasal)
                .absolute(absoluteRate)
                .duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        // Judged from the last state read: with no temp basal known, the call succeeds without
        // contacting the pump.
        if (!diaconnG8Pump.isTempBasalInProgress)
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        return result(run(DiaconnG8Service::tempBasalStop)).isTempCancel(true);
    }

    @Override
    public PumpEnactResult stopPump() {
        // Stopping the pump means pausing basal; startPump resumes it with false.
        return result(run(s -> s.basalPause(true)));
    }

    @Override
    public PumpEnactResult startPump() {
        return result(run(s -> s.basalPause(false)));
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        // The profile is sent as 24 hourly rates rounded to the basal step, as
        // DiaconnG8Pump.hourlyRates builds them.
        PumpEnactResult result = result(run(s -> s.setBasalProfile(diaconnG8Pump.hourlyRates(profile))),
                diaconnG8Pump.maxBasal);
        // A refusal's own text is kept, after the profile-failure prefix.
        return result.success ? result.comment(app.welmevo.core.ui.R.string.profile_set_ok)
                : result.comment(rh.gs(R.string.profile_set_failed) + ": " + result.comment);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        // Compares against the rates last read from the pump; false while none are known.
        return diaconnG8Pump.isProfileSet(profile);
    }

    @Override
    public PumpEnactResult updateTime() {
        return result(run(DiaconnG8Service::setTime));
    }

    @Override
    public PumpEnactResult setUserOptions() {
        return result(run(DiaconnG8Service::setUserOptions));
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        DiaconnG8Service running = service;
        // Success is whatever the service's loadHistory returns, false with no service bound; the
        // result is never enacted.
        return new PumpEnactResult(injector).success(running != null && running.loadHistory()).enacted(false);
    }
}
