/*
 * Checks how the plugin store picks the active pump and limits categories to one enabled plugin.
 * Test plugins of chosen types are passed to setPlugins, then verifySelectionInCategories is
 * called and the enabled flags are read. In the first case, verification keeps the first enabled
 * pump and disables the rest. With no pump enabled it enables the virtual pump. It also picks the
 * first source allowed to run and leaves general plugins alone. The second case shows the APS
 * category is narrowed only by a store built with a config whose getAPS is true.
 */
package app.welmevo.implementation.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.implementations.ConfigImpl;

/** One plugin runs in each category where only one may; the virtual pump is the pump when none is chosen. */
@RunWith(RobolectricTestRunner.class)
public class PluginStoreTest {

    /**
     * Base test plugin. It is enabled or disabled for its one type at construction, and the
     * available flag is returned from specialEnableCondition.
     */
    private static class Plugin extends PluginBase {
        boolean available = true;

        Plugin(PluginType type, boolean enabled) {
            super(new PluginDescription().mainType(type), AppGraph.logger(), null, null);
            setPluginEnabled(type, enabled);
        }

        @Override
        public boolean specialEnableCondition() {
            // Setting available to false kept the store from choosing the plugin when it picked a
            // source.
            return available;
        }
    }

    /** A second pump driver; the build has only the virtual pump. */
    private static class OtherPump extends Plugin implements Pump {
        OtherPump(boolean enabled) {
            super(PluginType.PUMP, enabled);
        }
    }

    /**
     * Starts disabled. It is the only plugin here that implements VirtualPump, and it is what the
     * store falls back to.
     */
    private static class Virtual extends Plugin implements Pump, VirtualPump {
        Virtual() {
            super(PluginType.PUMP, false);
        }
    }

    /** A build with the loop, which this one (pumpcontrol) is not. */
    private static final Config APS_BUILD = new Config() {
        // True here is what makes the second store narrow the APS category to one plugin.
        @Override public boolean getAPS() { return true; }
        @Override public boolean getNSCLIENT() { return false; }
        @Override public boolean getPUMPDRIVERS() { return true; }
        @Override public boolean isDev() { return false; }
    };

    @Test
    public void oneEnabledPluginPerCategoryAndTheVirtualPumpWhenNoPumpIsChosen() {
        // Order in the list given to setPlugins matters. The first enabled pump and the first
        // source that may run are the ones kept.
        Virtual virtual = new Virtual();
        OtherPump first = new OtherPump(true);
        OtherPump second = new OtherPump(true);
        Plugin unavailableSource = new Plugin(PluginType.BGSOURCE, false);
        unavailableSource.available = false;
        Plugin source = new Plugin(PluginType.BGSOURCE, false);
        Plugin otherSource = new Plugin(PluginType.BGSOURCE, false);
        Plugin general = new Plugin(PluginType.GENERAL, true);
        Plugin otherGeneral = new Plugin(PluginType.GENERAL, true);
        // Built from the app's own build config; in the second case such a store leaves both APS
        // plugins enabled.
        PluginStore store = new PluginStore(AppGraph.logger(), new ConfigImpl(null));
        store.setPlugins(Arrays.asList(first, second, virtual, unavailableSource, source, otherSource, general, otherGeneral));
        // Before verification, two other pumps are enabled and yet the virtual pump is returned.
        assertSame(virtual, store.getActivePump());

        store.verifySelectionInCategories();
        assertTrue(first.isEnabled());
        // Two pumps were enabled and only the earlier one in the list stays on.
        assertFalse(second.isEnabled());
        assertFalse(virtual.isEnabled());
        assertSame(first, store.getActivePump());
        // An empty choice takes the first plugin that may run; plugins of other categories run side by side.
        assertTrue(source.isEnabled());
        // The unavailable source comes first in the list and is still skipped.
        assertFalse(unavailableSource.isEnabled(PluginType.BGSOURCE) || otherSource.isEnabled());
        assertTrue(general.isEnabled() && otherGeneral.isEnabled());

        // With no pump enabled, verification enables the virtual pump rather than the second pump,
        // which stays off.
        first.setPluginEnabled(PluginType.PUMP, false);
        store.verifySelectionInCategories();
        assertTrue(virtual.isEnabled());
        assertFalse(second.isEnabled());
        assertSame(virtual, store.getActivePump());
    }

    @Test
    public void theLoopCategoryIsChosenOnlyInBuildsWithTheLoop() {
        Plugin aps = new Plugin(PluginType.APS, true);
        Plugin otherAps = new Plugin(PluginType.APS, true);
        PluginStore pumpControl = new PluginStore(AppGraph.logger(), new ConfigImpl(null));
        pumpControl.setPlugins(Arrays.asList(aps, otherAps));
        pumpControl.verifySelectionInCategories();
        // With this config, both enabled APS plugins remain enabled.
        assertTrue(aps.isEnabled() && otherAps.isEnabled());

        // Reuses the same plugin objects, so their enabled state carries over from the store
        // above.
        PluginStore withLoop = new PluginStore(AppGraph.logger(), APS_BUILD);
        withLoop.setPlugins(Arrays.asList(aps, otherAps));
        withLoop.verifySelectionInCategories();
        assertTrue(aps.isEnabled());
        // The later of the two APS plugins in the list is disabled.
        assertFalse(otherAps.isEnabled());
        // Without any pump plugin there is no pump to fall back to.
        assertThrows(IllegalStateException.class, withLoop::getActivePump);
    }
}
