/*
 * Reads the pump's current carb ratio and correction factor into this packet's fields, and its
 * insulin on board into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** What the pump's bolus calculator uses now: carb ratio, correction factor, insulin on board. */
public class DanaRSPacketBolusGetCalculationInformation extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public double currentCIR = 0.0;
    public double currentCF = 0.0;

    public DanaRSPacketBolusGetCalculationInformation(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_GET_CALCULATION_INFORMATION;
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
        // The two-byte ints are widened to double. currentCIR and currentCF stay 0.0 until a reply
        // is handled.
        currentCIR = intFromBuff(data, 1, 2);
        currentCF = intFromBuff(data, 3, 2);
        danaPump.iob = amountFromBuff(data, 5);
    }
}
