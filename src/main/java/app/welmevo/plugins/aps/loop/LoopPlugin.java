package app.welmevo.plugins.aps.loop;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.aps.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The loop. It runs only in builds with APS; in the others it stays off and is not listed. */
@Singleton
public class LoopPlugin extends PluginBase implements Loop {
    /** What the last run of the loop asked for and what the pump did, as its screen shows it. */
    public static class LastRun {
        public String source;
        public String request;
        public String constraints;
        public String constraintsProcessed;
        public long lastAPSRun;
        public long lastTBRRequest;
        public long lastTBREnact;
        public long lastSMBRequest;
        public long lastSMBEnact;
        public PumpEnactResult tbrSetByPump;
        public PumpEnactResult smbSetByPump;
    }

    private final Config config;
    private final AppRepository repository;
    private final DateUtil dateUtil;
    private final CommandQueue commandQueue;

    private LastRun lastRun;

    @Inject
    public LoopPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                      RxBus rxBus, SP sp, Config config, ConstraintsChecker constraintChecker, ResourceHelper rh,
                      ProfileFunction profileFunction, Context context, CommandQueue commandQueue,
                      ActivePlugin activePlugin, VirtualPump virtualPump, IobCobCalculator iobCobCalculator,
                      ReceiverStatusStore receiverStatusStore, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
                      UserEntryLogger uel, AppRepository repository, RunningConfiguration runningConfiguration,
                      UiInteraction uiInteraction) {
        super(new PluginDescription()
                        .mainType(PluginType.LOOP)
                        .fragmentClass(LoopFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_loop_closed_white)
                        .pluginName(app.welmevo.core.ui.R.string.loop)
                        .shortName(R.string.loop_shortname)
                        .enableByDefault(config.getAPS())
                        .description(R.string.description_loop),
                aapsLogger, rh, injector);
        this.config = config;
        this.repository = repository;
        this.dateUtil = dateUtil;
        this.commandQueue = commandQueue;
    }

    /** The loop needs an APS algorithm, which builds without APS don't have. */
    @Override
    public boolean specialEnableCondition() {
        return config.getAPS();
    }

    /** The run itself comes with the APS algorithms; a loop that is off does nothing. */
    @Override
    public void invoke(String initiator, boolean allowNotification) {
        if (!isEnabled()) return;
        aapsLogger.debug(LTag.CORE, "Loop invoked by " + initiator);
    }

    /** The last run, or null before the loop ran. */
    public LastRun getLastRun() {
        return lastRun;
    }

    @Override
    public boolean isSuspended() {
        OfflineEvent offline = repository.getOfflineEventActiveAt(dateUtil.now()).blockingGet();
        return offline != null && offline.getReason() == OfflineEvent.Reason.SUSPEND;
    }

    @Override
    public void suspendLoop(int durationInMinutes) {
        repository.insertOrUpdate(new OfflineEvent(dateUtil.now(), OfflineEvent.Reason.SUSPEND, durationInMinutes * 60_000L));
        commandQueue.cancelTempBasal(null);
    }
}
