/*
 * Stores the pump's clock from its answer in DiaconnG8Pump.pumpTime, which readPumpStatus compares
 * with the phone's time.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's clock. */
public class TimeInquireResponsePacket extends DiaconnG8Packet {
    public TimeInquireResponsePacket(HasAndroidInjector injector) {
        super(injector, TIME_INQUIRE | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        result = data[0] & 0xFF;
        // Seven bytes are needed: the result plus the six date-time bytes. Otherwise pumpTime
        // keeps its last value.
        if (result == RESULT_OK && data.length >= 7) diaconnG8Pump.pumpTime = dateTimeFromBuff(data, 1);
    }
}
