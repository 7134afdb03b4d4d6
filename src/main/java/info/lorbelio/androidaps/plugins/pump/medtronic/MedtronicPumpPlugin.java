/*
 * Drives a Medtronic pump through a bound RileyLink service. onStart binds the service, which
 * reconnects the RileyLink once connected, and queues a status read when the connector is ready.
 * getPumpStatus then runs either the full first-time initialization or the short status refresh,
 * and both read new pump history into MedtronicHistoryData. Each pump operation first asks
 * notReachable whether the service, RileyLink and configuration allow a command. It then runs
 * MedtronicCommandType commands through the service's UI comm and records what succeeded with
 * PumpSync or PumpSyncStorage. Shared values live in MedtronicPumpStatus, which this plugin reads
 * after its commands and the fragment displays.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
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
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.common.events.EventRileyLinkDeviceStatusChange;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkTargetFrequency;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RileyLinkPumpInfo;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ResetRileyLinkConfigurationTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntry;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUIComm;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUITask;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.MedtronicHistoryData;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.BasalProfile;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.dto.TempBasalPair;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpConfigurationChanged;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpValuesChanged;
import info.lorbelio.androidaps.plugins.pump.medtronic.service.RileyLinkMedtronicService;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;
import info.lorbelio.pump.common.sync.PumpSyncStorage;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A Medtronic pump reached through a RileyLink. Its service keeps the RileyLink connected and tuned
 * to the pump; each command wakes the pump and talks to it. What the driver gives is recorded at
 * once, and the pump's history, read with each status, brings in what was done on the pump.
 */
@Singleton
public class MedtronicPumpPlugin extends PluginBase implements Pump, RileyLinkPumpDevice {
    /** A pump clock further from the phone's is set to it. */
    private static final long MAX_TIME_DIFFERENCE = 60_000L;

    private final RxBus rxBus;
    private final Context context;
    private final ActivePlugin activePlugin;
    private final SP sp;
    private final CommandQueue commandQueue;
    private final FabricPrivacy fabricPrivacy;
    private final MedtronicUtil medtronicUtil;
    private final MedtronicPumpStatus medtronicPumpStatus;
    private final MedtronicHistoryData medtronicHistoryData;
    private final RileyLinkServiceData rileyLinkServiceData;
    private final ServiceTaskExecutor serviceTaskExecutor;
    private final UiInteraction uiInteraction;
    private final DateUtil dateUtil;
    private final AapsSchedulers aapsSchedulers;
    private final PumpSync pumpSync;
    private final PumpSyncStorage pumpSyncStorage;
    private final DecimalFormatter decimalFormatter;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set when the service binds, and cleared on unbind or disconnect; while it is null,
     * notReachable reports the pump unreachable.
     */
    private volatile RileyLinkMedtronicService rileyLinkMedtronicService;
    private volatile boolean bound = false;
    /**
     * Set through setBusy; while it is true, isConnected is false and the fragment keeps its
     * refresh button off.
     */
    private volatile boolean busy = false;
    /**
     * True until a full initialization gets an answer from the pump. While it is true, each status
     * read runs initializePump and a ready connector triggers a status read; resetStatusState sets
     * it again.
     */
    private volatile boolean firstRun = true;
    /**
     * Set by a timezone or DST change; the next status read then sets the pump clock whatever the
     * measured difference.
     */
    private volatile boolean timeChanged = false;
    /**
     * The encoding the RileyLink was set up with, compared in getPumpStatus to spot a changed
     * setting.
     */
    private RileyLinkEncodingType encodingInUse;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            rileyLinkMedtronicService = ((RileyLinkMedtronicService.LocalBinder) service).getServiceInstance();
            // Records the encoding the freshly bound service starts with, so that a later change
            // in the status triggers a reset.
            encodingInUse = medtronicPumpStatus.encoding;
            aapsLogger.debug(LTag.PUMP, "RileyLink service bound");
            // Its state changes come back as EventRileyLinkDeviceStatusChange, which the
            // subscription made in onStart watches.
            rileyLinkMedtronicService.reconnect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            rileyLinkMedtronicService = null;
        }
    };

    @Inject
    public MedtronicPumpPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus, Context context,
                               ResourceHelper resourceHelper, ActivePlugin activePlugin, SP sp,
                               CommandQueue commandQueue, FabricPrivacy fabricPrivacy, MedtronicUtil medtronicUtil,
                               MedtronicPumpStatus medtronicPumpStatus, MedtronicHistoryData medtronicHistoryData,
                               RileyLinkServiceData rileyLinkServiceData, ServiceTaskExecutor serviceTaskExecutor,
                               UiInteraction uiInteraction, DateUtil dateUtil, AapsSchedulers aapsSchedulers,
                               PumpSync pumpSync, PumpSyncStorage pumpSyncStorage, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(MedtronicFragment.class.getName())
                        .pluginIcon(R.drawable.ic_medtronic_veo)
                        .pluginName(R.string.medtronic_name)
                        .shortName(R.string.medtronic_name_short)
                        .preferencesId(R.xml.pref_medtronic)
                        .description(R.string.description_pump_medtronic),
                aapsLogger, resourceHelper, injector);
        this.rxBus = rxBus;
        this.context = context;
        this.activePlugin = activePlugin;
        this.sp = sp;
        this.commandQueue = commandQueue;
        this.fabricPrivacy = fabricPrivacy;
        this.medtronicUtil = medtronicUtil;
        this.medtronicPumpStatus = medtronicPumpStatus;
        this.medtronicHistoryData = medtronicHistoryData;
        this.rileyLinkServiceData = rileyLinkServiceData;
        this.serviceTaskExecutor = serviceTaskExecutor;
        this.uiInteraction = uiInteraction;
        this.dateUtil = dateUtil;
        this.aapsSchedulers = aapsSchedulers;
        this.pumpSync = pumpSync;
        this.pumpSyncStorage = pumpSyncStorage;
        this.decimalFormatter = decimalFormatter;
    }

    /** Binds the RileyLink service; once it reaches the pump, the pump's status is read first. */
    @Override
    protected void onStart() {
        medtronicPumpStatus.verifyConfiguration();
        // bindService reports whether binding was started; onStop only unbinds when it was.
        bound = context.bindService(new Intent(context, RileyLinkMedtronicService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        disposable.add(rxBus.toObservable(EventRileyLinkDeviceStatusChange.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> {
                    // Queues a status read each time the connector becomes ready while the pump is
                    // not yet initialized; once firstRun is false, reconnects queue nothing.
                    if (event.rileyLinkServiceState == RileyLinkServiceState.PumpConnectorReady && firstRun)
                        commandQueue.readStatus(rh.gs(R.string.scheduled_status_refresh), null);
                }, fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        disposable.clear();
        // unbindService throws on a connection that was never bound, hence the flag.
        if (bound) context.unbindService(serviceConnection);
        bound = false;
        rileyLinkMedtronicService = null;
    }

    public PumpType pumpType() {
        // Falls back to the 522/722 type until the pump model is known.
        return medtronicPumpStatus.medtronicDeviceType == null ? PumpType.MEDTRONIC_522_722
                : medtronicPumpStatus.medtronicDeviceType.pumpType;
    }

    /** Connected but while the RileyLink service sets itself up or tunes; a command then fails at once. */
    @Override
    public boolean isConnected() {
        // A set busy flag also reads as not connected.
        return rileyLinkMedtronicService != null && !rileyLinkServiceData.rileyLinkServiceState.isConnecting() && !busy;
    }

    @Override
    public long lastDataTime() {
        return medtronicPumpStatus.lastDataTime;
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

    /** Why the pump can't be commanded now, or null. */
    private String notReachable() {
        RileyLinkMedtronicService service = rileyLinkMedtronicService;
        // Checked in this order: no bound service, then a RileyLink that is not ready (with its
        // error text when one is set), then a pump configuration error; the result is null only
        // when all three pass.
        if (service == null) return rh.gs(R.string.medtronic_pump_status_pump_unreachable);
        if (!rileyLinkServiceData.rileyLinkServiceState.isReady())
            return rileyLinkServiceData.rileyLinkError == null ? rh.gs(R.string.medtronic_pump_status_pump_unreachable)
                    : rh.gs(rileyLinkServiceData.rileyLinkError.getResourceId(rileyLinkServiceData.targetDevice));
        String error = medtronicPumpStatus.getConfigurationError();
        if (error != null) return rh.gs(R.string.medtronic_error_operation_not_possible_no_configuration) + " " + error;
        return null;
    }

    private MedtronicUITask run(MedtronicCommandType commandType, Object... parameters) {
        // Assumes a bound service: every caller first checks notReachable or, in getPumpStatus,
        // the service itself.
        return rileyLinkMedtronicService.getMedtronicUIComm().executeCommand(commandType, parameters);
    }

    private PumpEnactResult failed(String comment) {
        aapsLogger.warn(LTag.PUMP, comment);
        // Logs the reason and returns a result that is neither successful nor enacted, with the
        // reason as its comment.
        return new PumpEnactResult(injector).success(false).enacted(false).comment(comment);
    }

    @Override
    public void getPumpStatus(String reason) {
        boolean configured = medtronicPumpStatus.verifyConfiguration();
        // A changed encoding in the settings starts a task that resets the RileyLink
        // configuration; the status read below still goes ahead if the service is ready.
        if (rileyLinkMedtronicService != null && encodingInUse != medtronicPumpStatus.encoding) {
            encodingInUse = medtronicPumpStatus.encoding;
            serviceTaskExecutor.startTask(new ResetRileyLinkConfigurationTask(injector));
        }
        // Without a valid configuration, a service and a ready RileyLink, only the displayed
        // values are refreshed.
        if (!configured || rileyLinkMedtronicService == null || !rileyLinkServiceData.rileyLinkServiceState.isReady()) {
            rxBus.send(new EventMedtronicPumpValuesChanged());
            return;
        }
        if (firstRun) initializePump();
        else refreshStatus();
    }

    /** The pump's model, clock, settings and basal pattern, then its status. */
    private void initializePump() {
        // If the model is already known, its read is skipped. If it must be read and gets no
        // answer, initialization stops and firstRun stays true, so the next status read tries
        // again.
        if (!medtronicUtil.isModelSet() && !run(MedtronicCommandType.PumpModel).hasData()) return;
        // The clock is checked only when the pump returned its time.
        if (run(MedtronicCommandType.GetRealTimeClock).hasData()) checkTime();
        run(MedtronicCommandType.Settings);
        run(MedtronicCommandType.GetBasalProfileSTD);
        // firstRun is cleared only when the short refresh got the remaining insulin, so a pump
        // that fell silent midway is initialized again.
        if (refreshStatus()) firstRun = false;
    }

    private void checkTime() {
        Long difference = medtronicPumpStatus.pumpTimeDifference;
        // Sets the clock when a time change is pending or the pump clock differs by more than a
        // minute. A difference of 90,000 ms sets it and one of 45,000 ms does not; an unknown
        // difference alone never does.
        if (timeChanged || difference != null && Math.abs(difference) > MAX_TIME_DIFFERENCE) {
            if (run(MedtronicCommandType.SetRealTimeClock, dateUtil.now()).hasData()) {
                // Only a successful set clears the difference and the pending flag, so a failed
                // set is tried again on the next check.
                medtronicPumpStatus.pumpTimeDifference = 0L;
                timeChanged = false;
                medtronicUtil.sendNotification(rh.gs(R.string.pump_time_updated));
            }
        }
    }

    /** Reservoir, battery, running temp basal and the new history; whether the pump answered. */
    private boolean refreshStatus() {
        // A pending time change is handled first, before the reads below.
        if (timeChanged) checkTime();
        // Only this answer decides whether the pump counts as reached; failures of the battery,
        // temp basal and history reads do not change it.
        boolean answered = run(MedtronicCommandType.GetRemainingInsulin).hasData();
        run(MedtronicCommandType.GetBatteryStatus);
        run(MedtronicCommandType.ReadTemporaryBasal);
        readPumpHistory();
        // lastDataTime moves only on an answer, but the values event goes out either way so the
        // tab redraws.
        if (answered) medtronicPumpStatus.lastDataTime = dateUtil.now();
        rxBus.send(new EventMedtronicPumpValuesChanged());
        return answered;
    }

    @SuppressWarnings("unchecked")
    private void readPumpHistory() {
        // History is asked for from the start time MedtronicHistoryData derives from now; new
        // entries are then added and processed, in that order.
        MedtronicUITask task = run(MedtronicCommandType.GetHistoryData,
                medtronicHistoryData.getHistoryStartTime(dateUtil.now()));
        if (!task.hasData()) return;
        // The unchecked cast takes the GetHistoryData result as a list of history entries.
        medtronicHistoryData.addNewHistory((List<PumpHistoryEntry>) task.getResult());
        medtronicHistoryData.processNewHistoryData();
    }

    @Override
    public PumpEnactResult loadHistory(byte type) {
        String error = notReachable();
        if (error != null) return failed(error);
        readPumpHistory();
        // Reports success but not enacted, since reading history changes nothing on the pump.
        return new PumpEnactResult(injector).success(true).enacted(false);
    }

    @Override
    public PumpEnactResult deliverTreatment(DetailedBolusInfo detailedBolusInfo) {
        long now = dateUtil.now();
        // A treatment with no insulin only records its carbs and never contacts the pump, so it
        // succeeds even when the pump is unreachable.
        if (detailedBolusInfo.insulin <= 0) {
            pumpSync.addCarbs(now, detailedBolusInfo.carbs, now, pumpType(), medtronicPumpStatus.serialNumber);
            return new PumpEnactResult(injector).success(true).enacted(true);
        }
        String error = notReachable();
        if (error != null) return failed(error);
        Double reservoir = medtronicPumpStatus.reservoirRemainingUnits;
        // Refuses a bolus larger than the last known reservoir: 3.0 U left and 5.0 U asked fails.
        // An unknown reservoir is not checked.
        if (reservoir != null && reservoir < detailedBolusInfo.insulin)
            return failed(rh.gs(R.string.medtronic_cmd_bolus_could_not_be_delivered_no_insulin,
                    decimalFormatter.to2Decimal(reservoir), decimalFormatter.to2Decimal(detailedBolusInfo.insulin)));
        if (!run(MedtronicCommandType.SetBolus, detailedBolusInfo.insulin).hasData())
            return failed(rh.gs(R.string.medtronic_cmd_bolus_could_not_be_delivered));
        // The bolus is stamped with the time taken before the command and stored through
        // PumpSyncStorage with a temporary id.
        detailedBolusInfo.timestamp = now;
        pumpSyncStorage.addBolusWithTempId(detailedBolusInfo, pumpType(), medtronicPumpStatus.serialNumber);
        if (detailedBolusInfo.carbs > 0)
            pumpSync.addCarbs(now, detailedBolusInfo.carbs, now, pumpType(), medtronicPumpStatus.serialNumber);
        // Lowers the shown reservoir by the bolus until the next status read: 100.0 − 2.5 leaves
        // 97.5.
        if (reservoir != null) medtronicPumpStatus.reservoirRemainingUnits = reservoir - detailedBolusInfo.insulin;
        rxBus.send(new EventMedtronicPumpValuesChanged());
        return new PumpEnactResult(injector).success(true).enacted(true).bolusDelivered(detailedBolusInfo.insulin);
    }

    /** The pump takes temp basals in whole half hours. */
    @Override
    public PumpEnactResult setTempBasalAbsolute(double absoluteRate, int durationInMinutes) {
        String error = notReachable();
        if (error != null) return failed(error);
        // Rounded down to a multiple of 30: 75 becomes 60, and anything under 30 becomes 0, which
        // fails without contacting the pump.
        int duration = durationInMinutes / 30 * 30;
        TempBasalPair tempBasal = new TempBasalPair(absoluteRate, false, duration);
        if (duration == 0 || !run(MedtronicCommandType.SetTemporaryBasal, tempBasal).hasData())
            return failed(rh.gs(R.string.medtronic_cmd_tbr_could_not_be_delivered));
        // Records the rounded duration, not the one asked for, as does the result.
        pumpSyncStorage.addTemporaryBasalRateWithTempId(dateUtil.now(), absoluteRate, duration, true, pumpType(),
                medtronicPumpStatus.serialNumber);
        return new PumpEnactResult(injector).success(true).enacted(true).absolute(absoluteRate).duration(duration);
    }

    @Override
    public PumpEnactResult cancelTempBasal() {
        String error = notReachable();
        if (error != null) return failed(error);
        // The pump is read first, so a cancel without a running temp basal reports success with
        // nothing enacted and sends no cancel command.
        MedtronicUITask running = run(MedtronicCommandType.ReadTemporaryBasal);
        if (!running.hasData()) return failed(rh.gs(R.string.medtronic_cmd_cant_read_tbr));
        if (!((TempBasalPair) running.getResult()).isRunning())
            return new PumpEnactResult(injector).success(true).enacted(false).isTempCancel(true);
        if (!run(MedtronicCommandType.CancelTBR).hasData())
            return failed(rh.gs(R.string.medtronic_cmd_cant_cancel_tbr));
        long now = dateUtil.now();
        // Only a confirmed cancel is recorded in PumpSync.
        pumpSync.stopTemporaryBasal(now, now, pumpType(), medtronicPumpStatus.serialNumber);
        return new PumpEnactResult(injector).success(true).enacted(true).isTempCancel(true);
    }

    private BasalProfile basalProfileOf(Profile profile) {
        // The pattern is built against the start of today, both here and in isThisProfileSet, so
        // the two compare alike.
        return BasalProfile.fromProfile(profile, dateUtil.beginOfDay(dateUtil.now()));
    }

    /** Writes the profile's basal as the pump's standard pattern and reads it back. */
    @Override
    public PumpEnactResult setNewBasalProfile(Profile profile) {
        String error = notReachable();
        if (error != null) return failed(error);
        BasalProfile basalProfile = basalProfileOf(profile);
        // A pattern whose highest rate exceeds the pump's maximum basal is refused before any
        // command.
        if (basalProfile.getMaxRate() > medtronicPumpStatus.maxBasal)
            return failed(rh.gs(R.string.medtronic_cmd_set_profile_pattern_overflow,
                    decimalFormatter.to2Decimal(basalProfile.getMaxRate())));
        // An identical pattern already on the pump is reported as done without sending it.
        if (basalProfile.equals(medtronicPumpStatus.basalProfile))
            return new PumpEnactResult(injector).success(true).enacted(false)
                    .comment(R.string.medtronic_cmd_basal_profile_not_set_is_same);
        // Writes, reads back and compares. The write counts only if the pattern read into the
        // status equals what was sent, so a pump that stored something else fails.
        if (!run(MedtronicCommandType.SetBasalProfileSTD, basalProfile).hasData()
                || !run(MedtronicCommandType.GetBasalProfileSTD).hasData()
                || !basalProfile.equals(medtronicPumpStatus.basalProfile))
            return failed(rh.gs(R.string.medtronic_cmd_basal_profile_could_not_be_set));
        return new PumpEnactResult(injector).success(true).enacted(true);
    }

    @Override
    public boolean isThisProfileSet(Profile profile) {
        return basalProfileOf(profile).equals(medtronicPumpStatus.basalProfile);
    }

    @Override
    public PumpEnactResult updateTime() {
        String error = notReachable();
        if (error != null) return failed(error);
        if (!run(MedtronicCommandType.SetRealTimeClock, dateUtil.now()).hasData())
            return failed(rh.gs(R.string.medtronic_pump_status_pump_unreachable));
        // Records the clock as matching, so checkTime does not set it again for the old
        // difference.
        medtronicPumpStatus.pumpTimeDifference = 0L;
        return new PumpEnactResult(injector).success(true).enacted(true).comment(R.string.pump_time_updated);
    }

    @Override
    public void timezoneOrDSTChanged(TimeChangeType timeChangeType) {
        // Only marks the change; the clock is set on the next status read, through checkTime.
        timeChanged = true;
    }

    /** The refresh button: the next status reads all, as at the start. */
    public void resetStatusState() {
        // Also makes the next ready connector queue a status read, as set up in onStart.
        firstRun = true;
    }

    public boolean isBusy() {
        return busy;
    }

    @Override
    public RileyLinkService getRileyLinkService() {
        return rileyLinkMedtronicService;
    }

    @Override
    public void setBusy(boolean busy) {
        // Read by isConnected and by the fragment to hold off commands and the refresh button.
        this.busy = busy;
    }

    @Override
    public void triggerPumpConfigurationChangedEvent() {
        rxBus.send(new EventMedtronicPumpConfigurationChanged());
    }

    @Override
    public RileyLinkPumpInfo getPumpInfo() {
        // Any target frequency other than MedtronicUS is shown as the worldwide frequency.
        String frequency = rh.gs(medtronicPumpStatus.targetFrequency == RileyLinkTargetFrequency.MedtronicUS
                ? R.string.medtronic_pump_frequency_us_ca : R.string.medtronic_pump_frequency_worldwide);
        // Shows "-" until the pump model has been read.
        String model = medtronicUtil.isModelSet() ? medtronicUtil.getMedtronicPumpModel().pumpModel : "-";
        return new RileyLinkPumpInfo(frequency, model, medtronicPumpStatus.serialNumber);
    }

    @Override
    public long getLastConnectionTimeMillis() {
        return medtronicPumpStatus.lastConnection;
    }

    @Override
    public void setLastCommunicationToNow() {
        // Marks the phone's current time as the last connection shown in the tab.
        medtronicPumpStatus.lastConnection = dateUtil.now();
    }
}
