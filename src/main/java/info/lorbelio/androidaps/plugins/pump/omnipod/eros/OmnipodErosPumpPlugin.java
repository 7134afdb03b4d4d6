/*
 * Drives an Omnipod Eros pod through a RileyLink service. onStart binds RileyLinkOmnipodService,
 * and the connection callback stores the service and asks it to reconnect; onStop unbinds and
 * clears it. Pod operations go to AapsOmnipodErosManager, which manager() returns.
 * executeDriverCommand handles the status and pulse-log queue commands and returns null for any
 * other command. addHistory writes each command both to the RileyLink history and to the Eros
 * history database. The RileyLink callbacks read and write the lastConnection field of podState().
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.PumpSync;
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
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RileyLinkPumpInfo;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.OmnipodManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.data.RLHistoryItemOmnipod;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager.AapsOmnipodErosManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command.CommandGetPodStatus;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command.CommandReadPulseLog;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.service.RileyLinkOmnipodService;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.OmnipodErosOverviewFragment;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.AapsOmnipodUtil;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.OmnipodAlertUtil;

import dagger.android.HasAndroidInjector;

import org.joda.time.Duration;

import javax.inject.Inject;
import javax.inject.Singleton;

/** An Omnipod Eros pod, reached through a RileyLink, whose service this driver binds. */
@Singleton
public class OmnipodErosPumpPlugin extends OmnipodPumpPluginBase implements RileyLinkPumpDevice {
    /**
     * Used to bind and unbind the service.
     */
    private final Context context;
    private final AapsOmnipodErosManager aapsOmnipodErosManager;
    private final RileyLinkServiceData rileyLinkServiceData;
    private final AapsOmnipodUtil aapsOmnipodUtil;
    private final RileyLinkUtil rileyLinkUtil;
    private final OmnipodAlertUtil omnipodAlertUtil;
    /**
     * volatile, so a thread reading it sees the latest value set by the connection callbacks or by
     * onStop.
     */
    private volatile RileyLinkOmnipodService rileyLinkOmnipodService;
    /**
     * Set to what bindService returned, so onStop unbinds only when a binding exists.
     */
    private volatile boolean bound;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for a binder from the service in the same process.
            rileyLinkOmnipodService = ((RileyLinkOmnipodService.LocalBinder) service).getServiceInstance();
            // Asks the service to reconnect as soon as the service is available.
            rileyLinkOmnipodService.reconnect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that isConnected and getRileyLinkService stop using a lost service. bound
            // stays true, so onStop still unbinds.
            rileyLinkOmnipodService = null;
        }
    };

    @Inject
    public OmnipodErosPumpPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                                 RxBus rxBus, Context context, ResourceHelper rh, SP sp,
                                 ErosPodStateManager podStateManager, AapsOmnipodErosManager aapsOmnipodErosManager,
                                 CommandQueue commandQueue, FabricPrivacy fabricPrivacy,
                                 RileyLinkServiceData rileyLinkServiceData, DateUtil dateUtil,
                                 AapsOmnipodUtil aapsOmnipodUtil, RileyLinkUtil rileyLinkUtil,
                                 OmnipodAlertUtil omnipodAlertUtil, ProfileFunction profileFunction,
                                 PumpSync pumpSync, UiInteraction uiInteraction,
                                 ErosHistoryDatabase erosHistoryDatabase, DecimalFormatter decimalFormatter) {
        // The PluginDescription makes this plugin a pump and names its overview fragment, icon,
        // names, preference screen and description.
        super(new PluginDescription()
                        .mainType(PluginType.PUMP)
                        .fragmentClass(OmnipodErosOverviewFragment.class.getName())
                        .pluginIcon(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.drawable.ic_pod)
                        .pluginName(R.string.omnipod_eros_name)
                        .shortName(R.string.omnipod_eros_name_short)
                        .preferencesId(R.xml.omnipod_eros_preferences)
                        .description(R.string.omnipod_eros_pump_description),
                aapsLogger, rh, injector, sp, rxBus, profileFunction, pumpSync, dateUtil, commandQueue);
        this.context = context;
        this.aapsOmnipodErosManager = aapsOmnipodErosManager;
        this.rileyLinkServiceData = rileyLinkServiceData;
        this.aapsOmnipodUtil = aapsOmnipodUtil;
        this.rileyLinkUtil = rileyLinkUtil;
        this.omnipodAlertUtil = omnipodAlertUtil;
    }

    @Override
    protected void onStart() {
        // BIND_AUTO_CREATE starts the service if it is not running. A false return leaves bound
        // false and the service null.
        bound = context.bindService(new Intent(context, RileyLinkOmnipodService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // Unbinding happens only after a successful bind. Clearing the reference afterwards makes
        // isConnected false.
        if (bound) context.unbindService(serviceConnection);
        bound = false;
        rileyLinkOmnipodService = null;
    }

    /** The RileyLink is set up and reaches the pod's frequency; commands fail at once while it isn't. */
    @Override
    public boolean isConnected() {
        // Both are needed: a bound service and a RileyLink state that reports ready.
        return rileyLinkOmnipodService != null && rileyLinkServiceData.rileyLinkServiceState.isReady();
    }

    @Override
    public OmnipodManager manager() {
        return aapsOmnipodErosManager;
    }

    @Override
    public PumpType pumpType() {
        return PumpType.OMNIPOD_EROS;
    }

    /**
     * The RileyLink entry is added first and does not depend on the database write. A
     * RuntimeException from the history write is logged and not rethrown.
     */
    @Override
    protected void addHistory(OmnipodCommandType type, boolean success, Double amount, Double rate,
                              Integer minutes) {
        rileyLinkUtil.addHistoryEntry(new RLHistoryItemOmnipod(injector, type));
        try {
            aapsOmnipodErosManager.getErosHistory().record(
                    new HistoryRecord(dateUtil.now(), type, success, amount, rate, minutes));
        } catch (RuntimeException e) {
            aapsLogger.error(LTag.PUMP, "History not written: " + e.getMessage());
        }
    }

    @Override
    protected Integer lowReservoirAlertUnits() {
        return omnipodAlertUtil.getLowReservoirAlertUnits();
    }

    @Override
    protected Integer expirationReminderHours() {
        Duration before = omnipodAlertUtil.getExpirationReminderTimeBeforeShutdown();
        // getStandardHours drops part hours, so 90 minutes gives 1. With no reminder time set,
        // null is returned.
        return before == null ? null : (int) before.getStandardHours();
    }

    @Override
    protected PumpEnactResult executeDriverCommand(CustomCommand customCommand) {
        // The status read goes through the base's run with the GET_POD_STATUS type.
        if (customCommand instanceof CommandGetPodStatus)
            return run(OmnipodCommandType.GET_POD_STATUS, aapsOmnipodErosManager::getStatus);
        // Any other custom command is not handled here and returns null.
        if (!(customCommand instanceof CommandReadPulseLog)) return null;
        try {
            String log = aapsOmnipodErosManager.readPulseLog();
            // A successful read is logged with no amount, rate or minutes. The result is marked
            // not enacted, and the log text is placed in the comment.
            addHistory(OmnipodCommandType.READ_PULSE_LOG, true, null, null, null);
            return new PumpEnactResult(injector).success(true).enacted(false)
                    .comment(aapsOmnipodUtil.pulseLogText(log));
        } catch (PodException e) {
            // A PodException becomes the base's failed result for READ_PULSE_LOG.
            return failed(OmnipodCommandType.READ_PULSE_LOG, e);
        } finally {
            // The event is sent on success, failure or any other exception, but only on the
            // pulse-log path.
            rxBus.send(new EventOmnipodPodStateChanged());
        }
    }

    @Override
    public RileyLinkService getRileyLinkService() {
        // Null while the service is not bound or after it disconnects.
        return rileyLinkOmnipodService;
    }

    /**
     * The busy flag is ignored.
     */
    @Override
    public void setBusy(boolean busy) {
    }

    @Override
    public void triggerPumpConfigurationChangedEvent() {
        // A configuration change is announced with the same event as a pod state change.
        rxBus.send(new EventOmnipodPodStateChanged());
    }

    @Override
    public RileyLinkPumpInfo getPumpInfo() {
        // The pod's unique id appears only while there is a pod; otherwise it shows "-".
        return new RileyLinkPumpInfo(rh.gs(R.string.omnipod_eros_frequency), "Eros",
                podState().hasPod() ? podState().uniqueId() : "-");
    }

    @Override
    public long getLastConnectionTimeMillis() {
        return podState().lastConnection;
    }

    @Override
    public void setLastCommunicationToNow() {
        // Changes only the state object in memory; this method does not store it.
        podState().lastConnection = dateUtil.now();
    }
}
