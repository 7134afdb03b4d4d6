package app.welmevo.plugins.main.iob.iobCobCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.workflow.CalculationWorkflowImplTest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** IOB from boluses and temporary basals, with the profile's insulin (5 h, peak at 75 min). */
@RunWith(RobolectricTestRunner.class)
public class IobCobCalculatorPluginTest {
    private static final long MIN = 60_000L;

    @Test
    public void iobFollowsTheInsulinCurveAndTheBasalAboveTheProfile() throws Exception {
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        long now = System.currentTimeMillis();
        CalculationWorkflowImplTest.profile(now - 24 * 60 * MIN);
        ProfileFunction profileFunction = AppGraph.profileFunction();
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        Profile profile = profileFunction.getProfile();
        Single.fromCallable(() -> {
            AppGraph.repository().insertOrUpdate(new Bolus(now - 6 * 60 * MIN, 3.0, Bolus.Type.NORMAL, null, false, null));
            AppGraph.repository().insertOrUpdate(new Bolus(now - 10 * MIN, 1.0, Bolus.Type.PRIMING, null, false, null));
            AppGraph.repository().insertOrUpdate(new Bolus(now, 2.0, Bolus.Type.NORMAL, null, false, null));
            return AppGraph.repository().insertOrUpdate(new TemporaryBasal(now - 60 * MIN, TemporaryBasal.Type.NORMAL,
                    true, 3.0, 30 * MIN));
        }).subscribeOn(Schedulers.io()).blockingGet();

        IobTotal iob = Single.fromCallable(() -> calculator.calculateFromTreatmentsAndTemps(now, profile))
                .subscribeOn(Schedulers.io()).blockingGet();
        // the bolus of now is all on board, the one of 6 h ago is gone, priming is no insulin
        assertEquals(2.0, iob.bolusIob, 1e-9);
        // 2 U/h above the profile for 30 min: 1 U given, of which some is still on board
        assertEquals(1.0, iob.netBasalInsulin, 1e-9);
        assertTrue(iob.basalIob > 0.5 && iob.basalIob < 1.0);
        assertEquals(2.0 + iob.basalIob, iob.getIob(), 1e-9);
    }
}
