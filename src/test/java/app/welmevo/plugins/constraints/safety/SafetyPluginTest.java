package app.welmevo.plugins.constraints.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.ui.UiTests;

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

    @Test
    public void theChildPatientTypeOfTheSafetyScreenLowersTheBasalHardLimit() throws Exception {
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        profiles.currentProfile().basal.getJSONObject(0).put("value", 3.0);
        assertNull(profiles.validationError());
        MyPreferenceFragment preferences = MainActivityScreens.preferences(UiTests.activity(),
                app.welmevo.R.id.nav_preferences);
        ListPreference age = preferences.findPreference(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_age));
        age.setValue("child");
        assertEquals("Basal values are past the hard limits", profiles.validationError());
    }
}
