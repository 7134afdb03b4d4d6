package app.welmevo.plugins.main.general.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.Treatments;

/** The actions tab: each button opens its screen, and shows where the pump and the profile allow it. */
@RunWith(RobolectricTestRunner.class)
public class ActionsFragmentTest {
    /** The dialogs asked for, by class name: the treatment dialogs come with another part. */
    private final List<String> opened = new ArrayList<>();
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
        activity = AppGraph.openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), ActionsPlugin.class);
        AppGraph.waitFor(() -> view(R.id.note).getVisibility() == View.VISIBLE);
        // Without a profile nothing that needs one shows.
        for (int id : new int[]{R.id.profile_switch, R.id.temp_target, R.id.set_temp_basal, R.id.extended_bolus, R.id.fill})
            assertEquals(View.GONE, view(id).getVisibility());

        Treatments.activateProfile();
        activity = AppGraph.openTab(Robolectric.buildActivity(MainActivity.class).setup().get(), ActionsPlugin.class);
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                opened.add(className);
                return new DialogFragment();
            }
        });
        AppGraph.waitFor(() -> view(R.id.set_temp_basal).getVisibility() == View.VISIBLE);
        int[] buttons = {R.id.profile_switch, R.id.temp_target, R.id.set_temp_basal, R.id.extended_bolus, R.id.fill,
                R.id.bg_check, R.id.cgm_sensor_insert, R.id.pump_battery_change, R.id.note, R.id.exercise,
                R.id.question, R.id.announcement};
        String[] screens = {"ProfileSwitchDialog", "TempTargetDialog", "TempBasalDialog", "ExtendedBolusDialog",
                "FillDialog", "CareDialog FINGER_STICK_BG_VALUE", "CareDialog SENSOR_CHANGE",
                "CareDialog PUMP_BATTERY_CHANGE", "CareDialog NOTE", "CareDialog EXERCISE", "CareDialog QUESTION",
                "CareDialog ANNOUNCEMENT"};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            AppGraph.waitFor(() -> !shown().getChildFragmentManager().getFragments().isEmpty());
            Fragment dialog = shown().getChildFragmentManager().getFragments().get(0);
            Bundle args = dialog.getArguments();
            String type = args.getString(ActionsFragment.EVENT_TYPE);
            assertEquals("app.welmevo.ui.dialogs." + screens[i], opened.get(i) + (type == null ? "" : " " + type));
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
