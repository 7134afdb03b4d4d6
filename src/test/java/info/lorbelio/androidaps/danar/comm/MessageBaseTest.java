/*
 * Checks the DanaR serial framing built by MessageBase and how SerialIOThread reads frames from a
 * Robolectric Bluetooth socket. The first test compares a hand-built frame with MessageBase.frame
 * and with a real message's bytes. The second feeds noise, a corrupted frame and valid frames into
 * the socket's input and watches the DanaPump state that the messages from MessageHashTableR
 * share.
 */
package info.lorbelio.androidaps.danar.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.welmevo.AppGraph;
import info.lorbelio.androidaps.danar.services.SerialIOThread;

/** The DanaR framing: the CRC, a frame's layout, and how the link reads frames and answers. */
@RunWith(RobolectricTestRunner.class)
public class MessageBaseTest {

    /**
     * A frame is two 0x7E bytes, a length counting the command and data, the two command bytes,
     * the data, the CRC of command and data high byte first, then two 0x2E bytes.
     */
    @Test
    public void aFrameCarriesItsCommandAndDataWithTheCrcOfBoth() {
        // The CRC must give 0x29B1 for the usual check input "123456789".
        assertEquals(0x29B1, MessageBase.crc("123456789".getBytes(StandardCharsets.US_ASCII), 0, 9));
        byte[] frame = MessageBase.frame(0x0102, new byte[]{0x00, 0x64});
        int crc = MessageBase.crc(new byte[]{0x01, 0x02, 0x00, 0x64}, 0, 4);
        assertArrayEquals(new byte[]{0x7E, 0x7E, 4, 0x01, 0x02, 0x00, 0x64, (byte) (crc >> 8), (byte) crc, 0x2E, 0x2E},
                frame);
        // A 1.0 U bolus start encodes as data 0x00 0x64, which is 100, the amount in hundredths of
        // a unit.
        assertArrayEquals(frame, new MsgBolusStart(AppGraph.app(), 1.0).getRawMessageBytes());
    }

    /**
     * Noise and a frame with a wrong CRC must be skipped without effect, while an error frame
     * arriving during sendMessage marks the waiting message as failed.
     */
    @Test
    public void theLinkDropsNoiseAndBadFramesAndAnErrorFailsTheMessageWaiting() throws Exception {
        BluetoothAdapter adapter = AppGraph.app().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothSocket socket = adapter.getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        socket.connect();
        MessageHashTableR table = new MessageHashTableR(AppGraph.app());
        SerialIOThread link = new SerialIOThread(AppGraph.logger(), socket, table);
        // Bytes written here arrive on the socket's input stream, as if sent by the pump.
        OutputStream pump = shadowOf(socket).getInputStreamFeeder();
        MsgError error = (MsgError) table.findMessage(0x0601);

        byte[] corrupt = MessageBase.frame(0x0601, new byte[]{3});
        // Index 5 is the data byte, so it changes from 3 to 4 while the CRC still covers 3, and
        // the frame must be dropped.
        corrupt[5] = 4;
        pump.write(new byte[]{0x12, 0x7E});
        pump.write(corrupt);
        // 0x002D is 45, so this frame sets the bolus delivered to 0.45 U.
        pump.write(MessageBase.frame(0x0202, new byte[]{0x00, 0x2D}));
        pump.flush();
        AppGraph.waitFor(() -> error.danaPump.bolusingDelivered == 0.45);
        // The corrupted error frame was dropped, so the error code is still 0.
        assertEquals(0, error.danaPump.lastErrorCode);

        MsgStatus status = new MsgStatus(AppGraph.app());
        // The error frame is written 100 ms later, so sendMessage is already waiting for its
        // answer when it arrives.
        new Thread(() -> {
            try {
                Thread.sleep(100);
                pump.write(MessageBase.frame(0x0601, new byte[]{4}));
                pump.flush();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        link.sendMessage(status);
        assertTrue(status.failed);
        assertEquals(4, error.danaPump.lastErrorCode);
        // The status message failed, so no reservoir value reached the pump state.
        assertFalse(status.danaPump.reservoirRemainingUnits > 0);
        link.disconnect("test");
    }
}
