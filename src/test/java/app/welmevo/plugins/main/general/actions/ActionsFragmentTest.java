package app.welmevo.plugins.main.general.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.ui.dialogs.CareDialog;
import app.welmevo.ui.dialogs.ExtendedBolusDialog;
import app.welmevo.ui.dialogs.FillDialog;
import app.welmevo.ui.dialogs.ProfileSwitchDialog;
import app.welmevo.ui.dialogs.TempBasalDialog;
import app.welmevo.ui.dialogs.TempTargetDialog;

/** The actions tab: each button opens its screen, and shows where the pump and the profile allow it. */
@RunWith(RobolectricTestRunner.class)
public class ActionsFragmentTest {
    private MainActivity activity;

    private View view(int id) {
        return activity.findViewById(id);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActionsFragment).findFirst().get();
    }

    @Test
    public void eachButtonOpensItsScreenWhereThePumpAndTheProfileAllowIt() throws Exception {
        activity = AppGraph.mainScreen(AppGraph.plugin(ActionsPlugin.class));
        AppGraph.waitFor(() -> view(R.id.note).getVisibility() == View.VISIBLE);
        // Without a profile nothing that needs one shows.
        AppGraph.waitFor(() -> java.util.Arrays.stream(new int[]{R.id.profile_switch, R.id.temp_target,
                R.id.set_temp_basal, R.id.extended_bolus, R.id.fill}).allMatch(id -> view(id).getVisibility() == View.GONE));

        Treatments.activateProfile();
        activity = AppGraph.mainScreen(AppGraph.plugin(ActionsPlugin.class));
        AppGraph.waitFor(() -> view(R.id.set_temp_basal).getVisibility() == View.VISIBLE);
        int[] buttons = {R.id.profile_switch, R.id.temp_target, R.id.set_temp_basal, R.id.extended_bolus, R.id.fill,
                R.id.bg_check, R.id.cgm_sensor_insert, R.id.pump_battery_change, R.id.note, R.id.exercise,
                R.id.question, R.id.announcement};
        Class<?>[] dialogs = {ProfileSwitchDialog.class, TempTargetDialog.class, TempBasalDialog.class,
                ExtendedBolusDialog.class, FillDialog.class};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            AppGraph.waitFor(() -> !shown().getChildFragmentManager().getFragments().isEmpty());
            DialogFragment dialog = (DialogFragment) shown().getChildFragmentManager().getFragments().get(0);
            if (i < dialogs.length) assertEquals(dialogs[i], dialog.getClass());
            else {
                // each care button opens the care dialog for the event it names
                assertEquals(CareDialog.class, dialog.getClass());
                assertEquals(((Button) view(buttons[i])).getText().toString(), ((TextView) dialog.requireView()
                        .findViewById(app.welmevo.ui.R.id.title)).getText().toString());
            }
            shown().getChildFragmentManager().beginTransaction().remove(dialog).commitNow();
        }
        view(R.id.history_browser).performClick();
        assertEquals(HistoryBrowseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        view(R.id.tdd_stats).performClick();
        Intent tdd = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.welmevo.ui.activities.TDDStatsActivity", tdd.getComponent().getClassName());

        // A running temp basal is cancelled instead of set.
        AppGraph.Waiting set = new AppGraph.Waiting();
        AppGraph.commandQueue().tempBasalAbsolute(1.5, 30, set);
        assertTrue(set.await().success);
        AppGraph.waitFor(() -> view(R.id.cancel_temp_basal).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.set_temp_basal).getVisibility());
        assertEquals("Cancel 1.5 U/h", ((Button) view(R.id.cancel_temp_basal)).getText().toString());
        view(R.id.cancel_temp_basal).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppGraph.waitFor(() -> view(R.id.set_temp_basal).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.cancel_temp_basal).getVisibility());
    }
}
