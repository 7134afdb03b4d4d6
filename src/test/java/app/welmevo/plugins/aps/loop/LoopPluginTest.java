/*
 * The loop plugin refuses to be switched on: it stays disabled after an explicit enable and is not
 * listed among the loop plugins.
 */
package app.welmevo.plugins.aps.loop;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;

@RunWith(RobolectricTestRunner.class)
public class LoopPluginTest {

    @Test
    public void theLoopCanNotBeSwitchedOnInAPumpControlBuild() {
        LoopPlugin loop = AppGraph.plugin(LoopPlugin.class);

        assertFalse(loop.isEnabled());
        // The assertion after this enable call shows that the request is ignored.
        loop.setPluginEnabled(PluginType.LOOP, true);
        assertFalse(loop.isEnabled());
        assertFalse(loop.showInList(PluginType.LOOP));
    }
}
