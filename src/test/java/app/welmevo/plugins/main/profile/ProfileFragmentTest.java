/*
 * Drives the local profile through its screen and through ProfilePlugin directly. The first test
 * enters a profile in the form and shows that a DIA below its range is refused with a visible
 * message. A valid DIA is then saved to preferences, and a profile switch confirmed in its dialog
 * makes the profile the one in effect. The second test pushes one value at a time past its limit
 * and checks that validationError and storeSettings give the same message. The third shows that a
 * received store with an out-of-range basal leaves the local profile names as they were.
 */
package app.welmevo.plugins.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.plugins.main.R;

/** The local profile: entered, checked against the hard limits, saved, and activated as the profile in effect. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * The plugin instance comes from the app graph, so the form in the first test and the direct
     * calls in the other tests act on the same profile state.
     */
    private final ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);

    @Test
    public void aProfileIsSavedOnlyWithinTheHardLimitsAndActivatedAsTheProfileInEffect() throws Exception {
        ProfileFunction profileFunction = AppGraph.profileFunction();
        MainActivity activity = AppGraph.mainScreen(AppGraph.plugin(ProfilePlugin.class));
        // Adding a profile gives the form an entry to fill in; the fields below edit that entry.
        activity.findViewById(R.id.profile_add).performClick();
        ((EditText) activity.findViewById(R.id.name)).setText("Weekday");
        EditText dia = activity.findViewById(R.id.dia);
        dia.setText("3");
        ((EditText) activity.findViewById(R.id.basal).findViewById(R.id.timelistedit_edit1)).setText("0.8");
        // A DIA of 3 h lies below the 5–10 h range, so the save is refused and no profile becomes
        // current.
        activity.findViewById(R.id.save).performClick();
        TextView error = activity.findViewById(R.id.text);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The message gives the field, the entered value as a double and its range, e.g. "DIA: 3.0
        // (5.0 - 10.0)".
        assertEquals("DIA: 3.0 (5.0 - 10.0)", error.getText().toString());
        assertNull(profiles.getProfile());

        dia.setText("6");
        activity.findViewById(R.id.save).performClick();
        assertEquals(View.GONE, error.getVisibility());
        // The saved store is a JSON array under STORE_KEY, and after one valid save it holds the
        // single profile.
        assertEquals(1, new JSONArray(AppGraph.sp().getString(ProfilePlugin.STORE_KEY, "[]")).length());
        assertEquals("Weekday", profiles.getProfile().getDefaultProfileName());

        activity.findViewById(R.id.profileswitch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The switch takes effect later rather than during the click, so the test waits until a
        // profile is in effect before reading it.
        AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        Profile active = profileFunction.getProfile();
        assertEquals("Weekday", profileFunction.getProfileName());
        // The DIA of 6 h is kept in milliseconds: 6 × 3,600,000 = 21,600,000.
        assertEquals(6 * 3600_000L, active.getInsulinConfiguration().getInsulinEndTime());
        assertEquals(0.8, active.getBasal(), 0.0);
        // The target was not entered in the form, so 105 mg/dl comes from the values the new
        // profile starts with.
        assertEquals(105.0, active.getTargetMgdl(System.currentTimeMillis()), 0.0);
    }

    @Test
    public void aValuePastAnyHardLimitIsRefused() throws JSONException {
        profiles.addNewProfile();
        ProfilePlugin.SingleProfile profile = profiles.currentProfile();
        // A newly added profile passes validation before any value is changed.
        assertNull(profiles.validationError());
        // Each row gives a field, a value past that field's hard limit, and the message expected
        // for it.
        String[][] cases = {{"carbratio", "1", "IC values are past the hard limits"},
                {"sens", "1", "ISF values are past the hard limits"},
                {"basal", "12.5", "Basal values are past the hard limits"},
                {"target_low", "120", "Target values are past the hard limits, or a low target is above its high one"},
                {"target_high", "250", "Target values are past the hard limits, or a low target is above its high one"}};
        for (String[] c : cases) {
            JSONArray range = c[0].equals("carbratio") ? profile.ic : c[0].equals("sens") ? profile.isf
                    : c[0].equals("basal") ? profile.basal : c[0].equals("target_low") ? profile.targetLow : profile.targetHigh;
            JSONObject value = range.getJSONObject(0);
            // The original value is kept and put back after each case, so each case has only one
            // field out of range.
            Object kept = value.get("value");
            value.put("value", Double.parseDouble(c[1]));
            assertEquals(c[0], c[2], profiles.validationError());
            // storeSettings refuses with the same text that validationError reports, instead of
            // saving.
            assertEquals(c[2], profiles.storeSettings());
            value.put("value", kept);
        }
        // The basal limit is the age group's: 3 U/h is too much for a child, not for an adult.
        profile.basal.getJSONObject(0).put("value", 3.0);
        // At the default age group, 3 U/h is within the basal limit.
        assertNull(profiles.validationError());
        AppGraph.sp().putString(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_age), "child");
        assertEquals("Basal values are past the hard limits", profiles.validationError());
        profile.basal.getJSONObject(0).put("value", 0.5);
        profile.name = "a.b";
        assertEquals("A profile name contains a dot", profiles.validationError());
        profile.name = "";
        assertEquals("A profile has no name", profiles.validationError());
        profile.name = "Mine";
        // A null result from storeSettings means the profile was stored without an error.
        assertTrue(profiles.storeSettings() == null);
    }

    @Test
    public void aReceivedStoreWithAValuePastTheHardLimitsIsNotTaken() throws JSONException {
        profiles.addNewProfile();
        assertNull(profiles.storeSettings());
        String name = profiles.currentProfile().name;
        // The JSON round trip gives the received profile its own copy, so raising its basal leaves
        // the local profile unchanged.
        JSONObject remote = new JSONObject(profiles.currentProfile().toJson().toString());
        remote.getJSONArray("basal").getJSONObject(0).put("value", 12.5);
        profiles.loadFromStore(new JSONObject().put("date", System.currentTimeMillis() + 1000)
                .put("defaultProfile", "Remote").put("store", new JSONObject().put("Remote", remote)));
        // The received store offers a profile named Remote with a basal of 12.5 U/h, yet the only
        // name kept is the local one.
        assertEquals(Collections.singletonList(name), profiles.profileNames());
    }
}
