/*
 * Robolectric tests drive the automation plugin through its dialogs, its event list, its stored
 * preferences and the inputs that start a check. Each event is built by the event helper or
 * through the dialogs, added with plugin.set(event, -1), and then run either explicitly through
 * check or by a new reading, a connectivity broadcast or a simulated location. Outcomes are read
 * from the repository, from the bus observed through AppGraph.events, from Robolectric shadows and
 * from the plugin's execution log. The setup method switches the plugin on before every test. The
 * helpers at the end wait on the main looper and the bus, because dialogs and bus events are only
 * delivered after the looper has run.
 */
package app.welmevo.plugins.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.rx.events.EventNewNotification;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.automation.actions.Action;
import app.welmevo.plugins.automation.actions.ActionAlarm;
import app.welmevo.plugins.automation.actions.ActionCarePortalEvent;
import app.welmevo.plugins.automation.actions.ActionLoopEnable;
import app.welmevo.plugins.automation.actions.ActionLoopSuspend;
import app.welmevo.plugins.automation.actions.ActionNotification;
import app.welmevo.plugins.automation.actions.ActionProfileSwitch;
import app.welmevo.plugins.automation.actions.ActionProfileSwitchPercent;
import app.welmevo.plugins.aps.autotune.AutotunePlugin;
import app.welmevo.plugins.automation.actions.ActionRunAutotune;
import app.welmevo.plugins.automation.actions.ActionSendSMS;
import app.welmevo.plugins.automation.actions.ActionStartTempTarget;
import app.welmevo.plugins.automation.elements.Comparator;
import app.welmevo.plugins.automation.services.LocationService;
import app.welmevo.plugins.automation.triggers.Trigger;
import app.welmevo.plugins.automation.triggers.TriggerBg;
import app.welmevo.plugins.automation.triggers.TriggerConnector;
import app.welmevo.plugins.automation.triggers.TriggerIob;
import app.welmevo.plugins.automation.triggers.TriggerLocation;
import app.welmevo.plugins.automation.triggers.TriggerTimeRange;
import app.welmevo.plugins.automation.triggers.TriggerWifiSsid;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.profile.ProfilePlugin;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Automation events made, kept, checked and run. */
@RunWith(RobolectricTestRunner.class)
public class AutomationPluginTest {
    /**
     * Milliseconds in a minute, used for reading times and for durations.
     */
    private static final long MIN = 60_000L;
    /**
     * Set anew before each test by enable.
     */
    private AutomationPlugin plugin;

    @Before
    public void enable() {
        // The plugin is switched on for the GENERAL type before every test, because the checks and
        // list handling below act on an enabled plugin.
        plugin = AppGraph.plugin(AutomationPlugin.class);
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.GENERAL);
    }

    /**
     * Builds an event titled title: the trigger goes into the event's own trigger list and the
     * actions are added in the order given.
     */
    private AutomationEventObject event(String title, Trigger trigger, Action... actions) {
        AutomationEventObject event = new AutomationEventObject(AppGraph.app());
        event.title = title;
        event.trigger.list.add(trigger);
        Collections.addAll(event.actions, actions);
        return event;
    }

    @Test
    public void anEventMadeInTheDialogsStartsATempTargetOnLowBgOnceAndIsKept() throws Exception {
        AppGraph.resetWorkManager();
        Treatments.activateProfile();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AutomationFragment fragment = new AutomationFragment();
        // commitNow attaches the fragment at once, so its menu handling can be called on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Adding an event opens the event dialog, which shown finds by its tag.
        fragment.onOptionsItemSelected(new RoboMenuItem(AutomationFragment.MENU_ADD));
        DialogFragment eventDialog = shown(activity, "EditEventDialog");
        ((EditText) eventDialog.requireView().findViewById(R.id.inputEventTitle)).setText("Low");

        // Each nested dialog is opened by clicking in the one before it: the trigger editor, then
        // its add button (found by its text), then the chooser.
        eventDialog.requireView().findViewById(R.id.editTrigger).performClick();
        DialogFragment triggerDialog = shown(activity, "EditTriggerDialog");
        button(triggerDialog.requireView(), AppGraph.rh().gs(R.string.add_short)).performClick();
        DialogFragment choose = shown(activity, "ChooseTriggerDialog");
        ((RadioGroup) choose.requireView().findViewById(R.id.chooseTriggerRadioGroup)).check(5); // BG
        ok(choose);
        // The spinner's position is taken from the enum's ordinal, so the order of the spinner's
        // entries must follow Comparator.Compare.
        views(triggerDialog.requireView(), Spinner.class).get(0).setSelection(Comparator.Compare.IS_LESSER.ordinal());
        // The first text field in the trigger dialog takes the glucose limit.
        views(triggerDialog.requireView(), EditText.class).get(0).setText("80");
        ok(triggerDialog);

        eventDialog.requireView().findViewById(R.id.addAction).performClick();
        DialogFragment chooseAction = shown(activity, "ChooseActionDialog");
        ((RadioGroup) chooseAction.requireView().findViewById(R.id.radioGroup)).check(2); // start temp target
        ok(chooseAction);
        DialogFragment actionDialog = shown(activity, "EditActionDialog");
        // In the temp target dialog the first field is the target (120) and the second is the
        // duration in minutes (30).
        List<EditText> inputs = views(actionDialog.requireView(), EditText.class);
        inputs.get(0).setText("120");
        inputs.get(1).setText("30");
        // The action dialog is confirmed before the event dialog, so that the action is already
        // part of the event when the event is saved.
        ok(actionDialog);
        ok(eventDialog);
        assertEquals(1, plugin.size());
        assertEquals("Glucose Is lesser 80 mg/dl", plugin.at(0).trigger.friendlyDescription());

        long now = System.currentTimeMillis();
        // Five readings of 100 ending 5 minutes before now, that is at now-25, -20, -15, -10 and
        // -5 min; none of them is below 80, so the check starts nothing.
        readings(now - 5 * MIN, 100, 100, 100, 100, 100);
        check(plugin, "test");
        assertTrue(targets(now).isEmpty());

        // A single reading of 75 at now. The wait shows that this reading alone makes the event
        // run, with no explicit check.
        readings(now, 75);
        AppGraph.waitFor(() -> !targets(now).isEmpty());
        // After the explicit check, exactly one target is still there.
        check(plugin, "again");
        List<TemporaryTarget> targets = targets(now);
        assertEquals(1, targets.size());
        assertEquals(120, targets.get(0).getLowTarget(), 0);
        // Durations are kept in milliseconds: 30 min is 1,800,000.
        assertEquals(30 * MIN, targets.get(0).getDuration());
        assertTrue(plugin.getExecutionLog().get(0).contains("Low: Start temp target: 120.0 mg/dl @ 30 min"));

        // a restart reads the events back from the preferences
        plugin.setPluginEnabled(PluginType.GENERAL, false);
        // Switching the plugin off and on again rebuilds the event list from what was stored.
        plugin.setPluginEnabled(PluginType.GENERAL, true);
        assertEquals(1, plugin.size());
        assertEquals("Low", plugin.at(0).title);
        assertEquals("Glucose Is lesser 80 mg/dl", plugin.at(0).trigger.friendlyDescription());
    }

    @Test
    public void eachNewReadingChecksTheEventsWhileTooFewAreStoredForAutosens() throws Exception {
        AppGraph.resetWorkManager();
        Treatments.activateProfile();
        TriggerBg low = new TriggerBg(AppGraph.app());
        low.comparator.value = Comparator.Compare.IS_LESSER;
        // 88 mg/dl, against readings of 112 and 103 that stay above it and a final 84 that falls
        // below it.
        low.bg.value = 88;
        ActionStartTempTarget target = new ActionStartTempTarget(AppGraph.app());
        target.value.value = 135;
        target.duration.value = 40;
        // The index -1 adds the event rather than replacing one.
        plugin.set(event("Below 88", low, target), -1);
        long now = System.currentTimeMillis();
        // Readings are stored one at a time. Each call waits for its own calculation, so each
        // reading is checked separately.
        readings(now - 10 * MIN, 112);
        readings(now - 5 * MIN, 103);
        // No target yet: 112 and 103 are both above 88.
        assertTrue(targets(now).isEmpty());
        // 84 < 88, so this third reading, with no explicit check, starts the 135 mg/dl target for
        // 40 minutes.
        readings(now, 84);
        AppGraph.waitFor(() -> !targets(now).isEmpty());
        assertEquals(135, targets(now).get(0).getLowTarget(), 0);
        assertEquals(40 * MIN, targets(now).get(0).getDuration());
    }

    /** Readings 5 minutes apart, the last at time, and the calculation they start. */
    private static void readings(long time, double... values) throws Exception {
        // The bus is observed before the insert, so a calculation that finishes quickly is not
        // missed.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        List<GlucoseValue> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++)
            list.add(new GlucoseValue(time - (values.length - 1 - i) * 5 * MIN, null, values[i], GlucoseValue.TrendArrow.FLAT,
                    null, GlucoseValue.SourceSensor.RANDOM));
        AppGraph.read(() -> AppGraph.repository().insertCgmSourceData(list, Collections.emptyList(), null));
        // The wait lasts until an autosens calculation has finished after the insert, so the event
        // check that the readings start has a calculation to use.
        AppGraph.waitFor(() -> events.values().stream().anyMatch(e -> e instanceof EventAutosensCalculationFinished));
    }

    private static List<TemporaryTarget> targets(long from) {
        // One minute of slack before from, so a target that starts slightly before the time taken
        // in the test is still found.
        return AppGraph.read(() -> AppGraph.repository().getTemporaryTargetsFromTime(from - MIN).blockingGet());
    }

    @Test
    public void theWifiNetworkNamedSuspendsTheLoopForAnHour() throws Exception {
        TriggerWifiSsid wifi = new TriggerWifiSsid(AppGraph.app());
        wifi.ssid.value = "home";
        ActionLoopSuspend suspend = new ActionLoopSuspend(AppGraph.app());
        suspend.minutes.value = 60;
        plugin.set(event("At home", wifi, suspend), -1);
        LoopPlugin loop = AppGraph.plugin(LoopPlugin.class);

        // On a network with another name the check runs the event's trigger and leaves the loop
        // running.
        network("work");
        check(plugin, "test");
        assertFalse(AppGraph.read(loop::isSuspended));
        // Only the broadcast for "home" is sent before the wait, so that broadcast is what
        // suspends the loop.
        network("home");
        AppGraph.waitFor(() -> AppGraph.read(loop::isSuspended));
        assertTrue(plugin.getExecutionLog().get(0).contains("At home: Suspend loop for 60 min"));
    }

    private static void network(String ssid) {
        ConnectivityManager manager = AppGraph.app().getSystemService(ConnectivityManager.class);
        // The active network is given Wi-Fi transport, and the Wi-Fi manager reports ssid as its
        // connection.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(AppGraph.app().getSystemService(WifiManager.class)).setConnectionInfo(info);
        // The connectivity broadcast is what makes the change known. Idling the main looper
        // delivers it before the method returns.
        AppGraph.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeWindowAndIobFireOnlyWhenBothHold() throws Exception {
        Treatments.activateProfile();
        // A bolus of 2 U leaves insulin on board that passes the 1 U limit but not the 5 U one.
        Treatments.bolus(2, 0);
        Calendar calendar = Calendar.getInstance();
        // Minutes since midnight, local time. The window around now spans minute ± 30; the later
        // one starts 60 and ends 120 minutes from now.
        int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        TriggerTimeRange now = range(minute - 30, minute + 30);
        TriggerTimeRange later = range(minute + 60, minute + 120);
        TriggerIob iob1 = iob(1);
        TriggerIob iob5 = iob(5);

        // AND holds only when the window and the 1 U limit both hold. A later window or the 5 U
        // limit each make it fail, while OR needs only the IOB to hold.
        assertTrue(AppGraph.read(connector(TriggerConnector.Type.AND, now, iob1)::shouldRun));
        assertFalse(AppGraph.read(connector(TriggerConnector.Type.AND, later, iob1)::shouldRun));
        assertFalse(AppGraph.read(connector(TriggerConnector.Type.AND, now, iob5)::shouldRun));
        assertTrue(AppGraph.read(connector(TriggerConnector.Type.OR, later, iob1)::shouldRun));
        // XOR fails because both of its triggers hold.
        assertFalse(AppGraph.read(connector(TriggerConnector.Type.XOR, now, iob1)::shouldRun));

        ActionNotification both = new ActionNotification(AppGraph.app());
        both.text.value = "both";
        ActionNotification one = new ActionNotification(AppGraph.app());
        one.text.value = "one";
        AutomationEventObject fires = event("Fires", connector(TriggerConnector.Type.AND, now, iob1), both);
        plugin.set(fires, -1);
        plugin.set(event("Waits", connector(TriggerConnector.Type.AND, later, iob1), one), -1);
        // Both events are checked together; only the one whose window holds runs, so the log has a
        // single entry.
        check(plugin, "test");
        assertEquals(1, plugin.getExecutionLog().size());
        assertTrue(plugin.getExecutionLog().get(0).contains("Fires"));
    }

    private static TriggerTimeRange range(int start, int end) {
        TriggerTimeRange range = new TriggerTimeRange(AppGraph.app());
        // floorMod wraps the window around midnight: at 00:10, minute 10 - 30 = -20 becomes 1420,
        // that is 23:40.
        range.start.minutes = Math.floorMod(start, 24 * 60);
        range.end.minutes = Math.floorMod(end, 24 * 60);
        return range;
    }

    private static TriggerIob iob(double units) {
        TriggerIob iob = new TriggerIob(AppGraph.app());
        iob.value.value = units;
        return iob;
    }

    private static TriggerConnector connector(TriggerConnector.Type type, Trigger... triggers) {
        TriggerConnector connector = new TriggerConnector(AppGraph.app(), type);
        Collections.addAll(connector.list, triggers);
        return connector;
    }

    @Test
    public void eachActionRunsFromAnEvent() throws Exception {
        // The first profile's name comes from activating it. Then a new profile is added and
        // stored, and becomes the target of the profile switch.
        String first = Treatments.activateProfile();
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        // storeSettings returns null when storing succeeds, and the rest of the test needs the
        // stored profile.
        assertTrue(profiles.storeSettings() == null);
        String second = profiles.currentProfile().name;
        assertFalse(first.equals(second));
        // A number is put in the allowed SMS numbers, so the SMS action has a number to send to.
        AppGraph.sp().putString(AppGraph.rh().gs(app.welmevo.plugins.main.R.string.key_smscommunicator_allowednumbers), "+1555");
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());

        TriggerBg noBg = new TriggerBg(AppGraph.app());
        // No readings are stored in this test, so "not available" holds and the event runs.
        noBg.comparator.value = Comparator.Compare.IS_NOT_AVAILABLE;
        ActionNotification notification = new ActionNotification(AppGraph.app());
        notification.text.value = "Check the sensor";
        ActionAlarm alarm = new ActionAlarm(AppGraph.app());
        alarm.text.value = "Wake up";
        ActionCarePortalEvent care = new ActionCarePortalEvent(AppGraph.app());
        care.type.value = TherapyEvent.Type.EXERCISE.name();
        care.note.value = "Run";
        care.duration.value = 45;
        ActionProfileSwitch toSecond = new ActionProfileSwitch(AppGraph.app());
        toSecond.profileName.value = second;
        ActionProfileSwitchPercent percent = new ActionProfileSwitchPercent(AppGraph.app());
        percent.percentage.value = 150;
        percent.duration.value = 60;
        ActionSendSMS sms = new ActionSendSMS(AppGraph.app());
        sms.text.value = "No BG";
        ActionRunAutotune autotune = new ActionRunAutotune(AppGraph.app());
        autotune.daysBack.value = 7;
        autotune.profileName.value = second;
        ActionLoopEnable loopEnable = new ActionLoopEnable(AppGraph.app());
        // Eight actions in one event; the log below has one line per action.
        plugin.set(event("All", noBg, notification, alarm, care, toSecond, percent, sms, autotune, loopEnable), -1);
        check(plugin, "test");
        // The wait lasts until the bus events sent by the actions have reached the observer.
        AppGraph.delivered(AppGraph.rxBus(), events);

        assertTrue(events.values().stream().anyMatch(e -> e instanceof EventNewNotification
                && "Check the sensor".equals(((EventNewNotification) e).notification.text)));
        // The alarm action starts a timer with its text as the message.
        Intent timer = shadowOf(AppGraph.app()).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_TIMER, timer.getAction());
        assertEquals("Wake up", timer.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        List<TherapyEvent> stored = AppGraph.read(() -> AppGraph.repository()
                .getTherapyEventsFromTime(System.currentTimeMillis() - MIN, false).blockingGet());
        // The care event keeps type, note and a duration in milliseconds: 45 min is 2,700,000.
        assertTrue(stored.stream().anyMatch(e -> e.getType() == TherapyEvent.Type.EXERCISE && "Run".equals(e.getNote())
                && e.getDuration() == 45 * MIN));
        // An announcement is also stored among the therapy events.
        assertTrue(stored.stream().anyMatch(e -> e.getType() == TherapyEvent.Type.ANNOUNCEMENT));
        EffectiveProfileSwitch eps = AppGraph.read(() -> AppGraph.repository()
                .getEffectiveProfileSwitchActiveAt(System.currentTimeMillis()).blockingGet());
        // The single effective profile switch carries the second profile, at 150 % for 60 minutes.
        assertEquals(second, eps.getOriginalProfileName());
        assertEquals(150, eps.getOriginalPercentage());
        assertEquals(60 * MIN, eps.getOriginalDuration());
        assertEquals("No BG", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        // The autotune action has set the plugin's pump profile to the second profile.
        assertEquals(second, AppGraph.plugin(AutotunePlugin.class).pumpProfile.profileName);
        // this build has no APS: the loop stays off and the action says so
        List<String> log = plugin.getExecutionLog();
        assertEquals(log.toString(), 8, log.size());
        // Log lines carry ": ! " when an action did not succeed. Only the eighth line, for
        // enabling the loop, carries it.
        assertTrue(log.get(7), log.get(7).endsWith("Enable loop: ! Loop is disabled"));
        for (int i = 0; i < 7; i++) assertFalse(log.get(i), log.get(i).contains(": ! "));
    }

    @Test
    public void anEventWithoutTriggerOrActionIsRefused() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AutomationFragment fragment = new AutomationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onOptionsItemSelected(new RoboMenuItem(AutomationFragment.MENU_ADD));
        DialogFragment eventDialog = shown(activity, "EditEventDialog");
        ((EditText) eventDialog.requireView().findViewById(R.id.inputEventTitle)).setText("Empty");
        ok(eventDialog);
        // Both missing parts are reported in one toast, joined by a newline, and the dialog stays
        // open with nothing saved.
        assertEquals(AppGraph.rh().gs(R.string.automation_missing_trigger) + "\n"
                + AppGraph.rh().gs(R.string.automation_missing_action), ShadowToast.getTextOfLatestToast());
        assertTrue(eventDialog.isAdded());
        assertEquals(0, plugin.size());
    }

    @Test
    public void theListEnablesReordersAndRemovesEventsAndADisabledOneDoesNotRun() throws Exception {
        for (String title : new String[]{"A", "B", "C"}) {
            TriggerBg noBg = new TriggerBg(AppGraph.app());
            noBg.comparator.value = Comparator.Compare.IS_NOT_AVAILABLE;
            ActionNotification notification = new ActionNotification(AppGraph.app());
            notification.text.value = title;
            plugin.set(event(title, noBg, notification), -1);
        }
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AutomationFragment fragment = new AutomationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.eventListView);
        // The list fills asynchronously, so the wait lasts until all three rows are bound.
        AppGraph.waitFor(() -> list.getChildCount() == 3);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.enabled)).setChecked(false);
        // A swap of positions 1 and 2 gives the order A, C, B.
        plugin.swap(1, 2);
        // The first remove press shows the remove boxes, the second asks for confirmation, and the
        // positive button removes the ticked row, here C.
        fragment.onOptionsItemSelected(new RoboMenuItem(AutomationFragment.MENU_REMOVE));
        AppGraph.waitFor(() -> list.getChildAt(1).findViewById(R.id.cb_remove).getVisibility() == View.VISIBLE);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.cb_remove)).setChecked(true);
        fragment.onOptionsItemSelected(new RoboMenuItem(AutomationFragment.MENU_REMOVE));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the removal and the list update finish before the restart reads
        // the stored events.
        shadowOf(Looper.getMainLooper()).idle();

        plugin.setPluginEnabled(PluginType.GENERAL, false);
        plugin.setPluginEnabled(PluginType.GENERAL, true);
        // After the restart, A is still disabled and B follows it; the check runs only B.
        assertEquals(2, plugin.size());
        assertEquals("A", plugin.at(0).title);
        assertFalse(plugin.at(0).isEnabled);
        assertEquals("B", plugin.at(1).title);
        check(plugin, "test");
        assertEquals(1, plugin.getExecutionLog().size());
        assertTrue(plugin.getExecutionLog().get(0).contains("B: Notification: B"));
    }

    @Test
    public void theLocationServiceGivesThePositionThatALocationTriggerChecks() throws Exception {
        TriggerLocation home = new TriggerLocation(AppGraph.app());
        home.latitude.value = 50.0;
        home.longitude.value = 14.0;
        home.distance.value = 200;
        ActionNotification notification = new ActionNotification(AppGraph.app());
        notification.text.value = "Home";
        plugin.set(event("Home", home, notification), -1);
        List<String> started = new ArrayList<>();
        // Drains the queue of started services to see whether adding a location event started
        // LocationService.
        for (Intent service; (service = shadowOf(AppGraph.app()).getNextStartedService()) != null; )
            started.add(service.getComponent().getClassName());
        assertTrue(started.contains(LocationService.class.getName()));

        // The permission is granted before the service is created, so that it can listen to the
        // location manager.
        shadowOf(AppGraph.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(LocationService.class).create();
        LocationManager manager = AppGraph.app().getSystemService(LocationManager.class);
        // Before any location is known the trigger does not hold.
        check(plugin, "away");
        assertTrue(plugin.getExecutionLog().isEmpty());
        Location here = new Location(LocationManager.PASSIVE_PROVIDER);
        // A latitude 0.001° north of the point is about 111 m away, which is inside the 200 m
        // distance.
        here.setLatitude(50.001);
        here.setLongitude(14.0);
        here.setTime(System.currentTimeMillis());
        // The simulated position reaches the service, and the event runs on its own with no
        // explicit check; the wait shows it.
        shadowOf(manager).simulateLocation(here);
        AppGraph.waitFor(() -> plugin.getExecutionLog().size() == 1);
        assertTrue(plugin.getExecutionLog().get(0).contains("Home: Notification: Home"));
    }

    @Test
    public void aUserActionEventWhoseTriggersHoldIsAnOverviewButtonThatStartsItsTempTarget() throws Exception {
        Treatments.activateProfile();
        Calendar calendar = Calendar.getInstance();
        int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        ActionStartTempTarget exercise = new ActionStartTempTarget(AppGraph.app());
        exercise.value.value = 140;
        AutomationEventObject now = event("Exercise", range(minute - 30, minute + 30), exercise);
        AutomationEventObject later = event("Later", range(minute + 60, minute + 120),
                new ActionStartTempTarget(AppGraph.app()));
        // User-action events are not run by checks; they become buttons on the overview, and only
        // the one whose time window holds is shown.
        now.userAction = true;
        later.userAction = true;
        plugin.set(now, -1);
        plugin.set(later, -1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup buttons = main.findViewById(app.welmevo.plugins.main.R.id.user_buttons_layout);
        // Buttons are added asynchronously, so the wait lasts until the layout has children.
        AppGraph.waitFor(() -> buttons.getChildCount() > 0);
        assertEquals(List.of("Exercise"), views(buttons, Button.class).stream().map(b -> b.getText().toString())
                .collect(Collectors.toList()));
        long start = System.currentTimeMillis();
        // Clicking the button runs the event and stores its 140 mg/dl target.
        buttons.getChildAt(0).performClick();
        AppGraph.waitFor(() -> !targets(start).isEmpty());
        assertEquals(140, targets(start).get(0).getLowTarget(), 0.001);
    }

    @Test
    public void everyTriggerAndActionIsKeptAsJsonAndReadBack() {
        // Each dummy trigger and action must give the same JSON after being rebuilt from its own
        // JSON.
        for (Trigger trigger : plugin.getTriggerDummyObjects())
            assertEquals(trigger.toJSON(), Trigger.instantiate(AppGraph.app(), trigger.toJSON()).toJSON());
        for (Action action : plugin.getActionDummyObjects())
            assertEquals(action.toJSON(), Action.instantiate(AppGraph.app(), action.toJSON()).toJSON());
    }

    /** A check of the events, off the main thread as the plugin's are. */
    private static void check(AutomationPlugin plugin, String reason) {
        // AppGraph.read needs a value, so the check is wrapped in a lambda that returns true. The
        // reason string is only passed on.
        AppGraph.read(() -> {
            plugin.processActions(reason);
            return true;
        });
    }

    private static DialogFragment shown(FragmentActivity activity, String tag) {
        // Pending fragment transactions run on the main looper, so it is idled before the dialog
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is used as the failure message when no dialog is found.
        assertNotNull(tag, dialog);
        return dialog;
    }

    /** OK, then what it sent on the bus (queued there while another thread sends) reaches the dialogs. */
    private static void ok(DialogFragment dialog) throws InterruptedException {
        // The observer is attached before the click, so events sent by the dialog are caught.
        TestObserver<Event> events = AppGraph.events(AppGraph.rxBus());
        dialog.requireView().findViewById(app.welmevo.core.ui.R.id.ok).performClick();
        AppGraph.delivered(AppGraph.rxBus(), events);
        // Idling runs the main-thread work that the delivered events start, such as closing the
        // dialog or updating the one below it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button button(View root, String text) {
        // contentEquals compares against the CharSequence that getText returns. The first matching
        // button in tree order wins.
        for (Button button : views(root, Button.class)) if (text.contentEquals(button.getText())) return button;
        // Fails the test, naming the missing text.
        throw new AssertionError(text);
    }

    /**
     * A depth-first walk that adds the root before its children, in child order, so index 0 is the
     * first matching view in the layout.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
