package app.welmevo.plugins.main.general.smsCommunicator.otp;

import android.net.Uri;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.R;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Time-based one-time passwords (RFC 6238: HMAC-SHA1, 30 s steps, 6 digits) that authorize SMS
 * commands. The user's authenticator app holds the secret (from the QR code); the code the user sends
 * is the PIN of the preferences followed by the authenticator's password, which is taken one step
 * early or late too.
 */
@Singleton
public class OneTimePassword {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    static final int DIGITS = 6;
    private static final long STEP = 30_000L;
    private static final int MIN_PIN_LENGTH = 3;

    public enum Result {
        OK,
        ERROR_WRONG_LENGTH,
        ERROR_WRONG_PIN,
        ERROR_WRONG_OTP
    }

    private final SP sp;
    private final ResourceHelper rh;
    private final DateUtil dateUtil;

    @Inject
    public OneTimePassword(SP sp, ResourceHelper rh, DateUtil dateUtil) {
        this.sp = sp;
        this.rh = rh;
        this.dateUtil = dateUtil;
    }

    /** The name the authenticator shows. */
    public String name() {
        return rh.gs(app.welmevo.R.string.app_name);
    }

    /** A PIN is set and the secret made. */
    public boolean isEnabled() {
        return pin().length() >= MIN_PIN_LENGTH && !secret().isEmpty();
    }

    /** Makes the secret if there is none, or a new one when asked (the old authenticator entry stops working). */
    public void ensureKey(boolean forceNewKey) {
        if (!forceNewKey && !secret().isEmpty()) return;
        byte[] key = new byte[20];
        new SecureRandom().nextBytes(key);
        sp.putString(R.string.key_smscommunicator_otp_secret, encode(key));
    }

    /** The URI the QR code holds for the authenticator, or null without a secret. */
    public String provisioningURI() {
        if (secret().isEmpty()) return null;
        return "otpauth://totp/" + Uri.encode(name()) + "?secret=" + secret() + "&issuer=" + Uri.encode(name());
    }

    /** Checks the PIN and the password of the authenticator. */
    public Result checkOTP(String otp) {
        String code = otp.replace(" ", "");
        String pin = pin();
        if (secret().isEmpty() || code.length() != pin.length() + DIGITS) return Result.ERROR_WRONG_LENGTH;
        if (pin.length() < MIN_PIN_LENGTH || !code.startsWith(pin)) return Result.ERROR_WRONG_PIN;
        String password = code.substring(pin.length());
        long counter = dateUtil.now() / STEP;
        byte[] key = decode(secret());
        for (long c = counter - 1; c <= counter + 1; c++) if (password.equals(totp(key, c))) return Result.OK;
        return Result.ERROR_WRONG_OTP;
    }

    private String pin() {
        return sp.getString(R.string.key_smscommunicator_otp_password, "").trim();
    }

    private String secret() {
        return sp.getString(R.string.key_smscommunicator_otp_secret, "");
    }

    /** The password of the time step counter (RFC 4226's dynamic truncation). */
    static String totp(byte[] key, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format(Locale.US, "%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String encode(byte[] data) {
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) out.append(BASE32.charAt((buffer << (5 - bits)) & 31));
        return out.toString();
    }

    static byte[] decode(String text) {
        ByteBuffer out = ByteBuffer.allocate(text.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase(Locale.US).toCharArray()) {
            buffer = (buffer << 5) | BASE32.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return out.array();
    }
}
