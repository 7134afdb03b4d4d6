/*
 * Checks what the phone checker records about the device on initState, using the same plugin
 * instance twice. The second call sees the changed build tags and model, which shows the values
 * are read again on each call. Model, manufacturer and SDK level are copied from Build, and
 * test-keys tags mark the phone as rooted.
 */
package app.welmevo.plugins.constraints.phoneChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.plugin.PluginType;

/** What the phone checker notes of the phone when it starts. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCheckerPluginTest {

    @Test
    public void aPhoneSignedWithTestKeysIsNotedRootedWithItsModel() {
        PhoneCheckerPlugin plugin = AppGraph.plugin(PhoneCheckerPlugin.class);
        ShadowBuild.setTags("release-keys");
        // The first call under release-keys gives a false baseline. The later true can then only
        // come from the changed tags, not from a value left over from an earlier call.
        plugin.initState(PluginType.CONSTRAINTS, true, false);
        assertFalse(plugin.phoneRooted);

        // ShadowBuild changes what Robolectric reports through Build, so the plugin sees new tags
        // and a new model without a real device.
        ShadowBuild.setTags("test-keys");
        ShadowBuild.setModel("Pixel 9");
        plugin.initState(PluginType.CONSTRAINTS, true, false);

        assertTrue(plugin.phoneRooted);
        assertEquals("Pixel 9", plugin.phoneModel);
        assertEquals(Build.MANUFACTURER, plugin.manufacturer);
        assertEquals(Build.VERSION.SDK_INT, plugin.phoneAndroidVersion);
    }
}
