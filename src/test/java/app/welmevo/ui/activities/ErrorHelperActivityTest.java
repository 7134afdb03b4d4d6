/*
 * Drives ErrorHelperActivity from its intent to its dismissal and checks each effect in the order
 * it happens. The "Error" dialog shows the status, and an AlarmSoundService start carries the
 * sound id. Pressing ok stops that service and finishes the activity, and an announcement and an
 * ERROR_DIALOG_OK user entry are then stored. Service starts and stops are read from the
 * Robolectric shadow of the application, which queues them until they are read.
 */
package app.welmevo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.services.AlarmSoundService;

/** An error raised over any screen: its dialog, its alarm until answered, and its announcement. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHelperActivityTest {
    @Test
    public void anErrorSoundsUntilOkAndIsKeptAsAnAnnouncement() throws Exception {
        // the services the app starts at its start (the persistent notification's) aside
        shadowOf(AppGraph.app()).clearStartedServices();
        Intent intent = ErrorHelperActivity.intent(AppGraph.app(), "Occlusion", "Treatment delivery error",
                app.welmevo.core.ui.R.raw.boluserror);
        ErrorHelperActivity activity = Robolectric.buildActivity(ErrorHelperActivity.class, intent).setup().get();
        UiTests.idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Error");
        assertEquals("Occlusion", ((TextView) dialog.requireView().findViewById(R.id.status)).getText().toString());
        // With the earlier starts cleared, the next queued start is the first one made after
        // setup, and it must be the alarm's.
        Intent alarm = shadowOf(AppGraph.app()).getNextStartedService();
        assertEquals(AlarmSoundService.class.getName(), alarm.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of matching it.
        assertEquals(app.welmevo.core.ui.R.raw.boluserror, alarm.getIntExtra(AlarmSoundService.SOUND_ID, 0));

        dialog.requireView().findViewById(R.id.ok).performClick();
        UiTests.idle();
        assertEquals(AlarmSoundService.class.getName(), shadowOf(AppGraph.app()).getNextStoppedService().getComponent()
                .getClassName());
        assertTrue(activity.isFinishing());
        AppRepository repository = AppGraph.repository();
        // Both records are written in the background, so each check polls. The announcement counts
        // once the latest therapy event of that type is no longer an empty result.
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getLastTherapyEventByType(TherapyEvent.Type.ANNOUNCEMENT)
                .isEmpty().blockingGet()));
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet()).stream()
                .anyMatch(e -> e.getAction() == UserEntry.Action.ERROR_DIALOG_OK));
    }
}
