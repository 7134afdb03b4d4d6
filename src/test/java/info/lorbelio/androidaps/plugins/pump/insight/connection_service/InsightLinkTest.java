/*
 * Checks the link layer on its own: the frame encoder and the streaming frame reader, the pairing
 * code both sides derive from their key pairs, and the session that seals and opens messages.
 * Frames are joined behind stray bytes, one of them is corrupted, and the result is fed to one
 * Reader in two pieces, so the Reader must keep partial input between calls. The session tests
 * build pump messages with the platform's AES/GCM directly, so Session.open and Session.seal are
 * held to that exact layout: counter, direction and which half of the derived keys.
 */
package info.lorbelio.androidaps.plugins.pump.insight.connection_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The link's framing and its keys: what the pump reads and sends must pass them as it is, and nothing else. */
public class InsightLinkTest {
    /**
     * One fixed 32-byte key serves both the Session and pumpSeals, so whatever pumpSeals makes
     * with it is a message the session must accept.
     */
    private static final byte[] PAIRING_KEY = new byte[32];
    /**
     * Both nonces feed the key derivation in phone-then-pump order; the Session, pumpSeals and the
     * check of seal all pass them that way.
     */
    private static final byte[] PHONE_NONCE = "phone nonce 0123".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] PUMP_NONCE = "pump nonce 45678".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void framesAreReadWholeFromPiecesAndABadOneIsDropped() {
        // The exact bytes of a one-byte error frame are pinned, so any change to the encoding's
        // header, length or check bytes fails here.
        byte[] refusal = InsightFrames.frame(InsightFrames.ERROR, new byte[]{(byte) 0x81});
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A, 0x00, 0x02, 0x0F, (byte) 0x81, 0x3F, (byte) 0xE7, (byte) 0xA4,
                0x0B}, refusal);
        byte[] first = InsightFrames.frame(InsightFrames.DATA, "first".getBytes(StandardCharsets.US_ASCII));
        byte[] bad = InsightFrames.frame(InsightFrames.DATA, "changed".getBytes(StandardCharsets.US_ASCII));
        // One bit of the already framed body is flipped, so that frame's check no longer matches
        // and the reader must drop it without losing the refusal frame behind it.
        bad[7] ^= 0x01;
        // Three stray bytes lead the stream, which is why it is allocated three bytes longer than
        // the frames, and the reader must pass over them to find the first frame.
        byte[] stream = ByteBuffer.allocate(first.length + bad.length + refusal.length + 3).put(new byte[]{1, 2, 3})
                .put(first).put(bad).put(refusal).array();

        InsightFrames.Reader reader = new InsightFrames.Reader();
        // The refusal frame is 10 bytes for a 1-byte body, so "first" makes a 14-byte frame; 3
        // stray bytes plus 14 is 17, and the first ten bytes end mid-frame, giving no frame yet.
        assertTrue(reader.feed(stream, 10).isEmpty());
        List<InsightFrames.Frame> frames = reader.feed(Arrays.copyOfRange(stream, 10, stream.length),
                stream.length - 10);
        assertEquals(2, frames.size());
        assertEquals(InsightFrames.DATA, frames.get(0).type);
        assertEquals("first", new String(frames.get(0).body, StandardCharsets.US_ASCII));
        assertEquals(InsightFrames.ERROR, frames.get(1).type);
        assertArrayEquals(new byte[]{(byte) 0x81}, frames.get(1).body);
    }

    @Test
    public void bothSidesOfAPairingShowTheSameCodeAndASideInBetweenAnother() throws Exception {
        KeyPair phone = InsightCrypto.keyPair();
        KeyPair pump = InsightCrypto.keyPair();
        KeyPair between = InsightCrypto.keyPair();
        String code = InsightCrypto.verificationCode(InsightCrypto.sharedSecret(phone.getPrivate(),
                pump.getPublic().getEncoded()));
        // The code must be two groups of three digits split by a space; on failure the message is
        // the code itself.
        assertTrue(code, code.matches("\\d{3} \\d{3}"));
        // The pump's private key with the phone's public key must give the same secret, hence the
        // same code on both screens.
        assertEquals(code, InsightCrypto.verificationCode(InsightCrypto.sharedSecret(pump.getPrivate(),
                phone.getPublic().getEncoded())));
        // A third key pair's public key gives another code, so a key swapped in between the two
        // sides shows up as a mismatch.
        assertNotEquals(code, InsightCrypto.verificationCode(InsightCrypto.sharedSecret(phone.getPrivate(),
                between.getPublic().getEncoded())));
    }

    /** A message as the pump seals it: with the second half of the session's keys, its direction 2 and its counter. */
    private static byte[] pumpSeals(long counter, String text, byte[] pairingKey) throws GeneralSecurityException {
        // The HMAC over "session" and both nonces gives the key bytes; bytes 16 to 31 are the
        // pump's sending key, while bytes 0 to 15 are the phone's, as the check of seal below
        // uses.
        byte[] keys = InsightCrypto.hmac(pairingKey, "session", PHONE_NONCE, PUMP_NONCE);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 16, 16, "AES"),
                new GCMParameterSpec(128, ByteBuffer.allocate(12).putInt(2).putLong(counter).array()));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        // A sealed message is the 8-byte counter in clear, then ciphertext and tag; "first" gives
        // 8 + 5 + 16 = 29 bytes.
        return ByteBuffer.allocate(sealed.length + 8).putLong(counter).put(sealed).array();
    }

    @Test
    public void aSessionOpensOnlyThePumpsUnchangedMessagesInTurn() throws Exception {
        InsightCrypto.Session session = new InsightCrypto.Session(PAIRING_KEY, PHONE_NONCE, PUMP_NONCE);
        byte[] first = pumpSeals(1, "first", PAIRING_KEY);
        assertEquals("first", new String(session.open(first), StandardCharsets.US_ASCII));
        // The same message again is refused, since counter 1 has been used.
        assertThrows(GeneralSecurityException.class, () -> session.open(first));
        byte[] changed = pumpSeals(2, "second", PAIRING_KEY);
        // Byte 10 lies in the ciphertext, past the 8-byte counter, so the tag check fails.
        changed[10] ^= 0x01;
        assertThrows(GeneralSecurityException.class, () -> session.open(changed));
        byte[] otherKey = new byte[32];
        otherKey[0] = 1;
        assertThrows(GeneralSecurityException.class, () -> session.open(pumpSeals(2, "second", otherKey)));
        // Counter 3 is accepted after two failed opens and a skipped 2, so counters need only rise
        // and failed opens do not use up a number.
        assertEquals("third", new String(session.open(pumpSeals(3, "third", PAIRING_KEY)), StandardCharsets.US_ASCII));
        // Counter 2 is refused once 3 has been opened, even though no message with 2 was ever
        // opened.
        assertThrows(GeneralSecurityException.class, () -> session.open(pumpSeals(2, "late", PAIRING_KEY)));

        // The phone's side seals with the first key half, direction 1 and a counter starting at 1.
        byte[] sent = session.seal("to the pump".getBytes(StandardCharsets.US_ASCII));
        byte[] keys = InsightCrypto.hmac(PAIRING_KEY, "session", PHONE_NONCE, PUMP_NONCE);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"),
                new GCMParameterSpec(128, ByteBuffer.allocate(12).putInt(1).putLong(1).array()));
        assertEquals(1L, ByteBuffer.wrap(sent).getLong());
        assertEquals("to the pump", new String(cipher.doFinal(sent, 8, sent.length - 8), StandardCharsets.US_ASCII));
    }
}
