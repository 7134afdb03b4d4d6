/*
 * Inserts one record of each kind and walks the treatments screen's tabs, checking that each tab
 * lists its kind. It then removes a bolus through the screen and checks what becomes of it. The
 * TreatmentsTabs helpers drive the tabs and menus, and UiTests.items renders each list item's
 * text. Because the lists load in the background, every read waits first for the expected item
 * count. A removal leaves the record in the database marked invalid, so the invalidated view can
 * show it again.
 */
package app.welmevo.ui.activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.TreatmentsActivity;

/** Each tab of the treatments screen lists its records, newest first, and removes them after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TreatmentsActivityTest {
    /**
     * One repository serves every insert and check in these tests.
     */
    private final AppRepository repository = AppGraph.repository();

    /**
     * Waiting for the exact count keeps the previous tab's items from being read just after a
     * switch.
     */
    private List<String> tab(TreatmentsActivity activity, int tab, int size) throws InterruptedException {
        TreatmentsTabs.select(activity, tab);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        AppGraph.waitFor(() -> UiTests.items(list).size() == size);
        return UiTests.items(list);
    }

    @Test
    public void eachKindIsListedInItsTab() throws Exception {
        long now = System.currentTimeMillis();
        // All inserts run in one read call, and its block returns true only because it must yield
        // a value.
        AppGraph.read(() -> {
            repository.insertOrUpdate(new Bolus(now - 60_000L, 1.2, Bolus.Type.NORMAL, null, false, null));
            repository.insertOrUpdate(new Bolus(now, 0.7, Bolus.Type.SMB, null, false, null));
            repository.insertOrUpdate(new Carbs(now, 0, 25, null));
            repository.insertOrUpdate(new ExtendedBolus(now, 3600_000L, 1.6, false));
            repository.insertOrUpdate(new TemporaryBasal(now, TemporaryBasal.Type.NORMAL, true, 0.85, 1800_000L));
            repository.insertOrUpdate(new TemporaryTarget(now, TemporaryTarget.Reason.HYPOGLYCEMIA, 160, 160,
                    3600_000L));
            repository.insertOrUpdate(new ProfileSwitch(now, UiTests.blocks(1), UiTests.blocks(50), UiTests.blocks(10),
                    Collections.singletonList(new TargetBlock(UiTests.DAY, 100, 100)), ProfileSwitch.GlucoseUnit.MGDL,
                    "Night", 0, 80, 0, new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L)));
            repository.insertOrUpdate(new TherapyEvent(now, 0, TherapyEvent.Type.SENSOR_CHANGE, null, null, null, null,
                    ProfileSwitch.GlucoseUnit.MGDL));
            repository.insertUserEntries(Collections.singletonList(new UserEntry(now, UserEntry.Action.CARBS, "Test",
                    "",
                    Collections.emptyList())));
            return true;
        });
        TreatmentsActivity activity = Robolectric.buildActivity(TreatmentsActivity.class).setup().get();
        // Tab 0 holds both boluses and the carbs, three items in all.
        List<String> boluses = tab(activity, 0, 3);
        // newest first: the SMB and the carbs of now, then the bolus of a minute ago
        assertTrue(boluses.get(2).contains("1.20 U"));
        // The SMB is looked for anywhere in the tab, because it shares its time with the carbs.
        assertTrue(String.join("", boluses).contains("SMB"));
        assertTrue(tab(activity, 1, 1).get(0).contains("1.60 U"));
        assertTrue(tab(activity, 2, 1).get(0).contains("0.85 U/h"));
        assertTrue(tab(activity, 3, 1).get(0).contains("Hypo"));
        // The switch's 80 percentage is shown beside its name.
        assertTrue(tab(activity, 4, 1).get(0).contains("Night (80%)"));
        assertTrue(tab(activity, 5, 1).get(0).contains("CGM sensor insert"));
        assertTrue(tab(activity, 6, 1).get(0).contains("Test"));
    }

    @Test
    public void aRemovalIsAskedFirstThenInvalidatesAndTheInvalidatedShowOnlyWhenAsked() throws Exception {
        // The id is kept so the record can be read back after each step.
        long id = AppGraph.read(() -> repository.insertOrUpdate(new Bolus(System.currentTimeMillis(), 2.5,
                Bolus.Type.NORMAL,
                null, false, null)));
        TreatmentsActivity activity = Robolectric.buildActivity(TreatmentsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list is read once the single bolus shows, so the removal menu acts on it.
        tab(activity, 0, 1);
        // declined: nothing happens
        TreatmentsTabs.menu(activity, R.id.nav_remove_items);
        // Typing the fragment with Object lets its first record be added to the selection
        // directly.
        @SuppressWarnings("unchecked")
        TreatmentsListFragment<Object, ?> shown = (TreatmentsListFragment<Object, ?>) TreatmentsTabs.shown(activity);
        shown.selected.add(shown.records.get(0));
        shown.confirmRemoval();
        // The negative button declines the removal.
        UiTests.alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        UiTests.idle();
        assertTrue(AppGraph.read(() -> repository.findById(Bolus.class, id).blockingGet()).isValid());

        // This time the removal goes through the menu, the row's check box and the confirmation.
        TreatmentsTabs.remove(activity, list, 0);
        AppGraph.waitFor(() -> UiTests.items(list).isEmpty());
        // The record is still found, but now it is marked invalid instead of being deleted.
        assertFalse(AppGraph.read(() -> repository.findById(Bolus.class, id).blockingGet()).isValid());
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet()).stream()
                .anyMatch(e -> e.getAction() == UserEntry.Action.BOLUS_REMOVED));

        // Showing invalidated records brings the removed bolus back, marked INVALID.
        TreatmentsTabs.menu(activity, R.id.nav_show_invalidated);
        AppGraph.waitFor(() -> UiTests.items(list).size() == 1);
        assertTrue(UiTests.items(list).get(0).contains("INVALID"));
        TreatmentsTabs.menu(activity, R.id.nav_hide_invalidated);
        AppGraph.waitFor(() -> UiTests.items(list).isEmpty());
        // Hiding them again empties the adapter as well as the rendered list.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
