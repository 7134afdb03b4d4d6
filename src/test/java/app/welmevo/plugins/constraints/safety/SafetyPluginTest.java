package app.welmevo.plugins.constraints.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.plugins.constraints.R;

@RunWith(RobolectricTestRunner.class)
public class SafetyPluginTest {

    @Test
    public void theLoopMayCloseOnlyInClosedOrLowGlucoseSuspendMode() {
        SafetyPlugin safety = AppGraph.plugin(SafetyPlugin.class);
        int mode = app.welmevo.core.utils.R.string.key_aps_mode;

        Constraint<Boolean> open = safety.isClosedLoopAllowed(new Constraint<>(true));
        assertFalse(open.value());
        assertEquals("SafetyPlugin: " + AppGraph.rh().gs(R.string.closedmodedisabledinpreferences), open.getReasons());

        AppGraph.sp().putString(mode, "closed");
        assertTrue(safety.isClosedLoopAllowed(new Constraint<>(true)).value());
        AppGraph.sp().putString(mode, "lgs");
        assertTrue(safety.isClosedLoopAllowed(new Constraint<>(true)).value());
    }
}
