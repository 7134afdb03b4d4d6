/*
 * Checks the framing functions on their own, with no pump involved. The first test fixes the CRC
 * on a known input, compares a temp basal packet's frame with expected bytes, and takes the data
 * back out of the frame. The second test checks what frameLength returns for a whole frame, a
 * frame cut short, and frames that are broken.
 */
package info.lorbelio.pump.diaconn.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.welmevo.AppGraph;

/** The Diaconn G8 framing: the CRC, a frame's layout, and which bytes start a whole frame. */
@RunWith(RobolectricTestRunner.class)
public class DiaconnG8PacketTest {

    @Test
    public void aFrameCarriesItsTypeSequenceAndDataWithTheCrcOfThem() {
        // Pins the CRC routine to a fixed value for a nine-byte ASCII input, so a change to its
        // table or algorithm fails here.
        assertEquals(0xF4, DiaconnG8Packet.crc8("123456789".getBytes(StandardCharsets.US_ASCII), 9));
        TempBasalSettingPacket temp = new TempBasalSettingPacket(AppGraph.app(), TempBasalSettingPacket.START, 1.5, 30);
        byte[] frame = DiaconnG8Packet.frame(temp.msgType, 7, temp.getRequestParams());
        byte[] body = {(byte) 0xDC, 0x11, 7, 5, 1, (byte) 150, 0, 30, 0};
        // The first nine bytes of the frame must equal the expected body, including sequence 7 as
        // passed to frame. The tenth byte must be the CRC over those nine, read as unsigned with &
        // 0xFF.
        assertArrayEquals(body, Arrays.copyOf(frame, 9));
        assertEquals(DiaconnG8Packet.crc8(body, 9), frame[9] & 0xFF);
        assertArrayEquals(temp.getRequestParams(), DiaconnG8Packet.data(frame));
    }

    @Test
    public void onlyAWholeFrameWithItsCrcIsTakenAndOtherBytesAreDropped() {
        byte[] frame = DiaconnG8Packet.frame(0x84, 3, new byte[]{0, 24, 1, 2, 3, 4, 5});
        // A whole, valid frame gives its own length.
        assertEquals(frame.length, DiaconnG8Packet.frameLength(frame));
        // A frame missing its last byte gives 0, meaning it is not complete yet.
        assertEquals(0, DiaconnG8Packet.frameLength(Arrays.copyOf(frame, frame.length - 1)));
        byte[] noise = new byte[frame.length + 1];
        System.arraycopy(frame, 0, noise, 1, frame.length);
        // A frame shifted by one leading byte gives -1, because a frame must start at the first
        // byte.
        assertEquals(-1, DiaconnG8Packet.frameLength(noise));
        // Flipping one bit inside the frame breaks its CRC, and a bad CRC also gives -1.
        frame[5] ^= 0x01;
        assertEquals(-1, DiaconnG8Packet.frameLength(frame));
    }
}
