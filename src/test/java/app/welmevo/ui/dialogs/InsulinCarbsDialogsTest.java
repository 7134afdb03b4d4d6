/*
 * Drives the insulin and carbs dialogs on a Robolectric MainActivity with the UiTests helpers and
 * then checks what they left in the repository and on the treatments screen. Each test follows the
 * same order: show a dialog, pick values, press OK, read the confirmation message, then confirm.
 * Delivery and storage finish after confirm returns, so the tests poll with AppGraph.waitFor.
 * Every repository query goes through AppGraph.read with blockingGet. The repository field is
 * shared by all four tests.
 */
package app.welmevo.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.TreatmentsActivity;

/** Insulin and carbs from their dialogs, through the queue and the virtual pump, to the treatments screen. */
@RunWith(RobolectricTestRunner.class)
public class InsulinCarbsDialogsTest {
    /**
     * Taken once per test instance from the app graph; all queries below read from it.
     */
    private final AppRepository repository = AppGraph.repository();

    @Test
    public void insulinAndCarbsFromTheirDialogsLandInTheTreatmentsScreenLoggedOnce() throws Exception {
        MainActivity activity = UiTests.activity();
        View insulin = UiTests.show(activity, new InsulinDialog());
        UiTests.pick(insulin, R.id.amount, 1.5);
        UiTests.ok(insulin);
        // The confirmation text shows the amount with two decimals, so 1.5 appears as "1.50".
        assertTrue(UiTests.message().contains("1.50"));
        UiTests.confirm();
        View carbs = UiTests.show(activity, new CarbsDialog());
        UiTests.pick(carbs, R.id.carbs, 30);
        UiTests.ok(carbs);
        UiTests.confirm();
        // Waits until both a bolus and a carbs record exist. Neither is stored by the time confirm
        // returns, so reading at once could find nothing.
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty()
                && !AppGraph.read(() -> repository.getCarbsFromTime(0).blockingGet()).isEmpty());
        // the progress of the bolus closed when the pump had given it
        AppGraph.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BolusProgress") == null);
        // get(0) is the bolus of this test, since it is the only insulin given here.
        Bolus bolus = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).get(0);
        assertEquals(1.5, bolus.getAmount(), 0.0);
        assertEquals(30.0, AppGraph.read(() -> repository.getCarbsFromTime(0).blockingGet()).get(0).getAmount(), 0.0);

        // A new TreatmentsActivity is built only after both records exist. Its list still fills
        // asynchronously, hence the wait for two rows.
        TreatmentsActivity treatments = Robolectric.buildActivity(TreatmentsActivity.class).setup().get();
        RecyclerView list = treatments.findViewById(R.id.recyclerview);
        AppGraph.waitFor(() -> UiTests.items(list).size() == 2);
        List<String> shown = UiTests.items(list);
        // The order of the two rows is not fixed here, so the carbs row may be in either place.
        assertTrue(shown.toString(), shown.get(0).contains("30 g") || shown.get(1).contains("30 g"));
        assertTrue(shown.toString(), String.join("", shown).contains("1.50 U"));
        // the queue logged each entry, the dialogs did not log them again
        List<UserEntry> entries = AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet());
        // Exactly one BOLUS and one CARBS user entry: a count of two would mean the entry was
        // logged twice.
        assertEquals(1, entries.stream().filter(e -> e.getAction() == UserEntry.Action.BOLUS).count());
        assertEquals(1, entries.stream().filter(e -> e.getAction() == UserEntry.Action.CARBS).count());
    }

    @Test
    public void aBolusRecordedOnlyIsStoredAtTheTimeShiftedTo() throws Exception {
        MainActivity activity = UiTests.activity();
        View insulin = UiTests.show(activity, new InsulinDialog());
        ((CheckBox) insulin.findViewById(R.id.record_only)).setChecked(true);
        UiTests.pick(insulin, R.id.amount, 1.0);
        // The time picker is moved 30 minutes into the past.
        UiTests.pick(insulin, R.id.time, -30);
        UiTests.ok(insulin);
        UiTests.confirm();
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
        long shifted = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).get(0).getTimestamp();
        // Expected stamp is now minus 30 × 60 000 = 1 800 000 ms. The 60 000 ms tolerance absorbs
        // the time between the pick and this line.
        assertEquals(System.currentTimeMillis() - 30 * 60_000L, shifted, 60_000L);
    }

    @Test
    public void zeroInsulinOrCarbsDisablesOkAndIsRefused() throws Exception {
        MainActivity activity = UiTests.activity();
        View insulin = UiTests.show(activity, new InsulinDialog());
        // Picking 1.0 first and then 0.0 shows that OK is disabled on a return to zero, not only
        // when the dialog opens.
        UiTests.pick(insulin, R.id.amount, 1.0);
        UiTests.pick(insulin, R.id.amount, 0.0);
        View ok = insulin.findViewById(app.welmevo.core.ui.R.id.ok);
        assertFalse(ok.isEnabled());
        // ok() is still called on the disabled button, and the dialog answers with the
        // no_action_selected text instead of a confirmation.
        UiTests.ok(insulin);
        assertEquals(AppGraph.rh().gs(app.welmevo.core.ui.R.string.no_action_selected), UiTests.message());

        View carbs = UiTests.show(activity, new CarbsDialog());
        // The carbs dialog is confirmed without any pick and gets the same refusal.
        UiTests.ok(carbs);
        assertEquals(AppGraph.rh().gs(app.welmevo.core.ui.R.string.no_action_selected), UiTests.message());
        // An absence can't be polled for, so a short pause gives any stray asynchronous write time
        // to appear before checking that nothing was stored.
        Thread.sleep(200);
        assertTrue(AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet()).isEmpty());
        assertTrue(AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
    }

    @Test
    public void aBolusProtectionThatIsNotAnsweredClosesTheDialog() {
        // Both preferences are set before the activity and the dialog exist, so the dialog finds
        // them when it opens.
        AppGraph.sp().putString("bolus_protection", "3");
        // "salt:hash" of a password
        AppGraph.sp().putString("bolus_password", "ba890a3b6b7ff7b22b9b1b2f1cdcfe1044fd33d1de3765f1cba57db278c93710:"
                + "ac2ed4184793ffaf3120c9f245e2009e32430dea7942c4d91b187fa7a8ae3bea");
        MainActivity activity = UiTests.activity();
        InsulinDialog dialog = new InsulinDialog();
        UiTests.show(activity, dialog);
        // The negative button of the alert that opens over the insulin dialog.
        UiTests.alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the pending main-looper work so the dismissal has happened before isAdded is read.
        UiTests.idle();
        assertFalse(dialog.isAdded());
    }
}
