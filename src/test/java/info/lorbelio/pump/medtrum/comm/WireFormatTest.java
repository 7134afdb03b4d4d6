/*
 * Checks that WireFormat.split cuts a message into frames that WireFormat.Assembler joins back,
 * with null for each frame until the last. A frame with a bad CRC, or one out of order, must drop
 * its message but leave the assembler ready for the next.
 */
package info.lorbelio.pump.medtrum.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** The frames that messages travel in between the driver and the patch. */
public class WireFormatTest {
    /**
     * Forty-one bytes, more than one twenty-byte frame holds, whose values differ byte to byte so
     * that a flipped bit shows.
     */
    private static byte[] message() {
        byte[] message = new byte[41];
        for (int i = 0; i < message.length; i++) message[i] = (byte) (i * 7 + 22);
        return message;
    }

    @Test
    public void aMessageGoesInFramesOfAtMostTwentyBytesAndComesBackWhole() {
        List<byte[]> frames = WireFormat.split(message(), 9);
        assertEquals(3, frames.size());
        for (byte[] frame : frames) assertTrue(frame.length <= 20);
        WireFormat.Assembler assembler = new WireFormat.Assembler();
        assertNull(assembler.add(frames.get(0)));
        assertNull(assembler.add(frames.get(1)));
        assertArrayEquals(message(), assembler.add(frames.get(2)));
    }

    @Test
    public void aFrameWithAWrongCrcOrOutOfOrderDropsItsMessage() {
        List<byte[]> frames = WireFormat.split(message(), 1);
        WireFormat.Assembler assembler = new WireFormat.Assembler();
        byte[] corrupt = frames.get(1).clone();
        // Flips one bit, so the frame no longer matches its CRC.
        corrupt[6] ^= 0x10;
        assembler.add(frames.get(0));
        assertNull(assembler.add(corrupt));
        assertNull(assembler.add(frames.get(2)));

        // Frames in the order 0, 2, 1: skipping frame 1 drops the message, and frame 1 arriving
        // late completes none.
        assembler.add(frames.get(0));
        assertNull(assembler.add(frames.get(2)));
        assertNull(assembler.add(frames.get(1)));

        // After both failures, a full run in order still yields the message.
        for (int i = 0; i < 2; i++) assembler.add(frames.get(i));
        assertArrayEquals(message(), assembler.add(frames.get(2)));
    }
}
