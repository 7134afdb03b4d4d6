/*
 * Drives the protection check through the password dialog under Robolectric. The first case builds
 * the check over the app's preferences, a password check and a clock whose now() returns the now
 * field. This lets the test step exactly across the timeout, and the callbacks count their answers
 * in outcome. The second case stores a hashed master password and protects the settings with a
 * timeout of 0. For each of three plugin tabs, it unlocks and resumes the tab again and again to
 * show each unlock ends at the next resume.
 */
package app.welmevo.implementation.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.protection.ProtectionCheck.Protection;
import app.welmevo.core.interfaces.protection.ProtectionCheck.ProtectionType;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.core.utils.R;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.shared.impl.utils.DateUtilImpl;

/** A set protection stays locked until the right password; it locks again after the timeout or a reset. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionCheckImplTest {
    // "salt:hash" of "Secret-4711", as stored in the preferences
    private static final String STORED =
            "ba890a3b6b7ff7b22b9b1b2f1cdcfe1044fd33d1de3765f1cba57db278c93710:"
            + "ac2ed4184793ffaf3120c9f245e2009e32430dea7942c4d91b187fa7a8ae3bea";

    /**
     * Starting instant for the overridden clock; the test adds to it to move across the timeout.
     */
    private long now = 1_700_000_000_000L;
    /**
     * Counters incremented by the ok, cancel and fail callbacks passed to queryProtection.
     */
    private final int[] outcome = new int[3]; // ok, cancel, fail

    /**
     * Each call opens one dialog for APPLICATION, so type finds that dialog as the latest one and
     * answers it.
     */
    private void answer(ProtectionCheckImpl protection, MainActivity activity, String password) {
        protection.queryProtection(activity, Protection.APPLICATION, () -> outcome[0]++, () -> outcome[1]++,
                () -> outcome[2]++);
        type(password);
    }

    /** Types the password in the dialog shown last and answers it with ok. */
    private static void type(String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(app.welmevo.core.main.R.id.password_prompt_pass)).setText(password);
        // Clicking ok only posts the work, so the main looper is idled and the callbacks run
        // before the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedUntilTheRightPasswordThenAgainAfterTheTimeoutOrAReset() {
        // A set-up activity gives the dialog a window and serves as the clock's context.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SP sp = AppGraph.sp();
        // Overrides now() with the field, so the test controls time without waiting.
        DateUtilImpl clock = new DateUtilImpl(activity) {
            @Override
            public long now() {
                return now;
            }
        };
        ProtectionCheckImpl protection = new ProtectionCheckImpl(sp, new PasswordCheckImpl(sp, new CryptoUtil(null)), clock);
        // No protection type is stored yet, so nothing is locked.
        assertFalse(protection.isLocked(Protection.APPLICATION));

        // Only APPLICATION is protected here, which is why PREFERENCES stays unlocked just below.
        sp.putInt(activity.getString(R.string.key_application_protection), ProtectionType.CUSTOM_PASSWORD.ordinal());
        sp.putString(R.string.key_application_password, STORED);
        // The checks below show the unit is seconds. 60 becomes 60,000 ms: the check is still
        // unlocked at exactly +60,000 ms and locked at +60,001 ms.
        sp.putLong(R.string.key_protection_timeout, 60);
        assertTrue(protection.isLocked(Protection.APPLICATION));
        assertFalse(protection.isLocked(Protection.PREFERENCES));

        // The check is case-sensitive: a wrong case counts as a failure and leaves the protection
        // locked.
        answer(protection, activity, "secret-4711");
        assertEquals(1, outcome[2]);
        assertTrue(protection.isLocked(Protection.APPLICATION));

        answer(protection, activity, "Secret-4711");
        assertEquals(1, outcome[0]);
        assertFalse(protection.isLocked(Protection.APPLICATION));
        // Exactly at the end of the timeout it is still unlocked.
        now += 60_000;
        assertFalse(protection.isLocked(Protection.APPLICATION));
        now += 1;
        assertTrue(protection.isLocked(Protection.APPLICATION));

        answer(protection, activity, "Secret-4711");
        assertFalse(protection.isLocked(Protection.APPLICATION));
        // A reset locks at once, whatever time is left.
        protection.resetAuthorization();
        assertTrue(protection.isLocked(Protection.APPLICATION));
        // No answer was a cancel.
        assertEquals(0, outcome[1]);
    }

    @Test
    public void theProtectedTabsShowTheirContentAfterTheRightMasterPasswordEachTimeWithATimeoutOf0() throws InterruptedException {
        SP sp = AppGraph.sp();
        // The stored value is the hash of the password typed below, made by the same hashing the
        // password check uses.
        sp.putString(R.string.key_master_password, new CryptoUtil(null).hashPassword("Secret-4711"));
        // Settings protection is set to use the master password.
        sp.putInt(AppGraph.rh().gs(R.string.key_settings_protection), ProtectionType.MASTER_PASSWORD.ordinal());
        // A timeout of 0 means each unlock lasts only until the tab checks again.
        sp.putLong(R.string.key_protection_timeout, 0);
        for (Class<? extends PluginBase> type : List.of(ConfigBuilderPlugin.class, MaintenancePlugin.class, ProfilePlugin.class)) {
            PluginBase plugin = AppGraph.plugin(type);
            plugin.setFragmentVisible(plugin.getType(), true); // its tab shown, as the config builder's box sets it
            // Finds the plugin's tab among the main screen's fragments by comparing class names
            // with the description's fragment class.
            Fragment tab = AppGraph.mainScreen(plugin).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getClass().getName().equals(plugin.getPluginDescription().fragmentClass)).findFirst().get();
            View unlock = tab.requireView().findViewById(app.welmevo.plugins.main.R.id.unlock);
            View content = tab.requireView().findViewById(app.welmevo.plugins.main.R.id.main_layout);
            for (int i = 0; i <= 10; i++) { // a wrong password first, then the right one ten times
                unlock.performClick();
                type(i == 0 ? "secret-4711" : "Secret-4711");
                // A wrong password leaves the content hidden, and the right one shows it; the
                // message names the plugin and the try.
                assertEquals(type.getSimpleName() + " try " + i, i == 0 ? View.GONE : View.VISIBLE, content.getVisibility());
                // The unlock button stays after a wrong password and goes away after the right
                // one.
                assertEquals(i == 0 ? View.VISIBLE : View.GONE, unlock.getVisibility());
                Thread.sleep(1); // the timeout of 0 runs out: the tab, shown again, asks again
                // Resuming the tab checks the protection again; with the timeout passed, the
                // unlock button is back.
                tab.onResume();
                assertEquals(View.VISIBLE, unlock.getVisibility());
            }
        }
    }
}
