/*
 * Reads the pump's unit setting and the hourly carb ratios and correction factors into DanaPump's
 * arrays.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The carb ratio and correction factor of each hour. */
public class DanaRSPacketBolusGet24CIRCFArray extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketBolusGet24CIRCFArray(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_GET_24_CIR_CF_ARRAY;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.units = data[0] & 0xFF;
        for (int hour = 0; hour < 24; hour++) {
            // Byte 0 holds the unit, the 24 carb ratios take bytes 1–48 and the factors start at
            // 49; hour 23's factor is read from bytes 95–96.
            danaPump.cir24[hour] = intFromBuff(data, 1 + hour * 2, 2);
            danaPump.cf24[hour] = intFromBuff(data, 49 + hour * 2, 2);
        }
    }
}
