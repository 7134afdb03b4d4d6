/*
 * Runs the chosen APS algorithm and acts on its answer. invoke checks, in order, that the plugin
 * is enabled, that the constraints allow a run, that there is no suspension or disconnection, and
 * that a profile and APS exist. It then runs the APS, stores the result, applies the constraints
 * and publishes a LastRun. Closed loop, enact queues the temp basal and then the SMB, and queue
 * callbacks fill in the LastRun. Open loop, a notification offers the change, and
 * acceptChangeRequest sets it. Suspension state comes from offline events, read blocking.
 */
package app.welmevo.plugins.aps.loop;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.queue.Callback;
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
import app.welmevo.database.entities.APSResult;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.aps.APSResultObject;
import app.welmevo.plugins.aps.DetermineBasalAdapter;
import app.welmevo.plugins.aps.R;
import app.welmevo.plugins.aps.openAPSAMA.OpenAPSAMAPlugin;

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
        /**
         * Time of the run in ms. The request and enact times below stay 0 until set, which means
         * none.
         */
        public long lastAPSRun;
        public long lastTBRRequest;
        public long lastTBREnact;
        public long lastSMBRequest;
        public long lastSMBEnact;
        /**
         * The pump's answers from the queue callbacks. Each is null until its callback has run, or
         * when the callback carried none.
         */
        public PumpEnactResult tbrSetByPump;
        public PumpEnactResult smbSetByPump;
        /** The request after the constraints, which the pump is to set. */
        public APSResultObject result;
    }

    static final String CHANNEL_ID = "AndroidAPS-OpenLoop";
    static final int OPEN_LOOP_NOTIFICATION_ID = 2100;
    /**
     * A separate id, so a carbs notification never replaces an open-loop one. The ignore buttons
     * use 2101 to 2103 as request codes.
     */
    static final int CARBS_REQUIRED_NOTIFICATION_ID = 2101;
    /**
     * Intent extra holding the minutes to ignore. CarbSuggestionReceiver reads it with 5 as the
     * default.
     */
    public static final String IGNORE_DURATION = "ignoreDuration";

    private final Config config;
    private final SP sp;
    private final ConstraintsChecker constraintChecker;
    private final ProfileFunction profileFunction;
    private final Context context;
    private final CommandQueue commandQueue;
    private final ActivePlugin activePlugin;
    private final DateUtil dateUtil;
    private final AppRepository repository;
    private final UserEntryLogger uel;

    /**
     * Replaced whole on each run and read without locking by the screen and the open-loop methods.
     * The queue callbacks later write into the object already published.
     */
    private volatile LastRun lastRun;
    /**
     * Time in ms before which no carbs notification is shown. It starts at 0, so nothing is held
     * back.
     */
    private volatile long carbsSuggestionsSuspendedUntil;

    @Inject
    public LoopPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
                      RxBus rxBus, SP sp, Config config, ConstraintsChecker constraintChecker, ResourceHelper rh,
                      ProfileFunction profileFunction, Context context, CommandQueue commandQueue,
                      ActivePlugin activePlugin, VirtualPump virtualPump, IobCobCalculator iobCobCalculator,
                      ReceiverStatusStore receiverStatusStore, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
                      UserEntryLogger uel, AppRepository repository, RunningConfiguration runningConfiguration,
                      UiInteraction uiInteraction) {
        // Enabled by default only in builds with APS.
        super(new PluginDescription()
                        .mainType(PluginType.LOOP)
                        .fragmentClass(LoopFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_loop_closed_white)
                        .pluginName(app.welmevo.core.ui.R.string.loop)
                        .shortName(R.string.loop_shortname)
                        .enableByDefault(config.getAPS())
                        .description(R.string.description_loop)
                        .preferencesId(R.xml.pref_loop),
                aapsLogger, rh, injector);
        this.config = config;
        this.sp = sp;
        this.constraintChecker = constraintChecker;
        this.profileFunction = profileFunction;
        this.context = context;
        this.commandQueue = commandQueue;
        this.activePlugin = activePlugin;
        this.dateUtil = dateUtil;
        this.repository = repository;
        this.uel = uel;
    }

    /** The loop needs an APS algorithm, which builds without APS don't have. */
    @Override
    public boolean specialEnableCondition() {
        return config.getAPS();
    }

    /**
     * Runs the chosen APS and, closed loop, has the pump set the temp basal and SMB it asks for within
     * the constraints; open loop, asks the user with a notification. Nothing runs while the loop is off,
     * not allowed, suspended or disconnected, or without a profile or APS. Blocks on the database.
     */
    @Override
    public synchronized void invoke(String initiator, boolean allowNotification) {
        // A disabled loop returns quietly, without even the debug log.
        if (!isEnabled()) return;
        aapsLogger.debug(LTag.APS, "Loop invoked by " + initiator);
        Constraint<Boolean> allowed = constraintChecker.isLoopInvocationAllowed();
        if (!allowed.value()) {
            aapsLogger.debug(LTag.APS, rh.gs(app.welmevo.core.ui.R.string.loop_disabled) + " " + allowed.getReasons());
            return;
        }
        // Both checks read the running offline event from the repository, once each, blocking the
        // caller.
        if (isSuspended() || isDisconnected()) {
            aapsLogger.debug(LTag.APS, rh.gs(app.welmevo.core.ui.R.string.loopsuspended));
            return;
        }
        Profile profile = profileFunction.getProfile();
        APS aps = activePlugin.getActiveAPS();
        if (profile == null || aps == null) return;
        aps.invoke(initiator, false);
        APSResultObject result = aps.getLastAPSResult();
        // A result more than a minute old is taken as stale. Example: with the run at 10:00:00 and
        // now at 10:01:30, nothing is recorded, published or enacted.
        if (result == null || aps.getLastAPSRun() < dateUtil.now() - 60_000L) return;
        // Stored before the constraints are applied, so the record holds the algorithm's own
        // answer.
        record(aps, result);
        // Constrained against the current profile. The LastRun keeps the text of both the raw and
        // the constrained request.
        APSResultObject constrained = result.applyConstraints(profile);
        LastRun run = new LastRun();
        run.source = ((PluginBase) aps).getName();
        run.request = result.toString();
        run.constraints = constrained.constraintReasons;
        run.constraintsProcessed = constrained.toString();
        run.lastAPSRun = dateUtil.now();
        run.result = constrained;
        if (constrained.isTempBasalRequested) run.lastTBRRequest = run.lastAPSRun;
        if (constrained.smb > 0) run.lastSMBRequest = run.lastAPSRun;
        // Published only after every request field is set. The enact times and pump answers are
        // filled in later by the queue callbacks.
        lastRun = run;
        // Both tests are needed: with the threshold set to 0, a carbsReq of 0 would pass the
        // first. A suggestion is also held back during an ignore period or when the caller
        // disallows notifications.
        if (constrained.carbsReq >= sp.getInt(R.string.key_smb_enable_carbs_suggestions_threshold, 1)
                && constrained.carbsReq > 0 && dateUtil.now() > carbsSuggestionsSuspendedUntil && allowNotification)
            notifyCarbsRequired(constrained);
        if (!constrained.isChangeRequested()) return;
        // Closed loop sets the pump directly. Otherwise the user is notified, but only when
        // notifications are allowed, and the request waits in lastRun for acceptChangeRequest.
        if (constraintChecker.isClosedLoopAllowed().value()) enact(run, constrained);
        else if (allowNotification) notifyOpenLoop(constrained);
    }

    /** Stores the run's inputs and answer. */
    private void record(APS aps, APSResultObject result) {
        DetermineBasalAdapter adapter = aps.getLastDetermineBasalAdapter();
        // Tagged AMA only for the AMA plugin; every other APS is recorded as SMB. The record is
        // keyed by the APS's own run time, not by now.
        repository.insertOrUpdate(new APSResult(aps.getLastAPSRun(),
                aps instanceof OpenAPSAMAPlugin ? APSResult.Algorithm.AMA : APSResult.Algorithm.SMB,
                adapter.getGlucoseStatusParam(), adapter.getCurrentTempParam(), adapter.getIobDataParam(),
                adapter.getProfileParam(), adapter.getAutosensDataParam(), adapter.getMealDataParam(),
                adapter.isMicroBolusAllowed(), result.json.toString()));
    }

    /** Sets the temp basal, then gives the SMB, through the queue; records what the pump did. */
    private void enact(LastRun run, APSResultObject request) {
        // Order matters: the SMB is queued from the temp basal's callback, and only after that
        // succeeded. A failed temp basal therefore also blocks the SMB.
        if (request.isTempBasalRequested) {
            Callback afterTbr = new Callback() {
                @Override
                public void run() {
                    // result is the pump's answer that the queue hands to the callback, and it may
                    // be null.
                    run.tbrSetByPump = result;
                    if (result != null && result.success) run.lastTBREnact = dateUtil.now();
                    if (request.smb > 0 && result != null && result.success) deliverSmb(run, request);
                }
            };
            // A duration of 0 cancels the running temp basal rather than setting a new one.
            if (request.duration == 0) commandQueue.cancelTempBasal(afterTbr);
            else commandQueue.tempBasalAbsolute(request.rate, request.duration, afterTbr);
        } else deliverSmb(run, request);
    }

    private void deliverSmb(LastRun run, APSResultObject request) {
        DetailedBolusInfo smb = new DetailedBolusInfo();
        smb.insulin = request.smb;
        smb.bolusType = Bolus.Type.SMB;
        // The algorithm's reason travels with the bolus as its note.
        smb.notes = request.reason;
        commandQueue.bolus(smb, new Callback() {
            @Override
            public void run() {
                run.smbSetByPump = result;
                // Only a successful bolus sets the enact time. A failed one still leaves its
                // result in smbSetByPump for the screen.
                if (result != null && result.success) run.lastSMBEnact = dateUtil.now();
            }
        });
    }

    @Override
    public boolean isChangeRequestPending() {
        LastRun run = lastRun;
        // Pending means a temp basal was asked for and none has been set yet. An SMB request alone
        // never makes a change pending.
        return run != null && run.result != null && run.result.isTempBasalRequested && run.lastTBREnact == 0;
    }

    /** Open loop: the user sets the temp basal of the last run that the notification offered. */
    @Override
    public void acceptChangeRequest() {
        LastRun run = lastRun;
        // Nothing to accept before the first run, or when the last run asked for no temp basal.
        // Any SMB of that run is not given here.
        if (run == null || run.result == null || !run.result.isTempBasalRequested) return;
        context.getSystemService(NotificationManager.class).cancel(OPEN_LOOP_NOTIFICATION_ID);
        uel.log(app.welmevo.database.entities.UserEntry.Action.TEMP_BASAL, "Loop", null);
        APSResultObject request = run.result;
        Callback done = new Callback() {
            @Override
            public void run() {
                run.tbrSetByPump = result;
                if (result != null && result.success) run.lastTBREnact = dateUtil.now();
            }
        };
        // Same rule as in enact: a duration of 0 cancels the temp basal.
        if (request.duration == 0) commandQueue.cancelTempBasal(done);
        else commandQueue.tempBasalAbsolute(request.rate, request.duration, done);
    }

    private void notify(int id, String title, String text, NotificationCompat.Action... actions) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creates the channel on every call. Android does nothing when a channel with this id
        // already exists.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, rh.gs(app.welmevo.core.ui.R.string.openloop),
                NotificationManager.IMPORTANCE_HIGH));
        // Tapping the notification opens the app's launch activity. Without one, the notification
        // has no tap action.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(app.welmevo.core.main.R.drawable.ic_loop_closed_white)
                .setContentTitle(title).setContentText(text).setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        // The notification id doubles as the request code, so each notification keeps its own
        // pending intent.
        if (open != null) builder.setContentIntent(PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        for (NotificationCompat.Action action : actions) builder.addAction(action);
        manager.notify(id, builder.build());
    }

    private void notifyOpenLoop(APSResultObject request) {
        notify(OPEN_LOOP_NOTIFICATION_ID, rh.gs(R.string.open_loop_new_suggestion), request.toString());
    }

    private void notifyCarbsRequired(APSResultObject request) {
        // Pairs of minutes and label resource, one button per pair.
        int[][] ignores = {{5, R.string.ignore5m}, {15, R.string.ignore15m}, {30, R.string.ignore30m}};
        NotificationCompat.Action[] actions = new NotificationCompat.Action[ignores.length];
        for (int i = 0; i < ignores.length; i++) {
            Intent ignore = new Intent(context, CarbSuggestionReceiver.class).putExtra(IGNORE_DURATION, ignores[i][0]);
            // Distinct request codes keep the three broadcasts apart. The intents differ only in
            // their extra, which pending-intent matching ignores. With a shared code,
            // FLAG_UPDATE_CURRENT would give every button the last one's minutes.
            actions[i] = new NotificationCompat.Action(0, rh.gs(ignores[i][1]), PendingIntent.getBroadcast(context,
                    CARBS_REQUIRED_NOTIFICATION_ID + i, ignore, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notify(CARBS_REQUIRED_NOTIFICATION_ID, rh.gs(R.string.carbs_suggestion),
                rh.gs(app.welmevo.core.ui.R.string.carbsreq, request.carbsReq, request.carbsReqWithin), actions);
    }

    @Override
    public void disableCarbSuggestions(int durationMinutes) {
        // Example: ignoring for 15 minutes at 10:00 holds carb suggestions back until 10:15, and
        // the notification already shown is removed at once.
        carbsSuggestionsSuspendedUntil = dateUtil.now() + durationMinutes * 60_000L;
        context.getSystemService(NotificationManager.class).cancel(CARBS_REQUIRED_NOTIFICATION_ID);
    }

    private OfflineEvent runningOfflineEvent() {
        // Blocks the calling thread on the repository. The fragment calls it off the main thread.
        return repository.getOfflineEventActiveAt(dateUtil.now()).blockingGet();
    }

    @Override
    public boolean isSuspended() {
        OfflineEvent event = runningOfflineEvent();
        // An offline event with any other reason counts as neither suspended nor disconnected.
        return event != null && event.getReason() == OfflineEvent.Reason.SUSPEND;
    }

    @Override
    public boolean isDisconnected() {
        OfflineEvent event = runningOfflineEvent();
        return event != null && event.getReason() == OfflineEvent.Reason.DISCONNECT_PUMP;
    }

    @Override
    public int minutesToEndOfSuspend() {
        OfflineEvent event = runningOfflineEvent();
        if (event == null) return 0;
        // Rounded up to whole minutes: 61 s left gives 2. The result is 0 without a running
        // offline event, and any running event is counted, whatever its reason.
        return (int) Math.ceil((event.getTimestamp() + event.getDuration() - dateUtil.now()) / 60_000.0);
    }

    /** The last run, or null before the loop ran. */
    public LastRun getLastRun() {
        return lastRun;
    }

    @Override
    public void suspendLoop(int durationInMinutes) {
        // The suspension is stored as an offline event from now for the given minutes, which
        // isSuspended then finds.
        repository.insertOrUpdate(new OfflineEvent(dateUtil.now(), OfflineEvent.Reason.SUSPEND, durationInMinutes * 60_000L));
        // The running temp basal is cancelled with no callback, so no LastRun is updated.
        commandQueue.cancelTempBasal(null);
    }
}
