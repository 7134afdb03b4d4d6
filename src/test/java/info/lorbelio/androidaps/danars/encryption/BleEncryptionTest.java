/*
 * Checks BleEncryption's plain and encrypted DanaRS packets. body drops the three bytes in front,
 * two start bytes and a length, and the two end bytes, leaving the command bytes, data and CRC.
 * That form is what checked and crypt take.
 */
package info.lorbelio.androidaps.danars.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

/** The DanaRS packet layer: plain framing with its CRC, and the session's encryption. */
public class BleEncryptionTest {
    private static final byte[] KEY = {1, 2, 3, 4, 5, 6};
    private static final byte[] RANDOM = {7, 8, 9};
    private static final byte[] PHONE = {1, 1, 1, 1, 1, 1, 1, 1};
    private static final byte[] PUMP = {2, 2, 2, 2, 2, 2, 2, 2};

    /**
     * The first three bytes are two start bytes and the length; the last two are the end bytes.
     */
    private static byte[] body(byte[] frame) {
        return Arrays.copyOfRange(frame, 3, frame.length - 2);
    }

    @Test
    public void aPlainPacketIsFramedWithItsCrcAndABadCrcIsRefused() {
        // The length byte 5 counts the three body bytes plus the two CRC bytes, and the frame is
        // enclosed by 0xA5 0xA5 and 0x5A 0x5A.
        byte[] frame = new BleEncryption(null).getPlainPacket(0x01, 0x02, new byte[]{9});
        int crc = BleEncryption.crc(new byte[]{0x01, 0x02, 9}, 0, 3);
        assertArrayEquals(new byte[]{(byte) 0xA5, (byte) 0xA5, 5, 0x01, 0x02, 9, (byte) (crc >> 8), (byte) crc,
                0x5A, 0x5A}, frame);
        // checked returns the body without its CRC when the CRC matches, and null when it does
        // not.
        assertArrayEquals(new byte[]{0x01, 0x02, 9}, BleEncryption.checked(body(frame)));
        byte[] bad = body(frame);
        // Changing the data byte from 9 to 8 leaves a CRC that no longer matches.
        bad[2] = 8;
        assertNull(BleEncryption.checked(bad));
    }

    /**
     * Two identical packets must encrypt differently, only the right session key recovers them,
     * and a packet from the pump is accepted once.
     */
    @Test
    public void aSessionEncryptsEachPacketAnewAndOnlyItsKeysReadThem() {
        BleEncryption phone = new BleEncryption(null);
        phone.startSession(KEY, RANDOM, PHONE, PUMP);
        byte[] first = phone.getEncryptedPacket(0xA1, 0x26, new byte[]{100, 0, 0});
        byte[] second = phone.getEncryptedPacket(0xA1, 0x26, new byte[]{100, 0, 0});
        // An encrypted frame starts with 0xB5 instead of the plain 0xA5.
        assertEquals(0xB5, first[0] & 0xFF);
        assertNotEquals(Arrays.toString(first), Arrays.toString(second));

        byte[] sessionKey = BleEncryption.sessionKey(KEY, RANDOM, PHONE, PUMP);
        // The second packet to the pump decrypts with 1 as crypt's third argument and the session
        // key built from the same four inputs.
        byte[] packet = BleEncryption.checked(BleEncryption.crypt(sessionKey, BleEncryption.TO_PUMP, 1, body(second)));
        assertArrayEquals(new byte[]{(byte) 0xA1, 0x26, 100, 0, 0}, packet);
        byte[] otherKey = BleEncryption.sessionKey(new byte[]{1, 2, 3, 4, 5, 7}, RANDOM, PHONE, PUMP);
        // A key differing in one byte of its first input gives a body whose CRC fails, so checked
        // returns null.
        assertNull(BleEncryption.checked(BleEncryption.crypt(otherKey, BleEncryption.TO_PUMP, 1, body(second))));

        byte[] answer = BleEncryption.crypt(sessionKey, BleEncryption.FROM_PUMP, 0,
                BleEncryption.packet(0xB2, 0x26, new byte[]{0}));
        assertArrayEquals(new byte[]{(byte) 0xB2, 0x26, 0}, phone.getDecryptedPacket(true, answer));
        // The same packet given a second time is refused.
        assertNull(phone.getDecryptedPacket(true, answer));
    }
}
