/*
 * Keeps the ordered list of automation events in memory and in the preferences under EVENTS_KEY.
 * Every list change is synchronized and stores the whole list, rechecks the location service and
 * posts a GUI update. onStart loads the list, subscribes to five kinds of bus events on the IO
 * scheduler and starts a repeating timer; onStop undoes all three. processActions is
 * edge-triggered through each event's held flag. User events are skipped by processActions, listed
 * by userEvents and run directly through runActions.
 */
package app.welmevo.plugins.automation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.rx.events.EventBTChange;
import app.welmevo.core.interfaces.rx.events.EventChargingState;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.actions.ActionAlarm;
import app.welmevo.plugins.automation.actions.ActionCarePortalEvent;
import app.welmevo.plugins.automation.actions.ActionLoopEnable;
import app.welmevo.plugins.automation.actions.ActionLoopResume;
import app.welmevo.plugins.automation.actions.ActionLoopSuspend;
import app.welmevo.plugins.automation.actions.ActionNotification;
import app.welmevo.plugins.automation.actions.ActionProfileSwitch;
import app.welmevo.plugins.automation.actions.ActionProfileSwitchPercent;
import app.welmevo.plugins.automation.actions.ActionRunAutotune;
import app.welmevo.plugins.automation.actions.ActionSendSMS;
import app.welmevo.plugins.automation.actions.ActionStartTempTarget;
import app.welmevo.plugins.automation.actions.ActionStopTempTarget;
import app.welmevo.plugins.automation.events.AutomationEvents;
import app.welmevo.plugins.automation.services.LocationService;
import app.welmevo.plugins.automation.services.LocationServiceHelper;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerAutosensValue;
import app.welmevo.plugins.automation.triggers.TriggerBTDevice;
import app.welmevo.plugins.automation.triggers.TriggerBg;
import app.welmevo.plugins.automation.triggers.TriggerBolusAgo;
import app.welmevo.plugins.automation.triggers.TriggerCOB;
import app.welmevo.plugins.automation.triggers.TriggerConnector;
import app.welmevo.plugins.automation.triggers.TriggerDelta;
import app.welmevo.plugins.automation.triggers.TriggerHeartRate;
import app.welmevo.plugins.automation.triggers.TriggerIob;
import app.welmevo.plugins.automation.triggers.TriggerLocation;
import app.welmevo.plugins.automation.triggers.TriggerProfilePercent;
import app.welmevo.plugins.automation.triggers.TriggerPumpLastConnection;
import app.welmevo.plugins.automation.triggers.TriggerRecurringTime;
import app.welmevo.plugins.automation.triggers.TriggerTempTarget;
import app.welmevo.plugins.automation.triggers.TriggerTime;
import app.welmevo.plugins.automation.triggers.TriggerTimeRange;
import app.welmevo.plugins.automation.triggers.TriggerWifiSsid;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The user's automation events, kept in the preferences as JSON. On each calculation after a new BG, on changes of
 * the network, charging, Bluetooth devices and position, and on its own timer it checks every enabled event: the
 * actions of one whose triggers have come to hold run once, until the triggers stop holding and hold again.
 */
@Singleton
public class AutomationPlugin extends PluginBase implements Automation {
    /**
     * The value is a JSON array whose elements are strings, each one an event's toJSON text, not a
     * nested object.
     */
    static final String EVENTS_KEY = "AUTOMATION_EVENTS";
    /** How often the events are checked without anything happening. */
    static final long CHECK_INTERVAL = 150_000L;

    private final Context context;
    private final SP sp;
    private final FabricPrivacy fabricPrivacy;
    private final RxBus rxBus;
    private final AapsSchedulers aapsSchedulers;
    private final LocationServiceHelper locationServiceHelper;
    private final DateUtil dateUtil;

    private final List<AutomationEventObject> events = new ArrayList<>();
    /**
     * runActions' callbacks append one line per action result, oldest first; readers get a copy.
     */
    private final List<String> executionLog = new ArrayList<>();
    /** The Bluetooth changes since the last check, for the Bluetooth device triggers. */
    public final List<EventBTChange> btConnects = Collections.synchronizedList(new ArrayList<>());
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * A handler on the main looper. The runnable posts itself again after each run, so one post in
     * onStart starts a chain that fires every CHECK_INTERVAL. check moves the work off the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            check("timer");
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };
    /**
     * Whether the location service was last started or stopped, so start and stop are called only
     * on a change.
     */
    private boolean locationRunning = false;

    @Inject
    public AutomationPlugin(HasAndroidInjector injector, ResourceHelper rh, Context context, SP sp,
                            FabricPrivacy fabricPrivacy, Loop loop, RxBus rxBus, ConstraintsChecker constraintChecker,
                            AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers, Config config,
                            LocationServiceHelper locationServiceHelper, DateUtil dateUtil, ActivePlugin activePlugin,
                            app.welmevo.plugins.automation.ui.TimerUtil timerUtil) {
        // Passes the plugin's type, fragment, icon, names, preference screen and description,
        // together with the logger, resources and injector, to PluginBase.
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(AutomationFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_automation)
                        .pluginName(R.string.automation)
                        .shortName(R.string.automation_short)
                        .preferencesId(R.xml.pref_automation)
                        .description(R.string.automation_description),
                aapsLogger, rh, injector);
        this.context = context;
        this.sp = sp;
        this.fabricPrivacy = fabricPrivacy;
        this.rxBus = rxBus;
        this.aapsSchedulers = aapsSchedulers;
        this.locationServiceHelper = locationServiceHelper;
        this.dateUtil = dateUtil;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The events are loaded before the subscription starts, so the first check sees the stored
        // list.
        loadFromSP();
        disposable.add(rxBus.toObservable(Event.class)
                .filter(event -> event instanceof EventAutosensCalculationFinished || event instanceof EventNetworkChange
                        || event instanceof EventChargingState || event instanceof EventBTChange
                        || event instanceof LocationService.EventLocationChange)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> {
                    // The Bluetooth change is recorded before the check so that the Bluetooth
                    // device triggers can see it in this same check.
                    if (event instanceof EventBTChange) btConnects.add((EventBTChange) event);
                    // The event's simple class name becomes the reason written to the debug log.
                    processActions(event.getClass().getSimpleName());
                }, fabricPrivacy::logException));
        // The first timer check comes one interval after start, not at once.
        handler.postDelayed(timer, CHECK_INTERVAL);
    }

    @Override
    protected void onStop() {
        disposable.clear();
        // Removing the pending callback ends the timer chain, and the location service is then
        // stopped.
        handler.removeCallbacks(timer);
        updateLocationService(false);
        super.onStop();
    }

    private void check(String reason) {
        // Runs the check on the IO scheduler without waiting; errors go to fabricPrivacy.
        Completable.fromAction(() -> processActions(reason)).subscribeOn(aapsSchedulers.getIo())
                .subscribe(() -> { }, fabricPrivacy::logException);
    }

    // The list of events

    public synchronized int size() {
        return events.size();
    }

    public synchronized AutomationEventObject at(int position) {
        // An out-of-range position throws IndexOutOfBoundsException, as ArrayList.get does.
        return events.get(position);
    }

    public synchronized List<AutomationEventObject> getEvents() {
        // A copy, so callers can iterate without holding the lock.
        return new ArrayList<>(events);
    }

    /** Adds the event at the end (position -1) or puts it in place of the one at the position. */
    public synchronized void set(AutomationEventObject event, int position) {
        // With 3 events, position -1 or 5 appends a fourth event, and position 1 replaces the
        // second.
        if (position < 0 || position >= events.size()) events.add(event);
        else events.set(position, event);
        storeToSP();
    }

    public synchronized void removeAt(int position) {
        // The later events shift down by one, which is why the fragment removes from the highest
        // position down.
        events.remove(position);
        storeToSP();
    }

    public synchronized void swap(int from, int to) {
        Collections.swap(events, from, to);
        storeToSP();
    }

    public synchronized void setEnabled(int position, boolean enabled) {
        events.get(position).isEnabled = enabled;
        storeToSP();
    }

    public synchronized List<String> getExecutionLog() {
        return new ArrayList<>(executionLog);
    }

    synchronized void storeToSP() {
        JSONArray array = new JSONArray();
        for (AutomationEventObject event : events) array.put(event.toJSON());
        // Each event's JSON text goes in as a string element, matching the getString read in
        // loadFromSP.
        sp.putString(EVENTS_KEY, array.toString());
        // Uses the plugin's own enabled state, so each store also starts or stops the location
        // service as needed.
        updateLocationService(isEnabled());
        rxBus.send(new AutomationEvents.EventAutomationUpdateGui());
    }

    synchronized void loadFromSP() {
        // If the stored text isn't a valid JSON array, the list stays empty. An event whose own
        // JSON fails is still added, with whatever fromJSON read before the error.
        events.clear();
        try {
            // When nothing is stored yet, "[]" gives an empty list.
            JSONArray array = new JSONArray(sp.getString(EVENTS_KEY, "[]"));
            for (int i = 0; i < array.length(); i++)
                events.add(new AutomationEventObject(injector).fromJSON(array.getString(i)));
        } catch (JSONException e) {
            aapsLogger.error(LTag.CORE, "Automation events not read", e);
        }
        updateLocationService(isEnabled());
    }

    /** The location service runs while an enabled event asks for the position and the location setting allows it. */
    private void updateLocationService(boolean wanted) {
        // A location setting of "NONE" keeps the service off, and an unset setting counts as
        // "PASSIVE".
        boolean needed = wanted && !"NONE".equals(sp.getString(R.string.key_location, "PASSIVE"));
        if (needed) {
            needed = false;
            // Needed when any enabled event has a TriggerLocation anywhere in its trigger tree.
            for (AutomationEventObject event : events) needed |= event.isEnabled && contains(event.trigger, TriggerLocation.class);
        }
        // Returns early when nothing changed, so repeated stores don't restart the service.
        if (needed == locationRunning) return;
        locationRunning = needed;
        if (needed) locationServiceHelper.startService(context);
        else locationServiceHelper.stopService(context);
    }

    private static boolean contains(Trigger trigger, Class<?> kind) {
        // Depth-first through connectors; it returns at the first match.
        if (kind.isInstance(trigger)) return true;
        if (trigger instanceof TriggerConnector)
            for (Trigger child : ((TriggerConnector) trigger).list) if (contains(child, kind)) return true;
        return false;
    }

    /**
     * Checks the enabled events: runs the actions of each whose triggers hold and did not at the last check, and
     * logs them. Reads the database: runs off the main thread.
     */
    public synchronized void processActions(String reason) {
        // When the plugin is disabled the whole check returns early, so neither the held flags nor
        // btConnects change.
        if (!isEnabled()) return;
        aapsLogger.debug(LTag.CORE, "Automation check: " + reason);
        for (AutomationEventObject event : events) {
            // Disabled events and user events are skipped, and their held flags keep their last
            // values.
            if (!event.isEnabled || event.userAction) continue;
            boolean holds = event.shouldRun();
            // Actions run only on a rise from not holding to holding. If the triggers give false,
            // true, true, false, true on five checks, the actions run on the second and fifth.
            if (holds && !event.held) runActions(event);
            // Set after the run, so the next check compares against this result.
            event.held = holds;
        }
        // Cleared after every event has been checked, so each Bluetooth change is seen by one
        // check only.
        btConnects.clear();
    }

    @Override
    public synchronized List<AutomationEventObject> userEvents() {
        List<AutomationEventObject> shown = new ArrayList<>();
        // An empty list while the plugin is disabled.
        if (!isEnabled()) return shown;
        for (AutomationEventObject event : events)
            if (event.isEnabled && event.userAction && (event.trigger.size() == 0 || event.shouldRun())) shown.add(event);
        return shown;
    }

    /** Runs the event's actions, one after another, and logs what each did. */
    @Override
    public synchronized void runActions(AutomationEventObject event) {
        // doAction is called for each action in list order; the callback logs that action when it
        // runs.
        for (Action action : event.actions) {
            action.doAction(new Callback() {
                @Override
                public void run() {
                    // The line reads "time title: description: comment", with "! " in front of the
                    // comment when the result failed.
                    String line = dateUtil.timeString(dateUtil.now()) + " " + event.title + ": " + action.shortDescription()
                            + ": " + (result.success ? "" : "! ") + result.comment;
                    executionLog.add(line);
                    aapsLogger.debug(LTag.CORE, "Automation " + line);
                }
            });
        }
        // Set once every doAction call has returned.
        event.lastRun = dateUtil.now();
        // Lets the fragment redraw the list and log.
        rxBus.send(new AutomationEvents.EventAutomationUpdateGui());
    }

    /** One action of each kind, as the choose-action dialog lists them. */
    public List<Action> getActionDummyObjects() {
        // New objects in a new list on every call.
        return new ArrayList<>(Arrays.asList(new ActionStopTempTarget(injector), new ActionStartTempTarget(injector),
                new ActionNotification(injector), new ActionAlarm(injector), new ActionCarePortalEvent(injector),
                new ActionProfileSwitchPercent(injector), new ActionProfileSwitch(injector), new ActionSendSMS(injector),
                new ActionLoopSuspend(injector), new ActionLoopResume(injector), new ActionLoopEnable(injector),
                new ActionRunAutotune(injector)));
    }

    /** One trigger of each kind, as the choose-trigger dialog lists them. */
    public List<Trigger> getTriggerDummyObjects() {
        // Lists the connector first, then one trigger of each kind, all as new objects on every
        // call.
        return new ArrayList<>(Arrays.asList(new TriggerConnector(injector), new TriggerTime(injector),
                new TriggerRecurringTime(injector), new TriggerTimeRange(injector), new TriggerBg(injector),
                new TriggerDelta(injector), new TriggerIob(injector), new TriggerCOB(injector),
                new TriggerAutosensValue(injector), new TriggerBolusAgo(injector), new TriggerTempTarget(injector),
                new TriggerProfilePercent(injector), new TriggerPumpLastConnection(injector),
                new TriggerHeartRate(injector), new TriggerLocation(injector), new TriggerWifiSsid(injector),
                new TriggerBTDevice(injector)));
    }
}
