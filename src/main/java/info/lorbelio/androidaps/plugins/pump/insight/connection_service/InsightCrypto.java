package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The link's keys: pairing agrees on a secret by elliptic-curve Diffie-Hellman (P-256), which both
 * sides show as a code for the user to compare, and from which the pairing key is derived. Each
 * connection derives its session keys from the pairing key and both sides' nonces; each message is
 * sealed with AES-GCM under its sender's key and counter.
 */
public final class InsightCrypto {
    private InsightCrypto() {
    }

    public static KeyPair keyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** The secret of one's own private key and the other side's public key (X.509 encoded). */
    public static byte[] sharedSecret(PrivateKey own, byte[] peer) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(own);
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(peer)), true);
        return agreement.generateSecret();
    }

    public static byte[] hmac(byte[] key, String label, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(label.getBytes(StandardCharsets.US_ASCII));
            for (byte[] part : parts) mac.update(part);
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The six digits that both sides show while pairing; a side in between would share another secret with each. */
    public static String verificationCode(byte[] secret) {
        int value = ByteBuffer.wrap(hmac(secret, "code")).getInt() & 0x7FFFFFFF;
        value %= 1_000_000;
        return String.format(Locale.US, "%03d %03d", value / 1000, value % 1000);
    }

    public static byte[] pairingKey(byte[] secret) {
        return hmac(secret, "pairing");
    }

    /** The phone's side of a connection: it seals what it sends and opens what the pump sends. */
    public static final class Session {
        private final SecretKeySpec sendKey;
        private final SecretKeySpec receiveKey;
        private long sent = 0;
        private long received = 0;

        public Session(byte[] pairingKey, byte[] phoneNonce, byte[] pumpNonce) {
            byte[] keys = hmac(pairingKey, "session", phoneNonce, pumpNonce);
            sendKey = new SecretKeySpec(keys, 0, 16, "AES");
            receiveKey = new SecretKeySpec(keys, 16, 16, "AES");
        }

        /** The counter (8 bytes), then the message encrypted, with its tag. */
        public synchronized byte[] seal(byte[] plain) throws GeneralSecurityException {
            sent++;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sendKey, new GCMParameterSpec(128, iv(1, sent)));
            return ByteBuffer.allocate(8 + plain.length + 16).putLong(sent).put(cipher.doFinal(plain)).array();
        }

        /** Opens a message of the pump; one that was changed, or that comes again or out of turn, is refused. */
        public synchronized byte[] open(byte[] sealed) throws GeneralSecurityException {
            if (sealed.length < 24) throw new GeneralSecurityException("Message too short");
            long counter = ByteBuffer.wrap(sealed).getLong();
            if (counter <= received) throw new GeneralSecurityException("Message out of turn");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, receiveKey, new GCMParameterSpec(128, iv(2, counter)));
            byte[] plain = cipher.doFinal(sealed, 8, sealed.length - 8);
            received = counter;
            return plain;
        }
    }

    /** The nonce of a message: its direction (1 phone to pump, 2 pump to phone) and its counter. */
    static byte[] iv(int direction, long counter) {
        return ByteBuffer.allocate(12).putInt(direction).putLong(counter).array();
    }
}
