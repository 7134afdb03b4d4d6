package app.welmevo.core.main.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;

/**
 * Hashing and encryption for preference exports and the master password.
 * Keys come from the pass phrase and a salt through PBKDF2; data is encrypted with AES-GCM and
 * written as Base64 of IV followed by cipher text. Password hashes are kept as "salt:hash" in hex.
 */
@Singleton
public class CryptoUtil {

    public static final int SALT_SIZE = 32;
    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;
    private static final int KEY_BITS = 256;
    private static final int ITERATIONS = 10000;

    private final AAPSLogger aapsLogger;
    private final SecureRandom random = new SecureRandom();

    @Inject
    public CryptoUtil(AAPSLogger aapsLogger) {
        this.aapsLogger = aapsLogger;
    }

    /** New random salt of SALT_SIZE bytes. */
    public byte[] mineSalt() {
        byte[] salt = new byte[SALT_SIZE];
        random.nextBytes(salt);
        return salt;
    }

    public String sha256(String source) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(source.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            aapsLogger.error(LTag.CORE, "sha256 failed", e);
            return null;
        }
    }

    public String hmac256(String message, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return toHex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            aapsLogger.error(LTag.CORE, "hmac256 failed", e);
            return null;
        }
    }

    /** Returns Base64 of IV and cipher text, or null if encryption failed. */
    public String encrypt(String passPhrase, byte[] salt, String rawData) {
        try {
            byte[] iv = new byte[IV_SIZE];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(passPhrase, salt), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(rawData.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            aapsLogger.error(LTag.CORE, "Encryption failed", e);
            return null;
        }
    }

    /** Returns the plain text, or null if the pass phrase or salt is wrong or the data is damaged. */
    public String decrypt(String passPhrase, byte[] salt, String encryptedData) {
        try {
            byte[] data = Base64.getDecoder().decode(encryptedData);
            if (data.length <= IV_SIZE) return null;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(passPhrase, salt), new GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE));
            byte[] plain = cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            aapsLogger.error(LTag.CORE, "Decryption failed: " + e.getMessage());
            return null;
        }
    }

    /** Salted hash of a password, stored as "salt:hash" in hex. */
    public String hashPassword(String password) {
        byte[] salt = mineSalt();
        return toHex(salt) + ":" + toHex(passwordHash(password, salt));
    }

    /** True when the password matches a value made by hashPassword. */
    public boolean checkPassword(String password, String stored) {
        if (stored == null) return false;
        String[] parts = stored.split(":");
        if (parts.length != 2) return false;
        byte[] salt = fromHex(parts[0]);
        byte[] expected = fromHex(parts[1]);
        if (salt == null || expected == null) return false;
        return MessageDigest.isEqual(expected, passwordHash(password, salt));
    }

    private byte[] passwordHash(String password, byte[] salt) {
        try {
            return deriveKey(password, salt).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private SecretKeySpec deriveKey(String passPhrase, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(passPhrase.toCharArray(), salt, ITERATIONS, KEY_BITS);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        spec.clearPassword();
        return new SecretKeySpec(key, "AES");
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Bytes of a hex string, or null if it isn't one. */
    public static byte[] fromHex(String hex) {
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
