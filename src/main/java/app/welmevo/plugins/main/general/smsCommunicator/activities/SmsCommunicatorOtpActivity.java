/*
 * Sets up the authenticator for SMS commands: on creation it makes sure a secret exists, then
 * draws that secret's provisioning URI as a QR code. A text watcher checks the typed code against
 * the secret on every edit and shows the result. A reset button asks for confirmation, replaces
 * the secret, logs the reset and redraws the QR code. The secret is ensured before the first
 * `showQrCode` call, so there is a URI to encode.
 */
package app.welmevo.plugins.main.general.smsCommunicator.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The authenticator's setup: the QR code of the secret for the authenticator app, a field to check a
 * code (PIN and password) against it, and a reset that makes a new secret.
 */
public class SmsCommunicatorOtpActivity extends DaggerAppCompatActivity {
    /**
     * Width and height in pixels of the QR code, so the pixel array holds 512 × 512 = 262144
     * colours.
     */
    private static final int QR_SIZE = 512;

    @Inject FabricPrivacy fabricPrivacy;
    @Inject SmsCommunicator smsCommunicator;
    @Inject OneTimePassword otp;
    @Inject UserEntryLogger uel;
    @Inject ResourceHelper rh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smscommunicator_activity_otp);
        setTitle(R.string.smscommunicator_tab_otp_label);
        // `false` keeps an existing secret and only creates one when none is stored, so reopening
        // this screen does not break the user's authenticator entry.
        otp.ensureKey(false);
        EditText verify = findViewById(R.id.otp_verify_edit);
        TextView result = findViewById(R.id.otp_verify_label);
        verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on every keystroke, so partial input shows the wrong-length
                // message until spaces are removed and the length equals the PIN plus six digits
                // (for PIN "1234", ten characters).
                OneTimePassword.Result check = otp.checkOTP(s.toString());
                // Any result other than the three named ones falls through to the wrong-password
                // message.
                result.setText(check == OneTimePassword.Result.OK ? R.string.smscommunicator_otp_verification_ok
                        : check == OneTimePassword.Result.ERROR_WRONG_LENGTH ? R.string.smscommunicator_otp_verification_ivalid_size
                        : check == OneTimePassword.Result.ERROR_WRONG_PIN ? R.string.smscommunicator_otp_verification_wrong_pin
                        : R.string.smscommunicator_otp_verification_wrong_otp);
            }
        });
        // The secret is replaced only after OK; the cancel button has no listener and just closes
        // the dialog.
        findViewById(R.id.otp_reset).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.smscommunicator_otp_reset_title)
                .setMessage(R.string.smscommunicator_otp_reset_prompt)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (d, w) -> {
                    // `true` always makes a new secret, which invalidates the old QR code, so it
                    // is redrawn below.
                    otp.ensureKey(true);
                    uel.log(UserEntry.Action.OTP_RESET, rh.gs(R.string.smscommunicator), null);
                    showQrCode();
                })
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show());
        showQrCode();
    }

    /** The provisioning URI as a QR code. */
    private void showQrCode() {
        ImageView image = findViewById(R.id.otp_provisioning);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(otp.provisioningURI(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++)
                for (int x = 0; x < QR_SIZE; x++) pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            image.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565));
            image.setContentDescription(rh.gs(R.string.a11y_otp_qr_code));
        } catch (WriterException e) {
            // On an encoding failure the exception is logged and the image is not updated.
            fabricPrivacy.logException(e);
        }
    }
}
