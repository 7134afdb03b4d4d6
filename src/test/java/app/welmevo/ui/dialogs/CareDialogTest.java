/*
 * Enters care portal events and calibrations through their dialogs on the main activity. It checks
 * the results in the database, in the care portal tab of the treatments screen, in the user
 * entries and in the broadcasts sent. Each dialog is shown, filled, sent with ok and then
 * confirmed. The calibration test registers an xDrip+ receiver through the shadow package manager
 * between its two runs, so the first run meets no receiver and the second finds one.
 */
package app.welmevo.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.TreatmentsActivity;
import app.welmevo.ui.activities.fragments.TreatmentsTabs;

/** Care portal events from the care dialog, shown in their tab; calibrations sent to xDrip+. */
@RunWith(RobolectricTestRunner.class)
public class CareDialogTest {
    /**
     * This is the broadcast action the calibration is sent with and the receiver is registered
     * for.
     */
    private static final String XDRIP_CALIBRATION = "com.eveningoutpost.dexdrip.NewCalibration";

    private final AppRepository repository = AppGraph.repository();

    @Test
    public void aBgCheckAndANoteLandInTheCarePortalTab() throws Exception {
        MainActivity activity = UiTests.activity();
        // setOptions picks the kind of event the dialog enters.
        View bgCheck = UiTests.show(activity, new CareDialog().setOptions(CareDialog.EventType.BGCHECK));
        UiTests.pick(bgCheck, R.id.bg, 123);
        UiTests.ok(bgCheck);
        UiTests.confirm();
        View note = UiTests.show(activity, new CareDialog().setOptions(CareDialog.EventType.NOTE));
        // A note asks for no glucose, so its glucose fields are hidden.
        assertEquals(View.GONE, note.findViewById(R.id.bg_layout).getVisibility());
        ((TextView) note.findViewById(app.welmevo.core.ui.R.id.notes)).setText("Cannula itches");
        UiTests.ok(note);
        UiTests.confirm();
        // Both events are written in the background, so the count is polled.
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getTherapyEventsFromTime(0,
                false).blockingGet()).size() == 2);
        // The repository returns the BG check first, while the treatments list below shows it
        // second, newest first.
        List<TherapyEvent> events = AppGraph.read(() -> repository.getTherapyEventsFromTime(0, false).blockingGet());
        assertEquals(TherapyEvent.Type.FINGER_STICK_BG_VALUE, events.get(0).getType());
        assertEquals(123.0, events.get(0).getGlucose(), 0.0);
        assertEquals(TherapyEvent.MeterType.FINGER, events.get(0).getGlucoseType());
        assertEquals("Cannula itches", events.get(1).getNote());

        TreatmentsActivity treatments = Robolectric.buildActivity(TreatmentsActivity.class).setup().get();
        // Tab 5 is the care portal tab.
        TreatmentsTabs.select(treatments, 5);
        RecyclerView list = treatments.findViewById(R.id.recyclerview);
        AppGraph.waitFor(() -> UiTests.items(list).size() == 2);
        assertTrue(UiTests.items(list).get(0).contains("Cannula itches"));
        assertTrue(UiTests.items(list).get(1).contains("BG check 123"));
        // Each dialog adds one CAREPORTAL user entry.
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet()).stream()
                .filter(e -> e.getAction() == UserEntry.Action.CAREPORTAL).count() == 2);
    }

    @Test
    public void aCalibrationIsSentToXdripAndRefusedWithoutIt() throws Exception {
        MainActivity activity = UiTests.activity();
        // With no receiver resolving the calibration action, the dialog broadcasts nothing.
        View refused = UiTests.show(activity, new CalibrationDialog());
        UiTests.ok(refused);
        UiTests.confirm();
        assertFalse(shadowOf(AppGraph.app()).getBroadcastIntents().stream().anyMatch(i ->
                XDRIP_CALIBRATION.equals(i.getAction())));

        ResolveInfo xdrip = new ResolveInfo();
        xdrip.activityInfo = new ActivityInfo();
        xdrip.activityInfo.packageName = "com.eveningoutpost.dexdrip";
        xdrip.activityInfo.name = "CalibrationReceiver";
        // The package manager now resolves the action to an xDrip+ receiver, after which the same
        // dialog does send.
        shadowOf(AppGraph.app().getPackageManager()).addResolveInfoForIntent(new Intent(XDRIP_CALIBRATION), xdrip);
        View calibration = UiTests.show(activity, new CalibrationDialog());
        UiTests.pick(calibration, R.id.bg, 104);
        UiTests.ok(calibration);
        UiTests.confirm();
        // The first calibration broadcast is taken, and if there is none the test fails.
        Intent sent = shadowOf(AppGraph.app()).getBroadcastIntents().stream()
                .filter(i -> XDRIP_CALIBRATION.equals(i.getAction())).findFirst().orElseThrow(AssertionError::new);
        // The value goes out as picked, with the unit mgdl.
        assertEquals(104.0, sent.getDoubleExtra("glucose_number", 0), 0.0);
        assertEquals("mgdl", sent.getStringExtra("units"));
    }
}
