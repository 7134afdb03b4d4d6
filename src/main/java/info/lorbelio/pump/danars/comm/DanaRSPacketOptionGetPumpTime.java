/*
 * Reads the pump's clock into DanaPump, together with its offset from the phone's clock.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The pump's clock (DanaRS). */
public class DanaRSPacketOptionGetPumpTime extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketOptionGetPumpTime(HasAndroidInjector injector) {
        super(injector);
        opCode = OPTION_GET_PUMP_TIME;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.pumpTime = dateTimeFromBuff(data, 0);
        // Positive when the pump is ahead: a pump at 10:05 and a phone at 10:00 give 300000 ms.
        danaPump.pumpTimeDifference = danaPump.pumpTime - dateUtil.now();
    }
}
