package app.welmevo.plugins.main.general.smsCommunicator.otp;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.main.R;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Time-based one-time passwords (RFC 6238, HMAC-SHA1, 30 s steps, 6 digits) that authorize SMS
 * commands. The user answers with the PIN followed by the code from an authenticator app; the
 * shared secret is kept in the preferences as Base32, as authenticator apps read it.
 */
@Singleton
public class OneTimePassword {
    public enum Result { OK, INVALID_SIZE, WRONG_PIN, WRONG_OTP }

    private static final long STEP_MILLIS = 30_000L;
    private static final int DIGITS = 6;
    /** Codes of the step before and after the current one pass too, for clocks that drift. */
    private static final int WINDOW = 1;
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private final SP sp;
    private final DateUtil dateUtil;

    @Inject
    public OneTimePassword(SP sp, ResourceHelper rh, DateUtil dateUtil) {
        this.sp = sp;
        this.dateUtil = dateUtil;
    }

    /** Creates the shared secret if there is none, or a new one when asked to. */
    public void ensureKey(boolean forceNewKey) {
        if (!forceNewKey && !secret().isEmpty()) return;
        byte[] key = new byte[20];
        new SecureRandom().nextBytes(key);
        sp.putString(R.string.key_smscommunicator_otp_secret, encodeBase32(key));
    }

    public Result checkOTP(String answer) {
        String otp = answer.replaceAll("\\s", "");
        String pin = sp.getString(R.string.key_smscommunicator_otp_password, "").trim();
        String secret = secret();
        if (secret.isEmpty()) return Result.WRONG_OTP;
        if (otp.length() != pin.length() + DIGITS) return Result.INVALID_SIZE;
        if (!otp.startsWith(pin)) return Result.WRONG_PIN;
        String code = otp.substring(pin.length());
        byte[] key = decodeBase32(secret);
        long counter = dateUtil.now() / STEP_MILLIS;
        for (long c = counter - WINDOW; c <= counter + WINDOW; c++) {
            if (code.equals(generate(key, c))) return Result.OK;
        }
        return Result.WRONG_OTP;
    }

    private String secret() {
        return sp.getString(R.string.key_smscommunicator_otp_secret, "");
    }

    /** The HOTP value (RFC 4226) of one counter. */
    static String generate(byte[] key, long counter) {
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) counter;
            counter >>>= 8;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "RAW"));
            hash = mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int value = binary % 1_000_000;
        return String.format(Locale.ROOT, "%06d", value);
    }

    static String encodeBase32(byte[] data) {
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

    static byte[] decodeBase32(String text) {
        String s = text.toUpperCase().replace("=", "");
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0;
        int bits = 0;
        int index = 0;
        for (char c : s.toCharArray()) {
            int value = BASE32.indexOf(c);
            if (value < 0) throw new IllegalArgumentException("Not Base32: " + c);
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out[index++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }
}
