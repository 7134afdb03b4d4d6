/*
 * Tests the one-time password code that guards SMS commands. The static totp, encode and decode
 * helpers are checked against fixed values, checkOTP against PIN-plus-code input, and the setup
 * activity for showing the QR code and verifying a typed code. The later tests read the stored
 * secret back with decode and compute codes with totp for the current 30-second step, so they rely
 * on those helpers agreeing with checkOTP.
 */
package app.welmevo.plugins.main.general.smsCommunicator.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.welmevo.AppGraph;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.activities.SmsCommunicatorOtpActivity;

/** The codes that authorize SMS commands. */
@RunWith(RobolectricTestRunner.class)
public class OneTimePasswordTest {

    @Test
    public void thePasswordsAreThoseOfRfc6238AndTheSecretReadsBackFromItsBase32() {
        // A 20-byte ASCII key.
        byte[] key = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        // RFC 6238's SHA-1 vectors, to 6 digits: 59 s, 1111111109 s, 2000000000 s.
        assertEquals("287082", OneTimePassword.totp(key, 59 / 30));
        // Each counter is the seconds divided by 30 with integer division: 59 gives step 1, and
        // 1111111109 gives step 37037036.
        assertEquals("081804", OneTimePassword.totp(key, 1111111109L / 30));
        assertEquals("279037", OneTimePassword.totp(key, 2000000000L / 30));
        // 20 bytes are 160 bits, exactly 32 base32 characters of 5 bits each, so no padding is
        // needed.
        assertEquals("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", OneTimePassword.encode(key));
        assertEquals("12345678901234567890", new String(OneTimePassword.decode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"),
                StandardCharsets.US_ASCII));
    }

    @Test
    public void aCodeNeedsThePinAndThePasswordOfThisOrANeighbouringStep() {
        OneTimePassword otp = new OneTimePassword(AppGraph.sp(), AppGraph.rh(), AppGraph.dateUtil());
        // With a 4-digit PIN, a valid input is 4 + 6 = 10 characters.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_otp_password), "1234");
        assertEquals(OneTimePassword.Result.ERROR_WRONG_LENGTH, otp.checkOTP("1234123456"));
        otp.ensureKey(false);
        byte[] key = OneTimePassword.decode(AppGraph.sp().getString(R.string.key_smscommunicator_otp_secret, ""));
        // The current 30-second step, the counter checkOTP compares against.
        long step = System.currentTimeMillis() / 30_000L;

        assertEquals(OneTimePassword.Result.OK, otp.checkOTP("1234" + OneTimePassword.totp(key, step)));
        // A space between PIN and code is accepted, and so is the previous step's code.
        assertEquals(OneTimePassword.Result.OK, otp.checkOTP("1234 " + OneTimePassword.totp(key, step - 1)));
        // A code three steps (60 to 90 s) old is refused.
        assertEquals(OneTimePassword.Result.ERROR_WRONG_OTP, otp.checkOTP("1234" + OneTimePassword.totp(key, step - 3)));
        assertEquals(OneTimePassword.Result.ERROR_WRONG_PIN, otp.checkOTP("4321" + OneTimePassword.totp(key, step)));
        // 11 characters fail on length before the code is checked.
        assertEquals(OneTimePassword.Result.ERROR_WRONG_LENGTH, otp.checkOTP("1234" + OneTimePassword.totp(key, step) + "0"));
        // true replaces the secret, so a code from the old key no longer passes.
        otp.ensureKey(true);
        assertEquals(OneTimePassword.Result.ERROR_WRONG_OTP, otp.checkOTP("1234" + OneTimePassword.totp(key, step)));
    }

    @Test
    public void theSetupShowsTheQrCodeAndChecksACode() {
        // A three-digit PIN, typed in front of the code below.
        AppGraph.sp().putString(AppGraph.rh().gs(R.string.key_smscommunicator_otp_password), "987");
        SmsCommunicatorOtpActivity activity = Robolectric.buildActivity(SmsCommunicatorOtpActivity.class).setup().get();
        // The QR image must already be set once the activity is created.
        assertNotNull(((ImageView) activity.findViewById(R.id.otp_provisioning)).getDrawable());
        byte[] key = OneTimePassword.decode(AppGraph.sp().getString(R.string.key_smscommunicator_otp_secret, ""));
        ((EditText) activity.findViewById(R.id.otp_verify_edit)).setText("987"
                + OneTimePassword.totp(key, System.currentTimeMillis() / 30_000L));
        // The label changes on text entry alone, with no button pressed.
        assertEquals("The code is right", ((TextView) activity.findViewById(R.id.otp_verify_label)).getText().toString());
    }
}
