/*
 * Opens the maintenance plugin on its own in SingleFragmentActivity, chosen by its index in the
 * plugin store's list, and checks the title, the fragment in the frame and the options menu.
 * Choosing the menu's preferences item must then swap the frame to a PreferenceScreenFragment that
 * holds the plugin's log email setting.
 */
package app.welmevo.plugins.configuration.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import app.welmevo.AppGraph;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.maintenance.MaintenanceFragment;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;

/** A plugin's screen opened on its own, as the drawer opens a plugin that is not a tab. */
@RunWith(RobolectricTestRunner.class)
public class SingleFragmentActivityTest {

    @Test
    public void thePluginsScreenOpensWithItsPreferencesInTheMenu() {
        // The activity takes the plugin as a position in the store's list, not as a class, so the
        // index is looked up in that same list.
        int index = AppGraph.pluginStore().getPluginsList().indexOf(AppGraph.plugin(MaintenancePlugin.class));
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent().putExtra(SingleFragmentActivity.PLUGIN, index)).setup().get();
        // Runs the posted main-thread work, such as pending fragment transactions, before the
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppGraph.rh().gs(R.string.maintenance), activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof MaintenanceFragment);
        RoboMenu menu = new RoboMenu(activity);
        // onCreateOptionsMenu must return true for the menu to be shown; the RoboMenu lets the
        // test read the inflated items without a toolbar.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(AppGraph.rh().gs(R.string.nav_preferences), menu.findItem(R.id.nav_plugin_preferences).getTitle().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.nav_plugin_preferences));
        // The item starts a fragment replacement that only completes once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(shown instanceof PreferenceScreenFragment);
        assertEquals(AppGraph.rh().gs(R.string.maintenance_email), ((PreferenceScreenFragment) shown)
                .findPreference(AppGraph.rh().gs(R.string.key_maintenance_logs_email)).getTitle().toString());
    }
}
