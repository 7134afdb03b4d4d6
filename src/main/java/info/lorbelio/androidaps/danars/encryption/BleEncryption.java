package info.lorbelio.androidaps.danars.encryption;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The DanaRS / Dana-i packet layer. A packet is its type, opcode and data with their CRC-16 (CCITT).
 * Before a session it travels plain, framed A5 A5, length, packet, 5A 5A. The pairing gives two keys
 * (the PIN the pump shows); a session adds a nonce of each side, and its key is the first 16 bytes
 * of SHA-256 over the pairing key, the random pairing key and the phone's and pump's nonces. Then a
 * packet travels AES-CTR encrypted, framed B5 B5, length, packet, 5B 5B; the counter block is the
 * direction (0 phone to pump, 1 pump to phone) and the number of packets sent that way before it.
 * A packet that doesn't decrypt to its own CRC was sent with other keys.
 */
@Singleton
public class BleEncryption {
    public static final int PLAIN_START = 0xA5;
    public static final int PLAIN_END = 0x5A;
    public static final int SECURE_START = 0xB5;
    public static final int SECURE_END = 0x5B;
    public static final int TO_PUMP = 0;
    public static final int FROM_PUMP = 1;

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    private byte[] sessionKey;
    private final long[] counters = new long[2];

    @Inject
    public BleEncryption(Context context) {
        this.context = context;
    }

    public byte[] newNonce() {
        byte[] nonce = new byte[8];
        random.nextBytes(nonce);
        return nonce;
    }

    /** Starts a session of the paired keys and both nonces; the packet counters start again. */
    public void startSession(byte[] pairingKey, byte[] randomPairingKey, byte[] phoneNonce, byte[] pumpNonce) {
        sessionKey = sessionKey(pairingKey, randomPairingKey, phoneNonce, pumpNonce);
        Arrays.fill(counters, 0L);
    }

    public void endSession() {
        sessionKey = null;
    }

    public boolean isSessionStarted() {
        return sessionKey != null;
    }

    public static byte[] sessionKey(byte[] pairingKey, byte[] randomPairingKey, byte[] phoneNonce, byte[] pumpNonce) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(pairingKey);
            digest.update(randomPairingKey);
            digest.update(phoneNonce);
            digest.update(pumpNonce);
            return Arrays.copyOf(digest.digest(), 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES-CTR of a packet: the same call encrypts and decrypts. */
    public static byte[] crypt(byte[] key, int direction, long counter, byte[] bytes) {
        try {
            byte[] block = ByteBuffer.allocate(16).put((byte) direction).putLong(8, counter).array();
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(block));
            return cipher.doFinal(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Type, opcode, data and their CRC. */
    public static byte[] packet(int type, int opCode, byte[] data) {
        byte[] packet = new byte[data.length + 4];
        packet[0] = (byte) type;
        packet[1] = (byte) opCode;
        System.arraycopy(data, 0, packet, 2, data.length);
        int crc = crc(packet, 0, data.length + 2);
        packet[packet.length - 2] = (byte) (crc >> 8);
        packet[packet.length - 1] = (byte) crc;
        return packet;
    }

    /** The packet without its CRC, or null when the CRC is not its own. */
    public static byte[] checked(byte[] packet) {
        if (packet.length < 4) return null;
        int crc = ((packet[packet.length - 2] & 0xFF) << 8) | (packet[packet.length - 1] & 0xFF);
        return crc == crc(packet, 0, packet.length - 2) ? Arrays.copyOf(packet, packet.length - 2) : null;
    }

    public static byte[] frame(int start, int end, byte[] packet) {
        byte[] frame = new byte[packet.length + 5];
        frame[0] = frame[1] = (byte) start;
        frame[2] = (byte) packet.length;
        System.arraycopy(packet, 0, frame, 3, packet.length);
        frame[frame.length - 2] = frame[frame.length - 1] = (byte) end;
        return frame;
    }

    public byte[] getPlainPacket(int type, int opCode, byte[] data) {
        return frame(PLAIN_START, PLAIN_END, packet(type, opCode, data));
    }

    /** A packet to the pump, encrypted in the session. */
    public synchronized byte[] getEncryptedPacket(int type, int opCode, byte[] data) {
        byte[] encrypted = crypt(sessionKey, TO_PUMP, counters[TO_PUMP]++, packet(type, opCode, data));
        return frame(SECURE_START, SECURE_END, encrypted);
    }

    /** A packet of the pump's (framed without its frame bytes), decrypted when secure; null when it won't read. */
    public synchronized byte[] getDecryptedPacket(boolean secure, byte[] packet) {
        if (!secure) return checked(packet);
        if (sessionKey == null) return null;
        return checked(crypt(sessionKey, FROM_PUMP, counters[FROM_PUMP]++, packet));
    }

    public static int crc(byte[] buffer, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (buffer[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }
}
