/*
 * Sets up one situation for the bolus wizard and the quick wizard: a profile, a BG reading and
 * insulin on board. It checks the dose each computes and that the dose reaches storage as a bolus,
 * a calculator result and carbs. The situation and given helpers are shared by the first two
 * tests. The last test calls BolusWizard.doCalc directly on a hand-built EffectiveProfile to pin
 * each rule with worked numbers.
 */
package app.welmevo.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.main.wizard.BolusWizard;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.profile.EffectiveProfile;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.activities.QuickWizardListActivity;

/** The bolus wizard and the quick wizard on the profile in effect, a BG reading and the insulin on board. */
@RunWith(RobolectricTestRunner.class)
public class WizardDialogTest {
    /**
     * Shared by the helpers and tests; all reads go through AppGraph.read.
     */
    private final AppRepository repository = AppGraph.repository();

    /** IC 10 g/U, ISF 50 mg/dl/U, target 100, BG 150 now and 1 U on board. */
    private void situation() throws InterruptedException {
        UiTests.profile(1.0, 10, 50, 100);
        long now = System.currentTimeMillis();
        AppGraph.read(() -> repository.insertOrUpdate(new GlucoseValue(now - 60_000L, null, 150,
                GlucoseValue.TrendArrow.FLAT,
                null, GlucoseValue.SourceSensor.RANDOM)));
        AppGraph.read(() -> repository.insertOrUpdate(new Bolus(now, 1.0, Bolus.Type.NORMAL, null, false, null)));
    }

    /**
     * Boluses from the last second, which include the situation's 1 U. Callers match on amount
     * rather than on count.
     */
    private List<Bolus> given() {
        return AppGraph.read(() -> repository.getBolusesFromTime(System.currentTimeMillis() - 1000L).blockingGet());
    }

    @Test
    public void theWizardComputesFromRatioSensitivityTargetAndIobAndOkDeliversIt() throws Exception {
        situation();
        MainActivity activity = UiTests.activity();
        // Opens the wizard with 20 g of carbs.
        View wizard = UiTests.show(activity, WizardDialog.newInstance(20));
        TextView total = wizard.findViewById(R.id.total);
        // (150 - 100) / 50 + 20 / 10 - 1
        AppGraph.waitFor(() -> total.getText().toString().startsWith("2.00 U"));
        UiTests.ok(wizard);
        assertTrue(UiTests.message(), UiTests.message().contains("2.00"));
        UiTests.confirm();
        // The 2.0 bolus is told apart from the situation's 1.0 by its amount.
        AppGraph.waitFor(() -> given().stream().anyMatch(b -> b.getAmount() == 2.0));
        // the pump records the carbs after the bolus
        AppGraph.waitFor(() -> !AppGraph.read(() -> repository.getBolusCalculatorResultsFromTime(0).blockingGet())
                .isEmpty() && !AppGraph.read(() -> repository.getCarbsFromTime(0).blockingGet()).isEmpty());
        BolusCalculatorResult result = AppGraph.read(() ->
                repository.getBolusCalculatorResultsFromTime(0).blockingGet()).get(0);
        // The stored calculator result carries the same 2 U that was delivered.
        assertEquals(2.0, result.getTotalInsulin(), 1e-9);
        assertEquals(20.0, AppGraph.read(() -> repository.getCarbsFromTime(0).blockingGet()).get(0).getAmount(), 0.0);
    }

    @Test
    public void aQuickWizardEntryOfNowGivesItsCarbsThroughTheSameCalculation() throws Exception {
        situation();
        MainActivity activity = UiTests.activity();
        QuickWizardListActivity list = Robolectric.buildActivity(QuickWizardListActivity.class).setup().get();
        // The add button opens an EditQuickWizard dialog on the list activity, found by its tag
        // below.
        list.findViewById(R.id.add_button).performClick();
        UiTests.idle();
        View edit = ((EditQuickWizardDialog) list.getSupportFragmentManager().findFragmentByTag("EditQuickWizard"))
                .requireView();
        ((TextView) edit.findViewById(R.id.button_edit)).setText("Snack");
        ((TextView) edit.findViewById(R.id.carbs_edit)).setText("10");
        UiTests.ok(edit);
        // After OK the list shows the new entry first.
        assertTrue(UiTests.items(list.findViewById(R.id.recyclerview)).get(0).contains("Snack"));
        // A new QuickWizard reads the entries back from preferences. getActive returns the entry
        // valid at this time of day.
        QuickWizard quickWizard = new QuickWizard(AppGraph.sp(), AppGraph.app());
        QuickWizardEntry entry = quickWizard.getActive();
        assertEquals("Snack", entry.buttonText());
        Profile profile = AppGraph.profileFunction().getProfile();
        // The entry's calculation runs on the same profile and the same BG and IOB as the full
        // wizard.
        BolusWizard wizard = AppGraph.read(() -> entry.doCalc(profile, "Day"));
        // (150 - 100) / 50 + 10 / 10 - 1
        assertEquals(1.0, wizard.calculatedTotalInsulin, 1e-9);
        // confirmAndExecute shows the confirmation that UiTests.confirm then accepts.
        wizard.confirmAndExecute(activity);
        UiTests.confirm();
        AppGraph.waitFor(() -> given().stream().anyMatch(b -> b.getAmount() == 1.0));
        // outside its time of day it is not offered
        quickWizard.addOrUpdate(quickWizard.get(0).set("validFrom", 0).set("validTo", 0));
        assertEquals(null, new QuickWizard(AppGraph.sp(), AppGraph.app()).getActive());
    }

    @Test
    public void theCalculationsRules() {
        long now = System.currentTimeMillis();
        Profile profile = new EffectiveProfile(new ProfileSwitch(now, UiTests.blocks(1.0), UiTests.blocks(50),
                UiTests.blocks(10), Collections.singletonList(new TargetBlock(UiTests.DAY, 100, 120)),
                ProfileSwitch.GlucoseUnit.MGDL, "Day", 0, 100, 0, null), AppGraph.dateUtil());
        BolusWizard wizard = new BolusWizard(AppGraph.app());
        // within the target range the glucose asks for nothing; the trend does (3 x 10 / 50)
        wizard.doCalc(profile, "Day", null, 0, 0, 110, 10, 0, 0, 0, 100, true, false, false, false, false, false, true,
                "", 0);
        // BG 110 lies inside the 100–120 range, so the BG part is zero.
        assertEquals(0.0, wizard.insulinFromBG, 0.0);
        // With carbs and IOB at zero, the trend part alone makes the total.
        assertEquals(0.6, wizard.calculatedTotalInsulin, 1e-9);
        // a temporary target replaces the profile's: (200 - 150) / 50
        TemporaryTarget target = new TemporaryTarget(now, TemporaryTarget.Reason.CUSTOM, 150, 150, 3600_000L);
        wizard.doCalc(profile, "Day", target, 0, 0, 200, 0, 0, 0, 0, 100, true, false, false, false, false, true,
                false, "", 0);
        // The target of 150 replaces the profile's range: (200 − 150) / 50 = 1.0 U.
        assertEquals(1.0, wizard.insulinFromBG, 1e-9);
        // more on board than needed: no insulin, and the carbs that would cover the rest
        wizard.doCalc(profile, "Day", null, 10, 0, 100, 0, 3.0, 0, 0, 100, true, false, true, false, false, false,
                false, "", 0);
        // 10 g / 10 = 1 U needed against 3 U on board leaves −2 U, and the total does not go below
        // zero.
        assertEquals(0.0, wizard.calculatedTotalInsulin, 0.0);
        // The 2 U surplus × IC 10 = 20 g of carbs to cover it.
        assertEquals(20.0, wizard.carbsEquivalent, 1e-9);
        // the percentage scales what is needed, the superbolus adds two hours of basal
        wizard.doCalc(profile, "Day", null, 20, 0, 0, 0, 0, 0, 0, 50, true, false, false, false, true, false, false,
                "", 0);
        // Two hours at the profile's 1 U/h basal.
        assertEquals(2.0, wizard.insulinFromSuperBolus, 1e-9);
        // The asserted total fits 20 g / 10 = 2 U plus 2 U of superbolus = 4 U, taken at 50 %.
        assertEquals(2.0, wizard.calculatedTotalInsulin, 1e-9);
        // the constraints cut it to the max bolus of the settings (3 U)
        wizard.doCalc(profile, "Day", null, 60, 0, 0, 0, 0, 0, 0, 100, true, false, false, false, false, false, false,
                "", 0);
        // 60 g / 10 = 6 U before constraints.
        assertEquals(6.0, wizard.calculatedTotalInsulin, 1e-9);
        // The max bolus from the settings caps the 6 U at 3 U; the calculated total keeps the
        // uncut value.
        assertEquals(3.0, wizard.insulinAfterConstraints, 1e-9);
    }
}
