/*
 * Drives the overview screen of MainActivity under Robolectric. Most tests first seed the
 * repository, settings or plugins through AppGraph and Treatments, then build a fresh
 * MainActivity. They then poll with AppGraph.waitFor until the views, which refresh
 * asynchronously, show the expected text, colour or visibility. Dialogs opened from the overview
 * live in the OverviewFragment's child fragment manager, which overview() reaches, while alert
 * dialogs are read through ShadowDialog. Seeding has to come before the activity is built, since
 * the screen reads that data when it loads.
 */
package app.welmevo.plugins.main.general.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.plugins.constraints.bgQualityCheck.BgQualityCheckPlugin;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.dialogs.CalibrationDialog;
import app.welmevo.ui.activities.QuickWizardListActivity;
import app.welmevo.ui.dialogs.CarbsDialog;
import app.welmevo.ui.dialogs.EditQuickWizardDialog;
import app.welmevo.ui.dialogs.InsulinDialog;
import app.welmevo.ui.dialogs.WizardDialog;

/** The main screen, the app's first tab, on readings, a bolus with carbs and care events; its buttons and what they open. */
@RunWith(RobolectricTestRunner.class)
public class OverviewFragmentTest {
    /**
     * Milliseconds in an hour, used by careEvent to turn an age in hours into a timestamp.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Package of the CGM app that the CGM button launches; the second test registers a launcher
     * activity under it so the click has something to start.
     */
    private static final String XDRIP = "com.eveningoutpost.dexdrip";

    /**
     * Set by each test when it builds MainActivity and read by text, color and overview, so those
     * helpers may only run after the build.
     */
    private MainActivity activity;

    /**
     * Current text of the TextView with this id; a missing view makes getText throw a
     * NullPointerException, and a view of another kind fails the cast.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolved text colour, compared against rh().gc colours to tell which status-light colour an
     * age is shown in.
     */
    private int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Looked up anew on each call, so a wait sees the current fragment; get() throws if no
     * OverviewFragment is among the activity's fragments yet.
     */
    private FragmentManager overview() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OverviewFragment).findFirst().get().getChildFragmentManager();
    }

    /**
     * Stores a care event of the given type hoursAgo hours back, with duration 0, the nullable
     * fields left null and mg/dl units; 80 hours gives now minus 288,000,000 ms.
     */
    private static void careEvent(TherapyEvent.Type type, long hoursAgo) {
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new TherapyEvent(System.currentTimeMillis() - hoursAgo * HOUR,
                0, type, null, null, null, null, ProfileSwitch.GlucoseUnit.MGDL)));
    }

    @Test
    public void readingsIobCobTheExpiredNotificationAndTheStatusLightsShow() throws Exception {
        // Reset before seeding, as in the other tests here that wait on calculated IOB, COB or
        // BG-quality results.
        AppGraph.resetWorkManager();
        // The returned name is what the active_profile view must show below.
        String profile = Treatments.activateProfile();
        // the calculation takes the carbs from the readings after them, and four readings at least
        Treatments.bolus(2.0, 30.0);
        // Readings 15, 10, 5 and 0 minutes ago; the last step, 100 to 110, gives the "+10" delta
        // awaited below.
        Treatments.bg(15, 90);
        Treatments.bg(10, 95);
        Treatments.bg(5, 100);
        Treatments.bg(0, 110);
        // Care events 80 h, 100 h and 1 h ago; no pump battery change is stored, which is why
        // pb_age ends up as "-".
        careEvent(TherapyEvent.Type.CANNULA_CHANGE, 80);
        careEvent(TherapyEvent.Type.INSULIN_CHANGE, 100);
        careEvent(TherapyEvent.Type.SENSOR_CHANGE, 1);
        // Built only after the seeding, so the screen's first load already finds the data.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // All conditions are polled together until the screen has settled; ages read as days and
        // hours, so 80 h is 3 days (72 h) plus 8 h.
        AppGraph.waitFor(() -> text(R.id.bg).equals("110") && text(R.id.iob).startsWith("IOB: 2.00 U")
                && text(R.id.cob).equals("COB: 30 g") && text(R.id.cannula_age).equals("3d 8h")
                && text(R.id.delta).equals("+10"));
        // The trend arrow is identified through the view's content description, which carries the
        // arrow's name.
        assertEquals("FORTY_FIVE_UP", activity.findViewById(R.id.arrow).getContentDescription());
        assertEquals(profile, text(R.id.active_profile));
        assertEquals("105 mg/dl", text(R.id.temp_target));
        // 80 hours is past the cannula's critical age (72), 100 past the insulin's warning (72), 1 hour nothing.
        assertEquals(AppGraph.rh().gc(app.welmevo.core.ui.R.color.red), color(R.id.cannula_age));
        // 100 h is 4 days (96 h) plus 4 h.
        assertEquals("4d 4h", text(R.id.insulin_age));
        assertEquals(AppGraph.rh().gc(app.welmevo.core.ui.R.color.warning), color(R.id.insulin_age));
        assertEquals("1h", text(R.id.sensor_age));
        // The sensor age is only required to be in neither the red nor the warning colour.
        assertTrue(color(R.id.sensor_age) != AppGraph.rh().gc(app.welmevo.core.ui.R.color.red)
                && color(R.id.sensor_age) != AppGraph.rh().gc(app.welmevo.core.ui.R.color.warning));
        assertEquals("-", text(R.id.pb_age));

        // At start the list holds one item, the expiry notification.
        RecyclerView notifications = activity.findViewById(R.id.notifications);
        // The adapter fills asynchronously, so the child count is awaited before reading the first
        // child.
        AppGraph.waitFor(() -> notifications.getChildCount() == 1);
        View expired = notifications.getChildAt(0);
        // Only the end of the item text is compared.
        assertTrue(((TextView) expired.findViewById(R.id.text)).getText().toString().endsWith("This version of the app has expired. Please update."));
        // Dismissing the only notification empties the list, and the test then waits for the
        // RecyclerView to be hidden.
        expired.findViewById(R.id.dismiss).performClick();
        AppGraph.waitFor(() -> notifications.getVisibility() == View.GONE);
    }

    @Test
    public void theButtonsOpenTheTreatmentDialogsTheQuickWizardAndTheCgmApp() throws Exception {
        Treatments.activateProfile();
        // Both buttons are enabled before the activity is built, so the overview includes them on
        // its first load.
        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_show_calibration_button), true);
        AppGraph.sp().putBoolean(AppGraph.rh().gs(R.string.key_show_cgm_button), true);
        // This fragment is never attached. It is injected only to get the QuickWizard from the
        // graph, and the entry added to it shows up on the overview built afterwards.
        OverviewFragment injected = new OverviewFragment();
        AppGraph.app().androidInjector().inject(injected);
        QuickWizard quickWizard = injected.quickWizard;
        // Entry with the button text "Snack" and 12 g of carbs; the label below shows these two
        // values on two lines.
        quickWizard.addOrUpdate(quickWizard.newEmptyItem().set("buttonText", "Snack").set("carbs", 12)
                .set("validTo", 86400));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The quick wizard button's visibility is set asynchronously, so the test waits for it
        // before reading the label.
        AppGraph.waitFor(() -> activity.findViewById(R.id.quick_wizard_button).getVisibility() == View.VISIBLE);
        assertEquals("Snack\n12 g", text(R.id.quick_wizard_button));

        // xDrip, the source chosen, takes the calibration
        int[] buttons = {R.id.insulin_button, R.id.carbs_button, R.id.wizard_button, R.id.calibration_button};
        // Paired by index with buttons, so a click on buttons[i] must open dialogs[i].
        Class<?>[] dialogs = {InsulinDialog.class, CarbsDialog.class, WizardDialog.class, CalibrationDialog.class};
        // Same lookup as overview(), kept in a local so the lambda below can capture it.
        FragmentManager overview = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OverviewFragment).findFirst().get().getChildFragmentManager();
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Waits for the dialog; each button has to open it as the first child fragment.
            AppGraph.waitFor(() -> !overview.getFragments().isEmpty());
            assertEquals(dialogs[i], overview.getFragments().get(0).getClass());
            // commitNow removes the dialog synchronously, so the next iteration's wait sees an
            // empty list and get(0) cannot return the previous dialog.
            overview.beginTransaction().remove(overview.getFragments().get(0)).commitNow();
        }

        // the quick wizard's bolus, worked out for now, waits for the user's confirmation
        activity.findViewById(R.id.quick_wizard_button).performClick();
        // Waits for the confirmation alert, whose message must mention the entry's 12 g.
        AppGraph.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains("12 g"));

        // Robolectric's package manager resolves no activity for this launch intent unless the
        // ResolveInfo built below is registered for exactly this intent.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(XDRIP);
        ResolveInfo xdrip = new ResolveInfo();
        xdrip.activityInfo = new ActivityInfo();
        xdrip.activityInfo.packageName = XDRIP;
        xdrip.activityInfo.name = XDRIP + ".Home";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, xdrip);
        activity.findViewById(R.id.cgm_button).performClick();
        // The started intent's component must point into the CGM package.
        assertEquals(XDRIP, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void theQuickWizardScreenOpensFromTheOverviewsPreferencesAndAnEntryAddedThereShowsAsItsButton() throws Exception {
        Treatments.activateProfile();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the plugin preferences screen through its navigation item.
        MyPreferenceFragment preferences = MainActivityScreens.preferences(activity, app.welmevo.R.id.nav_plugin_preferences);
        // the screen's last entry, in its one category
        PreferenceGroup category = (PreferenceGroup) preferences.getPreferenceScreen().getPreference(0);
        // getPreferenceCount() - 1 is the last entry's index; its click starts an activity, which
        // the shadow records.
        category.getPreference(category.getPreferenceCount() - 1).performClick();
        Intent opened = shadowOf(preferences.requireActivity()).getNextStartedActivity();
        // The intent is resolved through the package manager and compared by activity class name.
        assertEquals(QuickWizardListActivity.class.getName(),
                activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        // The list activity is built from the captured intent, as the app would launch it.
        QuickWizardListActivity list = Robolectric.buildActivity(QuickWizardListActivity.class, opened).setup().get();
        list.findViewById(app.welmevo.ui.R.id.add_button).performClick();
        // Lets the main looper run, so the dialog shown by the add button is attached before it is
        // looked up by its tag.
        UiTests.idle();
        View edit = ((EditQuickWizardDialog) list.getSupportFragmentManager().findFragmentByTag("EditQuickWizard")).requireView();
        ((TextView) edit.findViewById(app.welmevo.ui.R.id.button_edit)).setText("Juice");
        ((TextView) edit.findViewById(app.welmevo.ui.R.id.carbs_edit)).setText("15");
        // Confirming saves the "Juice" entry with 15 g.
        UiTests.ok(edit);

        // A new MainActivity is built so that its overview loads the saved entry.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppGraph.waitFor(() -> activity.findViewById(R.id.quick_wizard_button).getVisibility() == View.VISIBLE);
        assertEquals("Juice\n15 g", text(R.id.quick_wizard_button));
    }

    @Test
    public void theLoopModeOpensTheLoopDialogWhichDisconnectsThePumpFor30MinutesAndReconnectsIt() throws Exception {
        // Resolved once and compared against the APS mode text in both directions below.
        String disconnected = AppGraph.rh().gs(app.welmevo.core.ui.R.string.disconnected);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the APS mode opens LoopDialog in the overview's child fragment manager.
        activity.findViewById(R.id.aps_mode).performClick();
        AppGraph.waitFor(() -> overview().findFragmentByTag("LoopDialog") != null);
        overview().findFragmentByTag("LoopDialog").requireView()
                .findViewById(app.welmevo.ui.R.id.overview_disconnect_30m).performClick();
        AppGraph.waitFor(() -> text(R.id.aps_mode_text).equals(disconnected));
        // The disconnection is checked in storage as the offline event active at the current time.
        OfflineEvent offline = AppGraph.read(() ->
                AppGraph.repository().getOfflineEventActiveAt(System.currentTimeMillis()).blockingGet());
        assertEquals(OfflineEvent.Reason.DISCONNECT_PUMP, offline.getReason());
        // 30 minutes is 30 × 60,000 = 1,800,000 ms.
        assertEquals(30 * 60_000L, offline.getDuration());

        // The dialog must close after the choice before it is reopened; otherwise the lookup below
        // could find the old dialog.
        AppGraph.waitFor(() -> overview().findFragmentByTag("LoopDialog") == null);
        activity.findViewById(R.id.aps_mode).performClick();
        AppGraph.waitFor(() -> overview().findFragmentByTag("LoopDialog") != null);
        View reconnect = overview().findFragmentByTag("LoopDialog").requireView()
                .findViewById(app.welmevo.ui.R.id.overview_reconnect);
        // The reconnect option is awaited as visible before it is clicked.
        AppGraph.waitFor(() -> reconnect.getVisibility() == View.VISIBLE);
        reconnect.performClick();
        AppGraph.waitFor(() -> !text(R.id.aps_mode_text).equals(disconnected));
        // After reconnecting, no offline event is active at the current time.
        assertTrue(AppGraph.read(() -> AppGraph.repository().getOfflineEventActiveAt(System.currentTimeMillis())
                .isEmpty().blockingGet()));
    }

    @Test
    public void twoReadingsLessThanAMinuteApartShowTheBgQualityIconWhoseTapTellsItsMessage() throws Exception {
        AppGraph.resetWorkManager();
        long now = System.currentTimeMillis();
        // Two readings of 100 mg/dl, 5:00 and 4:30 minutes back, so they are only 30 s apart.
        for (long ago : new long[]{5 * 60_000L, 4 * 60_000L + 30_000L})
            AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(now - ago, null, 100,
                    GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)));
        BgQualityCheckPlugin quality = AppGraph.plugin(BgQualityCheckPlugin.class);
        // The plugin's DOUBLED state is awaited before the activity is built, so the overview
        // finds it on its first load.
        AppGraph.waitFor(() -> quality.getState() == BgQualityCheck.State.DOUBLED);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View icon = activity.findViewById(R.id.bg_quality);
        AppGraph.waitFor(() -> icon.getVisibility() == View.VISIBLE);
        assertEquals(AppGraph.rh().gs(app.welmevo.plugins.constraints.R.string.a11y_bg_quality_doubles),
                icon.getContentDescription());
        // Tapping the icon opens a dialog whose message explains the warning.
        icon.performClick();
        assertEquals(AppGraph.rh().gs(app.welmevo.plugins.constraints.R.string.bg_too_close),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
