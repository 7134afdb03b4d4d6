package app.welmevo.implementation.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.protection.ProtectionCheck.Protection;
import app.welmevo.core.interfaces.protection.ProtectionCheck.ProtectionType;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.core.utils.R;
import app.welmevo.shared.impl.utils.DateUtilImpl;

/** A set protection stays locked until the right password; it locks again after the timeout or a reset. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionCheckImplTest {
    // "salt:hash" of "Secret-4711", as stored in the preferences
    private static final String STORED =
            "ba890a3b6b7ff7b22b9b1b2f1cdcfe1044fd33d1de3765f1cba57db278c93710:"
            + "ac2ed4184793ffaf3120c9f245e2009e32430dea7942c4d91b187fa7a8ae3bea";

    private long now = 1_700_000_000_000L;
    private final int[] outcome = new int[3]; // ok, cancel, fail

    private void answer(ProtectionCheckImpl protection, MainActivity activity, String password) {
        protection.queryProtection(activity, Protection.APPLICATION, () -> outcome[0]++, () -> outcome[1]++,
                () -> outcome[2]++);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(app.welmevo.core.main.R.id.password_prompt_pass)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedUntilTheRightPasswordThenAgainAfterTheTimeoutOrAReset() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SP sp = AppGraph.sp();
        DateUtilImpl clock = new DateUtilImpl(activity) {
            @Override
            public long now() {
                return now;
            }
        };
        ProtectionCheckImpl protection = new ProtectionCheckImpl(sp, new PasswordCheckImpl(sp, new CryptoUtil(null)), clock);
        assertFalse(protection.isLocked(Protection.APPLICATION));

        sp.putInt(activity.getString(R.string.key_application_protection), ProtectionType.CUSTOM_PASSWORD.ordinal());
        sp.putString(R.string.key_application_password, STORED);
        sp.putLong(R.string.key_protection_timeout, 60);
        assertTrue(protection.isLocked(Protection.APPLICATION));
        assertFalse(protection.isLocked(Protection.PREFERENCES));

        answer(protection, activity, "secret-4711");
        assertEquals(1, outcome[2]);
        assertTrue(protection.isLocked(Protection.APPLICATION));

        answer(protection, activity, "Secret-4711");
        assertEquals(1, outcome[0]);
        assertFalse(protection.isLocked(Protection.APPLICATION));
        now += 60_000;
        assertFalse(protection.isLocked(Protection.APPLICATION));
        now += 1;
        assertTrue(protection.isLocked(Protection.APPLICATION));

        answer(protection, activity, "Secret-4711");
        assertFalse(protection.isLocked(Protection.APPLICATION));
        protection.resetAuthorization();
        assertTrue(protection.isLocked(Protection.APPLICATION));
        assertEquals(0, outcome[1]);
    }
}
