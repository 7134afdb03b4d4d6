/*
 * Feeds NotificationPacket raw notifications and checks its medtrumPump: the state and the fields
 * the mask names are read, and a notification too short for its mask changes nothing.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;

import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

/** The patch's notifications, read by their field mask. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPacketTest {
    @Test
    public void theFieldsThatTheMaskNamesAreReadAndANotificationShorterThanItsMaskChangesNothing() {
        NotificationPacket packet = new NotificationPacket(AppGraph.app());
        int mask = NotificationPacket.MASK_RESERVOIR | NotificationPacket.MASK_BATTERY;
        // The reservoir bytes B8 0B, read little-endian, give 3000, and 3000 × 0.05 = 150.0; the
        // battery's last pair, A4 0B, gives 2980, which is 2.98 V.
        packet.handleNotification(new byte[]{(byte) 255, 32, (byte) mask, 0, (byte) 0xB8, 0x0B, (byte) 0xEA,
                0x0B, (byte) 0xA4, 0x0B});
        assertEquals(MedtrumPumpState.ACTIVE, packet.medtrumPump.getPumpState());
        assertEquals(150.0, packet.medtrumPump.getReservoir(), 0.001);
        assertEquals(2.98, packet.medtrumPump.getBatteryVoltage_BFlow().getValue(), 0.001);

        // Only one byte follows the mask, where the reservoir needs two, so neither the state byte
        // 96 nor the reservoir is taken.
        packet.handleNotification(new byte[]{(byte) 255, 96, NotificationPacket.MASK_RESERVOIR, 0, 0x10});
        assertEquals(MedtrumPumpState.ACTIVE, packet.medtrumPump.getPumpState());
        assertEquals(150.0, packet.medtrumPump.getReservoir(), 0.001);
    }
}
