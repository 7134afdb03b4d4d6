/*
 * Reads the unit into DanaPump, and the seven carb ratios and correction factors into this
 * packet's own arrays, not into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The carb ratio and correction factor of the pump's seven parts of the day. */
public class DanaRSPacketBolusGetCIRCFArray extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public final int[] cir = new int[7];
    public final int[] cf = new int[7];

    public DanaRSPacketBolusGetCIRCFArray(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_GET_CIR_CF_ARRAY;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.units = data[0] & 0xFF;
        for (int i = 0; i < 7; i++) {
            cir[i] = intFromBuff(data, 1 + i * 2, 2);
            // Seven two-byte ratios fill bytes 1–14, so the factors start at 15; the last factor
            // is read from bytes 27–28.
            cf[i] = intFromBuff(data, 15 + i * 2, 2);
        }
    }
}
