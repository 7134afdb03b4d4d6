package app.welmevo.core.main.utils;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import app.welmevo.core.interfaces.logging.AAPSLogger;

/**
 * Checks the master password against its stored hash, kept as "salt:hash" in hex; the hash is
 * PBKDF2 (HMAC-SHA256, 10000 rounds, 256 bits) of the password and the salt.
 */
@Singleton
public class CryptoUtil {

    private static final int KEY_BITS = 256;
    private static final int ITERATIONS = 10000;

    @Inject
    public CryptoUtil(AAPSLogger aapsLogger) {
    }

    /** True when the password matches the stored "salt:hash"; false for anything else. */
    public boolean checkPassword(String password, String stored) {
        if (stored == null) return false;
        String[] parts = stored.split(":");
        if (parts.length != 2) return false;
        byte[] salt = fromHex(parts[0]);
        byte[] expected = fromHex(parts[1]);
        if (salt == null || salt.length == 0 || expected == null) return false;
        return MessageDigest.isEqual(expected, passwordHash(password, salt));
    }

    private byte[] passwordHash(String password, byte[] salt) {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            spec.clearPassword();
        }
    }

    /** Bytes of a hex string, or null if it isn't one. */
    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) return null;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) (hi * 16 + lo);
        }
        return out;
    }
}
