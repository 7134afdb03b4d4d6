package app.welmevo.plugins.aps.loop;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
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
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The loop. It runs only in builds with APS; in the others it stays off and is not listed, but
 * still answers whether the loop is suspended or the pump disconnected: that is the offline event
 * of the database that runs now, which is read again whenever an offline event is written.
 */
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

    private static final String APS_MODE_LGS = "lgs";

    private final AapsSchedulers aapsSchedulers;
    private final SP sp;
    private final Config config;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    private final AppRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private volatile OfflineEvent offlineEvent;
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
        this.aapsSchedulers = aapsSchedulers;
        this.sp = sp;
        this.config = config;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
        this.repository = repository;
        disposable.add(repository.changeObservable()
                .observeOn(aapsSchedulers.getIo())
                .subscribe(entries -> {
                    if (entries.stream().anyMatch(entry -> entry instanceof OfflineEvent)) loadOfflineEvent();
                }, fabricPrivacy::logException));
        loadOfflineEvent();
    }

    /** The loop needs an APS algorithm, which builds without APS don't have. */
    @Override
    public boolean specialEnableCondition() {
        return config.getAPS();
    }

    private void loadOfflineEvent() {
        disposable.add(repository.getOfflineEventActiveAt(dateUtil.now())
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(event -> offlineEvent = event, fabricPrivacy::logException, () -> offlineEvent = null));
    }

    /** The reason of the offline event running now, or null. */
    private OfflineEvent.Reason offlineReason() {
        OfflineEvent event = offlineEvent;
        if (event == null) return null;
        long now = dateUtil.now();
        boolean running = event.getTimestamp() <= now && now < event.getTimestamp() + event.getDuration();
        return running ? event.getReason() : null;
    }

    @Override
    public boolean isSuspended() {
        OfflineEvent.Reason reason = offlineReason();
        return reason == OfflineEvent.Reason.SUSPEND || reason == OfflineEvent.Reason.SUPER_BOLUS;
    }

    @Override
    public boolean isSuperBolus() {
        return offlineReason() == OfflineEvent.Reason.SUPER_BOLUS;
    }

    @Override
    public boolean isDisconnected() {
        return offlineReason() == OfflineEvent.Reason.DISCONNECT_PUMP;
    }

    @Override
    public boolean isLGS() {
        return APS_MODE_LGS.equals(sp.getString(app.welmevo.core.utils.R.string.key_aps_mode, ""));
    }

    /** The last run, or null before the loop ran. */
    public LastRun getLastRun() {
        return lastRun;
    }
}
