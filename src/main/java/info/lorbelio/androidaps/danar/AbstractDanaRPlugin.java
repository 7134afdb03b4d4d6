/*
 * Turns the host's pump calls into calls on a bound execution service and records in PumpSync what
 * succeeds. onStart resets the shared DanaPump and binds the subclass's service; the connection
 * callbacks set and clear executionService, and onStop disconnects and unbinds. Each method that
 * reaches the service copies executionService into a local, so it fails or does nothing while the
 * binding is absent. Results are read back from DanaPump fields that the comm messages write, such
 * as bolusingDelivered and lastErrorCode, and failed() turns the last pump error code into text.
 */
package info.lorbelio.androidaps.danar;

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
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MsgError;
import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService;
import info.lorbelio.pump.dana.DanaFragment;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

/**
 * What the DanaR, DanaR Korean and DanaRv2 drivers share: a pump reached through the plugin's
 * execution service, which it binds while it is on. Each command is recorded through PumpSync
 * with the time it was given as its pump id.
 */
public abstract class AbstractDanaRPlugin extends PluginBase implements Pump {
    /**
     * Upper bound for temp basals in percent, applied on both the absolute and the percent path,
     * so a request of 250% is sent as 200%.
     */
    private static final int MAX_TEMP_PERCENT = 200;

    protected final Context context;
    protected final DanaPump danaPump;
    protected final DateUtil dateUtil;
    protected final PumpSync pumpSync;
    protected final DanaHistoryDatabase danaHistoryDatabase;
    /**
     * Null until the binding connects and after it drops or stops. It is volatile so a value
     * written by the connection callbacks is seen by other threads, and each caller copies it once
     * so its null check and its use see the same instance.
     */
    protected volatile AbstractDanaRExecutionService executionService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for a binder handed out by an AbstractDanaRExecutionService in
            // the same process.
            executionService = ((AbstractDanaRExecutionService.LocalBinder) service).getServiceInstance();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            executionService = null;
        }
    };

    protected AbstractDanaRPlugin(PluginDescription pluginDescription, HasAndroidInjector injector,
                                  AAPSLogger aapsLogger, ResourceHelper rh, Context context, DanaPump danaPump,
                                  DateUtil dateUtil, PumpSync pumpSync, DanaHistoryDatabase danaHistoryDatabase) {
        super(pluginDescription.mainType(PluginType.PUMP).fragmentClass(DanaFragment.class.getName()),
                aapsLogger, rh, injector);
        this.context = context;
        this.danaPump = danaPump;
        this.dateUtil = dateUtil;
        this.pumpSync = pumpSync;
        this.danaHistoryDatabase = danaHistoryDatabase;
    }

    protected abstract Class<? extends AbstractDanaRExecutionService> serviceClass();

    public abstract PumpType pumpType();

    @Override
    protected void onStart() {
        danaPump.reset();
        // BIND_AUTO_CREATE starts the service if needed, but executionService stays null until
        // onServiceConnected runs, so commands issued just after onStart fail or are skipped.
        context.bindService(new Intent(context, serviceClass()), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        AbstractDanaRExecutionService service = executionService;
        // Disconnects while the instance is still reachable, before unbinding.
        if (service != null) service.disconnect("Plugin stopped");
        context.unbindService(connection);
        // Android does not call onServiceDisconnected for an ordinary unbind, so the field is
        // cleared here.
        executionService = null;
    }

    @Override
    public boolean isConnected() {
        AbstractDanaRExecutionService service = executionService;
        return service != null && service.isConnected();
    }

    @Override
    public void connect(String reason) {
        AbstractDanaRExecutionService service = executionService;
        // The reason is not passed on, and with no bound service the request is dropped without
        // notice.
        if (service != null) service.connect();
    }

    @Override
    public void disconnect(String reason) {
        AbstractDanaRExecutionService service = executionService;
        if (service != null) service.disconnect(reason);
    }

    @Override
    public void stopConnecting() {
        AbstractDanaRExecutionService service = executionService;
        if (service != null) service.stopConnecting();
    }

    @Override
    public void getPumpStatus(String reason) {
        AbstractDanaRExecutionService service = executionService;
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

    /** Asks the bolus being given to stop. */
    public void stopBolusDelivering() {
        AbstractDanaRExecutionService service = executionService;
        if (service != null) service.bolusStop();
    }

    /**
     * With a stored error code, for example 3, the comment is that code's MsgError text
     * (occlusion); with 0 it is the generic command error. The code is whatever MsgError last
     * stored and is not cleared here.
     */
    private PumpEnactResult failed() {
        PumpEnactResult result = new PumpEnactResult(injector).success(false).enacted(false);
        return danaPump.lastErrorCode != 0 ? result.comment(MsgError.errorText(danaPump.lastErrorCode))
                : result.comment(R.string.commanderror);
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        AbstractDanaRExecutionService service = executionService;
        double delivered = 0.0;
        if (detailedBolusInfo.insulin > 0) {
            if (service == null || !service.bolus(detailedBolusInfo.insulin)) return failed();
            // bolusingDelivered is written by MsgBolusProgress and MsgBolusStop as the pump
            // reports. The bolus is recorded only if some insulin went in, with the request's
            // timestamp as both its time and its pump id.
            delivered = danaPump.bolusingDelivered;
            if (delivered > 0) pumpSync.addBolus(detailedBolusInfo.timestamp, delivered, detailedBolusInfo.bolusType,
                    detailedBolusInfo.timestamp, pumpType(), danaPump.serialNumber);
        }
        if (detailedBolusInfo.carbs > 0) pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs,
                detailedBolusInfo.timestamp, pumpType(), danaPump.serialNumber);
        // Complete means within half a pump step of the request: 2.0 U asked with a 0.1 U step
        // needs at least 1.95 U. With no insulin asked and a positive step, 0 ≥ −step/2 holds, so
        // a carbs-only entry succeeds.
        boolean complete = delivered >= detailedBolusInfo.insulin - danaPump.bolusStep / 2;
        PumpEnactResult result = new PumpEnactResult(injector).success(complete).enacted(delivered > 0)
                .bolusDelivered(delivered);
        // A short bolus is still enacted if any insulin went in, and its comment gives the asked
        // amount, the given amount and the last pump error code.
        return complete ? result : result.comment(rh.gs(R.string.boluserrorcode, detailedBolusInfo.insulin,
                delivered, danaPump.lastErrorCode));
    }

    /** The pump takes percents: the rate is given as the nearest tenth of the basal now. */
    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // A zero basal would make the division below infinite, so the request fails instead.
        if (danaPump.currentBasal <= 0) return failed();
        // Rounds to the nearest ten percent: 1.23 U/h on a 0.8 U/h basal is 1.5375; times 10 is
        // 15.375, which rounds to 15, so the result is 150%.
        int percent = (int) Math.round(absoluteRate / danaPump.currentBasal * 10) * 10;
        PumpEnactResult result = setTempBasalPercent(Math.min(percent, MAX_TEMP_PERCENT), durationInMinutes);
        // The absolute rate reported back is the one the set percent gives: 0.8 × 150 / 100 = 1.2
        // U/h, not the 1.23 U/h asked.
        return result.absolute(danaPump.currentBasal * result.percent / 100);
    }

    /** The pump runs temp basals for whole hours. */
    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        AbstractDanaRExecutionService service = executionService;
        percent = Math.min(percent, MAX_TEMP_PERCENT);
        // Rounds to whole hours with a minimum of one: 90 minutes gives 1.5, which rounds to 2,
        // while 20 minutes rounds to 0 and becomes 1.
        int hours = Math.max(1, Math.round(durationInMinutes / 60f));
        if (service == null || !service.tempBasal(percent, hours)) return failed();
        long now = dateUtil.now();
        // The recorded duration is the whole hours sent to the pump, in milliseconds, not the
        // minutes asked. The start time also serves as the pump id.
        pumpSync.startTemporaryBasal(now, percent, hours * 3600_000L, false, TemporaryBasal.Type.NORMAL, now,
                pumpType(), danaPump.serialNumber);
        return new PumpEnactResult(injector).success(true).enacted(true).percent(percent).isPercent(true)
                .duration(hours * 60);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        AbstractDanaRExecutionService service = executionService;
        // With no temp basal known in DanaPump, the pump is not contacted and the cancel counts as
        // done but not enacted.
        if (!danaPump.isTempBasalInProgress)
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        if (service == null || !service.tempBasalStop()) return failed();
        long now = dateUtil.now();
        pumpSync.stopTemporaryBasal(now, now, pumpType(), danaPump.serialNumber);
        return new PumpEnactResult(injector).success(true).enacted(true).isTempCancel(true);
    }

    /** The pump runs extended boluses for whole half hours. */
    @Override
    public PumpEnactResult setExtendedBolus(double insulin, int durationInMinutes) {
        AbstractDanaRExecutionService service = executionService;
        // Integer division truncates, unlike the hour rounding of temp basals: 45 minutes gives 1
        // half hour, 89 gives 2, and 20 gives 0, which is raised to 1.
        int halfHours = Math.max(1, durationInMinutes / 30);
        if (service == null || !service.extendedBolus(insulin, halfHours)) return failed();
        long now = dateUtil.now();
        pumpSync.startExtendedBolus(now, insulin, halfHours * 1800_000L, now, pumpType(), danaPump.serialNumber);
        // The whole extended amount is reported as delivered, and the duration is the half hours
        // sent, for example 2 × 30 = 60 minutes.
        return new PumpEnactResult(injector).success(true).enacted(true).bolusDelivered(insulin)
                .duration(halfHours * 30);
    }

    @Override
    public PumpEnactResult cancelExtendedBolus() {
        AbstractDanaRExecutionService service = executionService;
        if (!danaPump.isExtendedInProgress) return new PumpEnactResult(injector).success(true).enacted(false);
        if (service == null || !service.extendedBolusStop()) return failed();
        long now = dateUtil.now();
        pumpSync.stopExtendedBolus(now, now, pumpType(), danaPump.serialNumber);
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        AbstractDanaRExecutionService service = executionService;
        // A profile failure gives its own message rather than going through failed(), so no pump
        // error code is shown.
        if (service == null || !service.updateBasalsInPump(profile))
            return new PumpEnactResult(injector).success(false).enacted(false).comment(R.string.profile_set_failed);
        return new PumpEnactResult(injector).success(true).enacted(true)
                .comment(app.welmevo.core.ui.R.string.profile_set_ok);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        return danaPump.isProfileSet(profile);
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        AbstractDanaRExecutionService service = executionService;
        // History loading never counts as enacted; it succeeds only if a bound service reports
        // success.
        boolean ok = service != null && service.loadHistory(type);
        return new PumpEnactResult(injector).success(ok).enacted(false);
    }

    @Override
    public PumpEnactResult setUserOptions() {
        AbstractDanaRExecutionService service = executionService;
        boolean ok = service != null && service.setUserOptions();
        return new PumpEnactResult(injector).success(ok).enacted(ok);
    }
}
