package app.welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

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
import app.welmevo.ui.activities.StatsActivity;

/** The app starts as Android starts it: MainApp from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class MainAppStartTest {

    private MainActivity launch() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theGraphInjectsMainActivityAndThePluginStoreHoldsThePluginList() {
        MainActivity activity = launch();
        MainApp mainApp = (MainApp) activity.getApplication();

        assertSame(mainApp.pluginStore, activity.activePlugin);
        assertEquals(mainApp.plugins, mainApp.pluginStore.getPluginsList());
        List<String> shown = new ArrayList<>();
        for (PluginBase plugin : mainApp.plugins) {
            if (plugin.isEnabled() && plugin.hasFragment() && plugin.isFragmentVisible()) shown.add(plugin.getName());
        }
        TabLayout tabs = activity.findViewById(R.id.tabs_normal);
        List<String> tabTexts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) tabTexts.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(shown, tabTexts);
        assertTrue(tabTexts.contains(mainApp.getString(app.welmevo.core.ui.R.string.virtual_pump)));
    }

    @Test
    public void aDrawerItemOpensItsScreen() {
        MainActivity activity = launch();
        NavigationView navigation = activity.findViewById(R.id.main_navigation_view);
        MenuItem stats = navigation.getMenu().findItem(R.id.nav_stats);

        assertTrue(activity.openScreen(stats.getItemId()));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatsActivity.class.getName(), started.getComponent().getClassName());
        AppCompatActivity screen = Robolectric.buildActivity(StatsActivity.class, started).setup().get();
        assertEquals(activity.getString(app.welmevo.ui.R.string.statistics), String.valueOf(screen.getTitle()));
    }
}
