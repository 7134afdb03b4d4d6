/*
 * Puts two stub glucose sources into the app's plugin store and drives the config builder with
 * them. initialize must apply the Enabled and Visible flags stored in SP and start only the
 * enabled plugin. Switching on the second source must turn the first off, store both flags and
 * post EventRebuildTabs, then EventConfigBuilderChange. A third test opens the main screen's
 * config builder list and presses the settings buttons of the chosen pump and BG source. Each must
 * start PreferencesActivity showing that plugin's settings, while the config builder's own row
 * hides its button.
 */
package app.welmevo.plugins.configuration.configBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.activities.PreferencesActivity;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.rx.events.EventRebuildTabs;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.ui.UiTests;
import info.lorbelio.pump.dana.DanaTesting;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.services.DanaRSService;

import io.reactivex.rxjava3.observers.TestObserver;

/** The app's config builder with two glucose sources (one may run at a time) in the app's plugin store. */
@RunWith(RobolectricTestRunner.class)
public class ConfigBuilderPluginTest {

    /** A glucose source; this build has only one real one. */
    static class SourceA extends PluginBase {
        /**
         * Counts onStart calls, so a test can tell which plugins initialize started and how often.
         */
        int starts;

        SourceA() {
            // Enabled by default, so without a stored state initialize is expected to switch it
            // on.
            super(new PluginDescription().mainType(PluginType.BGSOURCE).enableByDefault(true).fragmentClass("x"),
                    AppGraph.logger(), AppGraph.rh(), AppGraph.app());
        }

        @Override
        protected void onStart() {
            starts++;
        }
    }

    /**
     * Behaves exactly like SourceA under another class name, which gives it its own stored keys.
     */
    static class SourceB extends SourceA {
    }

    private final ConfigBuilderPlugin configBuilder = AppGraph.plugin(ConfigBuilderPlugin.class);
    private final SP sp = AppGraph.sp();
    private final SourceA a = new SourceA();
    private final SourceB b = new SourceB();

    @Test
    public void initializeRestoresTheStoredStatesAndStartsTheEnabledPlugins() {
        // The keys the test expects are ConfigBuilder, the plugin type and the class's simple
        // name, then Enabled or Visible; A is stored off despite its default.
        sp.putBoolean("ConfigBuilder_BGSOURCE_SourceA_Enabled", false);
        sp.putBoolean("ConfigBuilder_BGSOURCE_SourceB_Enabled", true);
        sp.putBoolean("ConfigBuilder_BGSOURCE_SourceB_Visible", true);
        // Replaces the store's plugins, so initialize sees only these two sources.
        AppGraph.pluginStore().setPlugins(Arrays.asList(a, b));

        configBuilder.initialize();

        assertFalse(a.isEnabled());
        assertEquals(0, a.starts);
        assertTrue(b.isEnabled());
        assertTrue(b.isFragmentVisible());
        assertEquals(1, b.starts);
    }

    @Test
    public void switchingOnASecondSourceSwitchesTheFirstOffStoresAndAnnounces() throws InterruptedException {
        AppGraph.pluginStore().setPlugins(Arrays.asList(a, b));
        configBuilder.initialize();
        // With nothing stored, the default-enabled first source is on and the second stays off,
        // since only one source runs at a time.
        assertTrue(a.isEnabled());
        assertFalse(b.isEnabled());
        RxBus rxBus = AppGraph.rxBus();
        // Subscribes before the switch, so the events it posts are captured.
        TestObserver<Event> events = AppGraph.events(rxBus);

        configBuilder.performPluginSwitch(b, true, PluginType.BGSOURCE);
        AppGraph.delivered(rxBus, events);

        assertTrue(b.isEnabled());
        assertTrue(b.isFragmentVisible());
        assertFalse(a.isEnabled());
        assertFalse(a.isFragmentVisible());
        assertTrue(sp.getBoolean("ConfigBuilder_BGSOURCE_SourceB_Enabled", false));
        assertFalse(sp.getBoolean("ConfigBuilder_BGSOURCE_SourceA_Enabled", true));
        List<Class<?>> announced = new ArrayList<>();
        // Other events on the bus are skipped; only the two announcements and their order are
        // compared.
        for (Event event : events.values())
            if (event instanceof EventRebuildTabs || event instanceof EventConfigBuilderChange) announced.add(event.getClass());
        assertEquals(Arrays.asList(EventRebuildTabs.class, EventConfigBuilderChange.class), announced);
    }

    /** The config builder's row of the plugin, found by its name. */
    private static View row(MainActivity main, PluginBase plugin) {
        // Searches the whole window for views showing the plugin's name. Only the one with id
        // plugin_name counts, and its grandparent is taken as the row; if no such view exists, the
        // test fails with the name.
        ArrayList<View> names = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(names, plugin.getName(), View.FIND_VIEWS_WITH_TEXT);
        for (View name : names) if (name.getId() == R.id.plugin_name) return (View) name.getParent().getParent();
        throw new AssertionError(plugin.getName());
    }

    @Test
    public void theSettingsButtonsOfTheChosenPumpAndBgSourceOpenTheirScreensAndAPluginWithoutOneHasNone() {
        // Chooses the pump plugin with its service and enables the BG source plugin, so both rows
        // carry a settings button.
        DanaTesting.choose(DanaRSPlugin.class, DanaRSService.class);
        configBuilder.performPluginSwitch(AppGraph.plugin(DexcomPlugin.class), true, PluginType.BGSOURCE);
        MainActivity main = AppGraph.mainScreen(configBuilder);
        // The config builder has no settings screen of its own, so the button in its row is GONE.
        assertEquals(View.GONE, row(main, configBuilder).findViewById(R.id.plugin_preferences).getVisibility());
        PluginBase[] plugins = {AppGraph.plugin(DanaRSPlugin.class), AppGraph.plugin(DexcomPlugin.class)};
        // One preference key per plugin, in the same order as plugins, that must be on the screen
        // its button opens.
        int[] keys = {info.lorbelio.pump.dana.R.string.key_danars_address,
                app.welmevo.plugins.source.R.string.key_dexcom_log_ns_sensor_change};
        for (int i = 0; i < plugins.length; i++) {
            View button = row(main, plugins[i]).findViewById(R.id.plugin_preferences);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // The click only records the started intent; building PreferencesActivity from it
            // shows what the button asked for.
            PreferencesActivity screen = Robolectric.buildActivity(PreferencesActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            UiTests.idle();
            // The screen's first fragment is expected to be the preference fragment for the
            // clicked plugin.
            MyPreferenceFragment preferences = (MyPreferenceFragment) screen.getSupportFragmentManager().getFragments().get(0);
            assertNotNull(preferences.findPreference(AppGraph.rh().gs(keys[i])));
        }
    }
}
