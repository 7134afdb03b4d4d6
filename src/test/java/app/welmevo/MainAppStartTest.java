/*
 * Both tests start from launch, which asserts that the manifest's launcher is MainActivity and
 * builds it with that intent. One test checks the injected plugin store against the app's plugin
 * list, and the tabs against the plugins that should show. The other opens four drawer items and
 * checks each started screen.
 */
package app.welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.ui.activities.ProfileHelperActivity;
import app.welmevo.ui.activities.StatsActivity;
import app.welmevo.ui.activities.TreatmentsActivity;

/** The app starts as Android starts it: MainApp from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainAppStartTest {

    private MainActivity launch() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Idling runs the main-thread work posted during setup before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGraphInjectsMainActivityAndThePluginStoreHoldsThePluginList() {
        MainActivity activity = launch();
        MainApp mainApp = (MainApp) activity.getApplication();

        // Same instance: the graph hands the activity the very store the app holds.
        assertSame(mainApp.pluginStore, activity.activePlugin);
        assertEquals(mainApp.plugins, mainApp.pluginStore.getPluginsList());
        List<String> shown = new ArrayList<>();
        for (PluginBase plugin : mainApp.plugins) {
            // A tab is expected for exactly each plugin that is enabled, has a fragment and shows
            // it, in plugin-list order. The list comparison also checks that order.
            if (plugin.isEnabled() && plugin.hasFragment() && plugin.isFragmentVisible()) shown.add(plugin.getName());
        }
        TabLayout tabs = activity.findViewById(R.id.tabs_normal);
        List<String> tabTexts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) tabTexts.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(shown, tabTexts);
        assertTrue(tabTexts.contains(mainApp.getString(app.welmevo.core.ui.R.string.virtual_pump)));
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        MainActivity activity = launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.main_navigation_view)).getMenu();
        // The two arrays are paired by index: the item at i must open the screen at i.
        int[] items = {R.id.nav_treatments, R.id.nav_historybrowser, R.id.nav_stats, R.id.nav_defaultprofile};
        Class<?>[] screens = {TreatmentsActivity.class, HistoryBrowseActivity.class, StatsActivity.class,
                ProfileHelperActivity.class};

        for (int i = 0; i < items.length; i++) {
            // openScreen returns true when it handles the item.
            assertTrue(activity.openScreen(menu.findItem(items[i]).getItemId()));
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass sees
            // the intent of its own item.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            AppCompatActivity screen = Robolectric.buildActivity(
                    (Class<? extends AppCompatActivity>) screens[i], started).setup().get();
            // The opened screen's title must equal the drawer item's title.
            assertEquals(String.valueOf(menu.findItem(items[i]).getTitle()), String.valueOf(screen.getTitle()));
        }
    }
}
