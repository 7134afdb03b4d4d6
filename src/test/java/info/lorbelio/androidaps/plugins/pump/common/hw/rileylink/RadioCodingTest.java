/*
 * Checks the pump radio's CRC-8 and CRC-16, the 4b6b coding, and how RadioResponse unpacks a
 * received packet or refuses it with an error code. RadioResponse takes the RSSI and packet number
 * first, then the packet with its CRC. The packet is coded by the app for FourByteSixByteLocal or
 * already decoded by the RileyLink for FourByteSixByteRileyLink.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkCommunicationException;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.Encoding4b6b;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RadioResponse;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkBLEError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.utils.ByteUtil;
import info.lorbelio.androidaps.plugins.pump.common.utils.CRC;

import java.nio.charset.StandardCharsets;

/** The pump radio's coding and checks, and how a received packet is taken or refused by them. */
public class RadioCodingTest {
    /**
     * The values are cut to bytes, so negative values such as -62 and values above 127 such as
     * 0xA7 both fit.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void theChecksGiveTheirStandardCheckValues() {
        // Both checks run over the usual check input "123456789".
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        assertEquals((byte) 0xEA, CRC.crc8(check, check.length));
        assertEquals(0x29B1, CRC.crc16(check, check.length));
    }

    @Test
    public void fourBitsGoOutAsSixAndAnOddLengthIsPaddedWithFourZeroBits() throws Exception {
        // Each byte is two 4-bit symbols of six bits each, so one byte becomes 12 bits, padded
        // with four zero bits to 16, two bytes.
        assertArrayEquals(bytes(0xA9, 0x60), Encoding4b6b.encode(bytes(0xA7)));
        byte[] packet = bytes(0xA7, 0x12, 0x34, 0x56, 0x8D, 0x00);
        // Six bytes give 72 bits, exactly nine bytes, so no padding is added.
        assertArrayEquals(bytes(0xA9, 0x6C, 0x72, 0x8F, 0x49, 0x66, 0x68, 0xD5, 0x55),
                Encoding4b6b.encode(packet));
        assertArrayEquals(packet, Encoding4b6b.decode(Encoding4b6b.encode(packet)));
        try {
            // These bits hold a symbol outside the code, so decoding must fail with a CodingErrors
            // error.
            Encoding4b6b.decode(bytes(0xFF, 0xF0));
            fail("a symbol outside the code was taken");
        } catch (RileyLinkCommunicationException e) {
            assertEquals(RileyLinkBLEError.CodingErrors, e.errorCode);
        }
    }

    /** An answer: RSSI, packet number, then the packet with its CRC, coded by the app or by the RileyLink. */
    @Test
    public void aReceivedPacketLosesItsCrcAndOneWithAWrongCrcIsRefused() throws Exception {
        byte[] packet = bytes(0xA7, 0x12, 0x34, 0x56, 0x06, 0x00);
        // The CRC-8 of the packet is appended, and RadioResponse checks and strips it.
        byte[] withCrc = ByteUtil.concat(packet, CRC.crc8(packet, packet.length));
        RadioResponse local = new RadioResponse(RileyLinkEncodingType.FourByteSixByteLocal,
                ByteUtil.concat(bytes(-62, 3), Encoding4b6b.encode(withCrc)));
        assertEquals(-62, local.rssi);
        assertArrayEquals(packet, local.getPayload());
        assertArrayEquals(packet, new RadioResponse(RileyLinkEncodingType.FourByteSixByteRileyLink,
                ByteUtil.concat(bytes(-62, 3), withCrc)).getPayload());
        // Flipping one bit of a packet byte makes the stored CRC-8 wrong.
        withCrc[2] ^= 0x01;
        try {
            new RadioResponse(RileyLinkEncodingType.FourByteSixByteRileyLink, ByteUtil.concat(bytes(-62, 4), withCrc));
            fail("a packet with a wrong CRC was taken");
        } catch (RileyLinkCommunicationException e) {
            assertEquals(RileyLinkBLEError.CrcMismatch, e.errorCode);
        }
    }
}
