/*
 * Drives a small PluginBase subclass through enabling, disabling and initial state to pin down how
 * enabled, visible, hideable and listed follow from the PluginDescription flags. The subclass
 * counts onStart and onStop calls and lets a test switch its special enable condition. Each test
 * builds its own plugin, and the logger for each one is built from the Robolectric application.
 */
package app.welmevo.core.interfaces.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.shared.impl.logging.AAPSLoggerProduction;
import app.welmevo.shared.impl.logging.LImpl;
import app.welmevo.shared.impl.sharedPreferences.SPImplementation;

/** What the config builder and the main screen's tabs rest on: when a plugin counts as enabled and shown. */
@RunWith(RobolectricTestRunner.class)
public class PluginBaseTest {

    /**
     * A test double that counts its lifecycle callbacks and returns the test-controlled condition
     * from specialEnableCondition.
     */
    private static class Plugin extends PluginBase {
        int starts;
        int stops;
        /**
         * Starts true so the special condition does not block enabling until the first test sets
         * it false.
         */
        boolean condition = true;

        Plugin(PluginDescription description) {
            super(description, logger(), null, null);
        }

        @Override
        public boolean specialEnableCondition() {
            return condition;
        }

        @Override
        protected void onStart() {
            starts++;
        }

        @Override
        protected void onStop() {
            stops++;
        }
    }

    /**
     * Builds the production logger chain, SPImplementation over the default shared preferences
     * inside LImpl inside AAPSLoggerProduction, so it needs Robolectric's application context.
     */
    private static AAPSLogger logger() {
        Context context = RuntimeEnvironment.getApplication();
        return new AAPSLoggerProduction(new LImpl(new SPImplementation(PreferenceManager.getDefaultSharedPreferences(context), context)));
    }

    @Test
    public void switchingOnAndOffStartsAndStopsOnceAndOnlyForItsOwnType() {
        // Neither setDefault nor initState has been called, so a fresh PUMP plugin starts
        // disabled.
        Plugin pump = new Plugin(new PluginDescription().mainType(PluginType.PUMP));
        assertFalse(pump.isEnabled());

        // Enabling twice must start the plugin only once (starts stays 1). The call for GENERAL,
        // which is not this plugin's type, leaves PUMP enabled, and the plugin reports false for
        // GENERAL.
        pump.setPluginEnabled(PluginType.PUMP, true);
        pump.setPluginEnabled(PluginType.PUMP, true);
        pump.setPluginEnabled(PluginType.GENERAL, false);
        assertTrue(pump.isEnabled());
        assertFalse(pump.isEnabled(PluginType.GENERAL));
        assertEquals(1, pump.starts);
        assertEquals(0, pump.stops);

        pump.setPluginEnabled(PluginType.PUMP, false);
        assertFalse(pump.isEnabled());
        assertEquals(1, pump.stops);

        // initState with enabled true starts the plugin again, so starts goes from 1 to 2.
        pump.initState(PluginType.PUMP, true, true);
        assertEquals(2, pump.starts);
        // With the special condition false, isEnabled is false even though the state is enabled,
        // and the plugin drops out of the PUMP list.
        pump.condition = false;
        assertFalse(pump.isEnabled());
        assertFalse(pump.showInList(PluginType.PUMP));
    }

    @Test
    public void alwaysEnabledNeverVisibleAndDefaults() {
        // alwaysEnabled wins over the false passed to initState. neverVisible hides the fragment
        // and makes it impossible to hide. showInList(false) keeps the plugin out of the list.
        Plugin safety = new Plugin(new PluginDescription().mainType(PluginType.CONSTRAINTS).alwaysEnabled(true)
                .neverVisible(true).showInList(false));
        safety.initState(PluginType.CONSTRAINTS, false, true);
        assertTrue(safety.isEnabled());
        assertFalse(safety.isFragmentVisible());
        assertFalse(safety.canBeHidden(PluginType.CONSTRAINTS));
        assertFalse(safety.showInList(PluginType.CONSTRAINTS));

        // setDefault alone makes the plugin enabled and visible without an initState call. Because
        // canBeHidden is true, setFragmentVisible(false) takes effect.
        Plugin general = new Plugin(new PluginDescription().setDefault());
        assertTrue(general.isEnabled());
        assertTrue(general.isFragmentVisible());
        assertTrue(general.canBeHidden(PluginType.GENERAL));
        general.setFragmentVisible(PluginType.GENERAL, false);
        assertFalse(general.isFragmentVisible());
    }
}
