/*
 * Both tests go through opened, which opens a drawer item on a main screen, checks that the
 * started intent targets PreferencesActivity and builds that activity. The fragment is the first
 * one in the activity's fragment manager. One test edits the maximum bolus and follows it into the
 * stored preferences and the safety plugin's limit. The other opens the preferences from the
 * virtual pump's tab and expects its key without the safety one.
 */
package app.welmevo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.EditTextPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.MainActivityScreens;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;
import app.welmevo.ui.UiTests;

/** The preferences from the drawer, and a plugin's own preferences from the drawer while its tab shows. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    /**
     * Preference keys: the first is on the virtual pump's screen, the second on the safety screen.
     */
    private static final String PUMP_KEY = "virtualpump_uploadstatus";
    private static final String MAX_BOLUS_KEY = "treatmentssafety_maxbolus";

    private PreferencesActivity opened(MainActivity main, int item) {
        MainActivityScreens.open(main, item);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), started.getComponent().getClassName());
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class, started).setup().get();
        UiTests.idle();
        return activity;
    }

    private static MyPreferenceFragment fragment(PreferencesActivity activity) {
        return (MyPreferenceFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void thePreferencesOpenFromTheDrawerAndAChangedValueIsSavedAndUsed() {
        MainActivity main = UiTests.activity();
        MyPreferenceFragment preferences = fragment(opened(main, app.welmevo.R.id.nav_preferences));
        EditTextPreference maxBolus = preferences.findPreference(MAX_BOLUS_KEY);
        // setText stores the value through the preference, so SP reads it back immediately under
        // the matching key resource.
        maxBolus.setText("5");
        assertEquals(5.0, AppGraph.sp().getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxbolus, 0),
                0.0);
        SafetyPlugin safety = AppGraph.plugin(SafetyPlugin.class);
        // A requested 8.0 U is capped at the new maximum of 5.0.
        assertEquals(5.0, safety.applyBolusConstraints(new Constraint<>(8.0)).value(), 0.0);
        // the enabled plugins' screens come with the app's
        assertNotNull(preferences.findPreference(PUMP_KEY));
    }

    @Test
    public void aPluginsPreferencesOpenFromItsTab() {
        MainActivity main = AppGraph.mainScreen(AppGraph.plugin(VirtualPumpPlugin.class));
        MyPreferenceFragment pump = fragment(opened(main, app.welmevo.R.id.nav_plugin_preferences));
        assertNotNull(pump.findPreference(PUMP_KEY));
        // Only the shown plugin's screen is present, so the safety key is absent.
        assertNull(pump.findPreference(MAX_BOLUS_KEY));
    }
}
