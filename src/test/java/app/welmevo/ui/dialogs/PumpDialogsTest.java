/*
 * Takes the pump-related dialogs (temp basal, extended bolus, fill, temp target) and the loop
 * dialog through the UI, then polls the repository for the records they cause. Each dialog is
 * shown, filled, confirmed with OK and then with the confirmation. The tests wait with
 * AppGraph.waitFor because records are written asynchronously. The temp target is also checked and
 * removed on the treatments screen. The loop test suspends and resumes through OfflineEvent
 * records.
 */
package app.welmevo.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.TreatmentsActivity;
import app.welmevo.ui.activities.fragments.TreatmentsTabs;

/** Temp basal, extended bolus, fill and temp target from their dialogs; the loop dialog's suspend. */
@RunWith(RobolectricTestRunner.class)
public class PumpDialogsTest {
    /**
     * Shared by all three tests; every query goes through AppGraph.read and blockingGet.
     */
    private final AppRepository repository = AppGraph.repository();

    @Test
    public void tempBasalExtendedBolusAndFillReachThePumpAndTheDatabase() throws Exception {
        // Sets up a profile before the activity starts, so the dialogs and the IOB calculation
        // later in this test have one in effect.
        UiTests.profile(1.0, 10, 50, 100);
        MainActivity activity = UiTests.activity();
        View tempBasal = UiTests.show(activity, new TempBasalDialog());
        // 150 in the percent input: the record below stores rate 150 as a relative rate, not an
        // absolute one.
        UiTests.pick(tempBasal, R.id.basal_percent_input, 150);
        UiTests.pick(tempBasal, R.id.duration, 60);
        UiTests.ok(tempBasal);
        UiTests.confirm();
        // get(0) below is safe only after this wait, since the temp basal appears asynchronously.
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet()).isEmpty());
        TemporaryBasal tbr = AppGraph.read(() -> repository.getTemporaryBasalsFromTime(0).blockingGet()).get(0);
        assertEquals(150.0, tbr.getRate(), 0.0);
        assertFalse(tbr.isAbsolute());

        View extended = UiTests.show(activity, new ExtendedBolusDialog());
        UiTests.pick(extended, R.id.insulin, 2.0);
        UiTests.pick(extended, R.id.duration, 90);
        UiTests.ok(extended);
        UiTests.confirm();
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getExtendedBolusesFromTime(0,
                false).blockingGet()).isEmpty());
        ExtendedBolus eb = AppGraph.read(() -> repository.getExtendedBolusesFromTime(0, false).blockingGet()).get(0);
        assertEquals(2.0, eb.getAmount(), 1e-9);
        // 90 minutes are stored as 90 × 60 000 = 5 400 000 ms.
        assertEquals(90 * 60_000L, eb.getDuration());
        // half an hour on, a third of it is given and nearly all of that is on board as bolus insulin
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        Profile profile = AppGraph.profileFunction().getProfile();
        // IOB is asked for 30 minutes after the extended bolus starts. By then 2 U over 90 min has
        // given 2/3 U, so the bolus IOB can't exceed 0.667. The lower bound of 0.6 leaves room for
        // the part that has already acted.
        IobTotal iob = AppGraph.read(() -> calculator.calculateFromTreatmentsAndTemps(eb.getTimestamp() + 30 * 60_000L,
                profile));
        assertTrue(String.valueOf(iob.bolusIob), iob.bolusIob > 0.6 && iob.bolusIob < 2.0 / 3);

        View fill = UiTests.show(activity, new FillDialog());
        // A fill of 0.5 with catheter change checked should give a priming bolus and a
        // cannula-change therapy event.
        UiTests.pick(fill, R.id.fill_insulin_amount, 0.5);
        ((CheckBox) fill.findViewById(R.id.fill_catheter_change)).setChecked(true);
        UiTests.ok(fill);
        UiTests.confirm();
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).isEmpty());
        // The extended bolus is stored apart from boluses, so get(0) here is the priming bolus of
        // the fill.
        Bolus prime = AppGraph.read(() -> repository.getBolusesFromTime(0).blockingGet()).get(0);
        assertEquals(Bolus.Type.PRIMING, prime.getType());
        assertEquals(0.5, prime.getAmount(), 1e-9);
        // The cannula-change event may be written after the bolus, so it is waited for separately.
        AppGraph.waitFor(() -> !AppGraph.read(() ->
                repository.getLastTherapyEventByType(TherapyEvent.Type.CANNULA_CHANGE)
                .isEmpty().blockingGet()));
    }

    @Test
    public void aTempTargetShowsInItsTabAndIsRemovedThereAfterConfirmation() throws Exception {
        MainActivity activity = UiTests.activity();
        View dialog = UiTests.show(activity, new TempTargetDialog());
        // The activity preset fills the dialog; the asserted low target of 140 and 90 minutes come
        // from it.
        dialog.findViewById(R.id.activity).performClick();
        // Lets the click's UI updates run before OK reads the fields.
        UiTests.idle();
        UiTests.ok(dialog);
        UiTests.confirm();
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getTemporaryTargetsFromTime(0).blockingGet()).isEmpty());
        TemporaryTarget target = AppGraph.read(() -> repository.getTemporaryTargetsFromTime(0).blockingGet()).get(0);
        assertEquals(TemporaryTarget.Reason.ACTIVITY, target.getReason());
        assertEquals(140.0, target.getLowTarget(), 1e-9);
        assertEquals(90 * 60_000L, target.getDuration());

        TreatmentsActivity treatments = Robolectric.buildActivity(TreatmentsActivity.class).setup().get();
        // Tab index 3 is the one listing temp targets here.
        TreatmentsTabs.select(treatments, 3);
        RecyclerView list = treatments.findViewById(R.id.recyclerview);
        AppGraph.waitFor(() -> UiTests.items(list).size() == 1);
        assertTrue(UiTests.items(list).get(0).contains("140"));
        // Removal goes through the confirmation; afterwards the row and the stored target are both
        // gone.
        TreatmentsTabs.remove(treatments, list, 0);
        AppGraph.waitFor(() -> UiTests.items(list).isEmpty());
        assertTrue(AppGraph.read(() -> repository.getTemporaryTargetsFromTime(0).blockingGet()).isEmpty());

        // a duration of zero ends the target running
        View again = UiTests.show(activity, new TempTargetDialog());
        // A new hypo target is set so there is a running target to end.
        again.findViewById(R.id.hypo).performClick();
        UiTests.idle();
        UiTests.ok(again);
        UiTests.confirm();
        AppGraph.waitFor(() -> AppGraph.read(() ->
                repository.getTemporaryTargetsFromTime(0).blockingGet()).size() == 1);
        View stop = UiTests.show(activity, new TempTargetDialog());
        // Cancel with OK and confirm shortens the running target instead of deleting it. The list
        // keeps one entry, and its duration falls below a minute.
        stop.findViewById(R.id.target_cancel).performClick();
        UiTests.ok(stop);
        UiTests.confirm();
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getTemporaryTargetsFromTime(0).blockingGet()).get(0)
                .getDuration() < 60_000L);
    }

    @Test
    public void theLoopDialogSuspendsAndResumesTheLoop() throws Exception {
        MainActivity activity = UiTests.activity();
        View loop = UiTests.show(activity, new LoopDialog());
        // Suspending for an hour stores an OfflineEvent with reason SUSPEND that is active now.
        loop.findViewById(R.id.overview_suspend_1h).performClick();
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getOfflineEventActiveAt(System.currentTimeMillis())
                .isEmpty().blockingGet()));
        OfflineEvent suspended = AppGraph.read(() ->
                repository.getOfflineEventActiveAt(System.currentTimeMillis()).blockingGet());
        assertEquals(OfflineEvent.Reason.SUSPEND, suspended.getReason());
        View again = UiTests.show(activity, new LoopDialog());
        // The resume button shows only once the new dialog has seen the suspension, so it is
        // waited for before clicking.
        AppGraph.waitFor(() -> again.findViewById(R.id.overview_resume).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.overview_resume).performClick();
        // One millisecond later than now, so the query looks past the moment the resume ended the
        // event.
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getOfflineEventActiveAt(System.currentTimeMillis() + 1)
                .isEmpty().blockingGet()));
    }
}
