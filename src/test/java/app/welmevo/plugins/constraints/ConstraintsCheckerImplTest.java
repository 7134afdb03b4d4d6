/*
 * Asks the constraints checker, built over the app's plugin store, for the max IOB limit while no
 * objective is accomplished.
 */
package app.welmevo.plugins.constraints;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.constraints.Constraint;

/** The app's constraint plugins, asked through the checker, before any objective is accomplished. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintsCheckerImplTest {

    @Test
    public void maxIobStaysZeroWithTheObjectivesReasonUntilObjectiveSixIsAccomplished() {
        ConstraintsCheckerImpl checker = new ConstraintsCheckerImpl(AppGraph.pluginStore(), AppGraph.logger());

        // Starting from 5.0, the objectives plugin cuts the limit to 0. Its reason is the only one
        // recorded, prefixed with the plugin name and naming objective 6.
        Constraint<Double> maxIob = checker.applyMaxIOBConstraints(new Constraint<>(5.0));

        assertEquals(0.0, maxIob.value(), 0.0);
        assertEquals("ObjectivesPlugin: " + AppGraph.rh().gs(R.string.objectivenotfinished, 6), maxIob.getReasons());
    }
}
