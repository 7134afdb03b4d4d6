/*
 * Connects the app's pump interface to the Medtrum patch: each queued command becomes a call on
 * the bound MedtrumService, and result() wraps its boolean outcome in a PumpEnactResult. The
 * service reference is set when the binding made in onStart connects, and cleared when it
 * disconnects or in onStop, so commands reach the patch only between those points. Reservoir, last
 * connection, delivered bolus and the basal profile stored for the patch are read from
 * MedtrumPump. Percent temporary basals become absolute rates taken from that stored profile. Each
 * absolute one is noted in TemporaryBasalStorage before it is sent.
 */
package info.lorbelio.pump.medtrum;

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
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.queue.CustomCommand;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.TemporaryBasal;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.services.MedtrumService;
import info.lorbelio.pump.medtrum.ui.MedtrumOverviewFragment;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Medtrum patch pump. Its commands go to MedtrumService, which the plugin binds while it is enabled;
 * the patch's state is kept in MedtrumPump. The patch only runs absolute temporary basals: a percent is
 * turned into the rate of the basal profile set on it.
 */
@Singleton
public class MedtrumPlugin extends PluginBase implements Pump {
    private final CommandQueue commandQueue;
    private final AapsSchedulers aapsSchedulers;
    private final Context context;
    private final DateUtil dateUtil;
    private final MedtrumPump medtrumPump;
    private final PumpSync pumpSync;
    private final TemporaryBasalStorage temporaryBasalStorage;

    /**
     * Written from the binder callbacks and onStop and read from command threads; the methods that
     * allow an absent service copy it to a local first, so the null check and the call see the
     * same instance.
     */
    private volatile MedtrumService medtrumService;
    /**
     * The LocalBinder hands over the running service instance; when the service is lost, the field
     * goes back to null until onServiceConnected runs again.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            medtrumService = ((MedtrumService.LocalBinder) service).getServiceInstance();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            medtrumService = null;
        }
    };

    @Inject
    public MedtrumPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                         CommandQueue commandQueue, SP sp, ConstraintsChecker constraintChecker,
                         AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, FabricPrivacy fabricPrivacy,
                         DateUtil dateUtil, MedtrumPump medtrumPump, UiInteraction uiInteraction, PumpSync pumpSync,
                         TemporaryBasalStorage temporaryBasalStorage, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(MedtrumOverviewFragment.class.getName())
                        .pluginIcon(app.welmevo.core.ui.R.drawable.ic_medtrum_128)
                        .pluginName(R.string.medtrum)
                        .shortName(R.string.medtrum_pump_shortname)
                        .preferencesId(R.xml.pref_medtrum_pump)
                        .description(R.string.medtrum_pump_description),
                aapsLogger, rh, injector);
        this.commandQueue = commandQueue;
        this.aapsSchedulers = aapsSchedulers;
        this.context = context;
        this.dateUtil = dateUtil;
        this.medtrumPump = medtrumPump;
        this.pumpSync = pumpSync;
        this.temporaryBasalStorage = temporaryBasalStorage;
    }

    @Override
    protected void onStart() {
        // BIND_AUTO_CREATE creates the service if it is not running. The field stays null until
        // onServiceConnected is delivered, which happens after this call returns.
        context.bindService(new Intent(context, MedtrumService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        context.unbindService(connection);
        // Cleared here because unbinding does not deliver onServiceDisconnected.
        medtrumService = null;
    }

    public MedtrumService getMedtrumService() {
        return medtrumService;
    }

    /**
     * A success also counts as enacted. A failure carries the generic pump error text, which
     * callers such as deliverTreatment may replace with their own.
     */
    private PumpEnactResult result(boolean success) {
        return new PumpEnactResult(injector).success(success).enacted(success)
                .comment(success ? "" : rh.gs(R.string.pump_error));
    }

    @Override
    public boolean isConnected() {
        MedtrumService service = medtrumService;
        return service != null && service.isConnected();
    }

    @Override
    public void connect(String reason) {
        MedtrumService service = medtrumService;
        if (service != null) service.connect(reason);
    }

    @Override
    public void disconnect(String reason) {
        MedtrumService service = medtrumService;
        if (service != null) service.disconnect(reason);
    }

    @Override
    public void stopConnecting() {
        disconnect("Connection timed out");
    }

    @Override
    public void getPumpStatus(String reason) {
        medtrumService.readPumpStatus();
    }

    @Override
    public long lastDataTime() {
        return medtrumPump.getLastConnection();
    }

    @Override
    public double getReservoirLevel() {
        return medtrumPump.getReservoir();
    }

    @Override
    public boolean isTempBasalCapable() {
        return true;
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        // Carbs are recorded through PumpSync and never sent to the patch; the record uses the
        // treatment's timestamp and the patch serial.
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(detailedBolusInfo.timestamp, detailedBolusInfo.carbs, detailedBolusInfo.timestamp,
                    MedtrumPump.PUMP_TYPE, medtrumPump.getPumpSerial());
        // With no insulin, as in a carbs-only entry, the patch is not contacted and the result is
        // a success.
        if (detailedBolusInfo.insulin <= 0) return result(true);
        // The delivered amount is read from MedtrumPump after setBolus returns; it is the last
        // value reported through handleBolusStatusUpdate.
        boolean done = medtrumService.setBolus(detailedBolusInfo);
        return result(done).bolusDelivered(medtrumPump.getBolusAmountDelivered())
                .comment(done ? "" : rh.gs(R.string.bolus_error));
    }

    /** Stops the running bolus; it may be called from the main thread. */
    public void stopBolusDelivering() {
        MedtrumService service = medtrumService;
        // Posted to the IO scheduler and not awaited, so the caller returns before the patch
        // answers.
        if (service != null) aapsSchedulers.getIo().scheduleDirect(service::stopBolus);
    }

    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        // Noted before the command is sent, so that handleBasalStatusUpdate can look it up by
        // start time and rate when the patch reports the new basal, and can record it with this
        // entry's type. The duration is stored in milliseconds: 30 minutes is 1_800_000.
        temporaryBasalStorage.add(new TemporaryBasal(dateUtil.now(), TemporaryBasal.Type.NORMAL, true, absoluteRate,
                durationInMinutes * 60_000L));
        return result(medtrumService.setTempBasal(absoluteRate, durationInMinutes)).absolute(absoluteRate)
                .duration(durationInMinutes);
    }

    @Override
    public PumpEnactResult setTempBasalPercent(int percent, int durationInMinutes) {
        // 100% is the plain profile, so any running temporary basal is cancelled instead of being
        // set.
        if (percent == 100) return cancelTempBasal();
        // Scales the hourly rate of the profile stored for the patch and rounds to the nearest
        // 0.05 U/h. For example, a base of 0.7 U/h at 130% is 0.91 U/h, which is 18.2 steps; that
        // rounds to 18 steps, or 0.9 U/h.
        double rate = Math.round(medtrumPump.getBaseBasalRate() * percent / 100.0 / 0.05) * 0.05;
        // The absolute path does the storing and the sending; the percent is only added to its
        // result.
        return setTempBasalAbsolute(rate, durationInMinutes).percent(percent);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        // The result is flagged as a cancellation whether or not the patch accepted it.
        return result(medtrumService.cancelTempBasal()).isTempCancel(true);
    }

    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        // The outcome of updateBasalsInPump chooses between the profile-set text and the pump
        // error text.
        boolean set = medtrumService.updateBasalsInPump(profile);
        return result(set).comment(set ? rh.gs(app.welmevo.core.ui.R.string.profile_set_ok)
                : rh.gs(R.string.pump_error));
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        // Equal only when the stored array holds the same 48 bytes built from today's hourly
        // values. With nothing stored the array is empty, so the answer is false.
        return Arrays.equals(medtrumPump.buildMedtrumProfileArray(profile), medtrumPump.getActualBasalProfile());
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        // The type argument is not used; every call asks the service to load events.
        return result(medtrumService.loadEvents());
    }

    @Override
    public PumpEnactResult setUserOptions() {
        return result(medtrumService.updatePatchSettings());
    }

    @Override
    public PumpEnactResult clearAlarms() {
        return result(medtrumService.clearAlarms());
    }

    @Override
    public PumpEnactResult deactivate() {
        return result(medtrumService.deactivatePatch());
    }

    @Override
    public PumpEnactResult updateTime() {
        return result(medtrumService.updateTime());
    }

    /** The steps of a patch change that talk to the patch: priming and activation. */
    @Override
    public PumpEnactResult executeCustomCommand(CustomCommand customCommand) {
        // Only these two steps are sent as commands; any other custom command gets null back here.
        if (customCommand == PatchStep.PRIMING) return result(medtrumService.startPrime());
        if (customCommand == PatchStep.ACTIVATE) return result(medtrumService.startActivate());
        return null;
    }

    @Override
    public void timezoneOrDSTChanged(TimeChangeType timeChangeType) {
        // The clock is sent through the queue rather than straight to the service, so it is
        // ordered after commands already queued; no callback is passed.
        commandQueue.updateTime(null);
    }
}
